package unnamed;

/** Layout settings of a quote request: the main layout and its extra part. */
public class LayoutSpec {

    public static class LayoutConfig {
    }

    public static class LayoutConfigExtra {
    }
}
