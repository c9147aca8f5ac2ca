package app.cache;

/**
 * A pooled lookup key; release() gives it back to its pool.
 */
public interface Key extends CacheKey {
}
