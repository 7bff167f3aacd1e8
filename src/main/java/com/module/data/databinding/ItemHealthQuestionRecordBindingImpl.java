/*
 * Fills a question-record row, the title, report name, result, date and status views, from the
 * bound ItemQuestionRecord, with the status background tinted from the shared UI theme color. The
 * record is stored by setRecord without any property registration, so only a new setRecord call
 * (bit 0x2) refreshes the text; the UI singleton is registered in slot 0 during executeBindings,
 * and its themeColor callbacks (0x4) re-run just the tint. executeBindings snapshots and clears
 * dirtyFlags under the lock, then reads only the record getters the chosen branch needs.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.health_management.ItemQuestionRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthQuestionRecordBindingImpl extends ItemHealthQuestionRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView reportNameView;
    public final TextView resultView;
    public final TextView dateView;
    // 0x1 UI, 0x2 record, 0x4 UI color, 0x8 all
    public long dirtyFlags = -1L;

    public ItemHealthQuestionRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the four TextViews declared here and the status view at index 5
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHealthQuestionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.reportNameView = (TextView) bindings[2];
        this.reportNameView.setTag(null);
        this.resultView = (TextView) bindings[3];
        this.resultView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used later, 0xa for the record views and 0xd for the
                // tint, so the next pass rewrites everything and registers the UI listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The rows hand their item over as questionRecord (ItemQuestionRecord.getDataId).
        if (BR.questionRecord == variableId) {
            setRecord((ItemQuestionRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(ItemQuestionRecord Record) {
        // No updateRegistration here: property changes inside the record are not observed, and the
        // views change only when a record is set again or everything is invalidated.
        this.record = Record;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the UI singleton, registered from executeBindings rather than from a
            // setter.
            case 0 :
                return onUiFieldChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChange(UI Ui, int fieldId) {
        // _all marks 0x1 and themeColor 0x4; both fall in the 0xd tint mask but not in 0xa, so a
        // theme change never touches the record's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemQuestionRecord record = this.record;
        String titleText = null;
        Integer uiThemeColor;

        // 0xd is UI, color and all; a record-only change (0x2) skips the singleton lookup and the
        // tint.
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            } else {
                uiThemeColor = null;
            }
        } else {
            uiThemeColor = null;
        }

        long recordDirty = dirtyFlags & 0xaL;
        boolean recordIsLHQ;
        String recordPatientSurveyDate;
        String recordPatientBaseSurveyReportName;
        boolean resultVisible;
        String recordPatientSurveyResult;
        // 0xa is record and all. A null record yields false and null values, so every text is
        // cleared and the visibility adapters for result, report name and status receive false.
        if (recordDirty != 0) {
                if (record != null) {
                    recordIsLHQ = record.isLHQ();
                    recordPatientSurveyDate = record.getPatientSurveyDate();
                    recordPatientBaseSurveyReportName = record.getPatientBaseSurveyReportName();
                    recordPatientSurveyResult = record.getPatientSurveyResult();
                } else {
                    recordIsLHQ = false;
                    recordPatientSurveyDate = null;
                    recordPatientBaseSurveyReportName = null;
                    recordPatientSurveyResult = null;
                }
            if (recordDirty != 0) {
                // Example: an LHQ record adds 0x80 and 0x20, so only the group title and the
                // report-name check are read below; any other record adds 0x40 and 0x10, reading
                // only the base title.
                dirtyFlags |= recordIsLHQ ? 0xa0L : 0x50L;
            }
            resultVisible = !TextUtils.isEmpty(recordPatientSurveyResult);
        } else {
            resultVisible = false;
            recordIsLHQ = false;
            recordPatientSurveyResult = null;
            recordPatientSurveyDate = null;
            recordPatientBaseSurveyReportName = null;
        }
        String recordBaseHealthSurveyTitle = (dirtyFlags & 0x40L) != 0 && record != null ? record.getBaseHealthSurveyTitle() : null;
        String recordHealthSurveyGroupTitle = (dirtyFlags & 0x80L) != 0 && record != null ? record.getHealthSurveyGroupTitle() : null;
        // Left false unless 0x20 was set, which happens only for LHQ records, matching the use
        // below.
        boolean recordPatientBaseSurveyReportNameNotEmpty = (dirtyFlags & 0x20L) != 0 ? !TextUtils.isEmpty(recordPatientBaseSurveyReportName) : false;
        long bindDirty = 0xaL & dirtyFlags;
        boolean reportNameVisible;
        if (bindDirty != 0) {
            // LHQ records show the group title and, if present, the report name
            titleText = recordIsLHQ ? recordHealthSurveyGroupTitle : recordBaseHealthSurveyTitle;
            reportNameVisible = recordIsLHQ ? recordPatientBaseSurveyReportNameNotEmpty : false;
        } else {
            reportNameVisible = false;
        }
        // All five record-driven views are rewritten together on the same 0xa mask, even if only
        // one value changed.
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            ViewBindingAdapters.setVisible(this.reportNameView, reportNameVisible);
            TextViewBindingAdapter.setText(this.reportNameView, recordPatientBaseSurveyReportName);
            ViewBindingAdapters.setVisible(this.resultView, resultVisible);
            TextViewBindingAdapter.setText(this.resultView, recordPatientSurveyResult);
            TextViewBindingAdapter.setText(this.dateView, recordPatientSurveyDate);
            ViewBindingAdapters.setVisible(this.statusView, recordIsLHQ);
        }
        // Example: a themeColor callback alone sets 0x4, which passes this test while the 0xa
        // block above is skipped. setBackgroundTintList needs API 21, hence the getBuildSdkInt
        // check.
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 21) {
            this.statusView.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
    }
}
