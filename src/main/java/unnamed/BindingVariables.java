package unnamed;

/**
 * The app's one table of binding variable ids under the name that some bindings use; every id is
 * that of com.ixnelia.module_flutter.BR.
 */
public class BindingVariables extends com.ixnelia.module_flutter.BR {
}
