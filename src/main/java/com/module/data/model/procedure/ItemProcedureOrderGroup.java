package com.module.data.model.procedure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.BR;
import com.module.entities.Visit;
import com.module.entities.order.bill.PatientBill;
import com.module.entities.visit.DiagnosisEntity;
import com.module.entities.visit.Reason;

import java.util.ArrayList;
import java.util.List;

public class ItemProcedureOrderGroup extends BaseObservable implements BindingItem {
    private String convenientReviewDisplayProjects;
    private Object createTimestamp;
    private String diagnosisList;
    private List<String> diagnosisNameList;
    private int displayOrderSize;
    private String displayPatientInfo;
    private String displayProcedureListOrderXID;
    private List<Object> displayProcedureOrderList;
    private String displaySaleOrderCreateTime;
    private String displayedVisitTypeName;
    private List materialList;
    private String mustSeeText;
    private String outgoingOrganizationId;
    private String outgoingOrganizationName;
    private int patientAge;
    private String patientBirthDate;
    private String patientGenderName;
    private String patientMobileNumber;
    private String patientName;
    private String patientResidentId;
    private String patientVisitReason;
    private String patientVisitReasonComment;
    private String patientXID;
    private PatientBill procedureBill;
    private double procedureBillAmount;
    private List<ItemProcedureOrder> procedureList;
    private List<String> procedureOrderIdList;
    private String procedureTypeXID;
    private String providerVisitReason;
    private String providerVisitReasonComment;
    private String reviewComment;
    private String reviewStatusXID;
    private String reviewTimestamp;
    private String saleOrderCreateTimeDisplay;
    private Object saleOrderGroup;
    private String saleOrderGroupXID;
    private Visit visit;
    private double visitBillAmount;
    private String visitBillItemId;
    private Reason visitReason;
    private String visitTypeXID;
    private String visitXID;
    private String weChatQrCodeUrl;
    private boolean isImageProcedure;
    private boolean isInvoiceEnabled;
    private boolean isLabProcedure;
    private boolean isPatientRefundEnabled;
    private boolean isProcedureCanCancel;
    private boolean isProcedureCanPay;
    private boolean isShowInsuranceAmount;
    private boolean isSubsequentVisit;
    private boolean isTransfer;
    private boolean isVisitBillRefund;
    private ArrayList<DiagnosisEntity<ItemDiagnosisInformation>> displayDiagnosis;

    public String getConvenientReviewDisplayProjects() {
        return convenientReviewDisplayProjects;
    }

    public Object getCreateTimestamp() {
        return createTimestamp;
    }

    public String getDiagnosisList() {
        return diagnosisList;
    }

    public List<String> getDiagnosisNameList() {
        return diagnosisNameList;
    }

    public int getDisplayOrderSize() {
        return displayOrderSize;
    }

    public String getDisplayPatientInfo() {
        return displayPatientInfo;
    }

    public String getDisplayProcedureListOrderXID() {
        return displayProcedureListOrderXID;
    }

    public List<Object> getDisplayProcedureOrderList() {
        return displayProcedureOrderList;
    }

    public String getDisplaySaleOrderCreateTime() {
        return displaySaleOrderCreateTime;
    }

    public String getDisplayedVisitTypeName() {
        return displayedVisitTypeName;
    }

    public List getMaterialList() {
        return materialList;
    }

    public String getMustSeeText() {
        return mustSeeText;
    }

    public String getOutgoingOrganizationId() {
        return outgoingOrganizationId;
    }

    public String getOutgoingOrganizationName() {
        return outgoingOrganizationName;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientBirthDate() {
        return patientBirthDate;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public String getPatientVisitReason() {
        return patientVisitReason;
    }

    public String getPatientVisitReasonComment() {
        return patientVisitReasonComment;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public PatientBill getProcedureBill() {
        return procedureBill;
    }

    public double getProcedureBillAmount() {
        return procedureBillAmount;
    }

    public List<ItemProcedureOrder> getProcedureList() {
        return procedureList;
    }

    public List<String> getProcedureOrderIdList() {
        return procedureOrderIdList;
    }

    public String getProcedureTypeXID() {
        return procedureTypeXID;
    }

    public String getProviderVisitReason() {
        return providerVisitReason;
    }

    public String getProviderVisitReasonComment() {
        return providerVisitReasonComment;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getReviewStatusXID() {
        return reviewStatusXID;
    }

    public String getReviewTimestamp() {
        return reviewTimestamp;
    }

    public String getSaleOrderCreateTimeDisplay() {
        return saleOrderCreateTimeDisplay;
    }

    public Object getSaleOrderGroup() {
        return saleOrderGroup;
    }

    public String getSaleOrderGroupXID() {
        return saleOrderGroupXID;
    }

    public Visit getVisit() {
        return visit;
    }

    public double getVisitBillAmount() {
        return visitBillAmount;
    }

    public String getVisitBillItemId() {
        return visitBillItemId;
    }

    public Reason getVisitReason() {
        return visitReason;
    }

    public String getVisitTypeXID() {
        return visitTypeXID;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public String getWeChatQrCodeUrl() {
        return weChatQrCodeUrl;
    }

    public boolean isImageProcedure() {
        return isImageProcedure;
    }

    @Bindable
    public boolean isInvoiceEnabled() {
        return isInvoiceEnabled;
    }

    public boolean isLabProcedure() {
        return isLabProcedure;
    }

    @Bindable
    public boolean isPatientRefundEnabled() {
        return isPatientRefundEnabled;
    }

    public boolean isProcedureCanCancel() {
        return isProcedureCanCancel;
    }

    public boolean isProcedureCanPay() {
        return isProcedureCanPay;
    }

    public boolean isShowInsuranceAmount() {
        return isShowInsuranceAmount;
    }

    public boolean isSubsequentVisit() {
        return isSubsequentVisit;
    }

    @Bindable
    public boolean isTransfer() {
        return isTransfer;
    }

    @Bindable
    public boolean isVisitBillRefund() {
        return isVisitBillRefund;
    }

    public void setDisplayDiagnosis(ArrayList<DiagnosisEntity<ItemDiagnosisInformation>> displayDiagnosis) {
        this.displayDiagnosis = displayDiagnosis;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_todo_pay_procedure;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
