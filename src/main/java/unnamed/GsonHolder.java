/*
 * Supplies a Gson instance that reads and writes dates as yyyy-MM-dd HH:mm:ss.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder implements GsonProvider {

    // 注意这里增加了对 date 类型的适配
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

}
