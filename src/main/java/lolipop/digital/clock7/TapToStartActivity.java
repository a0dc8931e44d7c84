/*
 * Gathers every activity that answers a MAIN intent in the LAUNCHER category into AppInfo objects
 * stored through AppInfo.setAllApps. showApps binds an AppListAdapter over AppInfo.allApps, so
 * loadApps must have run before showApps has anything to show. onCreate sets up the list and its
 * tap handler but no adapter, so rows appear only after a later showApps call. A tap passes the
 * row's package name to a LaunchAppTask, which calls launchApp from its background thread.
 */
package lolipop.digital.clock7;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's launchable apps; a tap on a row starts that app.
 */
public final class TapToStartActivity extends Activity {
    Animation animation;
    ListView listView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        this.listView = new ListView(this);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                AppInfo appInfo = (AppInfo) parent.getItemAtPosition(position);
                // The array must be a String[] with at least one entry, since LaunchAppTask casts
                // to String[] and reads index 0; the byte argument only selects its package-level
                // constructor.
                new LaunchAppTask(TapToStartActivity.this, (byte) 0).execute(new String[] {appInfo.getPackageName()});
            }
        });
        setContentView(this.listView);
        new InitTask(this, (byte) 0).execute();
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        new LoadAppsTask(this, (byte) 0).execute();
    }

    @Override
    protected final void onStop() {
        super.onStop();
        new RefreshTask(this, (byte) 0).execute();
    }

    void loadApps() {
        PackageManager packageManager = getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // There is one entry per launcher activity, so an app with two launcher activities is
        // listed twice under the same package name.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(mainIntent, 0);
        ArrayList apps = new ArrayList();
        for (ResolveInfo resolveInfo : activities) {
            AppInfo appInfo = new AppInfo();
            appInfo.setAppName(resolveInfo.loadLabel(packageManager).toString());
            appInfo.setPackageName(resolveInfo.activityInfo.packageName);
            apps.add(appInfo);
        }
        AppInfo.setAllApps(apps);
    }

    void showApps() {
        this.listView.setAdapter(new AppListAdapter(this, this, AppInfo.allApps));
    }

    void launchApp(String packageName) {
        // The intent is looked up again at tap time and opens the package's default launch
        // activity, which need not be the activity that was listed.
        startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
    }
}
