/*
 * Lookup key made of a size and a Bitmap.Config, taken from and handed back to the keyPool given
 * at construction. Callers fill the public fields after obtaining a key, and release() offers the
 * key back to that pool, so a released key may be refilled and should not be kept.
 */
package app.cache;

import android.graphics.Bitmap;

import util.Equality;

import app.device.info.DeviceInfoFunctions;

public final class ConfigKey implements Key {
    public Bitmap.Config config;
    public final DeviceInfoFunctions pool;
    public int size;

    public ConfigKey(DeviceInfoFunctions keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        // Two keys match only when both the size and the config agree.
        if (this.size == configKey.size && Equality.areEqual(this.config, configKey.config)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int configHash;
        // The size is scaled by 31 before the config hash is added, so size 4 with a null config
        // hashes to 4 * 31 + 0 = 124.
        int result = this.size * 31;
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
        // The text form comes from KeyFormatter, the same formatter used for describing size and
        // config pairs.
        return KeyFormatter.describe(this.size, this.config);
    }
}
