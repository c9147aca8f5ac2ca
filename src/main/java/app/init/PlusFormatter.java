package app.init;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import org.json.JSONArray;

import app.device.info.JsScope;
import app.device.info.JsonFunction;

/**
 * Formula function that always returns "+", whatever JSON arguments it is given.
 */
public final class PlusFormatter implements JsonFunction {
    @Override
    public final Object call(JSONArray jsonArray) {
        JsScope scope = Previously_2.h;
        jsonArray.toString();
        return "+";
    }
}
