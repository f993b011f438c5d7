// Stand-in for Android-PickerView's CustomListener (minified name kept as callers use it): binds a custom picker layout.
package unnamed;

import android.view.View;

public interface s81 {
    void customLayout(View v);
}
