/* Stand-in for Glide's shrunk local URI fetcher: kind 1 opens the URI as an asset file
 * descriptor, any other kind as a stream. */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public class o_2 implements e_2 {
    public final ContentResolver a;
    public final Uri b;
    public final int c;

    public o_2(ContentResolver resolver, Uri uri, int kind) {
        this.a = resolver;
        this.b = uri;
        this.c = kind;
    }

    @Override
    public Object b() throws IOException {
        return c == 1 ? a.openAssetFileDescriptor(b, "r") : a.openInputStream(b);
    }
}
