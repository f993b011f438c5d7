// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos), not served by the registry: a picked photo.
package com.huantansheng.easyphotos.models.album.entity;

import android.content.Context;
import android.net.Uri;

public class Photo {
    /** The photo's content uri. */
    public Uri uri;
    /** Its display name. */
    public String name;
    /** Its file path. */
    public String path;
    /** Its mime type, e.g. image/png. */
    public String type;

    public Photo(String name, Uri uri, String path, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
    }

    /** A photo picked by uri: its name is the uri's last segment, its type the resolver's (else its name). */
    public Photo(Context context, Uri uri) {
        this(uri.getLastPathSegment(), uri, uri.getPath(), context.getContentResolver().getType(uri));
        if (type == null) type = name == null ? "" : name;
    }
}
