/*
 * Gives PhotoHelper's calls the names the bank account page uses; each call forwards unchanged and
 * shares the same photo list.
 */
package unnamed;

import android.view.View;

/**
 * PhotoHelper as the bank account page names it.
 */
public class PhotoPicker extends PhotoHelper {
    public PhotoPicker(Object view, int maxCount) {
        super(view, maxCount);
    }

    public void openCamera(View anchor) {
        takePhoto(anchor);
    }

    public void selectImage(View anchor) {
        // Shows the camera-or-album choice rather than going straight to the album.
        showPhotoPicker(anchor);
    }

    public void deleteImage(View anchor, int position) {
        deletePhoto(anchor, position);
    }
}
