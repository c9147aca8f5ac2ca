/*
 * kind and h are fixed at construction; the no-argument and one-argument constructors pass 0 and
 * null. Both factory methods return null unless overridden, so callers must handle null. keys is
 * the only mutable state.
 */
package base;

import java.util.ArrayDeque;

import app.cache.CacheKey;
import operations.ListOperation;

/**
 * Base of the SDK's modules (reached as view. and p0.BaseCanvasView too). h holds what a module
 * works on: kind 3 gives it a Context, kind 5 a List, kind 6 nothing. It is also the pool that
 * released keys go back to.
 */
public class BaseCanvasView {
    public final int kind;
    public final Object h;
    public final ArrayDeque<CacheKey> keys = new ArrayDeque<>();

    public BaseCanvasView() {
        this(0, null);
    }

    public BaseCanvasView(int kind) {
        this(kind, null);
    }

    public BaseCanvasView(int kind, Object h) {
        this.kind = kind;
        this.h = h;
    }

    /** The operation over h; modules that have one override it. */
    public ListOperation createHandler() {
        return null;
    }

    /** A new key of this pool's type; pools override it. */
    public CacheKey createFetcher() {
        return null;
    }

    /** Takes a released key back, keeping at most 20. */
    public final void offer(CacheKey key) {
        // Once 20 keys are held, a further released key is simply not kept. Below the cap,
        // ArrayDeque rejects a null key with NullPointerException.
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
