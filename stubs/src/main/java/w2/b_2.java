/* Stand-in for Glide's shrunk asset URI loader: file:///android_asset/<path> to the asset's fetcher. */
package w2;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public class b_2 implements x_2 {
    public final AssetManager a;
    public final AssetFetcherFactory b;

    public b_2(AssetManager assets, AssetFetcherFactory factory) {
        this.a = assets;
        this.b = factory;
    }

    @Override
    public e_2 a(Object model) {
        if (model instanceof Uri) {
            Uri uri = (Uri) model;
            if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                    && "android_asset".equals(uri.getPathSegments().get(0))) {
                return b.buildFetcher(a, uri.toString().substring("file:///android_asset/".length()));
            }
        }
        return null;
    }
}
