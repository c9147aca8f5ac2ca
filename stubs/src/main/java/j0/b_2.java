/* Stand-in for a shrunk library type that the helper only keeps; no member of it is called. */
package j0;

public class b_2 {
}
