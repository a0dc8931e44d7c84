package lolipop.digital.clock7;

import android.os.AsyncTask;

/**
 * Loads the app list off the UI thread, then shows it, the same completion step as LoadAppsTask.
 */
final class InitTask extends AsyncTask {

    private InitTask(TapToStartActivity activity)
    {
        this.activity = activity;
    }

    // Package-level entry to the private constructor
    InitTask(TapToStartActivity activity, byte ignored)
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
    protected final Object doInBackground(Object... objectArr)
    {
        activity.loadApps();
        return null;
    }
};
