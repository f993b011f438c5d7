/*
 * Loads images into ImageViews through two libraries: Glide serves the display* methods, and
 * Universal Image Loader (UIL) serves the loadImage, loadCircleImage, loadImageFile and getBitmap
 * family. The Glide avatar methods share a static failure counter keyed by URL. Each failed load
 * adds one to it, and once a URL reaches three failures those methods show the default user icon
 * and skip the request. Most Glide methods that take a Context do nothing when it is null or a
 * destroyed Activity. The UIL paths set up the singleton lazily, with the application context and
 * a custom downloader, before they load.
 */
package com.evdevan.comm.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.BorderTransformation;
import com.evdevan.comm.utils.ScreenUtils;
import com.evdevan.comm.utils.image.transformations.RoundedCornersTransformation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;

/**
 * 图片加载工具类
 */
public class ImageLoaderUtil {

    /**
     * Failure counts per URL, stored as decimal strings and read back with Integer.parseInt. Only
     * addErroLoadMap writes here, and nothing in this class removes entries, so a URL that reached
     * the limit stays blocked for the life of the process.
     */
    private static HashMap<String,String> headImgUrlMap=new HashMap<>();

    private static RequestOptions guessRequestOptions;
    static {
        // Built once in the static initializer, so getDefUserIcon() runs a single time at class
        // load. The placeholder and error icons keep the login and night-skin state of that
        // moment, even if either changes later.
        guessRequestOptions = RequestOptions.circleCropTransform()
                .error(UserIconUtils.getDefUserIcon())
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(UserIconUtils.getDefUserIcon())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    private Bitmap bitmap;

    /**
     * 记录URL加载失败
     * @param imgUrl
     */
    public static void recordLoadFailure(String imgUrl){
        // The Glide listeners in the avatar methods call this on every failed load. Other callers
        // can also call it to count a failure seen elsewhere.
        addErroLoadMap(imgUrl);
    }

    /**
     * A URL not yet in the map starts at 0. The first failure stores "1", the second "2" and the
     * third "3", which is the value the display methods stop at.
     */
    private static void addErroLoadMap(String imgUrl){
        int times=0 ;
        if(headImgUrlMap.containsKey(imgUrl)){
            times=Integer.parseInt(headImgUrlMap.get(imgUrl));
        }
        times++;
        headImgUrlMap.put(imgUrl,times+"");
        LogUtils.d("头像icon请求失败,添加到集合中");
    }

    public static void displayCircleCropImage(final Context context, final String url ,final ImageView headView){
        // Example: with "2" stored, times is 2, so the method logs and retries. With "3" stored, 3
        // >= 3 holds, so the default icon is set directly and Glide is not called.
        if(headImgUrlMap.containsKey(url)){
            int times=Integer.parseInt(headImgUrlMap.get(url));
            if(times>=3){
                headView.setImageResource(UserIconUtils.getDefUserIcon());
                LogUtils.e(url+"头像icon请求重试大于3次,拦截请求");
                return;
            }else{
                LogUtils.d(url+"头像icon请求失败,继续重试请求"+times+"次");
            }
        }
        // Glide.with on a destroyed Activity throws, so that case is skipped and the view is left
        // unchanged. A null context also does nothing.
        if(context != null && context instanceof Activity){
            if(!((Activity) context).isDestroyed()){
                Glide.with(context)
                        .load(url)
                        .apply(guessRequestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                recordLoadFailure(url);
                                // Returning false lets Glide go on to show the error drawable from
                                // guessRequestOptions after the failure is counted.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the drawable on the target as
                                // usual. A success does not reset the failure count.
                                return false;
                            }
                        })
                        .into(headView);
            }
        }else if(context != null){
            // Non-Activity contexts, such as the application or a service, have no destroyed state
            // to check, so the load starts at once.
            Glide.with(context)
                    .load(url)
                    .apply(guessRequestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            recordLoadFailure(url);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(headView);
        }
    }

    public static void displayCircleCropImageWithBorder(final Context context, final String url, final ImageView headView){
        // Uses the same three-failure cut-off and the same Activity check as
        // displayCircleCropImage.
        if(headImgUrlMap.containsKey(url)){
            int times=Integer.parseInt(headImgUrlMap.get(url));
            if(times>=3){
                headView.setImageResource(UserIconUtils.getDefUserIcon());
                LogUtils.e(url+"头像icon请求重试大于3次,拦截请求");
                return;
            }else{
                LogUtils.d(url+"头像icon请求失败,继续重试请求"+times+"次");
            }
        }
        if(context != null && context instanceof Activity){
            if(!((Activity) context).isDestroyed()){
                // The later .transform call replaces the circle crop from guessRequestOptions with
                // a MultiTransformation that runs CircleCrop first and then BorderTransformation.
                // Here the first BorderTransformation argument is 1.
                Glide.with(context)
                        .load(url)
                        .apply(guessRequestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                recordLoadFailure(url);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .transform(new MultiTransformation(new CircleCrop(), new BorderTransformation(1, -1)))
                        .into(headView);
            }
        }else if(context != null){
            // Same as the Activity branch, except BorderTransformation receives 4 instead of 1 as
            // its first argument.
            Glide.with(context)
                    .load(url)
                    .apply(guessRequestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            recordLoadFailure(url);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .transform(new MultiTransformation(new CircleCrop(), new BorderTransformation(4, -1)))
                    .into(headView);
        }

    }
    /**
     * Only Activity contexts load. Any other context, including null, leaves the view untouched.
     * There is no failure counting, and DiskCacheStrategy.DATA caches only the original source
     * data, not the circle-cropped result.
     */
    public static void displayCircleImage(Context context, String url , ImageView imageView,int defaultIcon){
        if(context != null && context instanceof Activity){
            if(!((Activity) context).isDestroyed()){
                RequestOptions options = RequestOptions.circleCropTransform()
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .placeholder(defaultIcon)
                        .error(defaultIcon)
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    public static void displayConfirmGuessTopImage(Context context, Drawable drawable , ImageView imageView){
        // Returns silently if any argument is null. This method does not check for a destroyed
        // Activity.
        if(context == null || drawable == null || imageView == null){
            return;
        }
        // The radius is 12dp converted to pixels, and only the top corners are rounded.
        // optionalTransform skips resource types that Glide has no matching transformation for,
        // instead of failing the load.
        RequestOptions options = new RequestOptions()
                .optionalTransform(
                        new RoundedCornersTransformation(
                                ScreenUtils.dip2px(12),
                                0, RoundedCornersTransformation.CornerType.TOP));

        Glide.with(context)
                .load(drawable)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads a drawable resource id, centre-cropped at high priority. Both listener callbacks
     * return false, so Glide's default handling applies. The context is not checked.
     */
    public static void displayGifDrawable(Context context,ImageView targetView,int resId){
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(resId).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(requestOptions)
                .into(targetView);

    }

    public static void displayImage(Context context , String url , ImageView imageView){
        // Exceptions thrown by Glide are caught and only printed, so a failed call shows no image
        // but does not crash the caller.
        try {
            if(context != null){
                if(context instanceof Activity){
                    if(!((Activity)context).isDestroyed()){
                        Glide.with(context).load(url).into(imageView);
                    }
                }else{
                    Glide.with(context).load(url).into(imageView);
                }
            }else{
                LogUtils.i("Picture loading failed,context is null");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * RoundedCorners takes its radius in pixels, and bitmapTransform replaces Glide's default fit
     * transformation. The placeholder and error resource are attached only in the Activity branch,
     * so non-Activity contexts show neither.
     */
    public static void displayImageRound(Context context , String url , ImageView imageView , int radius , int loadDefaultRes){
        try {
            RequestOptions options =    RequestOptions
                    .bitmapTransform(new RoundedCorners(radius))
                    .dontAnimate();

            if(context != null){
                if(context instanceof Activity){
                    if(!((Activity)context).isDestroyed()){
                        Glide.with(context).load(url).apply(options).error(loadDefaultRes).placeholder(loadDefaultRes).into(imageView);
                    }
                }else{
                    Glide.with(context).load(url).apply(options).into(imageView);
                }
            }else{
                LogUtils.i("Picture loading failed,context is null");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 根据URL获取bitmap
     *
     * @param url
     * @param loadingImg
     * @param loadFailImg
     * @param round
     * @return
     */
    public static Bitmap getBitmap(String url, int loadingImg, int loadFailImg, int round, ImageLoadingListener listener) {
        // The asynchronous loadImage reports to the listener, then loadImageSync blocks the
        // calling thread until it has its own copy. Null is returned if UIL is not initialised or
        // the synchronous load yields nothing.
        Bitmap bitmap = null;
        DisplayImageOptions options = getImageDisplayOptions(loadingImg, loadFailImg, round);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // initImageLoader runs before the isInited check, so the check fails only if
        // initialisation did not take effect.
        initImageLoader(imageLoader);// 初始化ImageLoader
        if (imageLoader.isInited()) {
            imageLoader.loadImage(url, options, listener);
            bitmap = imageLoader.loadImageSync(url, options);//取缓存的图片
        }
        return bitmap;
    }

    /**
     * Unlike getImageDisplayOptions, this sets the loading, empty-URI and failure images without
     * checking their values, and draws through CircleBitmapDisplayer. RGB_565 stores 2 bytes per
     * pixel, half of ARGB_8888, and has no alpha channel.
     */
    public static DisplayImageOptions getImageCircleDisplayOptions(int loadingImg, int loadFailImg, int round) {
        DisplayImageOptions.Builder opBuilder = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingImg)
                .showImageForEmptyUri(loadFailImg)
                .showImageOnFail(loadFailImg)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)// 开启内存缓存
                .cacheOnDisk(true)// 开启SDCard存储缓存
                .delayBeforeLoading(100)// 加载前延迟
                .displayer(new CircleBitmapDisplayer())// 设定显示圆形图片
                .considerExifParams(true);
        return opBuilder.build();
    }

    /**
     * Resource ids are applied only when greater than 0. For example, loadImageFile(path, view, 0)
     * sets no placeholder or failure image, and round = 0 gives square corners.
     */
    public static DisplayImageOptions getImageDisplayOptions(int loadingImg, int loadFailImg, int round) {
        DisplayImageOptions.Builder opBuilder = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)// 开启内存缓存
                .cacheOnDisk(true)// 开启SDCard存储缓存
                .delayBeforeLoading(100)// 加载前延迟
                .displayer(new RoundedBitmapDisplayer(round))// 设定显示图片圆角
                .considerExifParams(true);

        // A value of 0 or less leaves UIL's default of showing no image while loading.
        if (loadingImg > 0) {
            opBuilder.showImageOnLoading(loadingImg);
        }
        if (loadFailImg > 0) {
            opBuilder.showImageOnFail(loadFailImg);
            opBuilder.showImageForEmptyUri(loadFailImg);
        }
        return opBuilder.build();
    }

    /**
     * The default resource serves as both placeholder and error image. AUTOMATIC lets Glide choose
     * what to cache on disk based on the source.
     */
    private static void initGlide(Context context,String url,ImageView imageView , int loadDefaultRes){
        Glide.with(context).load(url).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(loadDefaultRes)
                .placeholder(loadDefaultRes)).into(imageView);
    }

    /**
     * Only the first call configures the singleton, and later calls do nothing.
     * BaseApplication.baseApplication must be set before the first UIL load.
     */
    private static void initImageLoader(ImageLoader imageLoader) {
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(BaseApplication.baseApplication);
            config.imageDownloader(new ImageDownloader(BaseApplication.baseApplication));
            imageLoader.init(config.build());
        }
    }

    public static void loadCircleImage(String url, ImageView imageView, int errImg) {
        // errImg is used as both the loading and the failure image, and width, height and round
        // are passed as 0.
        loadImageCircle(url, imageView, errImg, errImg, 0, 0, 0);
    }

    private static void loadImage(String url, ImageView imageView, int loadingImg, int loadFailImg, int width, int height, int round) {
        DisplayImageOptions options = getImageDisplayOptions(loadingImg, loadFailImg, round);
        ImageLoader imageLoader = ImageLoader.getInstance();
        initImageLoader(imageLoader);// 初始化ImageLoader
        if (imageLoader.isInited()) {//初始化后才能加载图片
            // The default ImageViewAware lets UIL size the decode from the view's measured size.
            ImageViewAware aware = new ImageViewAware(imageView);
            imageLoader.displayImage(url, aware, options, null, null);
        }
    }

    private static void loadImageCircle(String url, ImageView imageView, int loadingImg, int loadFailImg, int width, int height, int round) {
        // Passing false stops UIL from using the view's measured size, leaving it to the other
        // size sources UIL checks.
        ImageViewAware aware = new ImageViewAware(imageView, false);
        DisplayImageOptions options = getImageCircleDisplayOptions(loadingImg, loadFailImg, round);
        ImageLoader imageLoader = ImageLoader.getInstance();
        initImageLoader(imageLoader);// 初始化ImageLoader
        if (imageLoader.isInited()) {//初始化后才能加载图片
            imageLoader.displayImage(url, aware, options, null, null);
        }
    }

    /**
     * 根据路径获取显示图片
     *
     * @param path
     * @param loadingImg
     * @param round
     */
    public static void loadImageFile(String path, ImageView imageView, int loadingImg, int round) {
        loadImage("file:/" + path, imageView, loadingImg, loadingImg, 0, 0, round);
    }

    public static void loadImageFile(String path, ImageView imageView, int loadingImg) {
        loadImage("file:/" + path, imageView, loadingImg, loadingImg, 0, 0, 0);
    }

    public static void loadImage(String url, ImageView imageView, int loadingImg) {
        loadImage(url, imageView, loadingImg, loadingImg, 0, 0, 0);
    }

    public static void loadImage(String url, ImageView imageView, int loadingImg, int round) {
        loadImage(url, imageView, loadingImg, loadingImg, 0, 0, round);
    }

    /**
     * No DisplayImageOptions are passed, so UIL's defaults apply, and displayImage is called
     * without an isInited check.
     */
    public static void loadImage(String url, ImageView imageView) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        initImageLoader(imageLoader);// 初始化ImageLoader
        imageLoader.displayImage(url, imageView);
    }

    public static void displayImage(Context context , String url , ImageView imageView,int loadDefaultRes){
        // Same context handling as displayImage(Context, String, ImageView), but the default
        // resource is used as placeholder and error image through initGlide.
        try {
            if(context != null){
                if(context instanceof Activity){
                    if(!((Activity)context).isDestroyed()){
                        initGlide(context,url,imageView,loadDefaultRes);
                    }
                }else{
                    initGlide(context,url,imageView,loadDefaultRes);
                }
            }else{
                LogUtils.i("Picture loading failed,context is null");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void displayImage(Activity activity,String url,ImageView imageView){
        // The activity is not checked for null, so a null argument throws here, outside any try
        // block.
        if(!activity.isDestroyed()){
            Glide.with(activity).load(url).into(imageView);
        }else{
            LogUtils.d("Picture loading failed,activity is Destroyed");
        }
    }

    public static void displayImage(Fragment fragment ,String url, ImageView imageView){

        // Glide.with(fragment) ties the request to the fragment's lifecycle. The getActivity check
        // keeps a detached fragment from reaching Glide.
        if(fragment!=null && fragment.getActivity()!=null){
            Glide.with(fragment).load(url).into(imageView);
        }else{
            LogUtils.d("Picture loading failed,fragment is null");
        }
    }

    public static void displayImage(android.app.Fragment fragment , String url , ImageView imageView){

        // Same as the androidx overload, for platform Fragments.
        if(fragment!=null && fragment.getActivity()!=null){
            Glide.with(fragment).load(url).into(imageView);
        }else{
            LogUtils.d("Picture loading failed,android.app.Fragment is null");
        }
    }

    /**
     * Shows an in-memory Bitmap, circle-cropped. DiskCacheStrategy.NONE writes nothing to disk. As
     * with displayCircleImage, only a live Activity context loads.
     */
    public static void displayCircleImage(Context context, Bitmap bitmap , ImageView imageView){
        if(context != null && context instanceof Activity){
            if(!((Activity) context).isDestroyed()){
                RequestOptions options = RequestOptions.circleCropTransform()
                        .error(UserIconUtils.getDefUserIcon())
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context)
                        .load(bitmap)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

}
