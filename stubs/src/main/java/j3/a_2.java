/* Stand-in for a shrunk object pool factory: s() makes a new object. */
package j3;

public interface a_2 {
    Object s();
}
