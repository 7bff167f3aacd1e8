package com.module.data.model.base;

import com.module.entities.BaseConfig;

import java.util.HashMap;

/**
 * When reading booleans, only the text "1" counts as true.
 * The batch loaders (PatientApi.loadPatientSourcesBatch and the like) fill one map from several io
 * threads at once, so its writes are synchronized: a HashMap written concurrently loses entries.
 */
public class BaseConfigMap extends HashMap<String,BaseConfig>
{
    public static final String BASE_CONFIG_VALUE_TRUE = "1";

    /**
     * A missing key, null text, or anything other than exactly "1" (such as "true") gives false.
     */
    public boolean getBooleanValue(String key)
    {
        BaseConfig baseConfig = get(key);
        if (baseConfig != null)
        {
            return BASE_CONFIG_VALUE_TRUE.equals(baseConfig.getText());
        }
        return false;
    }

    public String getTextValue(String key)
    {
        BaseConfig baseConfig = get(key);
        if (baseConfig != null)
        {
            return baseConfig.getText();
        }
        return null;
    }

    public synchronized void putAllValue(BaseConfigMap map)
    {
        if (map != null)
        {
            putAll(map);
        }
    }

    /**
     * For false the text is left unset, which reads back as false.
     */
    public synchronized BaseConfig putValue(String key,boolean value)
    {
        BaseConfig baseConfig = new BaseConfig();
        if (value)
        {
            baseConfig.setText(BASE_CONFIG_VALUE_TRUE);
        }
        return put(key, baseConfig);
    }

    public synchronized BaseConfig putValue(String key,String value)
    {
        BaseConfig baseConfig = new BaseConfig();
        baseConfig.setText(value);
        return put(key, baseConfig );
    }
}
