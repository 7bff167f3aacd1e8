/*
 * Extends a provider advice entity of drugs and base medications so one order can be bound into
 * five list layouts, ranging from the provider medication list to bills and history reuse. It adds
 * formatting helpers: a two-style name-plus-specification string, and usage text built from the
 * order detail's dose, unit and route plus the order's own frequency. Review state is read from
 * the review status XID of the group returned by getMedicationOrderGroup. Equality and hashing go
 * by XID.
 */
package com.module.data.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.prescription.MedicationOrderDetail;
import com.module.entities.PrescriptionEntity;
import com.module.entities.ProviderAdviceEntity;

public class ItemMedicationOrder extends ProviderAdviceEntity<ItemDrug, ItemBaseMedication> implements BindingItem {
    public static final int TYPE_ITEM_PROVIDER_MEDICATION = 1;
    public static final int TYPE_MEDICATION_ADVICE = 2;
    public static final int TYPE_MEDICATION_ORDER = 3;
    public static final int TYPE_ITEM_MEDICATION_BILL = 4;
    public static final int TYPE_CONVENIENT_HISTORY_APPLY = 8;


    @Override
    public int getLayoutId(int type) {
        // Types 5 to 7 have no mapping and return 0, like any unknown type.
        switch (type) {
            case TYPE_ITEM_PROVIDER_MEDICATION:
                return R.layout.item_provider_medication;
            case TYPE_MEDICATION_ADVICE:
                return R.layout.item_medication_order;
            case TYPE_MEDICATION_ORDER:
                return R.layout.item_delivery_drug;
            case TYPE_ITEM_MEDICATION_BILL:
                return R.layout.item_medication_bill;
            case TYPE_CONVENIENT_HISTORY_APPLY:
                return R.layout.item_convenient_visit_history_drug;
            default:
                return 0;
        }
    }


    @Override
    public int getDataId(int type) {
        return BR.medicationOrder;
    }

    @Override
    public boolean equals(Object obj) {

        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof ItemMedicationOrder)) {
            result = false;
        } else {
            ItemMedicationOrder order = (ItemMedicationOrder) obj;
            // Only XIDs are compared, so two instances of the same order with different usage text
            // are equal; getXID() must be non-null.
            result = this.getXID().equals(order.getXID());
        }
        return result;
    }

    @Override
    public int hashCode() {
        return getXID().hashCode();
    }

    @Bindable
    public String getDisplayUserMethod() {
        return displayUserMethod;
    }

    public boolean isHasUseMethod() {
        // hasUseMethod is a plain flag with no binding notification, unlike displayUserMethod.
        return hasUseMethod;
    }

    public void setHasUseMethod(boolean hasUseMethod) {
        this.hasUseMethod = hasUseMethod;
    }

    public boolean hasUseMethod;
    public String displayUserMethod;

    public void setDisplayUserMethod(String displayUserMethod) {
        this.displayUserMethod = displayUserMethod;
        notifyPropertyChanged(BR.displayUserMethod);
    }

    /**
     * 获得药品名称和规格字符
     */
    public SpannableString getMedicationNameAndSpecification() {
        // Returns null when there is no base medication, so bindings must tolerate a null text.
        if (getBaseEntity() == null) {
            return null;
        }

        String medicationName = getBaseEntity().getDisplayedName();

        String specification = getBaseEntity().getSpecification();
        // Name and specification are joined with no separator; the spans below split the string at
        // the name's length.
        String content = medicationName + specification;

        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan medicationColor = new ForegroundColorSpan(Color.parseColor("#353434"));
        // Example: a 4-char name and a 6-char specification give a 10-char string; chars 0–3 get
        // the first color at 14dip, and chars 4–9 get the second color at 12dip.
        spannableString.setSpan(medicationColor, 0, medicationName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan medicationSize = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(medicationSize, 0, medicationName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan m_specificationColor = new ForegroundColorSpan(Color.parseColor("#575757"));
        spannableString.setSpan(m_specificationColor, medicationName.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan specificationSize = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(specificationSize, medicationName.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    public String getDrugUserMethod(Context context) {
        // Returns null when the order has no detail.
        if (getMedicationOrderDetail() == null) {
            return null;
        }


        String method = null;
        MedicationOrderDetail medicationOrderDetail = getMedicationOrderDetail();
        // A zero dose, or an empty unit, route or frequency, returns null instead of a partial
        // sentence.
        if (medicationOrderDetail.getDoseAmount() == 0 || TextUtils.isEmpty(medicationOrderDetail.getDisplayedDoseUnit()) ||
                TextUtils.isEmpty(medicationOrderDetail.getDisplayedRoute()) || TextUtils.isEmpty(this.getDisplayedFrequency())) {
            return method;
        }
        // 用法：剂量（单位） 使用方式 频次
        method = String.format(context.getString(R.string.drug_frequency_prefix), medicationOrderDetail.getDoseAmount() + medicationOrderDetail.getDisplayedDoseUnit(),
                medicationOrderDetail.getDisplayedRoute(), this.getDisplayedFrequency());
        return method;

    }

    public String getDrugFieldString(Context context) {
        // Unlike getDrugUserMethod, this checks only for a missing detail, so the resource is
        // filled with whatever the detail currently holds.
        if (getMedicationOrderDetail() == null) {
            return null;
        }

        MedicationOrderDetail medicationOrderDetail = getMedicationOrderDetail();
        // The amount's string form is joined to the unit with no space in between.
        String doge = medicationOrderDetail.getDoseAmount() + medicationOrderDetail.getDisplayedDoseUnit();
        String route = medicationOrderDetail.getDisplayedRoute();
        String frequency = this.getDisplayedFrequency();

        String method = String.format(context.getString(R.string.provider_drug_field), doge, route, frequency);

        return method;

    }

    /**
     * 是否审核
     */
    @Bindable
    public boolean isNotReview() {
        // True when there is no group, no review status, or an empty status value; any non-empty
        // status makes this false.
        return getMedicationOrderGroup() == null || getMedicationOrderGroup().getReviewStatusXID() == null
                || TextUtils.isEmpty(getMedicationOrderGroup().getReviewStatusXID().getStringValue());
    }

    @Bindable
    public boolean isReviewSuccessAndWait() {
        boolean canReview = false;
        if (getMedicationOrderGroup() == null) {
            return canReview;
        }
        PrescriptionEntity<ItemDrug, ProviderAdviceEntity> entity = getMedicationOrderGroup();
        // Starting empty means a missing status leaves canReview false.
        String reviewStatus = "";
        if (entity.getReviewStatusXID() != null && !TextUtils.isEmpty(entity.getReviewStatusXID().getStringValue())) {
            reviewStatus = entity.getReviewStatusXID().getStringValue();
            // Only the status values "3" and "4" yield true; any other non-empty value yields
            // false.
            if (TextUtils.equals(reviewStatus, String.valueOf(3)) || TextUtils.equals(reviewStatus, String.valueOf(4))) {
                canReview = true;
            }
        }
        return canReview;
    }

}
