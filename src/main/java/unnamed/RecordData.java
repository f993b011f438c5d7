package unnamed;

/** A record read by RecordParser: its name ("nm"), index ("ind"), detail ("ks") and visibility ("hd"). */
public class RecordData {
    public final String name;
    public final int index;
    public final DetailInfo detailInfo;
    public final boolean visible;

    public RecordData(String name, int index, DetailInfo detailInfo, boolean visible) {
        this.name = name;
        this.index = index;
        this.detailInfo = detailInfo;
        this.visible = visible;
    }
}
