/* Stand-in for Glide's ModelLoaderFactory. */
package w2;

public interface ModelLoaderFactory {
    x_2 build(c0_2 multiFactory);
}
