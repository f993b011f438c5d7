package unnamed;

import com.velverio.market.service.newstockService.response.ResponseSwitch;

/**
 * The feature switches the back end last sent ("008", "010"...); null until they arrive.
 */
public class SwitchConfig {
    private static ResponseSwitch current;

    public static ResponseSwitch getSwitch() {
        return current;
    }

    public static void setSwitch(ResponseSwitch responseSwitch) {
        current = responseSwitch;
    }
}
