package com.fennoto.module.dataservice.http.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the new-stock home page (/jybapp/NewStockService/GetNewStockHomePage) as the IPO
 * centre reads it: the stocks open for subscription, listing and listed, each with its offer
 * price range, the capital of one lot, the days left and the allotment results date.
 */
public class EipoNewStockHomeResponse extends BaseResponseBean {
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ApplystocksBean> applystocks = new ArrayList<>();
        private List<ListingstocksBean> listingstocks = new ArrayList<>();
        private List<ListedstocksBean> listedstocks = new ArrayList<>();

        public List<ApplystocksBean> getApplystocks() {
            return applystocks;
        }

        public List<ListingstocksBean> getListingstocks() {
            return listingstocks;
        }

        public List<ListedstocksBean> getListedstocks() {
            return listedstocks;
        }

        /** A new stock of one of the lists; code is the app code ("E02599"). */
        public static class StockBean implements Serializable {
            private String code;
            private String name;
            private IpopriceBean ipoprice = new IpopriceBean();
            private String minimumcapital;
            private String leftdays;
            private String resultdate;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public IpopriceBean getIpoprice() {
                return ipoprice;
            }

            public String getMinimumcapital() {
                return minimumcapital;
            }

            public String getLeftdays() {
                return leftdays;
            }

            public String getResultdate() {
                return resultdate;
            }
        }

        public static class ApplystocksBean extends StockBean {
            private String subscribedActual;

            public String getSubscribedActual() {
                return subscribedActual;
            }
        }

        public static class ListingstocksBean extends StockBean {
        }

        public static class ListedstocksBean extends StockBean {
        }

        public static class IpopriceBean implements Serializable {
            private String floor;
            private String ceiling;

            public String getFloor() {
                return floor;
            }

            public String getCeiling() {
                return ceiling;
            }
        }
    }
}
