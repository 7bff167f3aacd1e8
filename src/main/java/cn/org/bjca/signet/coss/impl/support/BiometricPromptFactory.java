/*
 * Creates a new platform BiometricPrompt.Builder bound to the given context, as a static shortcut.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptFactory {

    public static BiometricPrompt.Builder newBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
