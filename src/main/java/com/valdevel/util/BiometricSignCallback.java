/*
 * Links a BiometricPrompt to one signing step: after a successful authentication, the Signature in
 * the prompt's CryptoObject signs the stored data, and the bytes go to the BiometricCallback. The
 * helper only receives a log line for each outcome, and each outcome that ends the prompt invokes
 * the callback once.
 */
package com.valdevel.util;

import java.security.Signature;

import androidx.biometric.BiometricPrompt;

import app.feature.scene.BiometricCallback;

/**
 * Signs data with the Signature from the prompt's CryptoObject and passes the bytes to callback.
 * Every final failure path passes null instead; an unrecognised attempt is not final, as the prompt
 * stays open for a retry.
 */
public final class BiometricSignCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricKeyHelper keyHelper;
    public final BiometricCallback callback;
    public final byte[] data;

    public BiometricSignCallback(BiometricKeyHelper keyHelper, BiometricCallback callback, byte[] data) {
        this.keyHelper = keyHelper;
        this.callback = callback;
        this.data = data;
    }

    /**
     * An error ends the prompt, so the code and message are logged and the caller then gets null.
     */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        this.keyHelper.appendLog("认证错误: " + errString + " (" + errorCode + ")");
        this.callback.invoke(null);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricKeyHelper biometricKeyHelper = this.keyHelper;
        BiometricCallback biometricCallback = this.callback;
        try {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            // A prompt started without a CryptoObject, or with one that holds no Signature, yields
            // null here, and the callback then gets null.
            Signature signature = cryptoObject != null ? cryptoObject.getSignature() : null;
            if (signature != null) {
                signature.update(this.data);
                byte[] signatureBytes = signature.sign();
                biometricKeyHelper.appendLog("签名成功");
                biometricCallback.invoke(signatureBytes);
                return;
            }
            biometricCallback.invoke(null);
        } catch (Exception e) {
            // Any exception from update or sign is logged with its message and reported as null,
            // so the caller still gets an answer.
            biometricKeyHelper.appendLog("签名失败: " + e.getMessage());
            biometricCallback.invoke(null);
        }
    }

    /**
     * The callback is not invoked here: a rejected attempt leaves the prompt open, and a later
     * success or error gives the answer.
     */
    @Override
    public final void onAuthenticationFailed() {
        this.keyHelper.appendLog("认证失败");
    }
}
