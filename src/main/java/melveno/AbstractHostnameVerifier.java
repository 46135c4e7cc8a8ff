/*
 * Checks a host name against an X.509 certificate by collecting its DNS and IP alternative names
 * plus the subject's common name, then passes them to the subclass's verify(host, cns,
 * subjectAlts). The SSLSocket and SSLSession entry points both fetch the peer's first certificate
 * and route it into verify(host, cert), which does the extraction. The session form turns any
 * SSLException into false instead of throwing.
 */
package melveno;

import guard.ConstructorGuard;

import helpers.ModifierHelper;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import netaddress.IpAddresses;

import org.apache.http.conn.ssl.X509HostnameVerifier;

public abstract class AbstractHostnameVerifier implements X509HostnameVerifier {
    static {
        String[] suffixes = {"ac", "co", "com", "ed", "edu", "go", "gouv", "gov", "info", "lg", "ne", "net", "or", "org"};
        Arrays.sort(suffixes);
    }

    public AbstractHostnameVerifier() {
        ConstructorGuard.check();
    }

    @Override // org.apache.http.conn.ssl.X509HostnameVerifier
    public final void verify(String host, X509Certificate cert) throws SSLException {
        List<SubjectAlternativeName> subjectAltList;
        try {
            Collection<List<?>> subjectAlternativeNames = cert.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                // With no SAN extension the list is empty, so only the common name can match.
                subjectAltList = Collections.EMPTY_LIST;
            } else {
                List<SubjectAlternativeName> parsed = new ArrayList();
                for (List<?> list : subjectAlternativeNames) {
                    // Entries shorter than two elements are skipped, and only string values of the
                    // two listed types are kept, so other types are ignored.
                    Integer type = list.size() >= 2 ? (Integer) list.get(0) : null;
                    // 2 = DNS name, 7 = IP address
                    if (type != null && (type.intValue() == 2 || type.intValue() == 7)) {
                        Object value = list.get(1);
                        if (value instanceof String) {
                            parsed.add(new SubjectAlternativeName((String) value, type.intValue()));
                        }
                    }
                }
                subjectAltList = parsed;
            }
        } catch (CertificateParsingException unused) {
            // An unparsable extension is treated the same as a missing one, instead of failing at
            // this point.
            subjectAltList = Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList();
        if (IpAddresses.ipv4Pattern.matcher(host).matches() || IpAddresses.isIpv6Address(host)) {
            for (SubjectAlternativeName subjectAlternativeName : subjectAltList) {
                if (subjectAlternativeName.type == 7) {
                    arrayList.add(subjectAlternativeName.value);
                }
            }
        } else {
            for (SubjectAlternativeName subjectAlternativeName2 : subjectAltList) {
                if (subjectAlternativeName2.type == 2) {
                    arrayList.add(subjectAlternativeName2.value);
                }
            }
        }
        String cn = DistinguishedNameUtils.getCommonName(cert.getSubjectX500Principal().getName("RFC2253"));
        String[] names = null;
        // An empty match list becomes null rather than a zero-length array, and a missing CN
        // likewise becomes null, so the subclass must accept null for both.
        if (!arrayList.isEmpty()) {
            names = (String[]) arrayList.toArray(new String[arrayList.size()]);
        }
        verify(host, cn != null ? new String[]{cn} : null, names);
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            // Index 0 is the peer's own certificate. SSLPeerUnverifiedException is a subclass of
            // SSLException, so an unverified peer also yields false.
            verify(host, (X509Certificate) session.getPeerCertificates()[0]);
            return true;
        } catch (SSLException unused) {
            return false;
        }
    }

    @Override // org.apache.http.conn.ssl.X509HostnameVerifier
    public final void verify(String host, SSLSocket ssl) throws IOException {
        ModifierHelper.requireNotNull(host, "Host");
        SSLSession session = ssl.getSession();
        // If no session exists yet, calling available() on the input stream is tried first, and an
        // explicit handshake runs only if that still leaves none.
        if (session == null) {
            ssl.getInputStream().available();
            session = ssl.getSession();
            if (session == null) {
                ssl.startHandshake();
                session = ssl.getSession();
            }
        }
        verify(host, (X509Certificate) session.getPeerCertificates()[0]);
    }
}
