/*
 * Tests the singleton behind GallaLioHelper's static methods: one-time initialization against the
 * network security config the manifest names, per-host choice of a pinned trust manager,
 * certificate pin checks and decoding of base64 image data urls. Tests either call initialize or
 * install an instance built from XML parsed here, and setUp clears the static instance and the
 * default trust manager so nothing leaks from one test into the next.
 */
package gallalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Xml;

import org.robolectric.RuntimeEnvironment;

import app.resources.XmlIds;

import com.bumptech.glide.manager.o_2;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class GallaLioHelperTest {
    static final String CERT = "MIIBkDCCATegAwIBAgIUcggtnoMqrvrjolzcr03RRj2t3/IwCgYIKoZIzj0EAwIwHTEbMBkGA1UEAwwScGlubmVkLmV4YW1wbGUuY29tMCAXDTI2MTIxNTE5MTAyMVoYDzIxMjYxMTIxMTkxMDIxWjAdMRswGQYDVQQDDBJwaW5uZWQuZXhhbXBsZS5jb20wWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAR/r9a+csJ5eCmyx2r/5lEIHXTCKOKP5+2LdxOHxeaDXb9mZQFuTwPI5j5MlpWEOV3PFjsmfNywzItCF+Bg8bYPo1MwUTAdBgNVHQ4EFgQUR319hGOeMgBbXlPg3XNeOChMdcswHwYDVR0jBBgwFoAUR319hGOeMgBbXlPg3XNeOChMdcswDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNHADBEAiBcPZEeK6fdkmS6+Rhk1cXUlPuEK++0KNQJHwNbpWAyXQIgQTYlHu0vGpxrxPv/uN4BI24QA0DOXEeAyfCnIqr0pL8=";
    static final String PIN = "8YBP+W9qd6nGWJ9CsMJ09KhoFlMjPlfhsOM2BD6pmn8=";
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        GallaLioHelper.instance = null;
        com.bumptech.glide.c_2.c = null;
    }

    @Test
    public void initializesOnceWithTheManifestsConfig() {
        GallaLioHelper.initialize(context, XmlIds.network_security_config);
        assertNotNull(GallaLioHelper.getInstance());
        // A socket factory can be made once initialized, and a second initialize fails with
        // IllegalStateException even with the same config.
        assertNotNull(GallaLioHelper.createSocketFactory("api.example.com").getDefaultCipherSuites());
        assertEquals("GallaLio has already been initialized", assertThrows(IllegalStateException.class,
                () -> GallaLioHelper.initialize(context, XmlIds.network_security_config)).getMessage());
    }

    @Test
    public void refusesAnotherConfigOrOneTheManifestDoesNotName() {
        // An id other than the manifest's config is refused, as is any id when the manifest names
        // none; neither attempt leaves an instance, so later lookups fail with
        // IllegalStateException.
        assertTrue(assertThrows(RuntimeException.class, () -> GallaLioHelper.initialize(context, 0x7f160002))
                .getMessage().contains("different network policy"));
        context.getApplicationInfo().networkSecurityConfigRes = 0;
        assertTrue(assertThrows(RuntimeException.class, () -> GallaLioHelper.initialize(context, XmlIds.network_security_config))
                .getMessage().contains("not properly configured"));
        assertThrows(IllegalStateException.class, GallaLioHelper::getInstance);
        assertThrows(IllegalStateException.class, () -> GallaLioHelper.createTrustManager("example.com"));
    }

    /** Pins: example.com and b.example.com with subdomains, api.example.com alone, ample.com with subdomains. */
    void initializeWith(String otherPin) throws Exception {
        String xml = "<network-security-config>"
                + "<domain-config><domain includeSubdomains=\"true\">example.com</domain>"
                + "<domain includeSubdomains=\"true\">ample.com</domain>"
                + "<pin-set><pin digest=\"SHA-256\">" + PIN + "</pin></pin-set></domain-config>"
                + "<domain-config><domain>api.example.com</domain><domain includeSubdomains=\"true\">b.example.com</domain>"
                + "<pin-set><pin digest=\"SHA-256\">" + otherPin + "</pin></pin-set></domain-config>"
                + "</network-security-config>";
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // The parsed config is installed as the instance directly, without the manifest check that
        // initialize performs.
        o_2 config = o_2.a(context, parser);
        // the test's certificate is trusted as a debug override of a debuggable app
        config.d.add(certificate());
        context.getApplicationInfo().flags |= 2;
        GallaLioHelper.instance = new GallaLioHelper(context, config);
    }

    X509Certificate certificate() throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(android.util.Base64.decode(CERT, 0)));
    }

    String policyDomain(String domain) {
        X509TrustManager manager = GallaLioHelper.createTrustManager(domain);
        // Yields the domain of the matched pinning policy, or null when the returned manager is
        // not a pinning one.
        return manager instanceof m3.c_2 ? ((m3.c_2) manager).b.a : null;
    }

    @Test
    public void picksTheExactDomainOrTheLongestParentOnALabelBoundary() throws Exception {
        initializeWith("AAAA");
        assertEquals("api.example.com", policyDomain("api.example.com"));
        // A host matches an exact entry, else the longest parent entry that includes subdomains:
        // x.api.example.com skips api.example.com, which is exact-only, and falls to example.com,
        // while sample.com ends in ample.com but not on a label boundary, so no pin applies;
        // unconfigured hosts get the shared default manager and a malformed host is refused.
        assertEquals("example.com", policyDomain("x.api.example.com"));
        assertEquals("b.example.com", policyDomain("a.b.example.com"));
        assertEquals("ample.com", policyDomain("www.ample.com"));
        assertEquals(null, policyDomain("sample.com"));
        assertSame(com.bumptech.glide.c_2.c, GallaLioHelper.createTrustManager("other.org"));
        assertThrows(IllegalArgumentException.class, () -> GallaLioHelper.createTrustManager("bad_host..com"));
    }

    @Test
    public void acceptsAChainWhoseKeyMatchesAPin() throws Exception {
        initializeWith("AAAA");
        X509Certificate[] chain = {certificate()};
        // The chain passes under the pin set holding PIN and fails under the other set, which
        // holds "AAAA", since the same certificate's key no longer matches.
        GallaLioHelper.createTrustManager("www.example.com").checkServerTrusted(chain, "ECDHE_ECDSA");
        assertThrows(CertificateException.class,
                () -> GallaLioHelper.createTrustManager("api.example.com").checkServerTrusted(chain, "ECDHE_ECDSA"));
    }

    @Test
    public void decodesBase64ImageDataUrls() throws Exception {
        // Four base64 characters decode to three bytes; the mime type must be an image type, a
        // comma must separate header and data, and the header must declare base64, each failure
        // carrying its own message.
        assertArrayEquals(new byte[3], GallaLioHelper.decodeDataUrl("data:image/png;base64,AAAA").readAllBytes());
        assertEquals("Not a valid image data URL.", assertThrows(IllegalArgumentException.class,
                () -> GallaLioHelper.decodeDataUrl("data:text/plain;base64,AAAA")).getMessage());
        assertEquals("Missing comma in data URL.", assertThrows(IllegalArgumentException.class,
                () -> GallaLioHelper.decodeDataUrl("data:image/png;base64")).getMessage());
        assertEquals("Not a base64 image data URL.", assertThrows(IllegalArgumentException.class,
                () -> GallaLioHelper.decodeDataUrl("data:image/png,AAAA")).getMessage());
    }
}
