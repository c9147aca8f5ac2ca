/* Stand-in for a certificate-pinning library's shrunk domain validator: c(domain) tells whether a
 * string is a valid host name (dot-separated labels of letters, digits and inner hyphens). */
package l3;

import java.util.regex.Pattern;

public class d_2 {
    private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");
    public static final d_2 j = new d_2();
    public static d_2 k = j;

    public final boolean c(String domain) {
        if (domain == null || domain.isEmpty() || domain.length() > 253) {
            return false;
        }
        for (String label : domain.split("\\.", -1)) {
            if (!LABEL.matcher(label).matches()) {
                return false;
            }
        }
        return true;
    }
}
