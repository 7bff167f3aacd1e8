/*
 * A bindable list row for a group of procedure orders, carrying the patient, visit, bill and
 * review data it was loaded with. Its methods turn those values into display text, colors and
 * visibility flags. getDisplayReviewStatus and getDisplayReviewStatusColor both key off
 * reviewStatusXID, so a new status code needs a case in each. The phone display masks the middle
 * of the number unless the caller allows contacts to be viewed.
 */
package com.module.data.model.procedure;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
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
import com.module.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemProcedureOrderGroup extends BaseObservable implements BindingItem {
    private String convenientReviewDisplayProjects;
    private String createTimestamp;
    private String diagnosisList;
    private List<String> diagnosisNameList;
    private int displayOrderSize;
    private String displayPatientInfo;
    private String displayProcedureListOrderXID;
    private List<ItemProcedureOrder> displayProcedureOrderList;
    private String displaySaleOrderCreateTime;
    private String displayedVisitTypeName;
    /**
     * Raw List with no element type, so readers must cast each element themselves.
     */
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
    /**
     * procedureBillAmount is the total shown by getDetailDisplayTotalAmount; visitBillAmount is
     * kept separately and not used there.
     */
    private double procedureBillAmount;
    private List<ItemProcedureOrder> procedureList;
    private List<String> procedureOrderIdList;
    private String procedureTypeXID;
    private String providerVisitReason;
    private String providerVisitReasonComment;
    private String reviewComment;
    /**
     * Text status code compared with equals, so "03" does not match "3".
     */
    private String reviewStatusXID;
    private String reviewTimestamp;
    private String saleOrderCreateTimeDisplay;
    /**
     * Typed as Object, so callers must cast it before use.
     */
    private Object saleOrderGroup;
    private String saleOrderGroupXID;
    private Visit visit;
    private double visitBillAmount;
    private String visitBillItemId;
    private Reason visitReason;
    private String visitTypeXID;
    private String visitXID;
    private String weChatQrCodeUrl;
    private String payCategoryName;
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
    /**
     * Written only through setDisplayDiagnosis; this class has no getter for it.
     */
    private ArrayList<DiagnosisEntity<ItemDiagnosisInformation>> displayDiagnosis;

    public String getConvenientReviewDisplayProjects() {
        return convenientReviewDisplayProjects;
    }

    public String getCreateTimestamp() {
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

    public List<ItemProcedureOrder> getDisplayProcedureOrderList() {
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

    /** The mobile number in full when contacts may be viewed, else with its middle four digits masked. */
    public String getDisplayContactPhone(boolean contactViewable) {
        // A null or empty number comes back as is, which also keeps replaceAll from running on
        // null. A viewable contact gets the full number.
        if (TextUtils.isEmpty(patientMobileNumber) || contactViewable) {
            return patientMobileNumber;
        }
        // Example: "12345678901" becomes "123****8901". A number without eleven digits in a row
        // has no match and comes back unmasked.
        return patientMobileNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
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

    /**
     * Any type other than 3 gets the application row layout.
     */
    @Override
    public int getLayoutId(int type) {
        // 3: the rows of the convenient-visit procedure review lists
        return type == 3 ? R.layout.item_provider_convenient_visit_procedure : R.layout.item_procedure_order_application;
    }

    @Override
    public int getDataId(int type) {
        // Every layout binds this row under the same variable, whatever the type.
        return BR.item;
    }

    public String getDisplayProcedureTypeName(Context context) {
        // Image wins when both flags are true. When neither flag is set the result is an empty
        // string, not null.
        return isImageProcedure ? context.getString(R.string.procedure_type_image)
                : isLabProcedure ? context.getString(R.string.procedure_type_lab) : "";
    }

    public String getDetailDisplayTotalAmount(Context context) {
        // Uses procedureBillAmount, formatted with NumberFormatUtils.formatTwoDecimals and then
        // placed in the price format.
        return context.getString(R.string.price_symbol_double_format, NumberFormatUtils.formatTwoDecimals(procedureBillAmount));
    }

    /** Review status "3" waits for review, "1" or "4" is accepted, "5" refused, "6" cancelled; others have no text. */
    public String getDisplayReviewStatus(Context context) {
        // This check must come first, because a switch on a null String throws
        // NullPointerException.
        if (reviewStatusXID == null) {
            return null;
        }
        switch (reviewStatusXID) {
            case "3":
                return context.getString(R.string.prescription_provider_wait_to_review);
            case "1":
            case "4":
                return context.getString(R.string.prescription_review_accept);
            case "5":
                return context.getString(R.string.prescription_review_refuse);
            case "6":
                return context.getString(R.string.prescription_review_cancel);
        }
        // Any unlisted code, such as "2", falls through to null, just as a null status does.
        return null;
    }

    /** Refused reviews are red, accepted green, the rest gray. */
    public int getDisplayReviewStatusColor(Context context) {
        // Calling equals on the constant tolerates a null status, which falls through to gray.
        // Waiting "3" and cancelled "6" are gray as well.
        if ("5".equals(reviewStatusXID)) {
            return ContextCompat.getColor(context, R.color.color_red_E31818);
        } else if ("1".equals(reviewStatusXID) || "4".equals(reviewStatusXID)) {
            return ContextCompat.getColor(context, R.color.color_green_2BBE55);
        }
        return ContextCompat.getColor(context, R.color.color_gray_99);
    }

    public String getDisplayPayCategory(Context context) {
        // The context is not used; the stored name is returned unchanged and may be null.
        return payCategoryName;
    }

    public boolean showMustSee() {
        // False for both null and "".
        return !TextUtils.isEmpty(mustSeeText);
    }

    /** The footer's actions show when the order can be cancelled, paid, refunded or invoiced. */
    public boolean isShowDetailOperate(boolean invoiceEnabled) {
        // The invoice flag comes from the caller, not from the isInvoiceEnabled field, so the two
        // can differ. With all four false the footer stays hidden.
        return isProcedureCanCancel || isProcedureCanPay || isPatientRefundEnabled || invoiceEnabled;
    }
}
