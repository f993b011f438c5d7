package unnamed;

import com.evdevan.comm.utils.shareprefe.ServerManager;

/**
 * The simulated-AIPO H5 page on the cloud H5 host, shown to users without the AIPO membership.
 */
public class AipoSimulateH5Url {

    public static String getUrl() {
        String host = ServerManager.getInstance().getCouldH5Server();
        if (!host.endsWith("/")) {
            host = host.concat("/");
        }
        return host + "aiporecord/simulate.html?hideNavBar=1";
    }
}
