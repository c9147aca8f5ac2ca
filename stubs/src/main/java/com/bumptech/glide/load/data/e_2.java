/* Stand-in for Glide's shrunk data fetcher: b() opens the data. */
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2 {
    Object b() throws IOException;
}
