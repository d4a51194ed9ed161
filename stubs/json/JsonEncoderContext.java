// Stand-in for the JSON encoder context.
package json;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsonEncoderContext {
    public final Writer writer;
    final Map objectEncoders;
    final Map valueEncoders;
    final Function fallbackEncoder;
    final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Function fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void encode(Object value) throws IOException {
        writer.write(toJson(value).toString());
    }

    public void finish() throws IOException {
        writer.flush();
    }

    Object toJson(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value == null ? JSONObject.NULL : value;
        }
        Function encoder = (Function) valueEncoders.getOrDefault(value.getClass(), objectEncoders.get(value.getClass()));
        if (encoder != null) {
            return toJson(encoder.apply(value));
        }
        if (value instanceof Map) {
            LinkedHashMap<String, Object> fields = new LinkedHashMap<>();
            // A map key that is not a String goes through String.valueOf in this stub, unlike
            // firebase-encoders-json, which throws EncodingException for such keys.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    fields.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                }
            }
            return new JSONObject(fields);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        if (fallbackEncoder == null) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return toJson(fallbackEncoder.apply(value));
    }
}
