/*
 * Turns a list of AppInfo rows into list item views for TapToStartActivity, reusing each recycled
 * row through the tag it carries. A new row is inflated and given an AppViewHolder, while a
 * recycled row hands its holder back; either way the name is then set from the item at that
 * position.
 */
package lolipop.digital.clock7;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class AppListAdapter extends ArrayAdapter {

    final TapToStartActivity activity;
    Context context;
    ArrayList apps;
    int itemLayout = R.layout.adview_listitem;
    public AppListAdapter(TapToStartActivity activity, Context context, ArrayList rowItems) {
        super(context, R.layout.adview_listitem, rowItems);
        this.activity = activity;
        this.context = context;
        this.apps = rowItems;
    }

    /**
     * The context must be an Activity, or the cast below throws when the first row is inflated.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        AppViewHolder localHolder;
        if (convertView == null) {
            LayoutInflater layoutInflater = ((Activity)context).getLayoutInflater();
            itemView = layoutInflater.inflate(itemLayout, parent, false);
            localHolder = new AppViewHolder();
            localHolder.icon = (ImageView) itemView.findViewById(R.id.appicon);
            localHolder.name = (TextView) itemView.findViewById(R.id.appname);
            // Runs only when a row is first inflated, so the activity's animation starts once per
            // inflated row, not on each rebind.
            localHolder.icon.startAnimation(activity.animation);
            itemView.setTag(localHolder);
        } else {localHolder = (AppViewHolder) itemView.getTag();}
        // Reads from the list passed in, the same one handed to the superclass, so position here
        // matches the superclass count.
        AppInfo appInfo = (AppInfo) apps.get(position);
        localHolder.name.setText(appInfo.getAppName());
        return itemView;
    }
}
