/*
 * Builds a JSONObject from string parameters, embedding values that look like JSON arrays or
 * objects as nested JSON instead of plain text.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONObject toJsonObject(Map<String, String> param) {
        JSONObject jobj = new JSONObject();
        if (param == null) {
            return jobj;
        }
        for (String key : param.keySet()) {
            try {
                // Example: "[1,2]" becomes an array and "{"a":1}" becomes an object, while "abc"
                // stays a string. A bracketed value that fails to parse is skipped, so its key is
                // missing from the output. A null value throws NullPointerException.
                if (param.get(key).startsWith("[") && param.get(key).endsWith("]")) {
                    JSONArray js = new JSONArray(param.get(key));
                    jobj.put(key, js);
                } else if (param.get(key).startsWith("{") && param.get(key).endsWith("}")) {
                    JSONObject js = new JSONObject(param.get(key));
                    jobj.put(key, js);
                } else {
                    jobj.put(key, param.get(key));
                }
            } catch (JSONException e) {
            }
        }
        return jobj;
    }
}
