package lolipop.digital.clock7;

import android.os.AsyncTask;

/**
 * Loads the app list in the background; unlike LoadAppsTask it has no onPostExecute step.
 */
final class RefreshTask extends AsyncTask
{
    private RefreshTask(TapToStartActivity activity)
    {
        this.activity = activity;
    }

    // Package-level entry to the private constructor
    RefreshTask(TapToStartActivity activity, byte ignored)
    {
        this(activity);
    }

    final TapToStartActivity activity;

    @Override
    protected final void onPreExecute() {super.onPreExecute();}

    @Override
     protected final Object doInBackground(Object... objectArr) {
        activity.loadApps();
        return null;
    }
};
