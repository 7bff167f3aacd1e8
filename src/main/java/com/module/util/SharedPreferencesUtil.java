/*
 * Stores app settings in one private SharedPreferences file named after the package, through a
 * single shared instance whose static preference and editor handles are created by checkVersion.
 * checkVersion must run before any getter or putter, because those use the static handles
 * directly. Objects are stored as JSON strings through a pluggable JsonFactory, which defaults to
 * GsonSPFactory. checkVersion also records a schema version under sp_version and registers a
 * change listener that forwards to onSharedPreferenceChanged.
 */
package com.module.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import prefs.PreferenceListenerCast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public class SharedPreferencesUtil {
    public static final SharedPreferencesUtil instance = new SharedPreferencesUtil();
    /**
     * Static and null until checkVersion assigns it; every read goes through it, so a read made
     * before that call throws a NullPointerException.
     */
    public static SharedPreferences sp;
    /**
     * One editor is reused for every write, and each putter calls apply() itself, so each write is
     * committed asynchronously, one key at a time.
     */
    public static SharedPreferences.Editor editor;
    public ArrayList listeners = new ArrayList();
    public JsonFactory jsonFactory;
    /**
     * Held in a field because SharedPreferences keeps no strong reference to registered listeners;
     * a lambda passed inline could be garbage collected and stop receiving callbacks.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener changeListener =
            (s, key) -> onSharedPreferenceChanged(s, key);

    public interface VersionListener {
        void onVersionUpgraded(int oldVersion);

        default void onVersionDowngraded(int oldVersion) {

        }
    }

    public SharedPreferencesUtil() {

    }

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String field) {
        return getBooleanWithDefault(field, false);
    }

    public boolean getBooleanWithDefault(String field, boolean defaultValue) {
        return sp.getBoolean(field, defaultValue);
    }

    @Nullable
    public Object getGenericObject(String field, Type type) {
        // Returns null without reading when no factory is set; a missing key reaches the factory
        // as the empty string that getString returns.
        if (jsonFactory == null) {
            Log.e("SharedPreferencesUtil", "getGenericObject: json factory null");
            return null;
        }
        return jsonFactory.fromJsonType(getString(field), type);
    }

    public int getInt(String field) {
        return sp.getInt(field, 0);
    }

    @Nullable
    public Object getObject(String field, Class classOfT) {
        if (jsonFactory == null) {
            Log.e("SharedPreferencesUtil", "getObject: json factory null");
            return null;
        }
        return jsonFactory.fromJson(getString(field), classOfT);
    }

    public String getString(String field) {
        return sp.getString(field, "");
    }


    /**
     * 检查版本加载状态<br/>
     * 1.初始化数据仓库 <br/>
     * 2.检测SP的版本，升级或降级时通知监听
     */
    public void checkVersion(Context context, int newVersion, VersionListener versionListener) {
        // A factory set before this call is kept; only a missing one is replaced.
        if (jsonFactory == null) {
            jsonFactory = new GsonSPFactory();
        }
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = sp.edit();
        // An absent key reads as 0, so on a fresh install newVersion 1 counts as an upgrade from
        // 0. Equal versions notify nothing and write nothing.
        int oldVersion = getInt("sp_version");
        if (newVersion > oldVersion) {
            if (versionListener != null) {
                // The listener runs before the new version is stored, so it still sees the old
                // value under sp_version.
                versionListener.onVersionUpgraded(oldVersion);
            }
            putInt("sp_version", newVersion);
        }
        else if (newVersion < oldVersion) {
            if (versionListener != null) {
                versionListener.onVersionDowngraded(oldVersion);
            }
            putInt("sp_version", newVersion);
        }
        Log.d("SharedPreferencesUtil", "checkVersion: oldVersion = " + oldVersion + " newVersion = " + newVersion);
        sp.registerOnSharedPreferenceChangeListener(changeListener);
    }

    public final void onSharedPreferenceChanged(SharedPreferences s, String key) {
        Log.d("SharedPreferencesUtil", "onSharedPreferenceChanged s = " + s + " key = " + key);
        Iterator iterator = listeners.iterator();
        // 存在已注册的监听时在此处抛出异常
        if (iterator.hasNext()) {
            PreferenceListenerCast.cast(iterator.next());
            throw null;
        }
    }

    public void remove(final String key) {
        editor.remove(key).apply();
    }

    /**
     * All keys are removed in one editor batch and applied once; a null array returns without
     * touching the editor.
     */
    public void removeAll(String... params) {
        if (params == null) {
            return;
        }
        for (String param : params) {
            editor.remove(param);
        }
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putObject(String key, Object object) {
        // Without a factory the write is dropped and only logged, so the previous value under key
        // stays.
        if (jsonFactory == null) {
            Log.e("SharedPreferencesUtil", "setObject: json factory null");
            return;
        }
        String json = jsonFactory.toJson(object);
        putString(key, json);
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }


    public interface JsonFactory {
        String toJson(Object object);

        <T> T fromJson(String json, Class<T> classOfT);

        Object fromJsonType(String json, Type typeOfT);
    }
}
