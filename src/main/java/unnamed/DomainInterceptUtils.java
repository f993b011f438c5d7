package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.evdevan.comm.utils.shareprefe.ServerManager;

/**
 * Which web addresses the app's web views open without asking: those on the hosts of the app's own
 * servers (ServerManager) and their subdomains.
 */
public class DomainInterceptUtils {

    /** The check is always on. */
    public static boolean isInterceptEnabled() {
        return true;
    }

    public static boolean isDomainAllowed(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        ServerManager servers = ServerManager.getInstance();
        String[] own = {servers.getMainServer(), servers.getJYBServer(), servers.getH5Server(), servers.getCouldH5Server(),
                servers.getCloudServer(), servers.getCouldApiServer(), servers.getNewsServer3(), servers.getImageUrlServer()};
        for (String server : own) {
            String ownHost = hostOf(server);
            if (!TextUtils.isEmpty(ownHost) && (host.equalsIgnoreCase(ownHost) || host.toLowerCase().endsWith("." + ownHost.toLowerCase()))) {
                return true;
            }
        }
        return false;
    }

    private static String hostOf(String server) {
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        return Uri.parse(server.contains("://") ? server : "http://" + server).getHost();
    }
}
