/*
 * Maps a price to a step size by price band, using one table per spread-type code with a buy and a
 * sell variant of each. getSpreadtype is the entry point and picks the table from the action and
 * the code. Every table first rounds the price to four decimals, then walks its bands from low to
 * high. Buy variants close each band at its top (low < p ≤ high) and sell variants at its bottom
 * (low ≤ p < high). So a price exactly on a boundary gets the lower band's step when buying and
 * the higher band's step when selling.
 */
package com.evdevan.comm.utils;

import android.text.TextUtils;

public class HKFullTickUtils {


    /**
     * Table for code "01" and, when buying, for any unknown code. Up to 0.01 gives 0, then 0.001,
     * then 0.005, then 0.01 up to 20, 0.02 up to 50, 0.05 up to 100, and so on up to 5 above 5000.
     * For example, 20 gives 0.01 here but 0.02 in getPartASell.
     */
    private static double getPartA(double price) {
        // Rounds half up to four decimals through an int cast: 0.250049 becomes 2500.99, truncates
        // to 2500, and gives 0.25, which stays in the 0.001 band. Products above Integer.MAX_VALUE
        // saturate the cast, giving 214748.3647, which still lands in the top band. Negative
        // prices truncate toward zero and fall into the 0 band.
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price <= 0.01) {
            return 0;
        } else if (price > 0.01 && price <= 0.25) {
            return 0.001;
        } else if (price > 0.25 && price <= 0.5) {
            return 0.005;
        } else if (price > 0.5 && price <= 20) {
            return 0.01;
        } else if (price > 20 && price <= 50) {
            return 0.02;
        } else if (price > 50 && price <= 100) {
            return 0.05;
        } else if (price > 100 && price <= 200) {
            return 0.1;
        } else if (price > 200 && price <= 500) {
            return 0.2;
        } else if (price > 500 && price <= 1000) {
            return 0.5;
        } else if (price > 1000 && price <= 2000) {
            return 1;
        } else if (price > 2000 && price <= 5000) {
            return 2;
        } else {
            return 5;
        }
    }

    /**
     * Sell side of getPartA with the same steps, but each band includes its lower edge, so 0.01
     * already yields 0.001 and exactly 5000 yields 5 instead of 2.
     */
    private static double getPartASell(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price < 0.01) {
            return 0;
        } else if (price >= 0.01 && price < 0.25) {
            return 0.001;
        } else if (price >= 0.25 && price < 0.5) {
            return 0.005;
        } else if (price >= 0.5 && price < 20) {
            return 0.01;
        } else if (price >= 20 && price < 50) {
            return 0.02;
        } else if (price >= 50 && price < 100) {
            return 0.05;
        } else if (price >= 100 && price < 200) {
            return 0.1;
        } else if (price >= 200 && price < 500) {
            return 0.2;
        } else if (price >= 500 && price < 1000) {
            return 0.5;
        } else if (price >= 1000 && price < 2000) {
            return 1;
        } else if (price >= 2000 && price < 5000) {
            return 2;
        } else {
            return 5;
        }
    }

    /**
     * Table for code "04": the 0.01 step stops at 10, 0.02 covers 10 to 20, 0.05 covers 20 to 100,
     * and everything above 1000 gets 1, with no larger steps.
     */
    private static double getPartC(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price <= 0.01) {
            return 0;
        } else if (price > 0.01 && price <= 0.25) {
            return 0.001;
        } else if (price > 0.25 && price <= 0.5) {
            return 0.005;
        } else if (price > 0.5 && price <= 10) {
            return 0.01;
        } else if (price > 10 && price <= 20) {
            return 0.02;
        } else if (price > 20 && price <= 100) {
            return 0.05;
        } else if (price > 100 && price <= 200) {
            return 0.1;
        } else if (price > 200 && price <= 500) {
            return 0.2;
        } else if (price > 500 && price <= 1000) {
            return 0.5;
        } else {
            return 1;
        }
    }

    /**
     * Sell side of getPartC; exactly 10 gives 0.02 here against 0.01 in getPartC, and 1000 gives 1
     * against 0.5.
     */
    private static double getPartCSell(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price < 0.01) {
            return 0;
        } else if (price >= 0.01 && price < 0.25) {
            return 0.001;
        } else if (price >= 0.25 && price < 0.5) {
            return 0.005;
        } else if (price >= 0.5 && price < 10) {
            return 0.01;
        } else if (price >= 10 && price < 20) {
            return 0.02;
        } else if (price >= 20 && price < 100) {
            return 0.05;
        } else if (price >= 100 && price < 200) {
            return 0.1;
        } else if (price >= 200 && price < 500) {
            return 0.2;
        } else if (price >= 500 && price < 1000) {
            return 0.5;
        } else {
            return 1;
        }
    }

    /**
     * Table for code "05", and public unlike the other tables. It has finer steps at low prices
     * (0.001 up to 1, 0.002 up to 5, 0.005 up to 10) and tops out at 1 above 2000. For example,
     * 3.2 falls in (1, 5] and yields 0.002.
     */
    public static double getPartD(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price <= 0.01) {
            return 0;
        } else if (price > 0.01 && price <= 1) {
            return 0.001;
        } else if (price > 1 && price <= 5) {
            return 0.002;
        } else if (price > 5 && price <= 10) {
            return 0.005;
        } else if (price > 10 && price <= 20) {
            return 0.01;
        } else if (price > 20 && price <= 100) {
            return 0.02;
        } else if (price > 100 && price <= 200) {
            return 0.05;
        } else if (price > 200 && price <= 500) {
            return 0.1;
        } else if (price > 500 && price <= 1000) {
            return 0.2;
        } else if (price > 1000 && price <= 2000) {
            return 0.5;
        } else {
            return 1;
        }
    }

    /**
     * Sell side of getPartD; exactly 1 returns 0.002 here rather than the buy side's 0.001.
     */
    public static double getPartDSell(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price < 0.01) {
            return 0;
        } else if (price >= 0.01 && price < 1) {
            return 0.001;
        } else if (price >= 1 && price < 5) {
            return 0.002;
        } else if (price >= 5 && price < 10) {
            return 0.005;
        } else if (price >= 10 && price < 20) {
            return 0.01;
        } else if (price >= 20 && price < 100) {
            return 0.02;
        } else if (price >= 100 && price < 200) {
            return 0.05;
        } else if (price >= 200 && price < 500) {
            return 0.1;
        } else if (price >= 500 && price < 1000) {
            return 0.2;
        } else if (price >= 1000 && price < 2000) {
            return 0.5;
        } else {
            return 1;
        }
    }

    /**
     * Table for code "06": matches getPartC up to 1000, then continues like getPartA with 1 up to
     * 2000, 2 up to 5000 and 5 above.
     */
    private static double getPartE(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price <= 0.01) {
            return 0;
        } else if (price > 0.01 && price <= 0.25) {
            return 0.001;
        } else if (price > 0.25 && price <= 0.5) {
            return 0.005;
        } else if (price > 0.5 && price <= 10) {
            return 0.01;
        } else if (price > 10 && price <= 20) {
            return 0.02;
        } else if (price > 20 && price <= 100) {
            return 0.05;
        } else if (price > 100 && price <= 200) {
            return 0.1;
        } else if (price > 200 && price <= 500) {
            return 0.2;
        } else if (price > 500 && price <= 1000) {
            return 0.5;
        } else if (price > 1000 && price <= 2000) {
            return 1;
        } else if (price > 2000 && price <= 5000) {
            return 2;
        } else {
            return 5;
        }
    }

    /**
     * Sell side of getPartE; for example, 100 yields 0.1 here and 0.05 in getPartE.
     */
    private static double getPartESell(double price) {
        price = (int) (price * 10000 + 0.5) / 10000.0;
        if (price < 0.01) {
            return 0;
        } else if (price >= 0.01 && price < 0.25) {
            return 0.001;
        } else if (price >= 0.25 && price < 0.5) {
            return 0.005;
        } else if (price >= 0.5 && price < 10) {
            return 0.01;
        } else if (price >= 10 && price < 20) {
            return 0.02;
        } else if (price >= 20 && price < 100) {
            return 0.05;
        } else if (price >= 100 && price < 200) {
            return 0.1;
        } else if (price >= 200 && price < 500) {
            return 0.2;
        } else if (price >= 500 && price < 1000) {
            return 0.5;
        } else if (price >= 1000 && price < 2000) {
            return 1;
        } else if (price >= 2000 && price < 5000) {
            return 2;
        } else {
            return 5;
        }
    }

    /**
     * @param action               0买 1卖
     * @param spreadtypeOriginName 价差类型
     * @param price                当前价格
     */
    public static double getSpreadtype(int action, String spreadtypeOriginName, double price) {
        // Action 0 uses the buy tables, action 1 the sell tables, and any other action falls
        // through to return 0. TextUtils.equals treats a null code as unequal to each literal, so
        // null, like any unlisted code, takes the final else and uses table A.
        if (action == 0) {
            if (TextUtils.equals("01", spreadtypeOriginName)) {
                return getPartA(price);

            } else if (TextUtils.equals("04", spreadtypeOriginName)) {
                return getPartC(price);

            } else if (TextUtils.equals("03", spreadtypeOriginName)) {
                // Code "03" ignores the price and returns a fixed 0.05 on both sides.
                return 0.05;

            } else if (TextUtils.equals("05", spreadtypeOriginName)) {
                return getPartD(price);

            } else if (TextUtils.equals("06", spreadtypeOriginName)) {
                return getPartE(price);

            } else {
                return getPartA(price);

            }
        } else if (action == 1) {
            if (TextUtils.equals("01", spreadtypeOriginName)) {
                return getPartASell(price);

            } else if (TextUtils.equals("04", spreadtypeOriginName)) {
                return getPartCSell(price);

            } else if (TextUtils.equals("03", spreadtypeOriginName)) {
                return 0.05;

            } else if (TextUtils.equals("05", spreadtypeOriginName)) {
                return getPartDSell(price);

            } else if (TextUtils.equals("06", spreadtypeOriginName)) {
                return getPartESell(price);

            } else {
                return getPartASell(price);

            }
        }
        return 0;
    }


}
