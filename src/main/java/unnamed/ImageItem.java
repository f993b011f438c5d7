package unnamed;

/**
 * A cell of the receipt picture grid: the add-picture cell has only its icon.
 */
public class ImageItem {
    public int iconResId;
    public int resId;
}
