/*
 * Reads an organization's config in a null-tolerant way: whether its XID is at least 4 or exactly
 * "10", and text or boolean values looked up by alias in a BaseConfigMap. The FromResult variants
 * unwrap an HttpResult's data by casting it to Information or BaseConfigMap, so callers must pass
 * results carrying that type. Null inputs give false or an empty string, and an unparsable XID
 * gives false.
 */
package app.config;

import android.text.TextUtils;
import android.util.Log;

import com.module.data.model.base.BaseConfigMap;
import com.module.entities.base.Information;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import java.util.List;

public abstract class ConfigUtils {
    private static final String TAG = "BaseConfigUtils";

    //判断该组织机构调用的配置文件版本
    public static boolean isXidAtLeastFour(Information info) {
        boolean ans = false;//默认返回版本小于4的结果
        if (info != null) {
            try {
                // A null or non-numeric XID makes parseInt throw NumberFormatException, which is
                // logged and leaves the result false.
                ans = (Integer.parseInt(info.getXID()) >= 4);
            } catch (NumberFormatException e) {
                Log.e(TAG, "access:" + e.toString());
                e.printStackTrace();
            }

        }
        return ans;
    }

    /**
     * 判断配置version是否大于等于4
     */
    public static boolean isResultXidAtLeastFour(HttpResult httpResult) {
        boolean ans = false;
        if (null != httpResult) {
            try {
                // The cast to Information is unguarded, so the data must be of that type; an XID
                // of "5" gives true, "3" or "abc" false.
                if (null != httpResult.getData() && Integer.parseInt(((Information) httpResult.getData()).getXID()) >= 4)
                    ans = true;
            } catch (NumberFormatException e) {
                Log.e(TAG, "access:" + e.toString());
                e.printStackTrace();
            }
        }
        return ans;
    }

    /**
     * Compares the text exactly, so "10" matches but "010" or " 10" does not, unlike the numeric
     * checks above.
     */
    public static boolean isResultXidTen(HttpResult httpResult) {
        return null != httpResult
                && null != httpResult.getData()
                && TextUtils.equals("10", ((Information) httpResult.getData()).getXID());
    }

    public static String getConfigText(BaseConfigMap baseConfigMap, String aliasText) {
        return baseConfigMap != null
                ? baseConfigMap.getTextValue(aliasText)
                : "";
    }

    public static String getConfigTextFromResult(HttpResult httpResult, String aliasText) {
        // The data must be a BaseConfigMap or null; null data goes through getConfigText and
        // yields an empty string.
        return null != httpResult ? getConfigText((BaseConfigMap) httpResult.getData(), aliasText) : "";
    }

    public static boolean getConfigBoolean(BaseConfigMap baseConfigMap, String aliasText) {
        return null != baseConfigMap && baseConfigMap.getBooleanValue(aliasText);
    }

    public static boolean getConfigBooleanFromResult(HttpResult httpResult, String aliasText) {
        // Short-circuits on a null result; null data then gives false through getConfigBoolean.
        return null != httpResult && getConfigBoolean((BaseConfigMap) httpResult.getData(), aliasText);
    }

    /**
     * An empty list returns false before contains is called; otherwise matching uses the list's
     * equals-based contains.
     */
    public static boolean containsValue(List<String> list, String value) {
        return (!CollectionUtils.isEmptyList(list) && list.contains(value));
    }
}
