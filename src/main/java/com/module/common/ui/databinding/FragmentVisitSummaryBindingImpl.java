/*
 * Pushes a visit-summary view model and an editable switch into a layout of five edit fields,
 * three text views and several labels tinted with the theme color, and redoes only the work tied
 * to what changed. Setters and LiveData or observable callbacks each OR one bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads the affected
 * view model values, re-registers observers on them, and writes text, enabled state and tint to
 * the views. Empty summary fields get placeholder text chosen by the editable flag. The theme
 * color comes from the UI singleton, not from the view model.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.visit.VisitSummaryVM;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.entities.visit.Reason;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Input bits are 0x1 title text, 0x2 summary item, 0x4 suggestion text, 0x8 summary LiveData, 0x10
 * UI, 0x20 appointment flag, 0x40 reason, 0x80 view model, 0x100 editable, 0x200 UI loadState and
 * 0x400 full invalidation. Higher bits are set only inside executeBindings, to record which side
 * of each null or empty test was taken.
 */
public class FragmentVisitSummaryBindingImpl extends FragmentVisitSummaryBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds all 16 views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the root and the plain views written only here; the five edit fields and tvA come
     * in through the superclass constructor.
     */
    public final RelativeLayout mboundView0;
    public final TextView tintedLabelA;
    public final TextView tintedLabelB;
    public final TextView tintedLabelC;
    public final TextView mboundView5;
    public final TextView tintedLabelD;
    public final TextView tintedLabelE;
    public final TextView tintedLabelF;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Resolves the 16 tagged views under root into an array indexed by binding position, then
     * hands it to the array constructor.
     */
    public FragmentVisitSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentVisitSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field slots, one per observable registered in
        // executeBindings (ids 0 to 6 in onFieldChange). Each cast index must match the layout's
        // binding position for that view.
        super(bindingComponent, root, 7
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (EditText) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, so the view's own tag starts
        // empty.
        this.etInfoA.setTag(null);
        this.etInfoB.setTag(null);
        this.etInfoC.setTag(null);
        this.etInfoD.setTag(null);
        this.etInfoE.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tintedLabelA = (TextView) bindings[10];
        this.tintedLabelA.setTag(null);
        this.tintedLabelB = (TextView) bindings[12];
        this.tintedLabelB.setTag(null);
        this.tintedLabelC = (TextView) bindings[14];
        this.tintedLabelC.setTag(null);
        this.tintedLabelD = (TextView) bindings[2];
        this.tintedLabelD.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tintedLabelE = (TextView) bindings[6];
        this.tintedLabelE.setTag(null);
        this.tintedLabelF = (TextView) bindings[8];
        this.tintedLabelF.setTag(null);
        this.tvA.setTag(null);
        // Links root back to this binding before the first rebind is scheduled.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views keep their layout
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing into them. Every input mask tested in
                // executeBindings contains 0x400, so the next pass rewrites every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; that method resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not use. For editable, a null Boolean throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VisitSummaryVM) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VisitSummaryVM ViewModel) {
        // Only stores the model and marks bit 0x80. Its LiveData are not observed until
        // executeBindings calls updateLiveDataRegistration for each slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        // Bit 0x100 is inside the summary, detail and enabled-state masks, so toggling editable
        // rewrites the enabled state and placeholder text of all five edit fields.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Returning true makes the binding schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChange((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSummaryChange((ItemVisitSummary) object, fieldId);
            case 2 :
                return onSuggestionTextChange((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onSummaryListChange((MutableLiveData<ItemVisitSummary>) object, fieldId);
            case 4 :
                return onUiChange((UI) object, fieldId);
            case 5 :
                return onAppointmentFlagChange((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onReasonChange((MutableLiveData<Reason>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleTextChange(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other property id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls under both the summary mask and the detail mask, so any change to the item
     * re-reads all five of its fields.
     */
    private boolean onSummaryChange(ItemVisitSummary ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuggestionTextChange(MutableLiveData<String> ViewModelSuggestionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryListChange(MutableLiveData<ItemVisitSummary> ViewModelSummaryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both UI bits, 0x10 and 0x200, appear only in mask 0x610. A UI change therefore re-tints the
     * labels without re-reading the view model.
     */
    private boolean onUiChange(UI UiModelUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loadState) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only in mask 0x4a0, so a flag change re-reads the flag and rewrites just the
     * time label.
     */
    public final boolean onAppointmentFlagChange(MutableLiveData<Boolean> ViewModelAppointmentFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in summary mask 0x5ca but not in detail mask 0x58a, so a new reason recomputes
     * only the chief complaint field.
     */
    private boolean onReasonChange(MutableLiveData<Reason> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one view model and one editable
        // value.
        VisitSummaryVM viewModel = mViewModel;
        boolean editable = mEditable;
        String noText = null;
        String titleText;
        int titleTextNull;
        String suggestionText;
        int suggestionTextNull;
        boolean chiefComplaintEmpty;
        String suggestion;
        String tumorTypeName;
        String clinicalStages;
        String suggestionDetail;
        boolean suggestionEmpty;
        boolean tumorTypeNameEmpty;
        boolean clinicalStagesEmpty;
        boolean suggestionDetailEmpty;
        String timeLabel;
        String chiefComplaint;
        // Skipped when only UI bits are set. All view model values then stay null or false, and
        // only the tint step writes anything.
        if ((dirtyFlags & 0x5efL) != 0) {
            // Mask 0x481 covers full invalidation, a new view model or a title change.
            long titleMask = dirtyFlags & 0x481L;
            if (titleMask != 0) {
                LiveData<String> viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                else {
                    viewModelTitleText = null;
                }
                // Slot 0 now observes whatever title LiveData the current view model returns, or
                // nothing when the model is null.
                updateLiveDataRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    titleText = viewModelTitleText.getValue();
                }
                else {
                    titleText = null;
                }
                if (titleText == null) {
                    titleTextNull = 1;
                }
                else {
                    titleTextNull = 0;
                }
                if (titleMask != 0) {
                    // Records null versus present as a branch bit. On the null side the title
                    // later becomes "", so a null title clears mboundView5 instead of passing null
                    // to it.
                    dirtyFlags |= titleTextNull != 0 ? 0x4000000L : 0x2000000L;
                }
            }
            else {
                titleTextNull = 0;
                titleText = null;
            }
            // Mask 0x484 covers full invalidation, a new view model or a suggestion text change.
            long suggestionTextMask = dirtyFlags & 0x484L;
            if (suggestionTextMask != 0) {
                LiveData<String> viewModelSuggestionText;
                if (viewModel != null) {
                    viewModelSuggestionText = viewModel.getSuggestionText();
                }
                else {
                    viewModelSuggestionText = null;
                }
                updateLiveDataRegistration(2, viewModelSuggestionText);
                if (viewModelSuggestionText != null) {
                    suggestionText = viewModelSuggestionText.getValue();
                }
                else {
                    suggestionText = null;
                }
                if (suggestionText == null) {
                    suggestionTextNull = 1;
                }
                else {
                    suggestionTextNull = 0;
                }
                if (suggestionTextMask != 0) {
                    dirtyFlags |= suggestionTextNull != 0 ? 0x1000L : 0x800L;
                }
            }
            else {
                suggestionText = null;
                suggestionTextNull = 0;
            }
            // Mask 0x5ca also includes editable and reason, because the chief complaint
            // placeholder depends on both.
            long summaryMask = dirtyFlags & 0x5caL;
            // The detail branch breaks out of this labeled block keeping its computed values;
            // every other path falls through and resets the four empty flags to false.
            summaryFields: {
                if (summaryMask != 0) {
                    LiveData<ItemVisitSummary> viewModelSummary;
                    if (viewModel != null) {
                        viewModelSummary = viewModel.getSummary();
                    }
                    else {
                        viewModelSummary = null;
                    }
                    // Slot 3 observes the LiveData and slot 1 the item it currently holds. A
                    // replaced item and a change inside the item both reach onFieldChange this
                    // way.
                    updateLiveDataRegistration(3, viewModelSummary);
                    ItemVisitSummary summary;
                    if (viewModelSummary != null) {
                        summary = viewModelSummary.getValue();
                    }
                    else {
                        summary = null;
                    }
                    updateRegistration(1, summary);
                    if (summary != null) {
                        chiefComplaint = summary.getChiefComplaint();
                    }
                    else {
                        chiefComplaint = null;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing summary also counts
                    // as an empty chief complaint.
                    chiefComplaintEmpty = TextUtils.isEmpty(chiefComplaint);
                    if (summaryMask != 0) {
                        if (chiefComplaintEmpty) {
                            // Bit 0x100000000 marks an empty chief complaint; later it gates both
                            // the reason lookup and the placeholder.
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    // Mask 0x58a leaves out the reason bit, so a change to the reason alone never
                    // rewrites the four detail views.
                    long detailMask = dirtyFlags & 0x58aL;
                    if (detailMask != 0) {
                        if (summary != null) {
                            suggestion = summary.getSuggestion();
                            tumorTypeName = summary.getTumorTypeName();
                            clinicalStages = summary.getClinicalStages();
                            suggestionDetail = summary.getSuggestionDetail();
                        }
                        else {
                            suggestionDetail = null;
                            suggestion = null;
                            tumorTypeName = null;
                            clinicalStages = null;
                        }
                        suggestionEmpty = TextUtils.isEmpty(suggestion);
                        tumorTypeNameEmpty = TextUtils.isEmpty(tumorTypeName);
                        clinicalStagesEmpty = TextUtils.isEmpty(clinicalStages);
                        suggestionDetailEmpty = TextUtils.isEmpty(suggestionDetail);
                        if (detailMask != 0) {
                            // For example, a null suggestion sets 0x40000, which later selects
                            // emptySuggestionText in place of the value.
                            if (suggestionEmpty) {
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                dirtyFlags |= 0x20000L;
                            }
                        }
                        if ((dirtyFlags & 0x58aL) != 0) {
                            if (tumorTypeNameEmpty) {
                                dirtyFlags |= 0x100000L;
                            }
                            else {
                                dirtyFlags |= 0x80000L;
                            }
                        }
                        if ((dirtyFlags & 0x58aL) != 0) {
                            if (clinicalStagesEmpty) {
                                dirtyFlags |= 0x400000L;
                            }
                            else {
                                dirtyFlags |= 0x200000L;
                            }
                        }
                        if ((dirtyFlags & 0x58aL) != 0) {
                            if (suggestionDetailEmpty) {
                                dirtyFlags |= 0x4000L;
                            }
                            else {
                                dirtyFlags |= 0x2000L;
                            }
                        }
                        break summaryFields;
                    }
                    // Reached only when the reason bit alone triggered the summary step. These
                    // values are not needed because their views are not written on this pass.
                    suggestionDetail = null;
                    suggestion = null;
                    tumorTypeName = null;
                    clinicalStages = null;
                }
                else {
                    suggestionDetail = null;
                    chiefComplaint = null;
                    suggestion = null;
                    tumorTypeName = null;
                    clinicalStages = null;
                    chiefComplaintEmpty = false;
                }
                suggestionEmpty = false;
                tumorTypeNameEmpty = false;
                clinicalStagesEmpty = false;
                suggestionDetailEmpty = false;
            }
            // Mask 0x4a0 covers full invalidation, a new view model or a flag change.
            long appointmentFlagMask = dirtyFlags & 0x4a0L;
            if (appointmentFlagMask != 0) {
                LiveData<Boolean> viewModelFlag;
                if (viewModel != null) {
                    viewModelFlag = viewModel.getFlag();
                }
                else {
                    viewModelFlag = null;
                }
                updateLiveDataRegistration(5, viewModelFlag);
                // safeUnbox turns a null flag or a missing LiveData into false, and false selects
                // the appointment-date label.
                boolean appointmentFlag = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                if (appointmentFlagMask != 0) {
                    dirtyFlags |= appointmentFlag ? 0x40000000L : 0x20000000L;
                }
                // the label reads as consultation time or appointment date depending on the flag
                Resources resources;
                int labelRes;
                if (appointmentFlag) {
                    resources = mboundView4.getResources();
                    labelRes = R.string.visit_consultation_time_prefix;
                }
                else {
                    resources = mboundView4.getResources();
                    labelRes = R.string.visit_summary_appointment_date;
                }
                timeLabel = resources.getString(labelRes);
            }
            else {
                timeLabel = null;
            }
        }
        else {
            timeLabel = null;
            suggestionText = null;
            suggestionDetail = null;
            chiefComplaint = null;
            titleText = null;
            suggestion = null;
            tumorTypeName = null;
            clinicalStages = null;
            suggestionTextNull = 0;
            chiefComplaintEmpty = false;
            titleTextNull = 0;
            suggestionEmpty = false;
            tumorTypeNameEmpty = false;
            clinicalStagesEmpty = false;
            suggestionDetailEmpty = false;
        }
        // On full invalidation or an editable change, each empty-field bit is paired with an
        // editable bit. For example, an empty chief complaint with editable on sets 0x10000000,
        // the only bit that causes the reason to be read.
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= editable ? 0x4000000000L : 0x2000000000L;
            }
        }
        Integer themeColor;
        // Mask 0x610 covers full invalidation or a UI change. Slot 4 observes the singleton, so a
        // later loadState or whole-object change re-tints the labels.
        if ((dirtyFlags & 0x610L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(4, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
            else {
                themeColor = null;
            }
        }
        else {
            themeColor = null;
        }
        // A null suggestion text becomes "" so the view is cleared. When its bits are clear the
        // value stays null, and the view is not written.
        if ((dirtyFlags & 0x484L) != 0) {
            if (suggestionTextNull != 0) {
                suggestionText = "";
            }
        }
        else {
            suggestionText = null;
        }
        if ((dirtyFlags & 0x481L) != 0) {
            if (titleTextNull != 0) {
                titleText = "";
            }
        }
        else {
            titleText = null;
        }
        // placeholder for empty fields: blank while editable, otherwise the "empty" text
        String emptySuggestionText;
        String emptyDetailText;
        String emptyStagesText;
        String emptyTumorTypeText;
        // This runs when any of the five empty-field bits is set. Each placeholder is "" while
        // editable and the medical_record_empty string otherwise; a field that is not empty keeps
        // a null placeholder.
        if ((dirtyFlags & 0x100544000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= editable ? 0x4000000000L : 0x2000000000L;
            }
            // For example, an empty suggestion gives the medical_record_empty string when editable
            // is false, and "" when it is true.
            emptySuggestionText = (dirtyFlags & 0x40000L) != 0 ? editable ? "" : etInfoC.getResources().getString(R.string.medical_record_empty) : null;
            emptyDetailText = (dirtyFlags & 0x4000L) != 0 ? editable ? "" : etInfoD.getResources().getString(R.string.medical_record_empty) : null;
            emptyStagesText = (dirtyFlags & 0x400000L) != 0 ? editable ? "" : etInfoB.getResources().getString(R.string.medical_record_empty) : null;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (editable) {
                    emptyTumorTypeText = "";
                }
                else {
                    emptyTumorTypeText = etInfoE.getResources().getString(R.string.medical_record_empty);
                }
            }
            else {
                emptyTumorTypeText = null;
            }
        }
        else {
            emptySuggestionText = null;
            emptyDetailText = null;
            emptyStagesText = null;
            emptyTumorTypeText = null;
        }
        String suggestionShown;
        String tumorTypeShown;
        String clinicalStagesShown;
        // A placeholder replaces a summary value only when that field tested empty; otherwise the
        // value is shown unchanged.
        if ((dirtyFlags & 0x58aL) != 0) {
            if (suggestionDetailEmpty) {
                suggestionDetail = emptyDetailText;
            }
            suggestionShown = suggestionEmpty ? emptySuggestionText : suggestion;
            tumorTypeShown = tumorTypeNameEmpty ? emptyTumorTypeText : tumorTypeName;
            clinicalStagesShown = clinicalStagesEmpty ? emptyStagesText : clinicalStages;
        }
        else {
            suggestionShown = null;
            tumorTypeShown = null;
            suggestionDetail = null;
            clinicalStagesShown = null;
        }
        // This bit is set only when the chief complaint is empty and editable is on, so the reason
        // LiveData is read and observed only in that case.
        long reasonMask = dirtyFlags & 0x10000000L;
        String reasonName;
        int reasonNameNull;
        if (reasonMask != 0) {
            LiveData<Reason> viewModelReason;
            if (viewModel != null) {
                viewModelReason = viewModel.getReason();
            }
            else {
                viewModelReason = null;
            }
            updateLiveDataRegistration(6, viewModelReason);
            Reason reason;
            if (viewModelReason != null) {
                reason = viewModelReason.getValue();
            }
            else {
                reason = null;
            }
            if (reason != null) {
                reasonName = reason.getName();
            }
            else {
                reasonName = null;
            }
            if (reasonName == null) {
                reasonNameNull = 1;
            }
            else {
                reasonNameNull = 0;
            }
            if (reasonMask != 0) {
                dirtyFlags |= reasonNameNull != 0 ? 0x400000000L : 0x200000000L;
            }
        }
        else {
            reasonName = null;
            reasonNameNull = 0;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // A missing reason or name becomes "", so an editable, empty chief complaint field is
            // cleared.
            if (reasonNameNull != 0) {
                reasonName = "";
            }
        }
        else {
            reasonName = null;
        }
        // an empty chief complaint shows the reason name while editable, otherwise the "empty" text
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (!editable) {
                reasonName = etInfoA.getResources().getString(R.string.medical_record_empty);
            }
        }
        else {
            reasonName = null;
        }
        long chiefComplaintMask = dirtyFlags & 0x5caL;
        // For example, chief complaint "" with editable true and reason name "Fever" shows
        // "Fever". With editable false it shows the medical_record_empty string. A non-empty
        // complaint is shown unchanged, and noText is always null.
        String chiefComplaintShown = chiefComplaintMask != 0 ? chiefComplaintEmpty ? reasonName : chiefComplaint : noText;

        // Runs on full invalidation or an editable change. The five edit fields follow editable
        // directly, and tvA gets the same value through ViewBindingAdapters.setEditableState.
        if ((dirtyFlags & 0x500L) != 0) {
            this.etInfoA.setEnabled(editable);
            this.etInfoB.setEnabled(editable);
            this.etInfoC.setEnabled(editable);
            this.etInfoD.setEnabled(editable);
            this.etInfoE.setEnabled(editable);
            ViewBindingAdapters.setEditableState(this.tvA, editable);
        }
        // Each write uses the same mask that computed its value, so views whose inputs did not
        // change keep their current text.
        if (chiefComplaintMask != 0) {
                TextViewBindingAdapter.setText(this.etInfoA, chiefComplaintShown);
        }
        if ((dirtyFlags & 0x58aL) != 0) {
                TextViewBindingAdapter.setText(this.etInfoB, clinicalStagesShown);
                TextViewBindingAdapter.setText(this.etInfoC, suggestionShown);
                TextViewBindingAdapter.setText(this.etInfoD, suggestionDetail);
                TextViewBindingAdapter.setText(this.etInfoE, tumorTypeShown);
        }
        // The theme color is applied through ViewBindingAdapters.applyTint; themeColor may be null
        // when the UI singleton is absent.
        if ((dirtyFlags & 0x610L) != 0) {
                ViewBindingAdapters.applyTint(this.tintedLabelA, themeColor);
                ViewBindingAdapters.applyTint(this.tintedLabelB, themeColor);
                ViewBindingAdapters.applyTint(this.tintedLabelC, themeColor);
                ViewBindingAdapters.applyTint(this.tintedLabelD, themeColor);
                ViewBindingAdapters.applyTint(this.mboundView4, themeColor);
                ViewBindingAdapters.applyTint(this.tintedLabelE, themeColor);
                ViewBindingAdapters.applyTint(this.tintedLabelF, themeColor);
            // setBackgroundTintList exists only from API 21 on, so older devices leave tvA's
            // background tint unchanged.
            if(getBuildSdkInt() >= 21) {
                    this.tvA.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        if ((dirtyFlags & 0x484L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, suggestionText);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, timeLabel);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, titleText);
        }
    }
    /**
     * Holds the input bits plus the branch bits described on the class. Field initializers run
     * before the constructor body, so invalidateAll there replaces this all-ones start value with
     * 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setTimePrefix(String timePrefix) {
        this.mTimePrefix = timePrefix;
    }

    public void setPatientInfo(String patientInfo) {
        this.mPatientInfo = patientInfo;
    }

    public void setSummary(com.module.data.model.visit.ItemVisitSummary summary) {
        this.mSummary = summary;
    }
}
