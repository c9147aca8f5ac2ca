/* Stand-in for Glide's shrunk model loader: a(model) the fetcher for a model it handles, else null. */
package w2;

import com.bumptech.glide.load.data.e_2;

public interface x_2 {
    e_2 a(Object model);
}
