/*
 * Holds one app's name, package name and category as plain strings that start empty, plus two
 * shared raw lists of apps kept in static fields.
 */
package lolipop.digital.clock7;

import java.util.ArrayList;

public final class AppInfo {
    String appName =  "";
    String packageName = "";

    public AppInfo(){}
    public final void setAppName(String appName) {this.appName = appName;}
    public final  void setPackageName(String packageName){this.packageName = packageName;}
    public final void setCategory(String category) {this.category = category;}
    public final String getAppName(){return appName;}
    public final String getPackageName(){return packageName;}

    String category = "";

    /**
     * Static and raw-typed, so every user sees the same list and must cast its items, as
     * AppListAdapter does with AppInfo; the setter replaces the reference rather than filling the
     * list.
     */
    public static ArrayList allApps = new ArrayList();

    public static void setAllApps(ArrayList allApps) {
        AppInfo.allApps = allApps;
    }
    public static ArrayList selectedApps = new ArrayList();

    public static void setSelectedApps(ArrayList selectedApps) {
        AppInfo.selectedApps = selectedApps;
    }
}
