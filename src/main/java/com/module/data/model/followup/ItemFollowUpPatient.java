/*
 * Wraps a follow-up patient, parameterized with its follow-up item type, for a bound list row. It
 * adds observable selection flags, a single layout for view type 1, and helpers that shorten the
 * patient name and decide whether to show the last visit record.
 */
package com.module.data.model.followup;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.follow_up.ItemObjFollowUp;
import com.module.entities.FollowUpPatient;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemFollowUpPatient extends FollowUpPatient<ItemObjFollowUp> implements BindingItem {


    /**
     * Both flags are held in this wrapper; their setters notify BR.selected and BR.showSelect.
     */
    private boolean selected;
    private boolean showSelect;
    public static final int TYPE_FOLLOW_UP_PATIENT = 1;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyPropertyChanged(BR.showSelect);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.followUpPatient;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_FOLLOW_UP_PATIENT: {
                return R.layout.item_follow_up_patient;
            }
            default:
                return 0;
        }
    }

    /**
     * Names longer than six characters are cut to six plus an ellipsis; for example, a
     * nine-character name becomes its first six characters followed by "...". A null patient gives
     * null, and a null or short name is returned unchanged. Length counts Java chars.
     */
    public String getPatientName() {
        if (getObjPatient() == null) {
            return null;
        }
        String nameCN = getObjPatient().getNameCN();
        if (!TextUtils.isEmpty(nameCN) && nameCN.length() > 6) {
            return nameCN.substring(0, 6) + "...";
        } else {
            return nameCN;
        }
    }

    /**
     * True when a last visit record exists and has a non-empty start date or a non-empty provider
     * name; either one alone is enough.
     */
    public boolean showLastVisitRecord(){
        return  getLastVisitRecord() != null && (!TextUtils.isEmpty(getLastVisitRecord().getStartDate()) || !TextUtils.isEmpty( getLastVisitRecord().getProviderName()));
    }

    /**
     * Getter-only fields with no setter in this class.
     */
    private String healthIssueName;
    private String reportDateTime;

    public String getHealthIssueName() {
        return healthIssueName;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }
}
