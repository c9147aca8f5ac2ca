/* Stand-in for a certificate-pinning library's shrunk report info: the app's package, version
 * and vendor id, and its context, named in pin failure reports. */
package v6;

import android.content.Context;

public class s_2 {
    public String a;
    public String b;
    public String c;
    public Context d;

    @Override
    public String toString() {
        return a + " " + b + " (" + c + ")";
    }
}
