/*
 * Classifies security codes by their leading characters. The first char must equal one of the
 * market constants from ReportBase, and the next two or three digits pick the category. Within
 * either market the four tests match disjoint prefixes, so a code passes at most one of them. Null
 * or too-short codes fail every test.
 */
package com.evdevan.comm.service.reportService.stockdata;

import com.evdevan.comm.service.reportService.ReportBase;

public class WrapperStockAPI {
    // 判断是否为B股
    public static boolean isBStock(String code){
        // Four characters are read, so shorter codes return false before any indexing.
        if(code!=null && code.length()>=4){
            char c1= code.charAt(0);
            char c2= code.charAt(1);
            char c3= code.charAt(2);
            char c4= code.charAt(3);
            // For example, the SZ market char followed by 200 passes, as does the SH market char
            // followed by any 9.
            if(c1== ReportBase.TTK_MARKET_TYPE_SZ){
                if(c2=='2' && c3 == '0'&& c4 =='0'){
                    return  true;
                }
            }else if(c1== ReportBase.TTK_MARKET_TYPE_SH){
                if(c2=='9'){
                    return  true;
                }
            }
        }
        return  false;
    }

    public static boolean isFund(String code){
        // Only three characters are needed here, so a three-char code can match.
        if(code!=null && code.length()>=3){
            char c1= code.charAt(0);
            char c2= code.charAt(1);
            char c3= code.charAt(2);
            if(c1== ReportBase.TTK_MARKET_TYPE_SZ){
                if(c2=='1'&& (c3=='5'|| c3=='6' || c3=='8')){
                    return  true;
                }
            }else if(c1== ReportBase.TTK_MARKET_TYPE_SH){
                if(c2=='5'&& (c3=='0'|| c3=='1'||c3=='2')){
                    return  true;
                }

            }
        }
        return  false;
    }

    public static boolean isWarrant(String code){
        //深圳权证：030,031,032,038,039
        //上海权证：58
        if(code!=null && code.length()>=4){
            char c1= code.charAt(0);
            char c2= code.charAt(1);
            char c3= code.charAt(2);
            char c4= code.charAt(3);

            // Four characters are required even though the SH branch examines only two.
            if(c1== ReportBase.TTK_MARKET_TYPE_SZ){
                if(c2=='0'&&c3=='3'&&(c4=='0'||c4=='1'||c4=='2'||c4=='8'||c4=='9')){
                    return  true;
                }
            }else if(c1== ReportBase.TTK_MARKET_TYPE_SH){
                if(c2=='5'&&c3=='8'){
                    return  true;
                }
            }
        }
        return  false;
    }



    public static boolean isZaiQuan(String code){
        // The SZ branch looks at three characters, yet a code must still be at least four long.
        if(code!=null && code.length()>=4){
            char c1= code.charAt(0);
            char c2= code.charAt(1);
            char c3= code.charAt(2);
            char c4= code.charAt(3);
            //深圳：10, 11, 12, 13
            //上海：009, 01, 12, 10, 11, 20
            if(c1== ReportBase.TTK_MARKET_TYPE_SZ){
                if(c2=='1'&& (c3=='0'||c3=='1'||c3=='2'||c3=='3')){
                    return  true;
                }
            }else if(c1== ReportBase.TTK_MARKET_TYPE_SH){
                // Only the 009 case uses the fourth character; the other five prefixes match on
                // two digits after the market char.
                if( (c2=='0'&&c3=='0'&&c4=='9')
                        ||(c2=='0'&&c3=='1')
                        ||(c2=='1'&&c3=='2')
                        ||(c2=='1'&&c3=='0')
                        ||(c2=='1'&&c3=='1')
                        ||(c2=='2'&&c3=='0')
                ){
                    return  true;
                }
            }
        }
        return  false;
    }
}
