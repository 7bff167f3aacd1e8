/*
 * Represents one option of an ADR question as a bindable row whose layout depends on whether it is
 * a multi, single or drug option. For drug options it uses eight DrugInfo fields. newDefaultOption
 * copies their required flag, label and placeholder into a new option with empty answers.
 * drugEmpty reports an entry with no answers at all, and requiredEmpty reports a required field
 * left unanswered.
 */
package com.module.data.model.adr;

import android.text.TextUtils;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.adr.ADROption;
import com.module.entities.adr.DrugInfo;

import colorbinding.BindingItem;

public class ItemADROption extends ADROption implements BindingItem {

    public static final int TYPE_MULTI = 1;

    public static final int TYPE_SINGLE = 2;

    public static final int TYPE_DRUG = 3;

    public static ItemADROption newDefaultOption(ItemADROption option) {
        ItemADROption newOption = new ItemADROption();
        // A null template still returns a new option, but none of its DrugInfo fields are set
        // here.
        if (option != null) {
            newOption.setReasonForMedication(newDefaultDrugInfo(option.getReasonForMedication()));
            newOption.setManufacturer(newDefaultDrugInfo(option.getManufacturer()));
            newOption.setUsageAndDosage(newDefaultDrugInfo(option.getUsageAndDosage()));
            newOption.setProductName(newDefaultDrugInfo(option.getProductName()));
            newOption.setGenericName(newDefaultDrugInfo(option.getGenericName()));
            newOption.setBatchNumber(newDefaultDrugInfo(option.getBatchNumber()));
            newOption.setStartingAndEndingTimeOfMedication(newDefaultDrugInfo(option.getStartingAndEndingTimeOfMedication()));
            newOption.setApprovalNumber(newDefaultDrugInfo(option.getApprovalNumber()));
        }
        return newOption;
    }

    private static DrugInfo newDefaultDrugInfo(DrugInfo info) {
        DrugInfo newInfo = new DrugInfo();
        // Only the required flag, label and placeholder are copied. The answer is set to an empty
        // string even for a null source, so a null source yields an entry with only its answer
        // set.
        if (info != null) {
            newInfo.setRequired(info.isRequired());
            newInfo.setLabel(info.getLabel());
            newInfo.setPlaceHolder(info.getPlaceHolder());
        }
        newInfo.setAnswer("");
        return newInfo;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any other view type returns 0, which is not a layout id.
        if (viewType == TYPE_SINGLE) {
            return R.layout.item_adr_single_option;
        } else if (viewType == TYPE_MULTI) {
            return R.layout.item_adr_multi_option;
        } else if (viewType == TYPE_DRUG) {
            return R.layout.item_adr_drug_option;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.option;
    }

    public boolean drugEmpty() {
        // Starts from the first field and ANDs in each of the other seven, so one non-empty answer
        // makes the result false. A null field counts as empty, so an option whose eight fields
        // are all null is empty.
        boolean drugEmpty = getApprovalNumber() == null || TextUtils.isEmpty(getApprovalNumber().getAnswer());
        drugEmpty = drugEmpty && (getProductName() == null || TextUtils.isEmpty(getProductName().getAnswer()));
        drugEmpty = drugEmpty && (getGenericName() == null || TextUtils.isEmpty(getGenericName().getAnswer()));
        drugEmpty = drugEmpty && (getManufacturer() == null || TextUtils.isEmpty(getManufacturer().getAnswer()));
        drugEmpty = drugEmpty && (getBatchNumber() == null || TextUtils.isEmpty(getBatchNumber().getAnswer()));
        drugEmpty = drugEmpty && (getUsageAndDosage() == null || TextUtils.isEmpty(getUsageAndDosage().getAnswer()));
        drugEmpty = drugEmpty && (getStartingAndEndingTimeOfMedication() == null || TextUtils.isEmpty(getStartingAndEndingTimeOfMedication().getAnswer()));
        drugEmpty = drugEmpty && (getReasonForMedication() == null || TextUtils.isEmpty(getReasonForMedication().getAnswer()));
        return drugEmpty;
    }

    public boolean requiredEmpty() {
        // Returns true at the first required field whose answer is null or empty. A null field, or
        // one not marked required, never makes the result true.
        if (getApprovalNumber() != null && getApprovalNumber().isRequired() && TextUtils.isEmpty(getApprovalNumber().getAnswer())) {
            return true;
        }
        if (getProductName() != null && getProductName().isRequired() && TextUtils.isEmpty(getProductName().getAnswer())) {
            return true;
        }
        if (getGenericName() != null && getGenericName().isRequired() && TextUtils.isEmpty(getGenericName().getAnswer())) {
            return true;
        }
        if (getManufacturer() != null && getManufacturer().isRequired() && TextUtils.isEmpty(getManufacturer().getAnswer())) {
            return true;
        }
        if (getBatchNumber() != null && getBatchNumber().isRequired() && TextUtils.isEmpty(getBatchNumber().getAnswer())) {
            return true;
        }
        if (getUsageAndDosage() != null && getUsageAndDosage().isRequired() && TextUtils.isEmpty(getUsageAndDosage().getAnswer())) {
            return true;
        }
        if (getStartingAndEndingTimeOfMedication() != null && getStartingAndEndingTimeOfMedication().isRequired() && TextUtils.isEmpty(getStartingAndEndingTimeOfMedication().getAnswer())) {
            return true;
        }
        return getReasonForMedication() != null && getReasonForMedication().isRequired() && TextUtils.isEmpty(getReasonForMedication().getAnswer());
    }
}
