/*
 * An empty BaseCanvasView subclass whose class loading converts five minutes to milliseconds and
 * discards the result.
 */
package app.device.info;

import java.util.concurrent.TimeUnit;

import base.BaseCanvasView;

public final class ScheduleConfig extends BaseCanvasView {
    static {
        TimeUnit.MINUTES.toMillis(5L);
    }
}
