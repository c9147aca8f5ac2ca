/*
 * release is the only method; a holder calls it once it is finished with the key.
 */
package app.cache;

/**
 * A key that a pool hands out and takes back.
 */
public interface CacheKey {
    void release();
}
