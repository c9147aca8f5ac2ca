/* Stand-in for androidx.lifecycle's Observer: receives each new value of observed data. */
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
