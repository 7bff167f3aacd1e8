/*
 * Models one related prescription group shown on a prescription detail screen: its internal and
 * external ids, an electronic prescription address, a medication-instruction address, and the
 * drugs and sale-order medications it contains. Bindable getters derive what the view shows, a
 * display id and two visibility flags, from these fields. Each setter that feeds a derived value
 * also notifies that derived property, so the pairs must stay in step if a new input is added. The
 * two list setters send no notification.
 */
package com.module.data.model.prescription;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import colorbinding.BindingItem;

import com.module.data.R;
import com.module.util.CollectionUtils;

import app.config.RoleUtils;

import java.util.List;

public class ItemRelatedMedicationOrderGroup extends BaseObservable implements BindingItem {

    /**
     * The only layout type getLayoutId maps; any other code yields 0.
     */
    public static final int TYPE_PRESCRIPTION_DETAIL = 1;

    /**
     * 处方标识
     */
    private String medicationOrderGroupId;

    private String externalMedicationOrderGroupId;

    /**
     * 电子处方地址，为空时不可查看电子处方
     */
    private String pdfurl;

    private String medicationOrderGroupInstruction;

    /**
     * 用药指导地址，为空时不可查看用药指导
     */
    private String medicationInstructionUrl;

    /**
     * 处方药品
     */
    private List<ItemPrescriptionDrug> drugList;

    private List<ItemSaleOrderMedication> medicationOrderList;

    private String medicationSourceId;

    private String visitTypeId;

    @Override
    public int getLayoutId(int layoutType) {
        if (layoutType == TYPE_PRESCRIPTION_DETAIL) {
            return R.layout.item_related_medication_order_group;
        }
        return 0;
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.ITEM_RELATED_MEDICATION_ORDER_GROUP;
    }

    @Bindable
    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
        notifyPropertyChanged(BR.medicationOrderGroupId);
        notifyPropertyChanged(BR.displayPrescriptionId);
    }

    /**
     * Prefers the external id whenever it is non-empty and falls back to medicationOrderGroupId
     * otherwise, which may itself be null; both id setters notify this property.
     */
    @Bindable
    public String getDisplayPrescriptionId() {
        if (TextUtils.isEmpty(externalMedicationOrderGroupId)) {
            return medicationOrderGroupId;
        } else {
            return externalMedicationOrderGroupId;
        }
    }

    /**
     * Wraps the given text in an underline span covering all of it; SPAN_EXCLUSIVE_EXCLUSIVE means
     * text later inserted at either end is not underlined. It reads no fields, so it can style any
     * string.
     */
    public CharSequence getDisplayUnderLineStyle(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Hidden when there is no pdfurl, or when visitTypeId is "3" and medicationSourceId is
     * "501700003" together; either match alone does not hide it. The pdfurl, visitTypeId and
     * medicationSourceId setters all notify this flag.
     */
    @Bindable
    public boolean isHideElectronicPrescription() {
        return TextUtils.isEmpty(pdfurl) || (TextUtils.equals(visitTypeId, "3") && TextUtils.equals(medicationSourceId, "501700003"));
    }

    /**
     * Returns true as soon as any drug is flagged for insurance, and false for a null or empty
     * list. It is not bindable, so it reflects the list only at the moment it is called.
     */
    public boolean hasMedicalInsurance() {
        if (CollectionUtils.isEmptyList(drugList)) {
            return false;
        }
        for (ItemPrescriptionDrug drug : drugList) {
            if (drug.isMedicalInsurance()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shown only to patient accounts and only when an instruction address exists;
     * setMedicationInstructionUrl notifies this flag, while nothing here notifies it when the role
     * changes.
     */
    @Bindable
    public boolean isShowMedicationInstructionUrl() {
        return RoleUtils.isPatient() && !TextUtils.isEmpty(medicationInstructionUrl);
    }

    public List<ItemPrescriptionDrug> getDrugList() {
        return drugList;
    }

    /**
     * Replacing the drug list sends no notification, so hasMedicalInsurance reflects the new list
     * only when called again.
     */
    public void setDrugList(List<ItemPrescriptionDrug> drugList) {
        this.drugList = drugList;
    }

    @Bindable
    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
        notifyPropertyChanged(BR.pdfurl);
        notifyPropertyChanged(BR.hideElectronicPrescription);
    }

    @Bindable
    public String getExternalMedicationOrderGroupId() {
        return externalMedicationOrderGroupId;
    }

    public void setExternalMedicationOrderGroupId(String externalMedicationOrderGroupId) {
        this.externalMedicationOrderGroupId = externalMedicationOrderGroupId;
        notifyPropertyChanged(BR.externalMedicationOrderGroupId);
        notifyPropertyChanged(BR.displayPrescriptionId);
    }

    @Bindable
    public String getMedicationOrderGroupInstruction() {
        return medicationOrderGroupInstruction;
    }

    public void setMedicationOrderGroupInstruction(String medicationOrderGroupInstruction) {
        this.medicationOrderGroupInstruction = medicationOrderGroupInstruction;
        notifyPropertyChanged(BR.medicationOrderGroupInstruction);
    }

    public List<ItemSaleOrderMedication> getMedicationOrderList() {
        return medicationOrderList;
    }

    public void setMedicationOrderList(List<ItemSaleOrderMedication> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    @Bindable
    public String getMedicationInstructionUrl() {
        return medicationInstructionUrl;
    }

    public void setMedicationInstructionUrl(String medicationInstructionUrl) {
        this.medicationInstructionUrl = medicationInstructionUrl;
        notifyPropertyChanged(BR.medicationInstructionUrl);
        notifyPropertyChanged(BR.showMedicationInstructionUrl);
    }

    @Bindable
    public String getMedicationSourceId() {
        return medicationSourceId;
    }

    public void setMedicationSourceId(String medicationSourceId) {
        this.medicationSourceId = medicationSourceId;
        notifyPropertyChanged(BR.medicationSourceId);
        notifyPropertyChanged(BR.hideElectronicPrescription);
    }

    @Bindable
    public String getVisitTypeId() {
        return visitTypeId;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
        notifyPropertyChanged(BR.visitTypeId);
        notifyPropertyChanged(BR.hideElectronicPrescription);
    }
}
