// Stand-in for Android-PickerView's OnOptionsSelectListener (minified name kept as callers use it): the chosen position of each wheel.
package unnamed;

import android.view.View;

public interface k54 {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
