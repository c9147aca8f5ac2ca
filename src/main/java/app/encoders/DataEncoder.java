/*
 * Serializes a request body into the writer as compact JSON text.
 */
package app.encoders;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Writes a request body (a JSON object or array, a Map or a Collection) as JSON. */
public class DataEncoder {
    public void encode(Object value, Writer writer) throws IOException, EncodingException {
        // JSONObject.wrap turns a Map into a JSONObject and a Collection into a JSONArray; other
        // values pass through unchanged.
        Object json = value instanceof Map || value instanceof Collection ? JSONObject.wrap(value) : value;
        // Strings, numbers and null are refused, and the writer receives nothing for them.
        if (!(json instanceof JSONObject) && !(json instanceof JSONArray)) {
            throw new EncodingException("Not a JSON object or array: " + value);
        }
        writer.write(json.toString());
        // Flushing pushes the text through any buffering in the writer before the caller goes on.
        writer.flush();
    }
}
