/* Stand-in for Glide's shrunk resource loader: a resource id to its android.resource URI, loaded
 * by the URI loader. */
package w2;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public class m_2 implements x_2 {
    public final Resources a;
    public final x_2 b;

    public m_2(Resources resources, x_2 uriLoader) {
        this.a = resources;
        this.b = uriLoader;
    }

    @Override
    public e_2 a(Object model) {
        if (!(model instanceof Integer)) {
            return null;
        }
        int id = (Integer) model;
        try {
            return b.a(Uri.parse("android.resource://" + a.getResourcePackageName(id) + '/'
                    + a.getResourceTypeName(id) + '/' + a.getResourceEntryName(id)));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
