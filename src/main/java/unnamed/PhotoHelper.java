/*
 * Keeps the receipt photo list of a cash form and tells the page about each change through
 * PhotoView when the page implements it. The camera or album is launched from the Activity found
 * behind an anchor view, with the request codes below. The page's result handling then feeds the
 * chosen photos back through addPhotos. Adds stop at maxCount, and deletes outside the list's
 * range are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.fennoto.module.tradecashio2.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt pictures of a cash form: up to maxCount photos, taken with the camera or picked from
 * the album (the page hands the picked uris back through its presenter's handlePhotoUriResult);
 * the page is told whenever the list changes.
 */
public class PhotoHelper {
    /**
     * Request codes passed to startActivityForResult, so the Activity's result handler can tell a
     * camera result from an album result.
     */
    public static final int REQUEST_CAMERA = 0x5101;
    public static final int REQUEST_ALBUM = 0x5102;

    public interface PhotoView {
        void showPhotos(List photos);
    }

    /**
     * Typed as Object; only a view that implements PhotoView is told of changes, and anything else
     * is kept but never notified.
     */
    public final Object view;
    public final int maxCount;
    /**
     * getPhotos returns this same list, not a copy, so callers see and can change the helper's
     * state.
     */
    public ArrayList<Photo> photos = new ArrayList<>();

    public PhotoHelper(Object view, int maxCount) {
        this.view = view;
        this.maxCount = maxCount;
    }

    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    /** Adds the photos (from "camera" or "album") up to maxCount. */
    public void addPhotos(String source, List<Photo> added) {
        // Stops once the list holds maxCount: with a maximum of 3, two held and four added, only
        // the first new photo is kept. The page is notified even if nothing was added.
        for (Photo photo : added) {
            if (photos.size() >= maxCount) break;
            photos.add(photo);
        }
        changed();
    }

    public void deletePhoto(View anchor, int position) {
        // An out-of-range position changes nothing and sends no notification.
        if (position >= 0 && position < photos.size()) {
            photos.remove(position);
            changed();
        }
    }

    public void showPhotoPicker(View anchor) {
        Context context = anchor.getContext();
        CharSequence[] choices = {context.getString(R.string.photo_camera), context.getString(R.string.photo_album)};
        new AlertDialog.Builder(context).setItems(choices, (d, which) -> {
            // Choice 0 is the first item, the camera; any other choice opens the album.
            if (which == 0) takePhoto(anchor);
            else openAlbum(anchor);
        }).show();
    }

    public void takePhoto(View anchor) {
        start(anchor, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void openAlbum(View anchor) {
        // Asks the picker for images only and allows choosing several at once.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        start(anchor, intent, REQUEST_ALBUM);
    }

    void start(View anchor, Intent intent, int requestCode) {
        Context context = anchor.getContext();
        // A view's context may be a wrapper around the Activity, so wrappers are peeled until an
        // Activity appears; if none is found, nothing is started.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, requestCode);
    }

    void changed() {
        if (view instanceof PhotoView) ((PhotoView) view).showPhotos(photos);
    }
}
