/*
 * Holds one Path, shared through PathUtils.cache, which every trim resets and refills.
 */
package utils;

import android.graphics.Path;

/** Paths reused by the path helpers, so that trimming makes no garbage. */
public final class PathCache {
    public final Path trimmed = new Path();
}
