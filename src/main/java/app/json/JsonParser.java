/*
 * Turns a complete JSON response body into one immutable value, the wait before the next request
 * in milliseconds.
 */
package app.json;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the log backend's JSON answer; a missing wait is 0. */
public final class JsonParser {
    public final long nextRequestWaitMillis;

    private JsonParser(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static JsonParser parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        // readLine drops line breaks, so the lines are joined directly; in JSON a break between
        // tokens is only whitespace.
        for (String line; (line = reader.readLine()) != null; ) {
            text.append(line);
        }
        try {
            // optLong gives 0 for a missing or non-numeric field, while a body of
            // {"nextRequestWaitMillis":1500} gives 1500.
            return new JsonParser(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            // A body that is not a JSON object becomes an IOException, so callers handle it like a
            // read failure.
            throw new IOException("Malformed response", e);
        }
    }
}
