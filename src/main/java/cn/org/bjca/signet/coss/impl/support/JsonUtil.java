/*
 * Wraps one shared Gson instance, built once in the static initializer, behind methods that catch
 * every Exception: failures are printed and turned into null, "{}" or an empty list instead of
 * being thrown.
 */
package cn.org.bjca.signet.coss.impl.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class JsonUtil {

    private static Gson gson;

    static {
        gson = new GsonBuilder().c().b();
    }

    public static <T> T fromJson(String json, Class<T> bean) {
        try {
            // Trims before parsing; a null json throws inside the try and so also yields null.
            return gson.fromJson(json.trim(), bean);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object bean) {
        try {
            return gson.toJson(bean);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }

    /**
     * Parses the input as a T[] whose type is built with TypeToken.getArray, then copies it into a
     * new ArrayList, so callers get a mutable list; empty or invalid input yields an empty list,
     * never null.
     */
    public static <T> List<T> fromJsonList(String jsonArray, Class<T> elementType) {
        List<T> nodes = new ArrayList<T>();
        try {
            Type arrayType = TypeToken.getArray(TypeToken.get(elementType).getType()).getType();
            T[] objs = gson.fromJson(jsonArray.trim(), arrayType);
            Collections.addAll(nodes, objs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nodes;
    }

}
