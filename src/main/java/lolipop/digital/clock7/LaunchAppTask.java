/*
 * Calls TapToStartActivity.launchApp on a background thread with the first execute argument, and
 * does nothing on the UI thread afterwards.
 */
package lolipop.digital.clock7;

import android.os.AsyncTask;

final class LaunchAppTask extends AsyncTask {
    private LaunchAppTask(TapToStartActivity activity)
    {
        this.activity = activity;
    }

    // Package-level entry to the private constructor
    LaunchAppTask(TapToStartActivity activity, byte ignored)
    {
        this(activity);
    }

    final TapToStartActivity activity;

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object... objectArr) {
        // The cast applies to the argument array itself, so execute must receive a String[]; an
        // Object[] throws ClassCastException, and an empty array fails at args[0].
        String[] args = (String[])objectArr;
        activity.launchApp(args[0]);
        return null;
    }
};
