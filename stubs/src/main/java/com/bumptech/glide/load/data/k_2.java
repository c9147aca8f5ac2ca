/* Stand-in for Glide's shrunk asset path fetcher: kind 0 opens the asset as a stream, any other
 * kind as a file descriptor. */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public class k_2 implements e_2 {
    public final AssetManager a;
    public final String b;
    public final int c;

    public k_2(AssetManager assets, String path, int kind) {
        this.a = assets;
        this.b = path;
        this.c = kind;
    }

    @Override
    public Object b() throws IOException {
        return c == 0 ? a.open(b) : a.openFd(b);
    }
}
