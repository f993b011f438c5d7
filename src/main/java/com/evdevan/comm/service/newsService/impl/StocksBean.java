/*
 * Serializable stock entry attached to a news item, with every field held as text.
 */
package com.evdevan.comm.service.newsService.impl;

import java.io.Serializable;

public class StocksBean implements Serializable {


    /**
     * code : 1#688152
     * name : 麒麟信安
     * zdf : 20.02
     */

    public String code = "";
    public String name = "";
    public String zdf = "";
    /**
     * Capitalized, so it matches a JSON key spelled "Type" exactly.
     */
    public String Type = "";


}
