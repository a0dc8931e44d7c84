/*
 * Caches a list row's name and icon views so rebinding a recycled row skips findViewById.
 */
package lolipop.digital.clock7;

import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder {
    TextView name;
    ImageView icon;

    AppViewHolder()
    {
    }
}
