/*
 * Chooses and shows the user's avatar. Default drawables depend on the build flavour
 * (isTradeBook), login state, night skin and size. For a logged-in user, getUserIcon tries, in
 * order, the in-memory BaseApplication.userBitmap, the locally saved file named userId +
 * USER_ICON_BY_ID, then the login icon URL from BaseService, and falls back to a default drawable.
 * saveUserBitmap clears BaseApplication.userBitmap so the next display reads the new file. Loading
 * by user id and the deprecated display path go through ImageLoaderUtil.
 */
package com.evdevan.comm.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.config.JYB_AccountBase;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.BaseService;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.utils.shareprefe.ServerManager;

public class UserIconUtils {

    /**用户头像文件名  */
    public static final String USER_ICON = "usericon.jpg";

    /**
     * 用户头像文件名_
     */
    public static final String USER_ICON_BY_ID = "_USER_ICON_ID.jpg";

    /**
     * 保存用户头像
     */
    public static void saveUserBitmap(Context context, Bitmap bitmap) {
        // Clearing the cached bitmap makes the next getUserIcon call reload it from the file being
        // written, rather than showing the old avatar.
        BaseApplication.userBitmap = null;
        // Example: user id "42" is saved as "42_USER_ICON_ID.jpg". getUserBitmap and
        // deleteUserBitmap build the same name.
        JImageUtil.saveImageToDataFile(context, AccountUtils.getUserId(context) + USER_ICON_BY_ID, bitmap);
    }

    public static Bitmap getDefUserIconBitmap(Context context) {
        int icon = getDefUserIcon();
        // Decodes a new Bitmap on every call, using the icon chosen for the current login and
        // night state.
        return BitmapFactory.decodeResource(context.getResources(), icon);
    }

    /**
     * 删除用户头像
     */
    public static void deleteUserBitmap(Context context, String userId) {
        // Deletes by the given userId rather than the current account's id.
        JImageUtil.deleteImageByName(context, userId + USER_ICON_BY_ID);
    }

    /**
     * 得到用户头像
     */
    public static Bitmap getUserBitmap(Context context) {
        // Callers treat a null result as meaning no saved avatar.
        return JImageUtil.getImageFromDataFile(context, AccountUtils.getUserId(context) + USER_ICON_BY_ID);
    }

    public static int getDefUserIconIsHomeSmallIcon() {
        return getIcon(true);
    }

    public static int getDefUserIcon() {
        return getIcon(false);
    }

    private static int getIcon(boolean isSmall) {
        // The night flag comes from the global BaseConfig.IS_NIGHT_SKIN at the time of the call.
        return getIcon(isSmall, BaseConfig.IS_NIGHT_SKIN);
    }

    /**
     * Picks a built-in avatar from app flavour, login state, night skin and size. isSmall only
     * matters for a logged-out user on a trade-book build where isIxneLia8 holds; every other path
     * ignores it.
     */
    private static int getIcon(boolean isSmall, boolean night) {
        if (BaseApplication.isTradeBook()) {
            if (AccountUtils.isLogin(BaseApplication.baseContext)) {
                if (night)
                    return R.drawable.default_user_head_night;
                else
                    return R.drawable.default_user_head;
            } else {
                if (BaseConfig.isIxneLia8() && isSmall) {
                    if (night)
                        return R.drawable.base_person_icon_unlogin_night_small;
                    else
                        return R.drawable.base_person_icon_unlogin_small;
                } else {
                    if (night)
                        return R.drawable.base_person_icon_unlogin_night;
                    else
                        return R.drawable.base_person_icon_unlogin;
                }
            }
        } else {
            if (AccountUtils.isLogin(BaseApplication.baseContext)) {
                if (night)
                    return R.drawable.base_person_icon_pressed;
                else
                    return R.drawable.personal_defualt_login_userpic;
            } else {
                if (night)
                    return R.drawable.base_private_person_icon_unlogin;
                else
                    return R.drawable.base_person_icon_night;
            }
        }
    }


    public static void showUserIcon(Context context, ImageView imageView) {
        getUserIcon(context, imageView, false);
    }

    /**
     * 显示用户小图标
     */
    public static void showSmallUserIcon(Context context, ImageView imageView) {
        getUserIcon(context, imageView, true);
    }


    public static void showUserIcon(Context context, boolean isNight, ImageView imageView) {
        // Passes isNight on, so the default icon follows this argument rather than the global
        // night skin.
        getUserIcon(context, imageView, false, isNight);
    }

    /**
     * 显示用户图标
     */
    @Deprecated
    public static void showUserIcon(Context context, ImageView imageView, boolean isNight) {
        // Login is tested through the "loginstate" preference equal to US_NON_ANONYMOUS, not
        // AccountUtils.isLogin. A saved bitmap is circle-cropped by hand; otherwise the stored URL
        // is loaded through UIL. The night drawable is used only when the global night skin and
        // isNight are both true, and any exception is swallowed.
        try {
            if (JYB_User.getInstance(context).getInt("loginstate", JYB_AccountBase.US_UNLOGIN) == JYB_AccountBase.US_NON_ANONYMOUS) {
                Bitmap bitmap = getUserBitmap(context);
                if (bitmap != null && !bitmap.equals("")) {
                    bitmap = JImageUtil.getCircleBitmap(bitmap);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                } else {
                    String u_icon = JYB_User.getInstance(context).getUserIconUrl();
                    if (BaseConfig.IS_NIGHT_SKIN && isNight)
                        ImageLoaderUtil.loadCircleImage(u_icon, imageView, R.drawable.night_user_icon);
                    else
                        ImageLoaderUtil.loadCircleImage(u_icon, imageView, R.drawable.base_person_icon_normal);
                }
            } else {
                if (BaseConfig.IS_NIGHT_SKIN && isNight)
                    imageView.setImageResource(R.drawable.night_user_icon);
                else
                    imageView.setImageResource(R.drawable.base_person_icon_selector);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getUserIcon(Context context) {
        // Falls back to an empty string when "u_icon" has not been stored.
        String u_icon = JYB_User.getInstance(context).getString("u_icon", "");
        TextUtils.isEmpty(u_icon);
        return u_icon;
    }

    //根据userId请求后台接口获取用户图标
    public static void showUserIconByUID(Context context, String userId, ImageView imageView) {
        // Requests a 100x100 image for userId from the price server, with the current session and
        // language. String.valueOf turns a null userId into the text "null".
        String iconUrl = new UrlBuilder()
                .setHost(ServerManager.getInstance().getPriceServer())
                .setPath("/jybapp/user-settings/headimg")
                .append("uid", String.valueOf(userId))
                .append("w", String.valueOf(100))
                .append("h", String.valueOf(100))
                .append("session", JYB_User.getInstance(context).getSession())
                .append("lang", context.getString(R.string.base_language_type))
                .build();
        // The default icon acts as placeholder and error image. This path does not use the URL
        // failure counter.
        ImageLoaderUtil.displayImage(context, iconUrl, imageView, getDefUserIcon());
    }

    private static void getUserIcon(Context context, ImageView imageView, boolean isSmall) {
        try {
            int icon;
            if (isSmall) {
                icon = getDefUserIconIsHomeSmallIcon();
            } else {
                icon = getDefUserIcon();
            }
            // skipMemoryCache(false) keeps Glide's memory cache on, while DiskCacheStrategy.NONE
            // means nothing is read from or written to its disk cache.
            if (AccountUtils.isLogin(context)) {
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .error(icon)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Fills the process-wide cache lazily. If no file exists it stays null, and every
                // later call tries the file again.
                if (BaseApplication.userBitmap == null) {
                    BaseApplication.userBitmap = getUserBitmap(context);
                }

                if (BaseApplication.userBitmap != null) {
                    Glide.with(context)
                            .load(BaseApplication.userBitmap)
                            .apply(requestOptions)
                            .into(imageView);
                } else {
                    showGlideImage(context, imageView, requestOptions);
                }
            } else {
                // Glide.with(imageView) ties the load to the lifecycle of whatever hosts the view.
                Glide.with(imageView).load(icon).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from the three-argument version only in that the normal-size default icon uses the
     * given night flag.
     */
    private static void getUserIcon(Context context, ImageView imageView, boolean isSmall, boolean night) {
        try {
            int icon;
            if (isSmall) {
                icon = getDefUserIconIsHomeSmallIcon();
            } else {
                icon = getDefUserIcon(night);
            }
            if (AccountUtils.isLogin(context)) {
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .error(icon)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                if (BaseApplication.userBitmap == null) {
                    BaseApplication.userBitmap = getUserBitmap(context);
                }

                if (BaseApplication.userBitmap != null) {
                    Glide.with(context)
                            .load(BaseApplication.userBitmap)
                            .apply(requestOptions)
                            .into(imageView);
                } else {
                    showGlideImage(context, imageView, requestOptions);
                }
            } else {
                Glide.with(imageView).load(icon).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same id as getIcon(false, isNight), so a change to one table must also be made
     * in the other.
     */
    public static int getDefUserIcon(boolean isNight) {
        if (BaseApplication.isTradeBook()) {
            if (AccountUtils.isLogin(BaseApplication.baseContext)) {
                if (isNight) {
                    return R.drawable.default_user_head_night;
                } else {
                    return R.drawable.default_user_head;
                }
            } else {
                if (isNight)
                    return R.drawable.base_person_icon_unlogin_night;
                else
                    return R.drawable.base_person_icon_unlogin;
            }
        } else {
            if (AccountUtils.isLogin(BaseApplication.baseContext)) {
                if (isNight)
                    return R.drawable.base_person_icon_pressed;
                else
                    return R.drawable.personal_defualt_login_userpic;
            } else {
                if (isNight)
                    return R.drawable.base_private_person_icon_unlogin;
                else
                    return R.drawable.base_person_icon_night;
            }
        }
    }

    public static void showGlideImage(Context context, ImageView target, RequestOptions requestOptions) {
        // TextUtils.isEmpty treats null as empty. In that case the default icon loads without
        // requestOptions, so it is not circle-cropped.
        String iconUrl = BaseService.getInstance().getLoginUserIconUrl(context);
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(context)
                    .load(iconUrl)
                    .apply(requestOptions)
                    .into(target);
        } else {
            // getDefUserIcon reads the global night skin, even when the caller passed its own
            // night flag.
            int defUserIcon = getDefUserIcon();
            Glide.with(target).load(defUserIcon).into(target);
        }
    }
}
