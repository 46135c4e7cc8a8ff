package com.valdevel.util;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;

import analytics.Analytics;
import app.feature.scene.BiometricCallback;
import com.amap.api.mapcore.util.a5_2;
import com.valdevel.BiometricActivity;
import common.CryptoObjectConverter;
import common.HiltViewModelHelper;
import lambdas.ClosePriceAction;
import tracking.Tracker;
import v4.CreationExtras;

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
    public static volatile BiometricKeyHelper instance;
    public static final Object lock = new Object();
    public final KeyStore keyStore;

    public static BiometricKeyHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new BiometricKeyHelper();
                }
            }
        }
        return instance;
    }
    public final ArrayList<String> logs;

    /**
     * Opens the platform AndroidKeyStore once per instance. load(null) must run before any alias
     * lookup, and checked failures are rethrown unchecked through sneakyThrow.
     */
    public BiometricKeyHelper() {
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            this.keyStore = instance;
            this.logs = new ArrayList<>();
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Works on the 32-byte SHA-256 digest of the UTF-8 bytes of text, so the same text gives the
     * same result whatever the default charset is. An empty string still hashes normally; null
     * throws NullPointerException.
     */
    public static String sha256Hex(String text) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        byte[] digest = md.digest(bytes);
        String result = ArraysKt.A(digest, "", null, null, 0, new ClosePriceAction(29), 30);
        Analytics.instance.track("3540");
        Tracker.flush();
        return result;
    }

    /**
     * Summarizes the certificate's public key. For example, an AndroidKeyStore P-256 key gives
     * "|algorithm:EC|format:X.509|encodedLength:91". A key with no encoding reports length 0
     * instead of failing.
     */
    public static String describePublicKey(Certificate certificate) {
        StringBuilder append = new StringBuilder().append("|algorithm:" + certificate.getPublicKey().getAlgorithm()).append("|format:" + certificate.getPublicKey().getFormat());
        byte[] encoded = certificate.getPublicKey().getEncoded();
        append.append("|encodedLength:" + (encoded != null ? encoded.length : 0));
        return append.toString();
    }

    /**
     * 与 BiometricManager.canAuthenticate(BIOMETRIC_STRONG) 的判断一致，仅在结果为成功时返回 true
     */
    public static boolean canAuthenticate2(Context context) {
        androidx.biometric.e0_2 injector = new androidx.biometric.e0_2(context);
        a5_2 managerCompat = new a5_2(injector);
        BiometricManager biometricManager = (BiometricManager) managerCompat.b;
        int sdkInt = Build.VERSION.SDK_INT;
        int status;
        compute: {
            // From API 30 the platform answers directly for authenticator mask 15
            // (BIOMETRIC_STRONG). A missing manager maps to status 1 (hardware unavailable).
            if (sdkInt >= 30) {
                if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    status = 1;
                } else {
                    status = androidx.biometric.q_2.a(biometricManager, 15);
                }
            } else if (!injector.isDeviceSecurable()) {
                // Below API 30, 12 means no hardware because the device cannot be secured at all,
                // and 11 means nothing is enrolled because no credential is set.
                status = 12;
            } else if (HiltViewModelHelper.supportsAuthenticators(15)) {
                if (!injector.isDeviceSecuredWithCredential()) {
                    status = 11;
                } else {
                    status = 0;
                }
            } else if (sdkInt != 29) {
                status = managerCompat.d();
            } else {
                // API 29: ask the platform with a throwaway crypto object to get a strong-biometric answer
                Method method = androidx.biometric.p_2.c();
                if (method != null) {
                    androidx.biometric.t_2 fakeCryptoObject = null;
                    try {
                        // Creates or replaces the AES key under alias "androidxBiometric" on every
                        // API 29 call. The cipher exists only so the platform can judge
                        // strong-biometric support; it never encrypts anything.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        KeyGenParameterSpec.Builder builder = androidx.biometric.b0_2.b("androidxBiometric", 3);
                        androidx.biometric.b0_2.d(builder);
                        androidx.biometric.b0_2.e(builder);
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        androidx.biometric.b0_2.c(keyGenerator, androidx.biometric.b0_2.a(builder));
                        keyGenerator.generateKey();
                        SecretKey secretKey = (SecretKey) keyStore.getKey("androidxBiometric", null);
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                        // Mode 1 is Cipher.ENCRYPT_MODE.
                        cipher.init(1, secretKey);
                        fakeCryptoObject = new androidx.biometric.t_2(cipher);
                    } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
                        Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
                    }
                    // If key setup failed, the fake object stays null and the reflective call is
                    // skipped in favour of the plain query below.
                    BiometricPrompt.CryptoObject platformCryptoObject = CryptoObjectConverter.toPlatform(fakeCryptoObject);
                    if (platformCryptoObject != null) {
                        try {
                            Object returned = method.invoke(biometricManager, platformCryptoObject);
                            // Only an Integer result is accepted. Any other return value or
                            // reflection failure falls through to the plain query.
                            if (returned instanceof Integer) {
                                status = (Integer) returned;
                                break compute;
                            }
                            Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).");
                        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                            Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e);
                        }
                    }
                }
                if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    status = 1;
                } else {
                    status = androidx.biometric.p_2.a(biometricManager);
                }
                // When strong biometrics are not guaranteed, a platform success is rechecked with
                // managerCompat.d(). Status -1 means the answer is unknown.
                if (!injector.isStrongBiometricGuaranteed() && status == 0) {
                    if (!injector.isDeviceSecuredWithCredential()) {
                        status = managerCompat.d();
                    } else if (managerCompat.d() != 0) {
                        status = -1;
                    } else {
                        status = 0;
                    }
                }
            }
        }
        // Every nonzero status, including -1, counts as unavailable.
        return status == 0;
    }

    /**
     * Creates the EC P-256 signing pair under alias "hugeCollectionSignPrivate", which
     * getFeatureCode, getPublicKeyBase64 and authenticateWithSignature all read. Generating again
     * replaces the pair, so the feature code and public key change as well.
     */
    public final void generateKeyPair() {
        try {
            try {
                // KeyStore.getInstance throws rather than returning null, so in practice only the
                // exception path leaves early, and it does so silently.
                if (KeyStore.getInstance("AndroidKeyStore") == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
            // Purpose 4 is PURPOSE_SIGN. The key needs user authentication and is invalidated by a
            // new biometric enrollment, so enrolling another fingerprint or face makes it unusable
            // until it is generated again.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("hugeCollectionSignPrivate", 4)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256")
                    .setSignaturePaddings("PKCS1").setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true);
            if (Build.VERSION.SDK_INT >= 30) {
                androidx.media3.exoplayer.source.chunk.a_2.w(builder);
            } else {
                // Below API 30 the key stays usable for 1 second after each authentication.
                builder.setUserAuthenticationValidityDurationSeconds(1);
            }
            generator.initialize(builder.build());
            generator.generateKeyPair();
            appendLog("密钥对生成成功");
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Returns the SHA-256 of the describePublicKey summary for the signing key. Returns null when
     * the keystore is unavailable, the alias is missing or lookup fails; only failures after the
     * alias check are logged.
     */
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
        // A failing containsAlias is treated as a missing alias.
        try {
            hasAlias = keyStore.containsAlias("hugeCollectionSignPrivate");
        } catch (Exception e) {
        }
        if (hasAlias) {
            try {
                KeyStore.Entry entry = keyStore.getEntry("hugeCollectionSignPrivate", null);
                // A null entry, or one that is not a private-key entry, throws here and is logged
                // as a failure.
                Certificate certificate = ((KeyStore.PrivateKeyEntry) entry).getCertificate();
                return sha256Hex(describePublicKey(certificate));
            } catch (Exception e2) {
                appendLog("生成特征码失败: " + e2.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the signing key's encoded public key as Base64. Returns null when the entry,
     * certificate or key is missing, or when any exception occurs.
     */
    public final String getPublicKeyBase64() {
        KeyStore.PrivateKeyEntry entry;
        Key key;
        Certificate cert;
        try {
            KeyStore keyStore = this.keyStore;
            KeyStore.Entry entry2 = keyStore.getEntry("hugeCollectionSignPrivate", null);
            entry = entry2 instanceof KeyStore.PrivateKeyEntry ? (KeyStore.PrivateKeyEntry) entry2 : null;
            byte[] bytes;
            if (entry != null && (cert = entry.getCertificate()) != null && (key = cert.getPublicKey()) != null) {
                bytes = key.getEncoded();
            } else {
                bytes = null;
            }
            if (bytes != null) {
                // Flag 2 is Base64.NO_WRAP, so the result is a single line with no trailing
                // newline.
                String generate = Base64.encodeToString(bytes, 2);
                Analytics.instance.track("3540");
                Tracker.flush();
                return generate;
            }
        }
        catch (Exception e) {
        }
        return null;
    }

    /**
     * Prefixes the message with local time as "yyyy-MM-dd HH:mm:ss - ". A new formatter is built
     * per call because SimpleDateFormat is not thread-safe.
     */
    public final void appendLog(String string) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + " - " + string;
        this.logs.add(line);
    }

    /**
     * Shows a biometric prompt bound to a Signature initialised with the stored private key.
     * BiometricSignCallback receives the payload and callback, and it runs on the main executor.
     * Returns without prompting when the keystore cannot be opened.
     */
    public final void authenticateWithSignature(BiometricActivity activity, byte[] payload, BiometricCallback callback) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        boolean allowDeviceCredential = HiltViewModelHelper.supportsAuthenticators(15);
        try {
            if (KeyStore.getInstance("AndroidKeyStore") == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // The lookup and initSign can throw the declared checked exceptions. initSign fails with
        // InvalidKeyException once a new enrollment has invalidated the key.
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
                // Initialising before the prompt lets the authentication unlock this Signature
                // instance.
                signature.initSign(privateKey);
                androidx.biometric.t_2 cryptoObject = new androidx.biometric.t_2(signature);
                if (!TextUtils.isEmpty("生物识别认证")) {
                    // The cancel text is always non-empty, so the prompt goes ahead only when
                    // allowDeviceCredential is false.
                    if (TextUtils.isEmpty("取消") && !allowDeviceCredential) {
                        androidx.media3.extractor.mp4.a_2.A("Negative text must be set and non-empty.");
                        return;
                    }
                    if (!TextUtils.isEmpty("取消") && allowDeviceCredential) {
                        androidx.media3.extractor.mp4.a_2.A("Negative text must not be set if device credential authentication is allowed.");
                        return;
                    }
                    androidx.biometric.u_2 promptInfo = new androidx.biometric.u_2();
                    Executor mainExecutor = ContextCompat.getMainExecutor(activity);
                    BiometricSignCallback biometricSignCallback = new BiometricSignCallback(this, callback, payload);
                    if (mainExecutor != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        ViewModelStore viewModelStore = activity.getViewModelStore();
                        ViewModelProvider$Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                        androidx.constraintlayout.solver.c_2 viewModelProvider = new androidx.constraintlayout.solver.c_2(viewModelStore,
                                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                        KClass kotlinClass = JvmClassMappingKt.getKotlinClass(BiometricViewModel.class);
                        String qualifiedName = kotlinClass.getQualifiedName();
                        if (qualifiedName != null) {
                            // This key matches ViewModelProvider's default key, so lookups of
                            // BiometricViewModel on this activity get this instance with its
                            // executor and callback.
                            BiometricViewModel viewModel = (BiometricViewModel) viewModelProvider.e(kotlinClass,
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                            viewModel.setClientExecutor(mainExecutor);
                            viewModel.setClientCallback(biometricSignCallback);
                            if (Build.VERSION.SDK_INT < 30 && allowDeviceCredential) {
                                androidx.media3.extractor.mp4.a_2.A("Crypto-based authentication is not supported for device credential prior to API 30.");
                                return;
                            }
                            if (fragmentManager == null) {
                                Log.e("BiometricPromptCompat",
                                        "Unable to start authentication. Client fragment manager was null.");
                                return;
                            }
                            // Stops here once state is saved, because adding a fragment after
                            // onSaveInstanceState throws IllegalStateException.
                            if (fragmentManager.L()) {
                                Log.e("BiometricPromptCompat",
                                        "Unable to start authentication. Called after onSaveInstanceState().");
                                return;
                            }
                            BiometricFragment fragment = (BiometricFragment) fragmentManager.B("androidx.biometric.BiometricFragment");
                            // The fragment is found by tag and reused, so repeated calls share one
                            // BiometricFragment. A new one is added only when none exists.
                            if (fragment == null) {
                                fragment = new BiometricFragment();
                                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                                fragmentTransaction.b(0, fragment, "androidx.biometric.BiometricFragment", 1);
                                fragmentTransaction.e(true);
                                fragmentManager.x(true);
                                fragmentManager.C();
                            }
                            if (fragment.getActivity() == null) {
                                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                                return;
                            }
                            fragment.b.setPromptInfo(promptInfo);
                            fragment.b.setCryptoObject(cryptoObject);
                            fragment.b.setNegativeButtonTextOverride(null);
                            // When the fragment asks for a delay, the prompt is shown 600 ms later
                            // instead of immediately.
                            if (fragment.b.isDelayingPrompt()) {
                                fragment.a_5.postDelayed(new androidx.biometric.n_2(fragment), 600L);
                                return;
                            }
                            fragment.j();
                            return;
                        }
                        androidx.media3.extractor.mp4.a_2.A("Local and anonymous classes can not be ViewModels");
                        return;
                    }
                    androidx.media3.extractor.mp4.a_2.A("Executor must not be null.");
                    return;
                }
                androidx.media3.extractor.mp4.a_2.A("Title must be set and non-empty.");
                return;
            }
        }
        // Reached when no private-key entry or key exists for the alias, for example before
        // generateKeyPair has run.
        androidx.media3.extractor.mp4.a_2.y("Private key not found");
    }

    /**
     * Rethrows any Throwable without declaring it and never returns; the "throw" at call sites
     * only tells the compiler that the branch ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
