/*
 * Holds one order for display: the raw OrderInfoResp, list-level id, type, status and date strings
 * defaulting to "", and a list of items.
 */
package unnamed;

import com.fennoto.module.dataservice.socket.response.OrderInfoResp;

import java.util.ArrayList;
import java.util.List;

public class OrderForm {
    public OrderInfoResp orderInfo;
    public List items = new ArrayList();
    public String orderStatus = "";
    public String orderId = "";
    public String orderType = "";
    public String orderDate = "";

    /**
     * One row of order detail; extraA and extraB stay "" unless the seven-argument constructor
     * supplies them.
     */
    public static class Detail {
        public String code;
        public String extraB = "";
        public String extraA = "";
        public String title;
        public String state;
        public String kind;
        public String time;

        /**
         * The argument order (title, code, time, kind, state) differs from the field declaration
         * order.
         */
        public Detail(String title, String code, String time, String kind, String state) {
            this.title = title;
            this.code = code;
            this.time = time;
            this.kind = kind;
            this.state = state;
        }

        public Detail(String title, String code, String time, String kind, String state, String extraA, String extraB) {
            this.title = title;
            this.code = code;
            this.time = time;
            this.kind = kind;
            this.state = state;
            this.extraA = extraA;
            this.extraB = extraB;
        }
    }
}
