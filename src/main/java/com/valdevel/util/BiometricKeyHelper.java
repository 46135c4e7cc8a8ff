/*
 * Manages one EC signing key pair in the Android keystore under the alias
 * hugeCollectionSignPrivate: it generates the pair, exports the public key as Base64, derives a
 * SHA-256 hex code from a public-key summary, and signs through a biometric prompt. One shared
 * instance from getInstance() holds the loaded keystore and an in-memory list of timestamped lines
 * filled by appendLog. generateKeyPair must run first; until then the lookups return null and
 * authenticateWithSignature throws. Signing wraps an initialised Signature in a CryptoObject and
 * hands the prompt's result to a BiometricSignCallback with the payload and the caller's callback.
 */
package com.valdevel.util;

import android.content.Context;
import android.security.keystore.KeyProperties;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.feature.scene.BiometricCallback;
import com.valdevel.BiometricActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import kotlin.collections.ArraysKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

/**
 * 生物识别密钥辅助类
 * 管理 EC 密钥对（生成/查询公钥）
 * 使用 BiometricPrompt + CryptoObject 进行签名认证
 */
public final class BiometricKeyHelper {
    /**
     * Double-checked locking: volatile makes a fully constructed instance visible to other
     * threads, and lock ensures only one constructor call even when threads race.
     */
    public static volatile BiometricKeyHelper instance;
    public static final Object lock = new Object();
    public final KeyStore keyStore;

    public static BiometricKeyHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BiometricKeyHelper();
                }
            }
        }
        return instance;
    }
    /**
     * Held in memory only and not synchronized; nothing here persists the entries.
     */
    public final ArrayList<String> logs;

    public BiometricKeyHelper() {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            // The keystore must be loaded with a null parameter before any alias lookup. Any
            // failure is rethrown unchecked by sneakyThrow, so getInstance() can surface checked
            // keystore exceptions without declaring them.
            store.load(null);
            this.keyStore = store;
            this.logs = new ArrayList<>();
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public static String sha256Hex(String text) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        // SHA-256 yields 32 bytes, so the result is always 64 lowercase hex characters.
        byte[] digest = md.digest(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x formats a negative Byte as unsigned, e.g. -1 becomes ff and 10 becomes 0a.
            hex.append(String.format("%02x", b));
        }
        String result = hex.toString();
        Log.d("3540", result);
        return result;
    }

    public static String describePublicKey(Certificate certificate) {
        // For an EC key this gives e.g. |algorithm:EC|format:X.509|encodedLength:91; it holds no
        // key bytes, so keys with the same algorithm, format and length give the same string.
        StringBuilder summary = new StringBuilder().append("|algorithm:" + certificate.getPublicKey().getAlgorithm()).append("|format:" + certificate.getPublicKey().getFormat());
        byte[] encoded = certificate.getPublicKey().getEncoded();
        summary.append("|encodedLength:" + (encoded != null ? encoded.length : 0));
        return summary.toString();
    }

    /**
     * 与 BiometricManager.canAuthenticate(BIOMETRIC_STRONG) 的判断一致，仅在结果为成功时返回 true
     */
    public static boolean canAuthenticate2(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public final void generateKeyPair() {
        try {
            try {
                // Returns silently when the keystore provider cannot be obtained; later failures
                // are rethrown unchecked.
                if (KeyStore.getInstance("AndroidKeyStore") == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // The key needs user authentication and is invalidated by a
            // new biometric enrollment, so enrolling another fingerprint or face makes it unusable
            // until it is generated again.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("hugeCollectionSignPrivate", KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256")
                    .setSignaturePaddings("PKCS1").setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above, a timeout of 0 means each signing needs its own
                // strong-biometric authentication.
                builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
            } else {
                // Below API 30 a validity of -1 requires authentication for every use, granted
                // through the prompt's CryptoObject.
                builder.setUserAuthenticationValidityDurationSeconds(-1);
            }
            generator.initialize(builder.build());
            generator.generateKeyPair();
            appendLog("密钥对生成成功");
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public final String getFeatureCode() {
        KeyStore keyStore = this.keyStore;
        boolean hasAlias;
        try {
            if (KeyStore.getInstance("AndroidKeyStore") == null) {
                return null;
            }
            hasAlias = false;
        } catch (Exception e) {
            return null;
        }
        try {
            // If containsAlias throws, hasAlias stays false and the method returns null.
            hasAlias = keyStore.containsAlias("hugeCollectionSignPrivate");
        } catch (Exception e) {
        }
        if (hasAlias) {
            try {
                KeyStore.Entry entry = keyStore.getEntry("hugeCollectionSignPrivate", null);
                Certificate certificate = ((KeyStore.PrivateKeyEntry) entry).getCertificate();
                // The result is the 64-character hex SHA-256 of the describePublicKey summary.
                // Null is returned when the keystore is unavailable, the alias is missing, or
                // reading the entry fails; only the last case is logged.
                return sha256Hex(describePublicKey(certificate));
            } catch (Exception e2) {
                appendLog("生成特征码失败: " + e2.getMessage());
                return null;
            }
        }
        return null;
    }

    public final String getPublicKeyBase64() {
        KeyStore.PrivateKeyEntry entry;
        Key key;
        Certificate cert;
        try {
            KeyStore keyStore = this.keyStore;
            KeyStore.Entry entry2 = keyStore.getEntry("hugeCollectionSignPrivate", null);
            // A missing alias makes getEntry return null, and an entry that is not a private-key
            // entry is treated the same way; both end in null.
            entry = entry2 instanceof KeyStore.PrivateKeyEntry ? (KeyStore.PrivateKeyEntry) entry2 : null;
            byte[] bytes;
            if (entry != null && (cert = entry.getCertificate()) != null && (key = cert.getPublicKey()) != null) {
                bytes = key.getEncoded();
            } else {
                bytes = null;
            }
            if (bytes != null) {
                // NO_WRAP: the result is a single line with no trailing
                // newline.
                String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                Log.d("3540", base64);
                return base64;
            }
        }
        catch (Exception e) {
        }
        return null;
    }

    public final void appendLog(String string) {
        // A new SimpleDateFormat is created per call because that formatter is not thread-safe;
        // the list itself is still unguarded.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + " - " + string;
        this.logs.add(line);
    }

    public final void authenticateWithSignature(BiometricActivity activity, byte[] payload, BiometricCallback callback) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        // BIOMETRIC_STRONG and DEVICE_CREDENTIAL are separate bits, so this is false and the
        // prompt must carry a negative button.
        boolean allowDeviceCredential = (BiometricManager.Authenticators.BIOMETRIC_STRONG & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
        try {
            if (KeyStore.getInstance("AndroidKeyStore") == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // generateKeyPair must have run first; without the alias, entry is null and the method
        // ends with IllegalStateException.
        KeyStore.Entry entry = this.keyStore.getEntry("hugeCollectionSignPrivate", null);
        KeyStore.PrivateKeyEntry privateKeyEntry;
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
        } else {
            privateKeyEntry = null;
        }
        if (privateKeyEntry != null) {
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            if (privateKey != null) {
                Signature signature = Signature.getInstance("SHA256withECDSA");
                // initSign does not sign anything yet; signing with this authentication-bound key
                // is possible only after the prompt succeeds through the CryptoObject. A key
                // invalidated by a new biometric enrollment fails here with an InvalidKeyException
                // subclass.
                signature.initSign(privateKey);
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
                // With these constant texts and allowDeviceCredential false, none of the three
                // argument checks throws.
                if (!TextUtils.isEmpty("生物识别认证")) {
                    if (TextUtils.isEmpty("取消") && !allowDeviceCredential) {
                        throw new IllegalArgumentException("Negative text must be set and non-empty.");
                    }
                    if (!TextUtils.isEmpty("取消") && allowDeviceCredential) {
                        throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                    }
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("生物识别认证").setNegativeButtonText("取消").setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).build();
                    Executor mainExecutor = ContextCompat.getMainExecutor(activity);
                    // The callback receives this helper, the caller's callback and the payload;
                    // its events run on the main thread through mainExecutor.
                    BiometricSignCallback biometricSignCallback = new BiometricSignCallback(this, callback, payload);
                    // BiometricPrompt adds (or reuses) its BiometricFragment on the activity and
                    // shows the prompt bound to this Signature.
                    new BiometricPrompt(activity, mainExecutor, biometricSignCallback).authenticate(promptInfo, cryptoObject);
                    // authenticate only starts the prompt and returns; the outcome arrives later
                    // through biometricSignCallback.
                    return;
                }
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }
        }
        throw new IllegalStateException("Private key not found");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
