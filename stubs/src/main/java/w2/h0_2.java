/* Stand-in for Glide's shrunk local URI fetcher factory. */
package w2;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface h0_2 {
    e_2 o(Uri uri);
}
