package com.module.entities.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The content of the app's QR codes, written and read as JSON: a type naming what the code is for
 * and a data map with its values.
 */
public class QrCode implements Serializable {
    private String type;
    private Map<String, Object> data = new HashMap<>();

    public QrCode(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, ?> data) {
        this.data = new HashMap<>(data);
    }

    /**
     * The value under key as text, or null when the code holds no data or no such value.
     */
    public String getDataValueToString(String key) {
        Object value = data != null ? data.get(key) : null;
        return value != null ? String.valueOf(value) : null;
    }
}
