/* Stand-in for a certificate-pinning library's shrunk pinning trust manager: the base manager
 * checks the chain, then one certificate's public key must match a pin of the domain's policy. */
package m3;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import l3.b_2;

public class c_2 implements X509TrustManager {
    public final String a;
    public final b_2 b;
    public final X509TrustManager c;

    public c_2(String domain, b_2 policy, X509TrustManager base) {
        this.a = domain;
        this.b = policy;
        this.c = base;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        c.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        c.checkServerTrusted(chain, authType);
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (X509Certificate cert : chain) {
                String pin = Base64.encodeToString(sha256.digest(cert.getPublicKey().getEncoded()), Base64.NO_WRAP);
                if (b.c.contains(pin)) {
                    return;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("Pin verification failed for " + a);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return c.getAcceptedIssuers();
    }
}
