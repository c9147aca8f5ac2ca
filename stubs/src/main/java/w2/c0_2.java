/* Stand-in for Glide's shrunk multi model loader factory: a the factories by [model, data]
 * class; b builds the loader of a pair. */
package w2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c0_2 {
    public final Map<List<Class<?>>, ModelLoaderFactory> a = new HashMap<>();

    public x_2 b(Class<?> model, Class<?> data) {
        ModelLoaderFactory factory = a.get(Arrays.asList(model, data));
        // With no factory for the pair this stub throws IllegalStateException, where Glide throws
        // its NoModelLoaderAvailableException.
        if (factory == null) {
            throw new IllegalStateException("No loader for " + model + " to " + data);
        }
        return factory.build(this);
    }
}
