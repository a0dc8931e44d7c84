/*
 * Closes the given dialog when the view it is attached to is clicked, and does nothing else.
 */
package lolipop.digital.clock7;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

}
