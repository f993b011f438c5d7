// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos), not served by the registry; members keep the minified names its callers use: a picked photo.
package com.huantansheng.easyphotos.models.album.entity;

import android.content.Context;
import android.net.Uri;

public class Photo {
    /** The photo's content uri. */
    public Uri a;
    /** Its display name. */
    public String b;
    /** Its file path. */
    public String c;
    /** Its mime type, e.g. image/png. */
    public String d;

    public Photo(String name, Uri uri, String path, String type) {
        this.b = name;
        this.a = uri;
        this.c = path;
        this.d = type;
    }

    /** A photo picked by uri: its name is the uri's last segment, its type the resolver's (else its name). */
    public Photo(Context context, Uri uri) {
        this(uri.getLastPathSegment(), uri, uri.getPath(), context.getContentResolver().getType(uri));
        if (d == null) d = b == null ? "" : b;
    }
}
