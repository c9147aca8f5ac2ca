/* Stand-in for a certificate-pinning library's shrunk domain policy: a domain, whether its
 * subdomains share the policy, and the pinned SHA-256 digests (base64) of public keys. */
package l3;

import java.util.Set;

public class b_2 {
    public final String a;
    public final boolean b;
    public final Set<String> c;

    public b_2(String domain, boolean includeSubdomains, Set<String> pins) {
        this.a = domain;
        this.b = includeSubdomains;
        this.c = pins;
    }
}
