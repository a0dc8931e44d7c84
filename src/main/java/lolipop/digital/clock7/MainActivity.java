/*
 * Saves the screen size through SettingsPrefs, then builds one View whose onDraw hands its canvas
 * to a single ClockRenderer and schedules its own next redraw, so the face repaints about once a
 * second as long as it keeps being drawn. That view's click and long-click listeners lead to the
 * app list and to a dialog with OK and Cancel buttons. Back raises an exit alert. The interstitial
 * ad is created and loaded last, after the content view is set.
 */
package lolipop.digital.clock7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: the clock face redrawn every second; a tap opens the app list, a long press offers
 * the background chooser, Back asks before exiting.
 */
public final class MainActivity extends Activity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        SettingsPrefs.setWidth(this, metrics.widthPixels);
        SettingsPrefs.setHeight(this, metrics.heightPixels);
        final ClockRenderer renderer = new ClockRenderer(this);
        View clockView = new View(this) {
            @Override
            protected void onDraw(Canvas canvas) {
                // Height is passed before width, the order drawClock takes.
                renderer.drawClock(canvas, getHeight(), getWidth());
                // Each draw queues the next invalidate one second ahead, so no separate timer is
                // needed.
                postInvalidateDelayed(1000);
            }
        };
        clockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TapToStartActivity.class));
            }
        });
        clockView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.dialog_background);
                dialog.findViewById(R.id.ok).setOnClickListener(new ActionClickListener(MainActivity.this, dialog));
                dialog.findViewById(R.id.cancel).setOnClickListener(new DismissListener(dialog));
                dialog.show();
                // Returning true marks the long press as handled, so releasing the finger does not
                // also fire the click listener and open the app list.
                return true;
            }
        });
        setContentView(clockView);
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ClockApplication.interstitialAdUnitId);
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public final void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Exit?").create();
        // Buttons are set on the built dialog rather than on the builder, because each listener is
        // given the dialog object itself.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new ExitClickListener(this, dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelClickListener(this, dialog));
        dialog.show();
    }
}
