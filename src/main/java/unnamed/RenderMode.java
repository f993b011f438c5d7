package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    // AUTOMATIC falls back to software rendering on older API levels or heavy content.
    public boolean usesSoftwareRendering(int apiLevel, boolean hasTextureView, int animatorScale) {
        switch (this) {
            case SOFTWARE:
                return true;
            case HARDWARE:
                return false;
            default:
                // TextureView content before API 28 forces software.
                if (hasTextureView && apiLevel < 28) {
                    return true;
                }
                // An animatorScale above 4 forces software.
                if (animatorScale > 4) {
                    return true;
                }
                // Otherwise API 25 and below use software, 26 and up hardware.
                return apiLevel <= 25;
        }
    }
}
