// Stand-in for Android's "AndroidKeyStore" JCA provider, which Robolectric does not have: the device
// keeps keys in secure hardware and ties their use to the biometric prompt. This provider keeps
// them for real in memory, for the life of the process: KeyStore "AndroidKeyStore" (aliases,
// PrivateKeyEntry with a certificate that carries the public key, deleteEntry) and KeyPairGenerator
// "EC" initialised with a KeyGenParameterSpec (its alias and EC curve), making the key pair with
// the platform's other EC provider, so Signature "SHA256withECDSA" signs and verifies with it.
// Nothing installs it in the app: a test calls AndroidKeyStoreStandIn.install() (on a device the
// platform's is used).
package stubkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AndroidKeyStoreStandIn extends Provider {
    /** The keys by alias, shared by every KeyStore instance as the device's key store is. */
    static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
    }

    /** Installs the provider once (a test hook); keys made before stay. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /** A certificate that only carries the public key, as the key store's self-signed one does. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override public byte[] getEncoded() { return publicKey.getEncoded(); }
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "KeyCertificate[" + publicKey.getAlgorithm() + "]"; }
        @Override public PublicKey getPublicKey() { return publicKey; }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getPrivateKey();
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getCertificateChain();
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getCertificate();
        }
        @Override public Date engineGetCreationDate(String alias) { return ENTRIES.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not kept");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificate entries are not kept");
        }
        /** Entries need no password here, as in the Android key store. */
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            return ENTRIES.get(alias);
        }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return ENTRIES.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, KeyStore.PrivateKeyEntry> e : ENTRIES.entrySet()) {
                    if (e.getValue().getCertificate().equals(cert)) return e.getKey();
                }
            }
            return null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        private AlgorithmParameterSpec curve = new ECGenParameterSpec("secp256r1");

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("initialise with a KeyGenParameterSpec");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec expected");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getAlgorithmParameterSpec() != null) {
                curve = spec.getAlgorithmParameterSpec();
            }
        }

        @Override public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("not initialised");
            }
            try {
                // The first other EC provider (this one is added last, so it is not picked).
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(curve);
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{new KeyCertificate(pair.getPublic())}));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
