/*
 * MainTab subclass for the main tab bar, bound under itemTab into item_main_tab for every view
 * type. It holds the unread counters, second-pay notice, red-dot counter and update-version hint
 * objects that the tab shows. Only the selected flag notifies bound views. setHealthObserver
 * assigns four of those objects in one call, and the update-version hint must be set on its own.
 */
package com.module.data.model.base;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.medical_record_release.MedicalRecordReleaseNeedSecondPay;
import com.module.data.model.message.RedDotUnread;
import com.module.data.model.message.UnreadCount;
import com.module.entities.base.MainTab;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemMainTab extends MainTab implements BindingItem {
    private boolean selected;
    /**
     * Holds references handed in by the caller; nothing here builds or refreshes them.
     */
    private UnreadCount narrativeUnread;
    private UnreadCount mediaUnread;
    private MedicalRecordReleaseNeedSecondPay medicalRecordReleaseNeedSecondPay;
    private UpdateVersionRedHint updateVersion;
    private RedDotUnread redDotUnread;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * The only property in this class that notifies; assigning the counter objects triggers no
     * refresh.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemTab;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_main_tab;
    }


    public UnreadCount getMediaUnread() {
        return mediaUnread;
    }

    public MedicalRecordReleaseNeedSecondPay getMedicalRecordReleaseNeedSecondPay() {
        return medicalRecordReleaseNeedSecondPay;
    }

    public UnreadCount getNarrativeUnread() {
        return narrativeUnread;
    }

    public RedDotUnread getRedDotUnread() {
        return redDotUnread;
    }

    public UpdateVersionRedHint getUpdateVersion() {
        return updateVersion;
    }


    /**
     * Replaces four references together; passing null clears that one. updateVersion is left as it
     * was.
     */
    public void setHealthObserver(UnreadCount narrativeUnread, UnreadCount mediaUnread, MedicalRecordReleaseNeedSecondPay medicalRecordReleaseNeedSecondPay, RedDotUnread redDotUnread) {
        this.narrativeUnread = narrativeUnread;
        this.mediaUnread = mediaUnread;
        this.medicalRecordReleaseNeedSecondPay = medicalRecordReleaseNeedSecondPay;
        this.redDotUnread = redDotUnread;
    }

    public void setMediaUnread(UnreadCount mediaUnread) {
        this.mediaUnread = mediaUnread;
    }

    public void setMedicalRecordReleaseNeedSecondPay(MedicalRecordReleaseNeedSecondPay medicalRecordReleaseNeedSecondPay) {
        this.medicalRecordReleaseNeedSecondPay = medicalRecordReleaseNeedSecondPay;
    }

    public void setNarrativeUnread(UnreadCount narrativeUnread) {
        this.narrativeUnread = narrativeUnread;
    }

    public void setRedDotUnread(RedDotUnread redDotUnread) {
        this.redDotUnread = redDotUnread;
    }

    /**
     * Not covered by setHealthObserver, so it needs this separate call.
     */
    public void setUpdateVersion(UpdateVersionRedHint updateVersion) {
        this.updateVersion = updateVersion;
    }

}
