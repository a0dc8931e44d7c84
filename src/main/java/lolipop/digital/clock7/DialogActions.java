package lolipop.digital.clock7;

import android.content.Context;
import android.content.Intent;

/**
 * The positive action of the long-press dialog: opens the background chooser.
 */
final class DialogActions {

    static void onPositiveClick(Context context) {
        context.startActivity(new Intent(context, Back_Selection.class));
    }
}
