package com.evdevan.comm.utils.image;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * The image downloader of ImageLoaderUtil's ImageLoader: http(s), file, content, assets and
 * drawable URIs, with this app's connect and read timeouts.
 */
public class ImageDownloader extends BaseImageDownloader {

    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    public ImageDownloader(Context context) {
        super(context, CONNECT_TIMEOUT, READ_TIMEOUT);
    }
}
