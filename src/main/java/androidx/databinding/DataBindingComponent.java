package androidx.databinding;

/**
 * The app's binding component. The binding adapters of the app are static, so it asks for no
 * adapter instances; DataBindingUtil's default component is null unless one is set.
 */
public interface DataBindingComponent {
}
