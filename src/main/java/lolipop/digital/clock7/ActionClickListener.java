/*
 * A view click listener that runs DialogActions.onPositiveClick with the stored context and then
 * dismisses the dialog it was built with, in that order.
 */
package lolipop.digital.clock7;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    private final Context context;
    private final Dialog dialog;

    ActionClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DialogActions.onPositiveClick(context);
        dialog.dismiss();
    }
}
