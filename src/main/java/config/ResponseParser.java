package config;

import com.module.data.model.base.BaseConfigMap;

import api.ApiResponse;

/**
 * Reads configuration values out of a config answer, whose data is a BaseConfigMap keyed by
 * config code or alias. A missing map or key reads as false or null.
 */
public abstract class ResponseParser {

    public static boolean isSuccess(ApiResponse<?> response) {
        return response != null && response.isSuccessful();
    }

    public static boolean isEnabled(ApiResponse<?> response, String key) {
        return response != null && isEnabled((BaseConfigMap) response.getData(), key);
    }

    public static boolean isEnabled(BaseConfigMap configMap, String key) {
        return configMap != null && configMap.getBooleanValue(key);
    }

    public static String getText(ApiResponse<?> response, String key) {
        return response != null ? getText((BaseConfigMap) response.getData(), key) : null;
    }

    public static String getText(BaseConfigMap configMap, String key) {
        return configMap != null ? configMap.getTextValue(key) : null;
    }

    /**
     * The switch of a dictionary entry, e.g. whether a medication needs its duration.
     */
    public static boolean parseDictionary(ApiResponse<?> response, String key) {
        return isEnabled(response, key);
    }

    public static boolean parseDictionaries(ApiResponse<?> response, String key) {
        return isEnabled(response, key);
    }

    public static boolean getConfigValue(ApiResponse<?> response, String key) {
        return isEnabled(response, key);
    }
}
