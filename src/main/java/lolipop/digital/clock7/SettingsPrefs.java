/*
 * Stores each clock setting as an int through one static setter and getter per key; ClockRenderer
 * reads them on every frame and ImageClickListener writes the background index. Each setter writes
 * with commit, so the value is on disk when it returns, and the returned success flag is ignored.
 * Nothing checks ranges, so callers must store values the readers accept, such as a background
 * index within ClockRenderer's array.
 */
package lolipop.digital.clock7;

import android.content.Context;

/**
 * All settings live in one SharedPreferences file named after the package, opened with
 * MODE_PRIVATE. Getters read on every call and return the defaults shown when a key is absent.
 */
public final class SettingsPrefs {

    /**
     * The key strings are the on-disk names, so renaming one loses values already saved under the
     * old name.
     */
    private static String totalKey = "total";
    private static String mainKey = "main";
    private static String widthKey = "width";
    private static String heightKey = "height";
    private static String clockSizeKey = "clock_size";
    /**
     * drawClock reads "tt", "bt", "ws" and "cs" as flags: time type 1 selects the 24-hour hour,
     * and 0 in the other three shows the battery, wifi and carrier lines.
     */
    private static String timeTypeKey = "tt";
    private static String batteryTypeKey = "bt";
    private static String wifiTypeKey = "ws";
    private static String carrierTypeKey = "cs";
    private static String weekOfYearKey = "week_of_year";
    private static String colorKey = "color";
    private static String color1Key = "color1";
    private static String color2Key = "color2";
    private static String color3Key = "color3";
    private static String tempKey = "temp";
    private static String backKey = "back";

    /**
     * Always stores 1, so getMainFlag returns 1 once this has run and its default 0 before.
     */
    public static void setMainFlag(final Context context) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(mainKey, 1).commit();
    }

    public static void setTotal(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(totalKey, value).commit();
    }

    public static int getMainFlag(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(mainKey, 0);
    }

    public static void setWidth(final Context context, final int width) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(widthKey, width).commit();
    }

    public static int getWidth(final Context context) {
        // The default 480 with the clock size default 1 gives drawClock its base unit 480/8 + 1 =
        // 61; integer division drops the remainder, so 484 and 480 both give 60 in most places.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(widthKey, 480);
    }

    public static void setHeight(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(heightKey, value).commit();
    }

    public static int getHeight(final Context context) {
        // Returns 800 when no height has been saved.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(heightKey, 800);
    }

    public static void setClockSize(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(clockSizeKey, value).commit();
    }

    /**
     * Added to width/8 in drawClock, which also shifts the whole drawing up by 0.9 times this
     * value, so a larger size both grows and raises the clock.
     */
    public static int getClockSize(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(clockSizeKey, 1);
    }

    public static void setTimeType(final Context context, final int timeType) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(timeTypeKey, timeType).commit();
    }

    /**
     * drawClock treats 1 as 24-hour; the default 0 and any other value give the 12-hour hour with
     * AM/PM.
     */
    public static int getTimeType(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(timeTypeKey, 0);
    }

    public static void setBatteryType(final Context context, final int batteryType) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(batteryTypeKey, batteryType).commit();
    }

    /**
     * 0 shows the battery line in drawClock; any other value hides it.
     */
    public static int getBatteryType(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(batteryTypeKey, 0);
    }

    public static void setWifiType(final Context context, final int wifiType) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(wifiTypeKey, wifiType).commit();
    }

    /**
     * 0 shows the wifi line in drawClock; any other value hides it.
     */
    public static int getWifiType(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(wifiTypeKey, 0);
    }

    public static void setCarrierType(final Context context, final int carrierType) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(carrierTypeKey, carrierType).commit();
    }

    /**
     * 0 shows the carrier line in drawClock; any other value hides it.
     */
    public static int getCarrierType(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(carrierTypeKey, 0);
    }

    public static void setWeekOfYear(final Context context, final int weekOfYear) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekOfYearKey, weekOfYear).commit();
    }

    /**
     * The default 0 makes drawClock draw filled shapes; only 1 changes the style.
     */
    public static int getWeekOfYear(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekOfYearKey, 0);
    }

    public static void setColor(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(colorKey, value).commit();
    }

    /**
     * Packed ARGB colour; drawClock uses it for the background fill and for the hour, minute,
     * second, date, battery and wifi text.
     */
    public static int getColor(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(colorKey, -1250073);
    }

    public static void setColor1(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(color1Key, value).commit();
    }

    /**
     * Fills the first circle, left of center; color2 and color3 fill the other two.
     */
    public static int getColor1(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(color1Key, -16722853);
    }

    public static void setColor2(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(color2Key, value).commit();
    }

    public static int getColor2(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(color2Key, -16724500);
    }

    public static void setColor3(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(color3Key, value).commit();
    }

    public static int getColor3(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(color3Key, -630795);
    }

    public static void setTemp(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(tempKey, value).commit();
    }

    /**
     * Returns 1 when no value has been saved.
     */
    public static int getTemp(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(tempKey, 1);
    }

    public static void setBack(final Context context, final int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(backKey, value).commit();
    }

    /**
     * The default 0 selects the first entry of ClockRenderer's backgroundIds; valid values run
     * from 0 to 8.
     */
    public static int getBack(final Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(backKey, 0);
    }
}
