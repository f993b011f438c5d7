package unnamed;

/**
 * vlayout's default layout helper (one full-width column) under the name its callers use.
 */
public class DefaultLayoutHelper extends com.alibaba.android.vlayout.layout.DefaultLayoutHelper {
}
