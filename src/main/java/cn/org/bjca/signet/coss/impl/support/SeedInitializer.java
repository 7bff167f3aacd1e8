/*
 * Ensures a random seed exists in preferences under "SEED_RANDOM", creating it once;
 * Sm4Helper.initKey reads the same entry to derive its key.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

public class SeedInitializer {
    public static void initSeed(Context context) {
        if (TextUtils.isEmpty(PrefsUtil.getValue(context, "SEED_RANDOM", ""))) {
            // 32 random bytes become a 44-character Base64 string. An existing seed is never
            // replaced, since a new one would change the derived SM4 key.
            String seed = Base64.encodeToString(Sm4Helper.randomBytes(32), Base64.NO_WRAP);
            PrefsUtil.putValue(context, "SEED_RANDOM", seed);
        }

    }
}
