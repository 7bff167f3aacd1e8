package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;

import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.module.data.model.patient.ItemHisVisitPatient;

import java.util.function.Consumer;

/**
 * The hospital (HIS) visit, visit patient and procedure that the provider's data platform pages
 * hand to each other; clear() forgets them when the data platform closes.
 * The navigators and handlers are hooks for a host app; this app installs none, so they stay null.
 */
public class DataPlatformManager {
    private static final DataPlatformManager INSTANCE = new DataPlatformManager();

    private ItemHisVisit hisVisit;
    private ItemHisVisitPatient hisVisitPatient;
    private ItemHisProcedure procedure;

    private OperateListener operateListener;
    private Navigator navigator;
    private VisitNavigator visitNavigator;
    private PhysicalReportNavigator physicalReportNavigator;
    private PaymentHandler paymentHandler;

    public static DataPlatformManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        hisVisit = null;
        hisVisitPatient = null;
        procedure = null;
    }

    public ItemHisVisit getHisVisit() {
        return hisVisit;
    }

    public void setHisVisit(ItemHisVisit hisVisit) {
        this.hisVisit = hisVisit;
    }

    public ItemHisVisit getCurrentVisit() {
        return hisVisit;
    }

    public ItemHisVisitPatient getHisVisitPatient() {
        return hisVisitPatient;
    }

    public void setHisVisitPatient(ItemHisVisitPatient hisVisitPatient) {
        this.hisVisitPatient = hisVisitPatient;
    }

    public ItemHisVisitPatient getVisitPatient() {
        return hisVisitPatient;
    }

    public ItemHisProcedure getProcedure() {
        return procedure;
    }

    public void setProcedure(ItemHisProcedure procedure) {
        this.procedure = procedure;
    }

    public OperateListener getOperateListener() {
        return operateListener;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public VisitNavigator getVisitNavigator() {
        return visitNavigator;
    }

    public PhysicalReportNavigator getPhysicalReportNavigator() {
        return physicalReportNavigator;
    }

    public PaymentHandler getPaymentHandler() {
        return paymentHandler;
    }

    /**
     * Acts on the visit created for the visit patient; loading shows or hides the page's loading.
     */
    public interface OperateListener {
        void operate(Context context, String patientId, int visitType, String visitId, String organizationUnitId, int action, Consumer<Boolean> loading);
    }

    /**
     * Opens the visit created for the visit patient.
     */
    public interface Navigator {
        void open(Context context, String visitId, int visitType);
    }

    public interface VisitNavigator {
        void openVisit(Context context, ItemHisVisit visit, String patientId, String residentId);
    }

    public interface PhysicalReportNavigator {
        void openStructuredReport(Context context, String procedureOrderResultXid, boolean consultationEnabled, Bundle extras);
    }

    public interface PaymentHandler {
        void startPayment(Context context, String procedureOrderId, String patientId, Bundle extras);
    }
}
