/* Stand-in for Glide's shrunk URI loader: file, content and android.resource URIs to their fetcher. */
package w2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

import java.util.Arrays;

public class i0_2 implements x_2 {
    public final LocalUriFetcherFactory a;

    public i0_2(LocalUriFetcherFactory factory) {
        this.a = factory;
    }

    @Override
    public e_2 a(Object model) {
        if (model instanceof Uri && Arrays.asList("file", "content", "android.resource").contains(((Uri) model).getScheme())) {
            return a.build((Uri) model);
        }
        return null;
    }
}
