/*
 * Wraps a Cipher in a platform BiometricPrompt.CryptoObject so a biometric prompt can authenticate
 * with that cipher.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.hardware.biometrics.BiometricPrompt;

import javax.crypto.Cipher;

public abstract class CryptoObjectFactory {

    public static BiometricPrompt.CryptoObject newCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }
}
