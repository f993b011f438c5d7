package unnamed;

import java.io.IOException;

/** Reads the detail value of a record. */
public final class DetailParser {

    private DetailParser() {
    }

    /** Reads the next value whole, whatever its shape. */
    public static DetailInfo parseDetailInfo(JsonReader2 reader, ParseContext parseContext) throws IOException {
        return new DetailInfo(reader.nextValue());
    }
}
