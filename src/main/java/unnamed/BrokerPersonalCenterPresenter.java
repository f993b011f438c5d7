/*
 * Builds the list of device-permission rows for a personal-center screen and styles them for the
 * current skin. A fixed map holds one prebuilt row per permission kind. collectPermissionItems
 * checks each grant in a set order and copies the granted rows into a new list through
 * addPermissionItem. applyItemStyle then sets drawable and color resources on those rows.
 * Subclasses supply click and permission-change handling, and openAppSettings sends the user to
 * the system settings page for this app.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.personalcenter.R;
import com.fennoto.module.tradecomm.bean.local.BrokerPersonalCenterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BrokerPersonalCenterPresenter extends BasePresenter2 {

    /**
     * Keys are the fixed strings that collectPermissionItems passes in. Each value is built once
     * per presenter with item type 2, so every list built from this map shares these same row
     * objects, and any change to a row, such as styling, also shows in the map.
     */
    public Map<String, BrokerPersonalCenterItem> permissionItems = new HashMap<String, BrokerPersonalCenterItem>() {{
        put("\u901a\u77e5", new BrokerPersonalCenterItem.Builder(StringResolver.getString(R.string.btrade_tongzhi),
                StringResolver.getString(R.string.btrade_tongzhi_desc), 0).setItemType(2).build());
        put("\u65e5\u5386", new BrokerPersonalCenterItem.Builder(StringResolver.getString(R.string.btrade_rili),
                StringResolver.getString(R.string.btrade_rili_desc), 0).setItemType(2).build());
        put("\u76f8\u673a\u6743\u9650", new BrokerPersonalCenterItem.Builder(StringResolver.getString(R.string.btrade_xiangjiquanxian),
                StringResolver.getString(R.string.btrade_xiangjiquanxian_desc), 0).setItemType(2).build());
        put("\u76f8\u518c\u6743\u9650", new BrokerPersonalCenterItem.Builder(StringResolver.getString(R.string.btrade_xiangcequanxian),
                StringResolver.getString(R.string.btrade_xiangcequanxian_desc), 0).setItemType(2).build());
        put("\u9ea6\u514b\u98ce\u6743\u9650", new BrokerPersonalCenterItem.Builder(StringResolver.getString(R.string.btrade_maikefengquanxian),
                StringResolver.getString(R.string.btrade_maikefengquanxian_desc), 0).setItemType(2).build());
    }};

    public BrokerPersonalCenterPresenter(AdapterHost host) {
        this.host = host;
    }

    /**
     * Returns false and leaves the list unchanged for a key that is not in permissionItems;
     * otherwise the result is whatever the list's add reports.
     */
    public boolean addPermissionItem(String permission, List items) {
        if (permissionItems.containsKey(permission)) {
            return items.add(permissionItems.get(permission));
        }
        return false;
    }

    public void applyItemStyle(List list) {
        for (BrokerPersonalCenterItem item : (List<BrokerPersonalCenterItem>) list) {
            // BaseConfig.IS_NIGHT_SKIN is read on each call, so calling this again after a skin
            // switch restyles the same rows.
            item.itemBackground = BaseConfig.IS_NIGHT_SKIN ? R.drawable.night_listview_item_click_bg : R.drawable.base_item_white_bg;
            // Logout rows get only the background; their text colors stay as they were set
            // elsewhere.
            if (!item.isLogout) {
                item.itemNameTextColor = BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_333 : R.color.skin_base_text_color_333;
                item.itemTipsTextColor = BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_666 : R.color.jyb_base_color_999;
            }

        }
    }

    public boolean hasPermission(Context context, String permission) {
        boolean bool;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Checks the grant for this app's own package; only PERMISSION_GRANTED maps to true and
        // every other result maps to false.
        int pkgMgrPermission = packageManager.checkPermission(permission, packageName);
        if (pkgMgrPermission == PackageManager.PERMISSION_GRANTED) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    /**
     * Rows are appended in a fixed order (notifications, calendar, camera, album, microphone),
     * with only the granted kinds present. With just camera and RECORD_AUDIO granted, the list
     * holds two rows in that order.
     */
    public List collectPermissionItems(final Context context) {
        ArrayList items = new ArrayList();
        //通知
        boolean isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (isEnabled) {
            addPermissionItem("\u901a\u77e5", items);
        }
        //日历
        boolean calenderPermission = hasPermission(context, Manifest.permission.READ_CALENDAR) || hasPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (calenderPermission) {
            addPermissionItem("\u65e5\u5386", items);
        }
        //相机
        boolean permission = hasPermission(context, Manifest.permission.CAMERA);
        if (permission) {
            addPermissionItem("\u76f8\u673a\u6743\u9650", items);
        }
        //相册
        permission = hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES) || hasPermission(context, Manifest.permission.READ_MEDIA_VIDEO) || hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission) {
            addPermissionItem("\u76f8\u518c\u6743\u9650", items);
        }
        //麦克风
        permission = hasPermission(context, Manifest.permission.RECORD_AUDIO);
        if (permission) {
            addPermissionItem("\u9ea6\u514b\u98ce\u6743\u9650", items);
        }
        return items;
    }

    public void openAppSettings(Context context) {
        Intent sIntent = new Intent();
        sIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI scheme points the application-details screen at this app rather than at
        // a list of apps.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        sIntent.setData(uri);
        context.startActivity(sIntent);
    }


    public abstract void onItemClick(Context context, int position, View view, BrokerPersonalCenterItem item);

    public abstract void onPermissionStateChanged(Context context, String permission);

    public AdapterHost host;
}
