/* Stand-in for a shrunk holder of an engine job factory's parts: the executors a to d, the job
 * and resource listeners e and f, the job pool g. */
package androidx.appcompat.widget;

public class j3_2 {
    public Object a, b, c, d, e, f, g;
}
