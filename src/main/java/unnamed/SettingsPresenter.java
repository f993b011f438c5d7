package unnamed;

/** Presenter of the trade settings page. */
public class SettingsPresenter extends BasePresenter<SettingsView> {
    public SettingsPresenter(SettingsView view) {
        super(view);
    }
}
