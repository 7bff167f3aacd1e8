/*
 * Models one selectable option of an adverse drug reaction question. It carries a key/value pair,
 * an optional free-text comment with a flag for showing a text area, a selection flag, and a set
 * of DrugInfo sub-fields for drug details. Only optComment, selected and
 * startingAndEndingTimeOfMedication are @Bindable with notifying setters; the other fields are
 * stored silently. The DrugInfo objects are held by reference, so answers entered into them live
 * in those objects rather than in this option.
 */
package com.module.entities.adr;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class ADROption extends BaseObservable {
    private String optKey;
    private String optVal;
    /**
     * This flag is only stored here; nothing in the class ties it to isSelected or optComment, so
     * whatever shows the text area must read it.
     */
    private boolean isShowTextArea;
    private String optComment;
    /**
     * Because the getter is isSelected(), data binding names the property "selected", which is why
     * the setter reports BR.selected.
     */
    private boolean isSelected;
    private DrugInfo startingAndEndingTimeOfMedication;
    private DrugInfo batchNumber;
    private DrugInfo productName;
    private DrugInfo genericName;
    private DrugInfo usageAndDosage;
    private DrugInfo reasonForMedication;
    private DrugInfo approvalNumber;
    private DrugInfo manufacturer;

    public DrugInfo getApprovalNumber() {
        return approvalNumber;
    }

    public DrugInfo getBatchNumber() {
        return batchNumber;
    }

    public DrugInfo getGenericName() {
        return genericName;
    }

    public DrugInfo getManufacturer() {
        return manufacturer;
    }

    @Bindable
    public String getOptComment() {
        return optComment;
    }

    public void setOptComment(String optComment) {
        this.optComment = optComment;
        this.notifyPropertyChanged(BR.optComment);
    }

    public String getOptKey() {
        return optKey;
    }

    public String getOptVal() {
        return optVal;
    }

    public DrugInfo getProductName() {
        return productName;
    }

    public DrugInfo getReasonForMedication() {
        return reasonForMedication;
    }

    @Bindable
    public DrugInfo getStartingAndEndingTimeOfMedication() {
        return startingAndEndingTimeOfMedication;
    }

    public DrugInfo getUsageAndDosage() {
        return usageAndDosage;
    }

    public boolean isShowTextArea() {
        return isShowTextArea;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        this.notifyPropertyChanged(BR.selected);
    }

    public void setApprovalNumber(DrugInfo approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public void setBatchNumber(DrugInfo batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setGenericName(DrugInfo genericName) {
        this.genericName = genericName;
    }

    public void setManufacturer(DrugInfo manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOptKey(String optKey) {
        this.optKey = optKey;
    }

    public void setOptVal(String optVal) {
        this.optVal = optVal;
    }

    public void setProductName(DrugInfo productName) {
        this.productName = productName;
    }

    public void setReasonForMedication(DrugInfo reasonForMedication) {
        this.reasonForMedication = reasonForMedication;
    }

    /**
     * Replacing the whole DrugInfo notifies BR.startingAndEndingTimeOfMedication; editing its
     * answer instead notifies on the DrugInfo itself with BR.answer.
     */
    public void setStartingAndEndingTimeOfMedication(DrugInfo startingAndEndingTimeOfMedication) {
        this.startingAndEndingTimeOfMedication = startingAndEndingTimeOfMedication;
        this.notifyPropertyChanged(BR.startingAndEndingTimeOfMedication);
    }

    public void setShowTextArea(boolean showTextArea) {
        isShowTextArea = showTextArea;
    }

    public void setUsageAndDosage(DrugInfo usageAndDosage) {
        this.usageAndDosage = usageAndDosage;
    }
}
