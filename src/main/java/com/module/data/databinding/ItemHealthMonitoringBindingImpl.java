/*
 * Binds one health-monitoring list row: it takes an ItemHealthMonitoring record, the selected and
 * expanded flags, and the shared UI style object, and pushes readings, a title line, an unread
 * badge and button colours into the inflated views. Each setter or observable callback ORs a bit
 * into mDirtyFlags and requests a rebind, and executeBindings later snapshots and clears those
 * bits and updates only the views whose inputs changed. Bit 0x1 is the item, 0x2 the UI object,
 * 0x4 selected, 0x8 expanded, 0x20 an item date-time or unread-count change, 0x40 tint, 0x80 text
 * colour and 0x100 a full refresh. Higher bits exist only in the local copy during a pass and
 * record which side of each condition was taken.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient_management.ItemHealthMonitoring;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthMonitoringBindingImpl extends ItemHealthMonitoringBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no binding expression, so it is mapped here to slot 15, after
        // the bound views in slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Key-value row that shows the BMI string.
     */
    @NonNull
    public final com.module.customview.std.KeyValueLayout mboundView10;
    /**
     * Key-value row that shows the latest handler date-time, visible only while the row is
     * selected.
     */
    @NonNull
    public final com.module.customview.std.KeyValueLayout mboundView11;
    /**
     * Shown only while the row is selected.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView12;
    /**
     * Unread-count badge whose text, background and visibility are all set in executeBindings.
     */
    @NonNull
    public final android.widget.TextView remindCountLeft;
    @NonNull
    public final com.module.customview.std.KeyValueLayout tvBloodGlucose;
    @NonNull
    public final com.module.customview.std.KeyValueLayout tvBloodPressure;
    @NonNull
    public final com.module.customview.std.KeyValueLayout tvHeartRate;
    /**
     * Urinary exam row, the only reading whose value colour changes: red when the record reports
     * an abnormal result.
     */
    @NonNull
    public final com.module.customview.std.KeyValueLayout tvMd;
    @NonNull
    public final com.module.customview.std.KeyValueLayout tvUricAcid;
    @NonNull
    public final com.module.customview.std.KeyValueLayout tvOxy;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 16-slot array, one slot per
     * bound view plus the divider, and the second constructor then unpacks that array.
     */
    public ItemHealthMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemHealthMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observables this binding watches: the item at local field
        // 0 and the UI object at local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so no
        // binding marker stays on the view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.module.customview.std.KeyValueLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.module.customview.std.KeyValueLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.remindCountLeft = (android.widget.TextView) bindings[2];
        this.remindCountLeft.setTag(null);
        this.tvBloodGlucose = (com.module.customview.std.KeyValueLayout) bindings[4];
        this.tvBloodGlucose.setTag(null);
        this.tvBloodPressure = (com.module.customview.std.KeyValueLayout) bindings[5];
        this.tvBloodPressure.setTag(null);
        this.tvHeartRate = (com.module.customview.std.KeyValueLayout) bindings[6];
        this.tvHeartRate.setTag(null);
        this.tvMd = (com.module.customview.std.KeyValueLayout) bindings[7];
        this.tvMd.setTag(null);
        this.tvUricAcid = (com.module.customview.std.KeyValueLayout) bindings[8];
        this.tvUricAcid.setTag(null);
        this.tvOxy = (com.module.customview.std.KeyValueLayout) bindings[9];
        this.tvOxy.setTag(null);
        this.titleView.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep their inflated values
        // until some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing discards pending bits, but 0x100 is part of every
        // view-update mask in executeBindings, so every view is rebound anyway.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from an observable callback, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generic variable ids. An id this layout does not declare leaves all state
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.item == variableId) {
            setMonitoring((com.module.data.model.patient_management.ItemHealthMonitoring) variable);
        }
        else if (BR.isExpanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x4 reaches the badge visibility (mask 0x105) and the two selection-only views (mask
        // 0x104).
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setMonitoring(@Nullable com.module.data.model.patient_management.ItemHealthMonitoring Monitoring) {
        // Registers the new item as local field 0 so that its property changes arrive through
        // onFieldChange, and replaces the listener on any previous item.
        updateRegistration(0, Monitoring);
        this.mItem = Monitoring;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x8 affects only the forward icon, through mask 0x119.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMonitoring((com.module.data.model.patient_management.ItemHealthMonitoring) object, fieldId);
            case 1 :
                return onChangeUiUiObservable((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item property ids to dirty bits. Returning true tells the framework that a rebind is
     * needed; returning false means this binding does not use the property.
     */
    public final boolean onChangeMonitoring(com.module.data.model.patient_management.ItemHealthMonitoring Monitoring, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as assigning a new
        // item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.recentHandlerDateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.unreadRecordCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UI object is the singleton registered at local field 1. An _all change sets 0x2, which
     * is in every UI mask, so tint and text colour are both re-applied.
     */
    private boolean onChangeUiUiObservable(com.module.data.common.UI UiObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once here, and all later logic uses these locals.
        boolean isSelected = mSelected;
        ItemHealthMonitoring monitoring = mItem;
        boolean isExpanded = mExpanded;
        // Defaults for values that a skipped block leaves uncomputed. Each view update below is
        // guarded by a mask that also guards the computation it reads.
        CharSequence monitoringOxyString = null;
        String monitoringUrinaryExamIsNormal = null;
        String monitoringAge = null;
        String monitoringVisitId = null;
        CharSequence monitoringBmiString = null;
        String monitoringGenderName = null;
        CharSequence monitoringBloodPressureStringValue = null;
        int monitoringUnreadRecordCountInt = 0;
        boolean monitoringUrinaryAbnormal = false;
        String monitoringUnreadRecordCount = null;
        CharSequence monitoringUricAcidString = null;
        String monitoringPatientName = null;
        CharSequence monitoringBloodGlucoseStringValue = null;
        CharSequence monitoringHeartRateString = null;
        String monitoringRecentHandlerDateTime = null;
        boolean monitoringOxyStringEmpty = false;
        boolean monitoringUrinaryExamIsNormalEmpty = false;
        boolean monitoringAgeEmpty = false;
        boolean monitoringBmiStringEmpty = false;
        boolean monitoringGenderNameEmpty = false;
        boolean monitoringBloodPressureStringValueEmpty = false;
        boolean monitoringUricAcidStringEmpty = false;
        boolean monitoringPatientNameEmpty = false;
        boolean monitoringBloodGlucoseStringValueEmpty = false;
        boolean monitoringHeartRateStringEmpty = false;
        boolean monitoringRecentHandlerDateTimeEmpty = false;
        boolean monitoringUnreadRecordCountOver99 = false;
        boolean monitoringVisitIdNotEmpty = false;
        int tvMdValueTextColor = 0;
        String monitoringUnreadRecordCountStringValueOf = null;
        Drawable remindCountLeftBackground = null;
        Integer uiObservableBackgroundTint = null;
        int uiObservableTextColor = 0;
        boolean monitoringNotRead = false;
        boolean monitoringHasUnreadRecords = false;
        String tvTitleText = null;

        // Records which branch of isSelected applies: 0x40000 when selected, 0x20000 when not.
        // Only 0x40000 is tested later, to decide whether the unread flag is computed.
        if ((dirtyFlags & 0x105L) != 0) {
            if(isSelected) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        // Runs when the item, its date-time or unread fields, or a full refresh is pending. The
        // inner 0x101 part re-reads every reading, and the rest re-reads only the date-time.
        if ((dirtyFlags & 0x121L) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {

                // A null item leaves every reading null, the count 0 and the abnormal flag false,
                // so the row shows blank values.
                if (monitoring != null) {
                    // read monitoring.oxyString
                    monitoringOxyString = monitoring.getOxyString();
                    // read monitoring.urinaryExamIsNormal
                    monitoringUrinaryExamIsNormal = monitoring.getUrinaryExamIsNormal();
                    // read monitoring.age
                    monitoringAge = monitoring.getAge();
                    // read monitoring.visitId
                    monitoringVisitId = monitoring.getVisitId();
                    // read monitoring.bmiString
                    monitoringBmiString = monitoring.getBmiString();
                    // read monitoring.genderName
                    monitoringGenderName = monitoring.getGenderName();
                    // read monitoring.bloodPressureStringValue
                    monitoringBloodPressureStringValue = monitoring.getBloodPressureStringValue();
                    // read monitoring.unreadRecordCountInt
                    monitoringUnreadRecordCountInt = monitoring.getUnreadRecordCountInt();
                    // read monitoring.isUrinaryAbnormal(getRoot().getContext())
                    monitoringUrinaryAbnormal = monitoring.isUrinaryAbnormal(getRoot().getContext());
                    // read monitoring.unreadRecordCount
                    monitoringUnreadRecordCount = monitoring.getUnreadRecordCount();
                    // read monitoring.uricAcidString
                    monitoringUricAcidString = monitoring.getUricAcidString();
                    // read monitoring.patientName
                    monitoringPatientName = monitoring.getPatientName();
                    // read monitoring.bloodGlucoseStringValue
                    monitoringBloodGlucoseStringValue = monitoring.getBloodGlucoseStringValue();
                    // read monitoring.heartRateString
                    monitoringHeartRateString = monitoring.getHeartRateString();
                }

                // This branch bit and the similar ones below in this block are recorded only in
                // the local copy, and none of them is tested again in this method.
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringUrinaryAbnormal) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // These flags test for null only, so an empty string still counts as present. Only
                // visitId uses TextUtils.isEmpty, which treats null and "" alike.
                monitoringOxyStringEmpty = (monitoringOxyString) == (null);
                monitoringUrinaryExamIsNormalEmpty = (monitoringUrinaryExamIsNormal) == (null);
                monitoringAgeEmpty = (monitoringAge) == (null);
                boolean monitoringVisitIdEmpty = TextUtils.isEmpty(monitoringVisitId);
                monitoringBmiStringEmpty = (monitoringBmiString) == (null);
                monitoringGenderNameEmpty = (monitoringGenderName) == (null);
                monitoringBloodPressureStringValueEmpty = (monitoringBloodPressureStringValue) == (null);
                // read monitoring.unreadRecordCountInt > 99
                monitoringUnreadRecordCountOver99 = monitoringUnreadRecordCountInt > 99;
                // abnormal urinary results are shown in red
                tvMdValueTextColor = getColorFromResource(tvMd, monitoringUrinaryAbnormal ? R.color.std_red_E31818 : R.color.std_item_value_text_color);
                // read String.valueOf(monitoring.unreadRecordCount)
                monitoringUnreadRecordCountStringValueOf = String.valueOf(monitoringUnreadRecordCount);
                monitoringUricAcidStringEmpty = (monitoringUricAcidString) == (null);
                monitoringPatientNameEmpty = (monitoringPatientName) == (null);
                monitoringBloodGlucoseStringValueEmpty = (monitoringBloodGlucoseStringValue) == (null);
                monitoringHeartRateStringEmpty = (monitoringHeartRateString) == (null);

                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringOxyStringEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringUrinaryExamIsNormalEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringAgeEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringBmiStringEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringGenderNameEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringBloodPressureStringValueEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringUnreadRecordCountOver99) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringUricAcidStringEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringPatientNameEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringBloodGlucoseStringValueEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if(monitoringHeartRateStringEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // The primary button is shown only for a visit id that is neither null nor empty.
                // Badge example: a count of 100 selects the wide background and 99 selects the
                // circle.
                monitoringVisitIdNotEmpty = !monitoringVisitIdEmpty;
                // counts above 99 use the wider badge background
                remindCountLeftBackground = monitoringUnreadRecordCountOver99 ? AppCompatResources.getDrawable(remindCountLeft.getContext(), R.drawable.std_bg_unread_big)
                        : AppCompatResources.getDrawable(remindCountLeft.getContext(), R.drawable.std_bg_unread_circle);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= 0x80000L;
                }
            }

            // Read outside the 0x101 block so that a 0x20 change on its own still refreshes the
            // date-time.
            if (monitoring != null) {
                // read monitoring.recentHandlerDateTime
                monitoringRecentHandlerDateTime = monitoring.getRecentHandlerDateTime();
            }
            // A null date-time is shown later as an empty string.
            monitoringRecentHandlerDateTimeEmpty = (monitoringRecentHandlerDateTime) == (null);
            if ((dirtyFlags & 0x121L) != 0) {
                if(monitoringRecentHandlerDateTimeEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x119 includes the item and expanded bits. 0x1000000 marks the expanded case, which
        // later enables the read-state check.
        if ((dirtyFlags & 0x119L) != 0) {
            if(isExpanded) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // UI.getInstance() is fetched and re-registered at local field 1 on every UI-related pass,
        // including full refreshes, so the binding listens to the instance it just read.
        if ((dirtyFlags & 0x1c2L) != 0) {
            // read uiObservable
            UI uiObservable = UI.getInstance();
            updateRegistration(1, uiObservable);
            if ((dirtyFlags & 0x142L) != 0 && uiObservable != null) {
                // read uiObservable.backgroundTint
                uiObservableBackgroundTint = uiObservable.getBackgroundTint();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // safeUnbox turns a null colour, or a missing UI object, into 0.
                uiObservableTextColor = ViewDataBinding.safeUnbox(uiObservable != null ? uiObservable.getTextColor() : null);
            }
        }
        // 0x1040000 combines the expanded branch (0x1000000) and the selected branch (0x40000),
        // and each value is computed only when its branch was taken.
        if ((dirtyFlags & 0x1040000L) != 0) {
            // With no item, isRead falls back to false, so notRead is true and the forward icon
            // shows when expanded.
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read !monitoring.isRead()
                monitoringNotRead = !(monitoring != null ? monitoring.isRead() : false);
            }
            // Without an item the fallback is the default count of 0, so the badge stays hidden. A
            // count of 3 gives true, and 0 gives false.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read monitoring.getUnreadRecordCountInt() > 0
                monitoringHasUnreadRecords = (monitoring != null ? monitoring.getUnreadRecordCountInt() : monitoringUnreadRecordCountInt) > 0;
            }
        }
        // Nulls are replaced only at this point, after the null flags were captured above.
        if ((dirtyFlags & 0x121L) != 0) {
            // read monitoring.recentHandlerDateTime == null ? "" : monitoring.recentHandlerDateTime
            if (monitoringRecentHandlerDateTimeEmpty) {
                monitoringRecentHandlerDateTime = "";
            }
        }
        // Every null text becomes "" before binding. For the title, name "A", gender null and age
        // "30" give "A", two ideographic spaces, then "30".
        if ((dirtyFlags & 0x101L) != 0) {
            if (monitoringBmiStringEmpty) {
                monitoringBmiString = "";
            }
            if (monitoringPatientNameEmpty) {
                monitoringPatientName = "";
            }
            if (monitoringGenderNameEmpty) {
                monitoringGenderName = "";
            }
            if (monitoringBloodPressureStringValueEmpty) {
                monitoringBloodPressureStringValue = "";
            }
            if (monitoringOxyStringEmpty) {
                monitoringOxyString = "";
            }
            if (monitoringAgeEmpty) {
                monitoringAge = "";
            }
            if (monitoringHeartRateStringEmpty) {
                monitoringHeartRateString = "";
            }
            if (monitoringBloodGlucoseStringValueEmpty) {
                monitoringBloodGlucoseStringValue = "";
            }
            if (monitoringUrinaryExamIsNormalEmpty) {
                monitoringUrinaryExamIsNormal = "";
            }
            if (monitoringUricAcidStringEmpty) {
                monitoringUricAcidString = "";
            }
            // title row: patient name, gender and age separated by ideographic spaces
            tvTitleText = monitoringPatientName + "\u3000" + monitoringGenderName + "\u3000" + monitoringAge;
        }
        // The badge shows only when the row is selected and the item has more than zero unread
        // records, so unselected rows always hide it.
        boolean remindCountLeftVisible = false;
        if ((dirtyFlags & 0x105L) != 0) {
            remindCountLeftVisible = isSelected ? monitoringHasUnreadRecords : false;
        }
        // The forward icon shows only when the row is expanded and the item is not read.
        boolean icForwardVisible = false;
        if ((dirtyFlags & 0x119L) != 0 && isExpanded) {
            icForwardVisible = monitoringNotRead;
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // All item-driven text, badge and colour updates run together under 0x101, and tvMd
            // gets its colour before its text.
            ViewBindingAdapters.setVisible(this.primaryButton, monitoringVisitIdNotEmpty);
            KeyValueLayout.bindValueText(this.mboundView10, monitoringBmiString);
            ViewBindingAdapter.setBackground(this.remindCountLeft, remindCountLeftBackground);
            TextViewBindingAdapter.setText(this.remindCountLeft, monitoringUnreadRecordCountStringValueOf);
            KeyValueLayout.bindValueText(this.tvBloodGlucose, monitoringBloodGlucoseStringValue);
            KeyValueLayout.bindValueText(this.tvBloodPressure, monitoringBloodPressureStringValue);
            KeyValueLayout.bindValueText(this.tvHeartRate, monitoringHeartRateString);
            KeyValueLayout.bindValueTextColor(this.tvMd, tvMdValueTextColor);
            KeyValueLayout.bindValueText(this.tvMd, monitoringUrinaryExamIsNormal);
            KeyValueLayout.bindValueText(this.tvUricAcid, monitoringUricAcidString);
            KeyValueLayout.bindValueText(this.tvOxy, monitoringOxyString);
            TextViewBindingAdapter.setText(this.titleView, tvTitleText);
        }
        // setBackgroundTintList on View exists only from API 21, so older builds skip it. Both
        // buttons share the UI tint, and a null tint goes straight to the converter.
        if ((dirtyFlags & 0x142L) != 0 && getBuildSdkInt() >= 21) {
            // api target 21

            this.primaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiObservableBackgroundTint));
            this.secondaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiObservableBackgroundTint));
        }
        // Only the primary button gets the UI text colour.
        if ((dirtyFlags & 0x182L) != 0) {
            this.primaryButton.setTextColor(uiObservableTextColor);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            ViewBindingAdapters.setVisible(this.iconView, icForwardVisible);
        }
        // Both views follow isSelected directly.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView11, isSelected);
            ViewBindingAdapters.setVisible(this.mboundView12, isSelected);
        }
        // Also runs on a 0x20 change alone, so a new date-time updates this row without rebinding
        // the rest of the item.
        if ((dirtyFlags & 0x121L) != 0) {
            KeyValueLayout.bindValueText(this.mboundView11, monitoringRecentHandlerDateTime);
        }
        // Badge visibility is applied last, after its text and background have been set.
        if ((dirtyFlags & 0x105L) != 0) {
            ViewBindingAdapters.setVisible(this.remindCountLeft, remindCountLeftVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
