/*
 * Renders views, list rows and stacked images into bitmaps for sharing, and converts bitmaps to
 * and from Base64 text. It keeps named images under the app's files/images folder and saves
 * downloaded pictures to the gallery. Screenshots go through getShotView: createView2Bitmap lays a
 * detached view out first, and recycler2Bitmap renders each row that way and hands the rows to
 * getBigBitmap. Every private-file method resolves its name through privateFile, so they all share
 * one folder.
 */
package com.evdevan.comm.utils.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Bitmaps for sharing (views, list rows, stacked images), the captcha images, the user icon kept
 * in the app's files and saving pictures to the gallery.
 */
public class JImageUtil {

    /** The view drawn as it is on screen. */
    public static Bitmap getShotView(View view) {
        // createBitmap rejects a side of 0, so a view that has not been laid out yet yields a
        // transparent 1x1 bitmap instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Same result as getShotView; nothing is added.
     */
    public static Bitmap getCanvasShotView(View view) {
        return getShotView(view);
    }

    /** The view on the window background of its theme, so transparent parts are not black. */
    public static Bitmap getCanvasShotViewWithTheme(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        android.util.TypedValue value = new android.util.TypedValue();
        // resolveRefs is true, so a windowBackground that points to a color resource resolves to
        // the color. A drawable background fails the type range and leaves the canvas transparent.
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)
                && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
            canvas.drawColor(value.data);
        }
        view.draw(canvas);
        return bitmap;
    }

    /** A view that is not on screen, laid out at the given width and its own height. */
    public static Bitmap createView2Bitmap(View view, int width) {
        // The width is fixed and the height is UNSPECIFIED, so the view measures to its full
        // content height. layout must run before drawing, because a detached view has zero size
        // until it is laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return getShotView(view);
    }

    public static Bitmap recycler2Bitmap(RecyclerView recyclerView, int itemCount) {
        return recycler2Bitmap(recyclerView, 0, itemCount);
    }

    /** Rows positionStart (inclusive) to positionEnd (exclusive) of the list, one under another. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Bitmap recycler2Bitmap(RecyclerView recyclerView, int positionStart, int positionEnd) {
        // With no adapter, the row list stays empty and getBigBitmap returns a 1x1 transparent
        // bitmap.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        java.util.ArrayList<Bitmap> rows = new java.util.ArrayList<>();
        if (adapter != null) {
            // The end is clipped to the item count. For example, positions 0 to 50 on a 20-item
            // adapter render rows 0 to 19.
            int end = Math.min(positionEnd, adapter.getItemCount());
            for (int i = positionStart; i < end; i++) {
                // Each row gets a fresh holder, bound off screen and rendered at the list's
                // current width. Rows are not taken from the views on screen, so rows that are
                // scrolled away are included too.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                rows.add(createView2Bitmap(holder.itemView, width));
            }
        }
        return getBigBitmap(rows);
    }

    /** The bitmaps stacked top to bottom, as wide as the widest. */
    public static Bitmap getBigBitmap(List<Bitmap> bitmaps) {
        // The width starts at 1 and the height is raised to at least 1, so an empty list still
        // gives a valid 1x1 bitmap. For example, 300x100 and 200x50 give 300x150; the second image
        // is drawn at top 100, and its right 100 px stay transparent.
        int width = 1;
        int height = 0;
        for (Bitmap b : bitmaps) {
            width = Math.max(width, b.getWidth());
            height += b.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, 0, top, null);
            top += b.getHeight();
        }
        return result;
    }

    public static Bitmap getCircleBitmap(Bitmap source) {
        // The side of the square is the shorter side of the source, and the crop is centered. For
        // example, 200x100 gives size 100, left 50 and top 0, so source pixels 50 to 150 across
        // fill the circle.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps source pixels only where the opaque circle was just drawn, so the corners
        // outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        canvas.drawBitmap(source, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return out;
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed text. decodeByteArray returns
        // null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The bitmap compressed (JPEG unless format says otherwise) at quality, as Base64 text. */
    public static String bitmap2Base64(Bitmap bitmap, int quality, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // NO_WRAP, below, keeps the text on one line. Quality (0 to 100) has no effect on PNG.
        bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static File privateFile(Context context, String name) {
        // mkdirs runs on every call, and its result is ignored.
        File dir = new File(context.getFilesDir(), "images");
        dir.mkdirs();
        return new File(dir, name);
    }

    public static boolean saveToPrivateFiles(Context context, Bitmap bitmap, String name, Bitmap.CompressFormat format, int quality) {
        // Overwrites any earlier image of the same name. An open, write or close failure returns
        // false.
        try (OutputStream out = new FileOutputStream(privateFile(context, name))) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** A content URI other apps may read, through the app's FileProvider. */
    public static Uri getToPrivateFilesUri(Context context, String name) {
        // The authority must equal the one the FileProvider is declared with. The URI is built
        // even if no file of that name exists yet.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", privateFile(context, name));
    }

    public static boolean saveImageToDataFile(Context context, String name, Bitmap bitmap) {
        return saveToPrivateFiles(context, bitmap, name, Bitmap.CompressFormat.PNG, 100);
    }

    public static Bitmap getImageFromDataFile(Context context, String name) {
        File file = privateFile(context, name);
        // Returns null both when the file is missing and when it cannot be decoded.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static boolean deleteImageByName(Context context, String name) {
        // Returns false when no file of that name exists.
        return privateFile(context, name).delete();
    }

    /** Downloads the picture at url and adds it to the gallery, off the main thread. */
    public static void saveImgUrlToLocal(Context context, String url) {
        // The application context keeps the thread from holding on to an Activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            FutureTarget<Bitmap> target = Glide.with(app).asBitmap().load(url).submit();
            try {
                // get blocks until Glide finishes loading, which is why this runs on its own
                // thread. Failures are only printed, and the caller is never told the outcome.
                Bitmap bitmap = target.get();
                ContentValues values = new ContentValues();
                // The current time in milliseconds makes each display name distinct between saves.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Releases the loaded bitmap back to Glide whether or not the save succeeded.
                Glide.with(app).clear(target);
            }
        }).start();
    }
}
