/*
 * Exposes one shared instance whose getListener always returns null; the nested Listener interface
 * declares no methods.
 */
package com.module.common.ui.medical_order.adr;

public class ADRManager {
    public static final ADRManager instance = new ADRManager();

    public static ADRManager getInstance() {
        return instance;
    }

    public Listener getListener() {
        return null;
    }

    public interface Listener {
    }
}
