package unnamed;

import com.evdevan.comm.utils.shareprefe.ServerManager;

/**
 * The H5 page of the simulated AI-IPO trading ("convert more" on the chart), on the cloud H5 host.
 */
public class AipoSimulateH5Url {
    public static final String PATH = "/aipo/simulate";

    public static String getUrl() {
        return ServerManager.getInstance().getFinalCouldH5Server() + PATH;
    }
}
