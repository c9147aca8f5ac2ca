/* Stand-in for Glide's shrunk resource listener; no member of it is called. */
package s2;

public interface x_2 {
}
