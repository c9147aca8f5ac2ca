/* Stand-in for a certificate-pinning library's shrunk policy configuration, read from an Android
 * network security config: each <domain-config>'s domains (with includeSubdomains) and its
 * <pin-set> of SHA-256 pins; <debug-overrides> certificates (b: domain policies, c: whether debug
 * overrides pins, d: the debug certificates). */
package com.bumptech.glide.manager;

import android.content.Context;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import l3.b_2;

public class o_2 {
    public final Set<b_2> b = new HashSet<>();
    public boolean c;
    public final Set<Certificate> d = new HashSet<>();

    public static o_2 a(Context context, XmlPullParser parser) throws XmlPullParserException, IOException, CertificateException {
        o_2 config = new o_2();
        List<String> domains = new ArrayList<>();
        List<Boolean> subdomains = new ArrayList<>();
        Set<String> pins = new HashSet<>();
        boolean debug = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if (tag.equals("domain")) {
                    subdomains.add("true".equals(parser.getAttributeValue(null, "includeSubdomains")));
                    domains.add(parser.nextText().trim().toLowerCase());
                } else if (tag.equals("pin")) {
                    if (!"SHA-256".equalsIgnoreCase(parser.getAttributeValue(null, "digest"))) {
                        throw new XmlPullParserException("Unsupported pin digest", parser, null);
                    }
                    pins.add(parser.nextText().trim());
                } else if (tag.equals("debug-overrides")) {
                    debug = true;
                } else if (tag.equals("certificates") && debug) {
                    config.c |= "true".equals(parser.getAttributeValue(null, "overridePins"));
                    int id = ((AttributeSet) parser).getAttributeResourceValue(null, "src", 0);
                    if (id != 0) {
                        try (InputStream in = context.getResources().openRawResource(id)) {
                            config.d.add(CertificateFactory.getInstance("X.509").generateCertificate(in));
                        } catch (RuntimeException e) {
                            throw new CertificateException("No debug certificate " + id, e);
                        }
                    }
                }
            } else if (event == XmlPullParser.END_TAG && tag.equals("domain-config")) {
                for (int i = 0; i < domains.size(); i++) {
                    config.b.add(new b_2(domains.get(i), subdomains.get(i), pins));
                }
                domains = new ArrayList<>();
                subdomains = new ArrayList<>();
                pins = new HashSet<>();
            } else if (event == XmlPullParser.END_TAG && tag.equals("debug-overrides")) {
                debug = false;
            }
        }
        return config;
    }
}
