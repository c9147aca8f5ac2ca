/* Stand-in for Glide's shrunk model loader factory. */
package w2;

public interface a_2 {
    x_2 u(c0_2 factory);
}
