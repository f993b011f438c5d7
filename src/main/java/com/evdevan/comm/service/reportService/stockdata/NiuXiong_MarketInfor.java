/*
 * Holds a three-level, Serializable tree of market figures kept entirely as strings. The outer
 * object carries a name, a type and a list of ListBeanX entries. Each entry carries its own name,
 * block and more strings plus exactly one ListBean of ten string fields. Nothing is parsed or
 * validated, so callers convert numbers themselves and must cope with null for any field never
 * set.
 */
package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;
import java.util.List;

public class NiuXiong_MarketInfor implements Serializable {
    /**
     * No default is assigned, so list stays null until setList or a direct assignment; the getters
     * and setters add no logic, and the public fields can be written without them.
     */
    public List<ListBeanX> list;
    public String name;
    public String type;

    public List<ListBeanX> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so instances need no outer object; it must implement Serializable for the
     * outer list to serialize together with its elements.
     */
    public static class ListBeanX implements Serializable{

        public String block;
        /**
         * Despite its name this field holds a single ListBean, not a collection, unlike the outer
         * list field.
         */
        public ListBean list;
        public String more;
        public String name;

        public String getBlock() {
            return block;
        }

        public ListBean getList() {
            return list;
        }

        public String getMore() {
            return more;
        }

        public String getName() {
            return name;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Innermost level; all ten values are raw strings, so an empty or non-numeric value passes
         * through untouched.
         */
        public static class ListBean implements Serializable{

            public String IndexPrvClose;
            public String LastDate;
            public String N_High;
            public String N_Low;
            public String SecMaxHighNZS;
            public String SecMaxHighXZS;
            public String TotalNZS;
            public String TotalXZS;
            public String X_High;
            public String X_Low;

            public String getIndexPrvClose() {
                return IndexPrvClose;
            }

            public String getLastDate() {
                return LastDate;
            }

            public String getN_High() {
                return N_High;
            }

            public String getN_Low() {
                return N_Low;
            }

            public String getSecMaxHighNZS() {
                return SecMaxHighNZS;
            }

            public String getSecMaxHighXZS() {
                return SecMaxHighXZS;
            }

            public String getTotalNZS() {
                return TotalNZS;
            }

            public String getTotalXZS() {
                return TotalXZS;
            }

            public String getX_High() {
                return X_High;
            }

            public String getX_Low() {
                return X_Low;
            }

            /**
             * Parameter names mirror the capitalised field names, so the this. prefix is needed to
             * reach the field instead of the parameter.
             */
            public void setIndexPrvClose(String IndexPrvClose) {
                this.IndexPrvClose = IndexPrvClose;
            }

            public void setLastDate(String LastDate) {
                this.LastDate = LastDate;
            }

            public void setN_High(String N_High) {
                this.N_High = N_High;
            }

            public void setN_Low(String N_Low) {
                this.N_Low = N_Low;
            }

            public void setSecMaxHighNZS(String SecMaxHighNZS) {
                this.SecMaxHighNZS = SecMaxHighNZS;
            }

            public void setSecMaxHighXZS(String SecMaxHighXZS) {
                this.SecMaxHighXZS = SecMaxHighXZS;
            }

            public void setTotalNZS(String TotalNZS) {
                this.TotalNZS = TotalNZS;
            }

            public void setTotalXZS(String TotalXZS) {
                this.TotalXZS = TotalXZS;
            }

            public void setX_High(String X_High) {
                this.X_High = X_High;
            }

            public void setX_Low(String X_Low) {
                this.X_Low = X_Low;
            }
        }
    }
}
