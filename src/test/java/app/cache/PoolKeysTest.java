/*
 * Tests the pooled key classes that DeviceInfoFunctions creates: equality over their fields, exact
 * hash values, and release putting a key back on its pool's queue.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import app.device.info.DeviceInfoFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pool's keys (job 7). */
@RunWith(RobolectricTestRunner.class)
public class PoolKeysTest {
    @Test
    public void keysEqualByFieldsHashAsWrittenAndGoBackToTheirPool() {
        // The int given to DeviceInfoFunctions picks the class that createFetcher returns, as the
        // casts show: 0 ConfigKey, 1 SizeArrayKey, 2 SizeConfigKey.
        DeviceInfoFunctions pool = new DeviceInfoFunctions(0);
        ConfigKey a = (ConfigKey) pool.createFetcher();
        ConfigKey b = new ConfigKey(pool);
        a.size = b.size = 4096;
        assertEquals(a, b);
        // The hash values are pinned to exact numbers, so any change to a hash formula fails here.
        assertEquals(126976, a.hashCode());
        b.config = Bitmap.Config.ARGB_8888;
        assertNotEquals(a, b);
        SizeConfigKey c = (SizeConfigKey) new DeviceInfoFunctions(2).createFetcher();
        c.width = 100;
        c.height = 50;
        assertEquals(97650, c.hashCode());
        SizeArrayKey bytes = (SizeArrayKey) new DeviceInfoFunctions(1).createFetcher();
        SizeArrayKey ints = new SizeArrayKey(bytes.pool);
        bytes.size = ints.size = 16;
        // Keys of equal size still differ when their array classes differ.
        bytes.arrayClass = byte[].class;
        ints.arrayClass = int[].class;
        assertNotEquals(bytes, ints);
        ints.arrayClass = byte[].class;
        assertEquals(bytes, ints);
        // After release, the key must be the next one peeked from its pool's keys.
        a.release();
        assertSame(a, pool.keys.peek());
        ints.release();
        assertSame(ints, bytes.pool.keys.peek());
    }

    @Test
    public void arraySizerCountsElements() {
        // ArraySizer counts elements, not bytes: an int[4] gives 4.
        assertEquals(3, new ArraySizer(0).getSize(new byte[3]));
        assertEquals(4, new ArraySizer(1).getSize(new int[4]));
    }
}
