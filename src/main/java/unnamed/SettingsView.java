package unnamed;

/** The trade settings page, as its presenter sees it. */
public interface SettingsView {
}
