/*
 * Takes one battery reading for ClockRenderer: on delivery it unregisters itself, turns the level
 * and scale extras into a percentage and stores it in the renderer's batteryLevel.
 */
package lolipop.digital.clock7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryReceiver extends BroadcastReceiver {
    final ClockRenderer renderer;

    BatteryReceiver(ClockRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.renderer.context.unregisterReceiver(this);
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // Stays -1 when level is missing or scale is not positive, which also avoids division by
        // zero; level 37 of scale 50 gives 37*100/50 = 74.
        int batteryLevel = -1;
        if(level >= 0) {
            if(scale > 0) {
                batteryLevel = level * 100 / scale;
            }
        }

        this.renderer.batteryLevel = batteryLevel;
    }
}
