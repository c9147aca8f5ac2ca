/*
 * Lookup key made of width, height and Bitmap.Config, drawn from and released back to the keyPool
 * given at construction. Callers set the three public fields after obtaining a key, and release()
 * offers the key back to that pool, so it should not be used afterwards.
 */
package app.cache;

import android.graphics.Bitmap;

import app.device.info.DeviceInfoFunctions;
import format.BitmapKeys;

public final class SizeConfigKey implements Key {
    public Bitmap.Config config;
    public int height;
    public final DeviceInfoFunctions pool;
    public int width;

    public SizeConfigKey(DeviceInfoFunctions keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey sizeConfigKey = (SizeConfigKey) obj;
        // Config is compared with ==, which matches equals for enum constants and treats two null
        // configs as equal.
        if (this.width == sizeConfigKey.width && this.height == sizeConfigKey.height && this.config == sizeConfigKey.config) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int configHash;
        // Width and height are folded in with factor 31: width 2, height 3 gives ((2 * 31) + 3) *
        // 31 = 2015 before the config hash is added.
        int result = ((this.width * 31) + this.height) * 31;
        Bitmap.Config config = this.config;
        if (config != null) {
            configHash = config.hashCode();
        } else {
            configHash = 0;
        }
        return result + configHash;
    }

    @Override
    public final String toString() {
        // Formatting is delegated to BitmapKeys.describe with the same three fields.
        return BitmapKeys.describe(this.width, this.height, this.config);
    }
}
