/*
 * Holds one static Context shared by all readers; it stays null until something assigns it.
 */
package deviceinfo;

import android.content.Context;

/**
 * The context that the device-info handles read the device through.
 */
public abstract class DeviceInfoExtractor {
    public static Context context;
}
