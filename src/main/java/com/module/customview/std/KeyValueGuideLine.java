/*
 * A plain View that only carries a KeyValueLayout.Config through its public field and accessors,
 * adding no drawing or measuring of its own.
 */
package com.module.customview.std;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class KeyValueGuideLine extends View {
    /**
     * Null until set, either directly or through setConfig.
     */
    public KeyValueLayout.Config config;

    public KeyValueGuideLine(Context context) {
        super(context);
    }

    public KeyValueGuideLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyValueGuideLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyValueLayout.Config getConfig() {
        return config;
    }

    public void setConfig(KeyValueLayout.Config config) {
        this.config = config;
    }
}
