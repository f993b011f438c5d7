package unnamed;

import android.content.Context;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home menu icons last saved for the user (ResponseHomeIconList.DataBean.ListBean), shared by
 * the home page and the menu editor; and the entry from the home icons and cards into a
 * trading-circle chat room (the room's H5 page).
 */
public class SavedIconCache {
    public static List icons = new ArrayList();

    public static void openChatRoom(Context context, String chatRoomId, String chatRoomName, String chatRoomCode) {
        String host = ServerManager.getInstance(context).getCouldH5Server();
        if (!host.endsWith("/")) {
            host = host.concat("/");
        }
        BaseRouteConfig.startWebViewActivity(host + "tradingCircle/room?hideNavBar=1&chatRoomId=" + chatRoomId
                + "&chatRoomCode=" + chatRoomCode, chatRoomName);
    }
}
