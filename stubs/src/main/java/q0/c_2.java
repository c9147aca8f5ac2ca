/* Stand-in for androidx.core's shrunk object pool; no member of it is called. */
package q0;

public interface c_2 {
}
