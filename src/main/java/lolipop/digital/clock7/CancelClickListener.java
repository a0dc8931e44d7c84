/*
 * Handles a dialog button by only dismissing the dialog, leaving the activity running, unlike
 * ExitClickListener, which also finishes it.
 */
package lolipop.digital.clock7;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final AlertDialog dialog;

    CancelClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface,
                              final int buttonNum) {
        this.dialog.dismiss();
    }
}
