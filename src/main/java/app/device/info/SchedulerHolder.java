/*
 * Static holder for a shared scheduled executor, which starts null, and a raw listener list.
 * Loading the class runs Previously_2.j(null) once.
 */
package app.device.info;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public abstract class SchedulerHolder {
    public static ScheduledExecutorService executor;
    public static ArrayList listeners = new ArrayList();

    static {
        Previously_2.j(null);
    }
}
