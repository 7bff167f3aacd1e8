package com.module.util;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import com.google.gson.JsonParseException;

/**
 * JSON adapter for SharedPreferencesUtil, using a new Gson on every call.
 */
public class GsonSPFactory implements SharedPreferencesUtil.JsonFactory {

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        // Only JsonParseException is caught and turned into null. Other exceptions propagate.
        try {
            return new Gson().fromJson(json, classOfT);
        } catch (JsonParseException e) {
            Log.e("GsonSPFactory", "fromJson: fail " + e);
        }
        return null;
    }

    @Override
    public String toJson(Object src) {
        return new Gson().toJson(src);
    }

    @Override
    public Object fromJsonType(String json, Type typeOfT) {
        // typeOfT allows generic types such as lists. The same null-on-JsonParseException rule applies.
        try {
            return new Gson().fromJson(json, typeOfT);
        } catch (JsonParseException e) {
            Log.e("GsonSPFactory", "fromJsonType: fail " + e);
        }
        return null;
    }

}
