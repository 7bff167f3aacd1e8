/*
 * Holds process-wide static slots for a launcher, an order context and a config. Callers store
 * them through the setters and read them back through the getters, and the last value set replaces
 * any earlier one.
 */
package com.module.common.ui.medical_order.medication;

import android.content.Context;

import com.module.entities.provider.Provider;

import callback.MedicationOrderConfig;

public abstract class MedicationOrderHub {
    public interface MedicationOrderToken {
    }

    public interface MedicationOrderLauncher {
        void openOrder(final Context context, final boolean offlineMode, final String orderId, final String provider, final String orderTitle);

        void openOrderDetail(final Context context, final String orderId);
    }

    public interface OrderContext {
        String getOrderTitle();

        String getOrderXid();

        Provider getProvider();
    }

    /**
     * These fields are public and static, so they can also be assigned directly. Nothing here
     * checks for null, so each getter returns null until its slot is set.
     */
    public static MedicationOrderLauncher launcher;
    public static OrderContext orderContext;
    public static MedicationOrderConfig config;

    /**
     * Returns null whatever has been stored in the other slots.
     */
    public static MedicationOrderToken getToken() {
        return null;
    }

    public static MedicationOrderLauncher getLauncher() {
        return launcher;
    }

    public static OrderContext getOrderContext() {
        return orderContext;
    }

    public static MedicationOrderConfig getConfig() {
        return config;
    }

    public static void setLauncher(MedicationOrderLauncher launcher) {
        MedicationOrderHub.launcher = launcher;
    }

    public static void setOrderContext(OrderContext orderContext) {
        MedicationOrderHub.orderContext = orderContext;
    }

    public static void setConfig(MedicationOrderConfig config) {
        MedicationOrderHub.config = config;
    }
}
