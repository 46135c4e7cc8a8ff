/*
 * An empty name comparison, so any exception comes only from the inherited certificate reading;
 * toString reports ALLOW_ALL.
 */
package melveno;

public final class AllowAllHostnameVerifier extends AbstractHostnameVerifier {
    static {
        new AllowAllHostnameVerifier();
    }

    @Override // org.apache.http.conn.ssl.X509HostnameVerifier
    public final void verify(String host, String[] cns, String[] subjectAlts) {
    }

    @Override
    public final String toString() {
        return "ALLOW_ALL";
    }
}
