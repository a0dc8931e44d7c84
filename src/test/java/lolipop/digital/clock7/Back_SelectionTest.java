/*
 * Picks the fourth background in Back_Selection and checks both the results it records and that a
 * freshly started MainActivity paints that image behind the clock.
 */
package lolipop.digital.clock7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Back_SelectionTest {

    @Test
    public void tapOnPageSavesItsIndexAndTheClockDrawsThatBackground() {
        Back_Selection selection = Robolectric.setupActivity(Back_Selection.class);
        ViewPager pager = (ViewPager) ((ViewGroup) selection.findViewById(android.R.id.content)).getChildAt(0);
        // Jumping without smooth scrolling lays page 3 out at once; ViewPager keeps only the
        // current page and its neighbours as children.
        pager.setCurrentItem(3, false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView flag = (ImageView) pager.getChildAt(i).findViewById(R.id.flag);
            // Child order need not follow page order, so the page is found by the drawable it was
            // created from.
            if (shadowOf(flag.getDrawable()).getCreatedFromResId() == R.drawable.back3) {
                flag.performClick();
            }
        }
        assertEquals(3, SettingsPrefs.getBack(selection));
        assertEquals(2, shadowOf(selection).getResultCode());
        assertEquals(R.drawable.back3, shadowOf(selection).getResultIntent().getIntExtra("imageId", 0));
        assertTrue(selection.isFinishing());

        View clock = ((ViewGroup) Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        Bitmap face = Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(face));
        // Only the image's top-left pixel is compared with a point just inside the face, as hex
        // strings so that a mismatch prints readable colours.
        int back3 = BitmapFactory.decodeResource(selection.getResources(), R.drawable.back3).getPixel(0, 0);
        assertEquals(Integer.toHexString(back3), Integer.toHexString(face.getPixel(1, 1)));
    }
}
