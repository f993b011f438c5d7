package unnamed;

import com.google.gson.JsonElement;

/** The detail of a record (its "ks" value), kept as read. */
public class DetailInfo {
    public final JsonElement value;

    public DetailInfo(JsonElement value) {
        this.value = value;
    }
}
