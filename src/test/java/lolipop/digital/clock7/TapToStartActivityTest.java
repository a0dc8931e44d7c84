/*
 * Registers launcher activities for two packages, starts TapToStartActivity and waits for its list
 * to fill, taps one row and waits for the started intent. It then installs a third package and
 * cycles the activity through stop and restart to get a new list that includes it. Each wait polls
 * with short sleeps, because the list and the launch both change asynchronously and reach the main
 * thread only when its looper is idled.
 */
package lolipop.digital.clock7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {

    private static void install(String packageName, String label) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        // A non-localized label lets loadLabel return the name without any string resource.
        shadowOf(packageManager).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this filter the MAIN/LAUNCHER query in loadApps would not match the activity.
        shadowOf(packageManager).addIntentFilterForActivity(component, filter);
    }

    /** Runs the main looper until the list gets an adapter other than the given one, then binds its rows. */
    private static List<String> rowsOfNewAdapter(ListView list, ListAdapter previous) throws InterruptedException {
        // The loop runs at most 1000 rounds of 10 ms, about ten seconds; sleeping gives background
        // threads time, and idle then runs whatever they posted to the main thread. If the adapter
        // never changes, the code below fails.
        for (int i = 0; i < 1000 && list.getAdapter() == previous; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes each row a fresh view, read through its appname TextView.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.appname)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsLaunchableAppsAndTapStartsOne() throws InterruptedException {
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        ActivityController<TapToStartActivity> controller = Robolectric.buildActivity(TapToStartActivity.class).setup();
        ListView list = controller.get().listView;
        List<String> names = rowsOfNewAdapter(list, null);
        assertTrue(names.toString(), names.contains("Alpha") && names.contains("Beta"));

        int beta = names.indexOf("Beta");
        list.performItemClick(list.getAdapter().getView(beta, null, list), beta, beta);
        ShadowActivity shadow = shadowOf(controller.get());
        Intent started = null;
        // LaunchAppTask calls launchApp from its background thread, so the started intent may not
        // be recorded yet.
        for (int i = 0; i < 1000 && started == null; i++) {
            Thread.sleep(10);
            started = shadow.getNextStartedActivity();
        }
        assertEquals("com.example.beta", started.getComponent().getPackageName());

        install("com.example.gamma", "Gamma");
        ListAdapter before = list.getAdapter();
        // This sequence calls onStop and then onRestart, which is where the list is expected to be
        // rebuilt.
        controller.pause().stop().restart().resume();
        assertTrue(rowsOfNewAdapter(list, before).contains("Gamma"));
    }
}
