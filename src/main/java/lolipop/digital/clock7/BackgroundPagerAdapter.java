/*
 * Shows each drawable id in imageIds as one ViewPager page and lets a tap on a page pick that
 * image. Pages are inflated on demand, added to the pager and returned as their own key, which
 * isViewFromObject and destroyItem rely on.
 */
package lolipop.digital.clock7;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class BackgroundPagerAdapter extends PagerAdapter {
    final Back_Selection selection;
    Context context;
    int[] imageIds;
    LayoutInflater inflater;

    public BackgroundPagerAdapter(Back_Selection selection, Context context, int[] imageIds) {
        this.selection = selection;
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public final int getCount() {
        return this.imageIds.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, so the page layout's root must be a
        // RelativeLayout for this cast to hold.
        return view == ((RelativeLayout) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Looked up again for each new page rather than once.
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        View itemView = this.inflater.inflate(R.layout.viewpager_itembg, container, false);
        ImageView imgFlag = (ImageView) itemView.findViewById(R.id.flag);
        imgFlag.setImageResource(this.imageIds[position]);
        // Each page gets its own listener bound to its position, so a tap reports which image was
        // chosen.
        imgFlag.setOnClickListener(new ImageClickListener(this, position));
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(((RelativeLayout) object));
    }
}
