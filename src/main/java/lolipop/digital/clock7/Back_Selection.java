package lolipop.digital.clock7;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * One page per background, in ClockRenderer's order; a tap on a page saves its index and finishes.
 */
public final class Back_Selection extends Activity {
    int selectedViewId;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new BackgroundPagerAdapter(this, this, new ClockRenderer(this).backgroundIds));
        setContentView(pager);
    }
}
