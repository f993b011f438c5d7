package unnamed;

import java.io.IOException;

public abstract class RecordParser {
    /**
     * Order matters: selectName returns the position of the key in this list, and the switch cases
     * below depend on that position.
     */
    public static JsonReader2.Fields fieldNames = JsonReader2.Fields.of("nm", "ind", "ks", "hd");

    public static RecordData parse(JsonReader2 reader, ParseContext parseContext) throws IOException {

        String name = null;
        int index = 0;
        boolean visible = false;
        DetailInfo detailInfo = null;

        // A key that never appears keeps its default: null name, null detail, index 0, not
        // visible. Unknown keys are skipped.
        while (reader.hasNext()) {
            int nextName = reader.selectName(fieldNames);
            switch (nextName) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    detailInfo = DetailParser.parseDetailInfo(reader, parseContext);
                    break;
                case 3:
                    visible = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new RecordData(name, index, detailInfo, visible);
    }
}
