/*
 * Handles a tap on a background page: it stores the chosen drawable id and index in
 * SelectedBackground, saves the index through SettingsPrefs.setBack, returns result code 2 with
 * the id under "imageId", then finishes the picker.
 */
package lolipop.digital.clock7;

import android.content.Intent;
import android.view.View;

final class ImageClickListener implements View.OnClickListener {

    final BackgroundPagerAdapter adapter;
    private final int position;

    ImageClickListener(BackgroundPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectedBackground.selectedImageId = this.adapter.imageIds[this.position];
        SelectedBackground.selectedIndex = this.position;
        Intent intent = new Intent();
        intent.putExtra("imageId", this.adapter.imageIds[this.position]);
        this.adapter.selection.selectedViewId = view.getId();
        this.adapter.selection.setResult(2, intent);
        // drawClock indexes its own backgroundIds with this position, so the pager's image order
        // must match that array.
        SettingsPrefs.setBack(this.adapter.context, this.position);
        this.adapter.selection.finish();
    }

}
