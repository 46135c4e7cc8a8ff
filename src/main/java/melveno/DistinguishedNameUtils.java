/*
 * Extracts the common name from an RFC 2253 distinguished name string. It returns null for null
 * input or when no CN value is present, and raises SSLException for input that cannot be parsed.
 */
package melveno;

import java.util.List;
import java.util.NoSuchElementException;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;

public abstract class DistinguishedNameUtils implements HostnameVerifier {

    public static String getCommonName(String distinguishedName) {
        try {
            if (distinguishedName == null) {
                return null;
            }
            try {
                List<Rdn> rdns = new LdapName(distinguishedName).getRdns();
                // LdapName stores the rightmost RDN at index 0, so walking down from the top index
                // checks the RDNs in written order; for CN=a,CN=b the result is a.
                for (int index = rdns.size() - 1; index >= 0; index--) {
                    Attribute attribute = rdns.get(index).toAttributes().get("cn");
                    if (attribute != null) {
                        // An attribute whose value cannot be read is skipped, and the search moves
                        // on to the next RDN.
                        try {
                            Object value = attribute.get();
                            if (value != null) {
                                return value.toString();
                            }
                        } catch (NoSuchElementException | NamingException ignored) {
                        }
                    }
                }
                return null;
            } catch (InvalidNameException unused) {
                throw new SSLException(distinguishedName.concat(" is not a valid X500 distinguished name"));
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught unchanged, which lets the checked SSLException escape a
            // method that declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
