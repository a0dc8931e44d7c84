/*
 * Process-wide record of the chosen background, written by ImageClickListener, defaulting to the
 * first picture at index 0.
 */
package lolipop.digital.clock7;

public final class SelectedBackground {
    public static int selectedImageId = R.drawable.back;
    public static int selectedIndex = 0;
}
