/* Stand-in for Glide's shrunk engine job listener; no member of it is called. */
package s2;

public interface v_2 {
}
