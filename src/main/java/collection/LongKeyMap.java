package collection;

import android.util.LongSparseArray;

/** Values by long key, kept in key order and reachable by index. */
public class LongKeyMap extends LongSparseArray<Object> {
}
