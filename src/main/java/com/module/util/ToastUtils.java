package com.module.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, from a text or from a string resource.
 */
public abstract class ToastUtils {

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }
}
