/*
 * Thin Gson wrappers that swallow exceptions: failed parsing returns null and failed serialization
 * returns "{}".
 */
package cn.org.bjca.amiibo.network;

import com.google.gson.Gson;

public class JsonUtils {

    /**
     * Trims the input first; a null value makes trim throw, which is caught and also yields null.
     */
    public static <T extends Object> T fromJson(String value, Class<T> cls) {
        try {
            return new Gson().fromJson(value.trim(), cls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {
        try {
            return new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }


}
