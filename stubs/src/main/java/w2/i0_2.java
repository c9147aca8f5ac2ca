/* Stand-in for Glide's shrunk URI loader: file, content and android.resource URIs to their fetcher. */
package w2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

import java.util.Arrays;

public class i0_2 implements x_2 {
    public final h0_2 a;

    public i0_2(h0_2 factory) {
        this.a = factory;
    }

    @Override
    public e_2 a(Object model) {
        if (model instanceof Uri && Arrays.asList("file", "content", "android.resource").contains(((Uri) model).getScheme())) {
            return a.o((Uri) model);
        }
        return null;
    }
}
