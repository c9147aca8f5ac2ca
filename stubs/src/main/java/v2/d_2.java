/* Stand-in for Glide's shrunk executor; no member of it is called. */
package v2;

public class d_2 {
}
