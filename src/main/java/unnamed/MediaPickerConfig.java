package unnamed;

/**
 * What a trade page's picture picker offers: how many pictures a page takes at most.
 */
public class MediaPickerConfig {
    public final int maxCount;

    public MediaPickerConfig(int maxCount) {
        this.maxCount = maxCount;
    }
}
