/*
 * Keeps one static ContextListener that any code can set and read back through the static
 * accessors, and declares the listener interface that receives a Context through onContextReady.
 */
package com.module.common.ui.special_service;

import android.content.Context;

public class SpecialServiceRegistry {

    public static SpecialServiceRegistry instance = new SpecialServiceRegistry();

    public static SpecialServiceAction getActionHandler() {
        return null;
    }

    public static SpecialServiceCallback getCallback() {
        return null;
    }

    public static SpecialServiceFilter getFilter() {
        return null;
    }

    /**
     * Static, so one listener is shared by every user of the class; it is null until
     * setContextListener is called, and each later call replaces the previous listener.
     */
    public static ContextListener contextListener;

    public interface ContextListener {
        void onContextReady(Context context);
    }

    public static ContextListener getContextListener() {
        return contextListener;
    }

    public static void setContextListener(ContextListener listener) {
        contextListener = listener;
    }

    public interface SpecialServiceFilter {

    }

    public interface SpecialServiceAction {

    }

    public interface SpecialServiceCallback {


    }
}
