/*
 * Lookup key made of an array length and the array's class, taken from and returned to the keyPool
 * passed in. Callers set size and arrayClass after obtaining one, and release() offers it back to
 * that pool, so it should not be kept after release.
 */
package app.cache;

import app.device.info.DeviceInfoFunctions;

public final class SizeArrayKey implements Key {
    public Class arrayClass;
    public final DeviceInfoFunctions pool;
    public int size;

    public SizeArrayKey(DeviceInfoFunctions keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SizeArrayKey)) {
            return false;
        }
        SizeArrayKey sizeArrayKey = (SizeArrayKey) obj;
        // Classes are compared with ==, so byte[] and int[] keys of the same size are different
        // keys.
        if (this.size == sizeArrayKey.size && this.arrayClass == sizeArrayKey.arrayClass) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int classHash;
        // For size 8 the hash is 8 * 31 = 248 plus the class's hash code, or plus 0 when
        // arrayClass is null.
        int result = this.size * 31;
        Class cls = this.arrayClass;
        if (cls != null) {
            classHash = cls.hashCode();
        } else {
            classHash = 0;
        }
        return result + classHash;
    }

    @Override
    public final String toString() {
        // The text shows the size followed by the array class.
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
