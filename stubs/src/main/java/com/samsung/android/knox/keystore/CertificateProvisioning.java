/*
 * Stand-in for the Samsung Knox SDK's CertificateProvisioning (the Knox SDK is not served): lists
 * the certificates that this machine's default trust store holds, all preloaded and enabled.
 */
package com.samsung.android.knox.keystore;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertificateProvisioning {
    /** The certificates of the machine's trust store; {@code keystore}, the Knox store mask, is not used. */
    public List<CertificateInfo> getCertificatesFromKeystore(int keystore) {
        List<CertificateInfo> certificates = new ArrayList<>();
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    for (X509Certificate certificate : ((X509TrustManager) manager).getAcceptedIssuers()) {
                        certificates.add(new CertificateInfo(certificate, true, true));
                    }
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return certificates;
    }
}
