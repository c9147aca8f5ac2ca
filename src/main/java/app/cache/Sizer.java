/*
 * Implementations return an int size for any pooled object passed in.
 */
package app.cache;

/**
 * Measures an object held in a pool.
 */
public interface Sizer {
    int getSize(Object obj);
}
