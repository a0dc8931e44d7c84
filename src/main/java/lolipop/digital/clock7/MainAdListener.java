/*
 * Receives ad callbacks for MainActivity, but a() and onAdFailedToLoad have empty bodies, so ad
 * events and load failures change nothing.
 */
package lolipop.digital.clock7;

import com.google.android.gms.ads.AdListener;

final class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
    }
}
