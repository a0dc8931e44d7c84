/*
 * Handles a dialog button by dismissing the dialog, moving the task to the background, then
 * finishing the activity.
 */
package lolipop.digital.clock7;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    private final AlertDialog dialog;

    ExitClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface,
                              final int buttonNum) {
        this.dialog.dismiss();
        // Passing true sends the task back even when this activity is not the task's root, before
        // finish ends it.
        this.activity.moveTaskToBack(true);
        this.activity.finish();
    }
}
