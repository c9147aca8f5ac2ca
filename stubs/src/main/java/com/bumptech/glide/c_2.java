/* Stand-in for a certificate-pinning library's shrunk trust manager builder: K builds the base
 * trust manager c (the platform's trust store, plus the debug certificates when there are any)
 * and keeps in d whether debug overrides replace pinning. */
package com.bumptech.glide;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import v6.s_2;

public class c_2 {
    public static X509TrustManager c;
    public static boolean d;

    public static void K(Set<Certificate> debugCertificates, boolean overridePins, s_2 reportInfo)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        X509TrustManager system = trustManager(null);
        if (debugCertificates == null || debugCertificates.isEmpty()) {
            c = system;
        } else {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            int i = 0;
            for (Certificate certificate : debugCertificates) {
                store.setCertificateEntry("debug" + i++, certificate);
            }
            X509TrustManager debug = trustManager(store);
            c = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    system.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        system.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        debug.checkServerTrusted(chain, authType);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return system.getAcceptedIssuers();
                }
            };
        }
        d = overridePins;
    }

    static X509TrustManager trustManager(KeyStore store) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No X509TrustManager");
    }
}
