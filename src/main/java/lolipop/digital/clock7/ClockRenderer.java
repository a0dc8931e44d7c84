/*
 * Draws a full clock frame onto a given Canvas: a background picture, three coloured circles, the
 * hour, minute and second, the date, and optional carrier, battery and wifi text. Every size and
 * position derives from one unit, the saved width divided by 8 plus the saved clock size, with all
 * settings read from SettingsPrefs on each call, so a settings change shows on the next frame. One
 * Paint is shared across calls, so style, colour and text size carry over from the previous frame
 * until they are set again. Battery text depends on BatteryReceiver writing batteryLevel back
 * outside this call.
 */
package lolipop.digital.clock7;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ClockRenderer {
    Paint paint;
    Context context;
    /**
     * Indexed by the saved back setting; the constructor fills it with nine drawables in a fixed
     * order, so saved values 0 to 8 are valid.
     */
    int[] backgroundIds = {};
    NetworkInfo networkInfo;
    TelephonyManager telephonyManager;
    WifiManager wifiManager;
    WifiInfo wifiInfo;
    /**
     * Written by BatteryReceiver; starts at 0 and becomes -1 when a reading lacks level or scale.
     */
    int batteryLevel;
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private int canvasWidth;
    private int canvasHeight;
    /**
     * Reused across frames; the fields that matter are set again in drawClock before each decode.
     */
    protected BitmapFactory.Options bitmapOptions;

    public ClockRenderer(Context context) {
        backgroundIds = new int[] {
                R.drawable.back,
                R.drawable.back1,
                R.drawable.back2,
                R.drawable.back3,
                R.drawable.back4,
                R.drawable.back5,
                R.drawable.back6,
                R.drawable.back7,
                R.drawable.back8
        };
        this.context = context;
        this.bitmapOptions = new BitmapFactory.Options();
        this.paint = new Paint();
        // Center alignment makes each drawText x the middle of the text, not its left edge.
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        // Every shape and text drawn with this paint gets a black shadow with blur 4, offset 2 px
        // right and 2 px down.
        this.paint.setShadowLayer(4.0f, 2.0f, 2.0f, Color.BLACK);
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService("connectivity");
        // drawClock reads this and wifiInfo again; a device without wifi has no wifi service.
        this.networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        this.wifiManager = (WifiManager) context.getSystemService("wifi");
        this.wifiInfo = this.wifiManager == null ? null : this.wifiManager.getConnectionInfo();
    }

    /**
     * Parameters come height first, then width; they feed only the sample-size check and the
     * bitmap centering, while all layout uses canvas.getWidth and getHeight.
     */
    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    public final void drawClock(Canvas canvas, int height, int width) {
        this.canvasWidth = width;
        this.canvasHeight = height;
        // Clears the previous frame with the main colour before the picture is drawn over it.
        canvas.drawColor(SettingsPrefs.getColor(this.context));
        // A saved value outside 0 to 8 throws ArrayIndexOutOfBoundsException here.
        int backgroundId = backgroundIds[SettingsPrefs.getBack(this.context)];
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        Resources resources = this.context.getResources();
        // First pass reads only the image size: with inJustDecodeBounds set, decodeResource
        // returns no pixels but fills outWidth and outHeight.
        this.bitmapOptions.inTargetDensity = 0;
        this.bitmapOptions.inScaled = false;
        this.bitmapOptions.inSampleSize = 1;
        this.bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, backgroundId, this.bitmapOptions);
        if(this.bitmapOptions.outWidth > this.canvasWidth) {
            // Rounds the width ratio, so a 1080 px wide image on a 480 px canvas gives 2.25,
            // rounded to 2, halving each side on decode; the decoder rounds this down to a power
            // of two.
            this.bitmapOptions.inSampleSize = Math.round(((float) this.bitmapOptions.outWidth) / ((float) this.canvasWidth));
        }
        this.bitmapOptions.inJustDecodeBounds = false;
        this.bitmap = BitmapFactory.decodeResource(resources, backgroundId, this.bitmapOptions);
        // Stretches to the exact canvas size, ignoring aspect ratio, so the centering offsets
        // below come out as zero when the width and height arguments match the canvas.
        this.bitmap = Bitmap.createScaledBitmap(this.bitmap, canvasWidth, canvasHeight, false);
        this.bitmapWidth = this.bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        canvas.drawBitmap(this.bitmap, (float)(width / 2 - this.bitmapWidth / 2), (float)(height / 2 - this.bitmapHeight / 2), null);
        // Time supplies the 24-hour hour, minutes, seconds and date, while Calendar is used only
        // for the 12-hour hour and the AM/PM marker.
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        Calendar calendar = Calendar.getInstance();
        // Shifts everything drawn after this up by 0.9 times the clock size, e.g. 0.9 px at the
        // default size 1; the shift is not undone within this method.
        canvas.translate(0.0f, (float)((double) (-SettingsPrefs.getClockSize(this.context)) * 0.9));
        // A value of 1 switches the paint to a 2 px stroke outline for this frame's text and
        // circles; any other value draws them filled.
        if(SettingsPrefs.getWeekOfYear(this.context) == 1) {
            this.paint.setStrokeWidth(2.0f);
            this.paint.setStyle(Paint.Style.STROKE);
        }
        else {
            this.paint.setStyle(Paint.Style.FILL);
        }
        // Value 0, the default, shows the carrier line; any other value hides it.
        if(SettingsPrefs.getCarrierType(this.context) == 0) {
            int savedWidth = SettingsPrefs.getWidth(this.context);
            // With the defaults width 480 and size 1 the unit is 480/8 + 1 = 61, so this offset is
            // 61/2.2 ≈ 27.7 px left of center and the next is 61/1.4 ≈ 43.6 px up.
            float carrierOffsetX = ((float)((float)(savedWidth / 8 + SettingsPrefs.getClockSize(this.context)) / 2.2));
            float carrierOffsetY = ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.4));
            savedWidth = SettingsPrefs.getWidth(this.context);
            // Text size 61/9 ≈ 6.8 px at the defaults, the same small size used for the battery,
            // wifi and AM/PM text.
            this.paint.setTextSize(((float)(savedWidth / 8 + SettingsPrefs.getClockSize(this.context))) / 9.0f);
            // An empty operator name gets the fallback text. This line is drawn before any
            // setColor in this call, so it takes the colour left from the previous frame's last
            // setColor, the main colour, or Paint's default black on the first frame.
            if(this.telephonyManager.getNetworkOperatorName().equals("")) {
                canvas.drawText("CARRIER NOT AVAILABLE", ((float)(canvas.getWidth() / 2)) - carrierOffsetX, ((float)(canvas.getHeight() / 2)) - carrierOffsetY, this.paint);
            }
            else {
                canvas.drawText(this.telephonyManager.getNetworkOperatorName() + "•••", ((float)(canvas.getWidth() / 2)) - carrierOffsetX, ((float)(canvas.getHeight() / 2)) - carrierOffsetY, this.paint);
            }
        }
        // Three circles follow, each with its own colour setting; setColor also resets alpha to
        // the colour's own alpha before setAlpha runs.
        this.paint.setColor(SettingsPrefs.getColor1(this.context));
        this.paint.setAlpha(470);
        // At the defaults the first circle has radius 61/1.7 ≈ 35.9 px and is centered 27.7 px
        // left of and 61/9 ≈ 6.8 px above the canvas center, at the same x as the hour.
        float circleRadius = ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.7));
        float circle1X = ((float)(canvas.getWidth() / 2)) - ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 2.2));
        float circle1Y = ((float)(canvas.getHeight() / 2)) - ((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 9.0f;
        canvas.drawCircle(circle1X, circle1Y, circleRadius, this.paint);
        this.paint.setColor(SettingsPrefs.getColor2(this.context));
        this.paint.setAlpha(470);
        // Second circle: radius 61/2.2 ≈ 27.7 px, centered 61/1.5 ≈ 40.7 px right of and 61/1.3 ≈
        // 46.9 px below center, the same x as the minutes and battery text.
        circleRadius = ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 2.2));
        float circle2X = ((float)(canvas.getWidth() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.5));
        float circle2Y = ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.3));
        canvas.drawCircle(circle2X, circle2Y, circleRadius, this.paint);
        this.paint.setColor(SettingsPrefs.getColor3(this.context));
        this.paint.setAlpha(470);
        // Third circle: radius and left offset are both 61/3 ≈ 20.3 px, centered 61/0.8 ≈ 76.3 px
        // below center, sharing its x with the seconds and wifi text.
        float circle3OffsetX = ((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 3.0f;
        float circle3Y = ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 0.8));
        float circle3Radius = ((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 3.0f;
        canvas.drawCircle(((float)(canvas.getWidth() / 2)) - circle3OffsetX, circle3Y, circle3Radius, this.paint);
        this.paint.setColor(SettingsPrefs.getColor(this.context));
        // The hour uses the largest text, 61/1.5 ≈ 40.7 px at the defaults, drawn 61/7.5 ≈ 8.1 px
        // below center.
        this.paint.setTextSize(((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.5)));
        // Value 1 shows the hour from Time's %k, 0 to 23 with a leading space below 10; any other
        // value shows the two-digit 12-hour hour plus AM/PM.
        if(SettingsPrefs.getTimeType(this.context) == 1) {
            canvas.drawText(now.format("%k"), ((float)(canvas.getWidth() / 2)) - ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 2.2)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 7.5)), this.paint);
        }
        else {
            // "hh" gives 01 to 12 from the Calendar read near the top of this call.
            SimpleDateFormat hourFormat = new SimpleDateFormat("hh");
            canvas.drawText(hourFormat.format(calendar.getTime()), ((float)(canvas.getWidth() / 2)) - ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 2.2)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 7.5)), this.paint);
            // The text size drops to 61/9 for the AM/PM line and is set again before the minutes.
            // Unlike the other lines, the AM/PM y uses width/8.0f, so a width of 484 gives 60.5
            // here but 60 elsewhere, placing it 15.25 px below center at the defaults.
            this.paint.setTextSize((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 9.0f);
            // The localized AM or PM string, uppercased.
            canvas.drawText(DateUtils.getAMPMString(calendar.get(Calendar.AM_PM)).toUpperCase(), ((float)(canvas.getWidth() / 2)) - ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 2.2)), canvas.getHeight() / 2 + (SettingsPrefs.getWidth(this.context) / 8.0f + SettingsPrefs.getClockSize(this.context)) / 4.0f, this.paint);
        }
        // Value 0, the default, shows the battery line; any other value hides it.
        if(SettingsPrefs.getBatteryType(this.context) == 0) {
            this.paint.setTextSize(((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 9.0f);
            // A new receiver is registered on each frame; it unregisters itself on its first
            // delivery, so each one serves a single reading.
            BatteryReceiver batteryReceiver = new BatteryReceiver(this);

            IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            // The reading arrives through onReceive, not through this call, so the text below
            // shows whatever batteryLevel holds now: 0 before any delivery, -1 if the extras were
            // missing.
            this.context.registerReceiver(batteryReceiver, filter);

            // Placed 61/1.5 ≈ 40.7 px right of and 61/0.72 ≈ 84.7 px below center at the defaults.
            canvas.drawText("BAT: " + this.batteryLevel + "%", ((float)(canvas.getWidth() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.5)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 0.72)), this.paint);
        }

        // Minutes use half the unit, 30.5 px at the defaults, drawn 61/1.05 ≈ 58.1 px below
        // center.
        this.paint.setTextSize(((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 2.0f);
        canvas.drawText(now.format("%M"), ((float)(canvas.getWidth() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.5)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 1.05)), this.paint);
        this.paint.setTextSize(((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 3.2)));
        // Seconds use 61/3.2 ≈ 19.1 px text, drawn 61/0.728 ≈ 83.8 px below center.
        canvas.drawText(now.format("%S"), (((float)(canvas.getWidth() / 2)) - (((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 3.0f)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 0.728)), this.paint);
        // Value 0, the default, shows the wifi line; any other value hides it.
        if(SettingsPrefs.getWifiType(this.context) == 0) {
            this.paint.setTextSize(((float) (SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 9.0f);
            // Read again on each draw, so the text follows wifi as it comes and goes.
            this.networkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Only a connected wifi network gets its SSID; otherwise, including when no wifi
            // NetworkInfo exists, the fallback text is drawn.
            if(this.networkInfo != null && this.networkInfo.isConnected()) {
                this.wifiInfo = this.wifiManager.getConnectionInfo();
                // Placed 61/0.58 ≈ 105.2 px below center at the defaults, below the battery line.
                canvas.drawText(this.wifiInfo.getSSID() + "•••", (((float)(canvas.getWidth() / 2)) - (((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 3.0f)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 0.58)), this.paint);
            }
            else {
                canvas.drawText("WIFI NOT FOUND", (((float)(canvas.getWidth() / 2)) - (((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context))) / 3.0f)), ((float)(canvas.getHeight() / 2)) + ((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 0.58)), this.paint);
            }
        }

        // The date sits on the canvas midline, 61/0.45 ≈ 135.6 px below center at the defaults, as
        // day of month, uppercased short month name and full year.
        this.paint.setTextSize(((float)((float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 3.5)));
        canvas.drawText(now.monthDay + " " + now.format("%h").toUpperCase() + " " + now.year, ((float)(canvas.getWidth() / 2)), (float)(canvas.getHeight() / 2 + (float)(SettingsPrefs.getWidth(this.context) / 8 + SettingsPrefs.getClockSize(this.context)) / 0.45), this.paint);
    }
}
