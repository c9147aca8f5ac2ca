/*
 * Declares how a bitmap pool stores, finds, sizes and evicts Bitmaps, and how it names a bitmap or
 * a requested width, height and config as a key string.
 */
package app.cache;

import android.graphics.Bitmap;

public interface LruPoolStrategy {
    Bitmap get(int width, int height, Bitmap.Config config);

    String getBitmapKey(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    Bitmap removeLast();

    void put(Bitmap bitmap);

    String getKey(int width, int height, Bitmap.Config config);
}
