/*
 * Exercises MainActivity under Robolectric by recording the strings its clock view passes to
 * drawText, after battery broadcasts, telephony, connectivity and wifi shadows and SettingsPrefs
 * values have been set up. The same view is also clicked and long-pressed, and Back is sent, to
 * check which activity starts and which dialogs close.
 */
package lolipop.digital.clock7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setContentView was given the clock view itself, so it is the content frame's only child.
     */
    private static View clockView(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Draws the clock view once and returns the strings drawText got. */
    private static List<String> drawnTexts(View clock) {
        final List<String> texts = new ArrayList<String>();
        // The bitmap matches the view's size, and only this drawText overload is recorded; nothing
        // is actually painted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        clock.draw(canvas);
        return texts;
    }

    private static void sendBattery(int level, int scale) {
        // The broadcast is sent sticky, so a receiver registered after this call still gets the
        // latest level and scale.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
    }

    @Test
    public void defaultFaceShowsTwelveHourClockFallbacksAndBattery() {
        // A device without wifi: no wifi service at all.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, false);
        sendBattery(50, 100);
        View clock = clockView(Robolectric.setupActivity(MainActivity.class));
        // The expected texts come from the second draw, after the main looper has run work queued
        // since the activity started, such as delivery of the battery broadcast.
        drawnTexts(clock);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = drawnTexts(clock);
        // This is built from the current time, so the check holds in either half of the day.
        String amPm = DateUtils.getAMPMString(Calendar.getInstance().get(Calendar.AM_PM)).toUpperCase();
        assertTrue(texts.toString(), texts.contains(amPm));
        assertTrue(texts.contains("CARRIER NOT AVAILABLE"));
        assertTrue(texts.contains("WIFI NOT FOUND"));
        assertTrue(texts.toString(), texts.contains("BAT: 50%"));

        // A scale of zero is expected to show as -1 rather than as a percentage.
        sendBattery(50, 0);
        shadowOf(Looper.getMainLooper()).idle();
        drawnTexts(clock);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawnTexts(clock).contains("BAT: -1%"));
    }

    @Test
    public void faceShowsTwentyFourHourClockCarrierAndWifiNames() {
        Context context = RuntimeEnvironment.getApplication();
        // Time type 1 is expected to drop the AM/PM text.
        SettingsPrefs.setTimeType(context, 1);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier7");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi network info and a WifiInfo with an SSID are both set up so that the
        // wifi name can be drawn.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("Home");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);

        View clock = clockView(Robolectric.setupActivity(MainActivity.class));
        List<String> texts = drawnTexts(clock);
        assertFalse(texts.toString(), texts.contains("AM") || texts.contains("PM"));
        // Names are drawn with three bullets appended, and the SSID is expected inside double
        // quotes.
        assertTrue(texts.toString(), texts.contains("Carrier7•••"));
        assertTrue(texts.toString(), texts.contains("\"Home\"•••"));

        // Wifi goes away while the clock runs; a device without wifi has no such network info at all.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // The view is drawn again without running the looper, so this check rests on network state
        // being read on every draw.
        assertTrue(drawnTexts(clock).contains("WIFI NOT FOUND"));
    }

    @Test
    public void nonZeroSettingsHideCarrierBatteryAndWifi() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting each of the three types to 1 is expected to remove its line entirely.
        SettingsPrefs.setCarrierType(context, 1);
        SettingsPrefs.setBatteryType(context, 1);
        SettingsPrefs.setWifiType(context, 1);
        String texts = drawnTexts(clockView(Robolectric.setupActivity(MainActivity.class))).toString();
        assertFalse(texts, texts.contains("CARRIER") || texts.contains("BAT:") || texts.contains("WIFI"));
    }

    @Test
    public void tapStartsAppList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        clockView(activity).performClick();
        // getNextStartedActivity returns the intent recorded by startActivity without launching
        // it.
        assertEquals(TapToStartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressOkOpensBackgroundChooserAndCancelOnlyDismisses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        clockView(activity).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog, so no activity may have been queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        clockView(activity).performLongClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Back_Selection.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksAndOnlyExitFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the listener and the
        // dismissal run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
