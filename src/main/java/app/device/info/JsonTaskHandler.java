package app.device.info;

import logging.AppLogger;

/**
 * Bridge action handler over a target chosen by kind. Kind 3 takes the engine's sample-upload
 * requests for the upload queue; the upload server is not part of this program, so they are
 * logged.
 */
public final class JsonTaskHandler implements ActionHandler {
    public final int kind;
    public final Object target;

    public JsonTaskHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(String json, StringResultSetter done) {
        switch (this.kind) {
            default:
                AppLogger.log(4, "ZUpload", "upload request " + json);
        }
    }
}
