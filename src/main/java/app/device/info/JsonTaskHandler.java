/*
 * Runs one engine request given as JSON text; only kind 2 hands an answer back through done, as
 * JSON text.
 */
package app.device.info;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

/**
 * Bridge action handler over a target chosen by kind. Kind 3 takes the engine's sample-upload
 * requests for the upload queue; the upload server is not part of this program, so they are
 * logged. Kind 2 answers the engine's app-info request for a package (and version) from the
 * DeviceInfoFunctions target.
 */
public final class JsonTaskHandler implements ActionHandler {
    public final int kind;
    public final Object target;

    public JsonTaskHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(String json, StringResultSetter done) throws JSONException {
        switch (this.kind) {
            case 2:
                // A malformed request throws JSONException to the caller before done is called.
                JSONObject request = new JSONObject(json);
                done.accept(((DeviceInfoFunctions) this.target).getPackageInfoJson(
                        request.optString("packageName", null), request.optString("versionName", null)).toString());
                return;
            default:
                // This branch never calls done.
                AppLogger.log(4, "ZUpload", "upload request " + json);
        }
    }
}
