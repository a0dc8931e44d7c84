package lolipop.digital.clock7;

import android.os.AsyncTask;

/**
 * Loads the app list on a background thread, then shows it on the UI thread once it completes.
 */
final class LoadAppsTask extends AsyncTask {

    private LoadAppsTask(TapToStartActivity activity)
    {
        this.activity = activity;
    }

    // Package-level entry to the private constructor
    LoadAppsTask(TapToStartActivity activity, byte ignored)
    {
        this(activity);
    }

    final TapToStartActivity activity;
    @Override
    protected final void onPreExecute() {super.onPreExecute();}
    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.showApps();
    }
    @Override
    protected final Object doInBackground(Object... objects) {activity.loadApps(); return null; }
};
