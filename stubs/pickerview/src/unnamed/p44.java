// Stand-in for Android-PickerView's OnDismissListener (minified name kept as callers use it).
package unnamed;

public interface p44 {
    void onDismiss(Object o);
}
