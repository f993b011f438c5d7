package unnamed;

import java.io.IOException;

/** Reads one value of type V from the reader; scale multiplies any size it holds. */
public interface ValueParser<V> {

    V parse(JsonReader2 reader, float scale) throws IOException;
}
