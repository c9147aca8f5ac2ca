/* Stand-in for Glide's UriLoader.LocalUriFetcherFactory. */
package w2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface LocalUriFetcherFactory {
    e_2 build(Uri uri);
}
