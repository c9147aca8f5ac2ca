/* Stand-in for Glide's shrunk asset fetcher factory. */
package w2;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface y_2 {
    e_2 x(AssetManager assets, String path);
}
