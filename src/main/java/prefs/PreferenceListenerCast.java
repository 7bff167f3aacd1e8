package prefs;

import android.content.SharedPreferences;

/**
 * Hands a registered listener on as the preference change listener it is registered as.
 */
public class PreferenceListenerCast {

    public static SharedPreferences.OnSharedPreferenceChangeListener cast(Object listener) {
        return (SharedPreferences.OnSharedPreferenceChangeListener) listener;
    }
}
