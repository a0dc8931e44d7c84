package lolipop.digital.clock7;

/**
 * Static selection state written by ImageClickListener when a background is picked.
 */
public final class SelectedBackground {
    public static int selectedImageId = 2130837507;
    public static int selectedIndex = 0;
}
