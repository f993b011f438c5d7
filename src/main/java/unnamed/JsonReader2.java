package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

/**
 * Streaming JSON reader over Gson's JsonReader. Fields lets a parser turn the next key into a
 * position in a fixed list of keys and switch on it.
 */
public class JsonReader2 {

    public enum JsonToken2 {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL,
        END_DOCUMENT
    }

    /** The keys a parser knows, in the order its switch cases expect. */
    public static final class Fields {
        final List<String> names;

        private Fields(List<String> names) {
            this.names = names;
        }

        public static Fields of(String... names) {
            return new Fields(Arrays.asList(names));
        }
    }

    private final JsonReader reader;

    public JsonReader2(Reader in) {
        reader = new JsonReader(in);
    }

    public JsonToken2 peek() throws IOException {
        return JsonToken2.valueOf(reader.peek().name());
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    /** Reads the next key: its position in fields, or -1 for a key not there (skip its value). */
    public int selectName(Fields fields) throws IOException {
        return fields.names.indexOf(reader.nextName());
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    /** Reads the next value whole: an object, array or single value. */
    public JsonElement nextValue() throws IOException {
        return JsonParser.parseReader(reader);
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }
}
