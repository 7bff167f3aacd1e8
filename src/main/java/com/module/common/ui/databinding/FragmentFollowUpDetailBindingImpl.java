/*
 * Binds a follow-up record (ItemFollowUp) and a survey (ItemSurvey) to the views of a follow-up
 * detail screen, and drives an included empty-state layout. Setters and property-change callbacks
 * only set bits in dirtyFlags under the object lock and request a rebind. executeBindings then
 * takes a snapshot of those bits, clears them, and recomputes texts and visibilities only for the
 * groups whose bits are set before writing them to the views. Role-dependent rows are computed
 * only when invalidateAll has set the full-refresh bit. setViewModel feeds the view model's
 * summary LiveData into setFollowUp, so it needs a lifecycle owner to be set first.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.follow_up.FollowupViewModel;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;
import app.config.RoleUtils;

import com.module.common.ui.R;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.survey.ItemSurvey;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFollowUpDetailBindingImpl extends FragmentFollowUpDetailBinding  {

    /**
     * Tells mapBindings that binding slot 36 holds an included layout. That layout gets its own
     * binding object, which the base class receives from slot 37.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 38 through 71, for views located by their id instead of by a
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 72 slots cover binding indices 0 through 71. Slot 36 is the FrameLayout that hosts
        // layout_empty, whose binding is stored in slot 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        sIncludes.setIncludes(36, 
            new String[] {"layout_empty"},
            new int[] {37},
            new int[] {R.layout.layout_empty});
        // Each id must map to the slot that the second constructor reads for the matching
        // base-class field. Changing a number here without changing the cast there would hand the
        // wrong view to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.avatar_image, 39);
        sViewsWithIds.put(R.id.name_text, 40);
        sViewsWithIds.put(R.id.age_text, 41);
        sViewsWithIds.put(R.id.quaternary_button, 42);
        sViewsWithIds.put(R.id.status_text, 43);
        sViewsWithIds.put(R.id.action_button1, 44);
        sViewsWithIds.put(R.id.action_button2, 45);
        sViewsWithIds.put(R.id.content_layout, 46);
        sViewsWithIds.put(R.id.divider_view, 47);
        sViewsWithIds.put(R.id.info_item1, 48);
        sViewsWithIds.put(R.id.info_item2, 49);
        sViewsWithIds.put(R.id.info_item3, 50);
        sViewsWithIds.put(R.id.info_item4, 51);
        sViewsWithIds.put(R.id.info_item5, 52);
        sViewsWithIds.put(R.id.info_item6, 53);
        sViewsWithIds.put(R.id.info_item7, 54);
        sViewsWithIds.put(R.id.info_item8, 55);
        sViewsWithIds.put(R.id.info_item9, 56);
        sViewsWithIds.put(R.id.info_item10, 57);
        sViewsWithIds.put(R.id.info_item11, 58);
        sViewsWithIds.put(R.id.info_item12, 59);
        sViewsWithIds.put(R.id.info_item13, 60);
        sViewsWithIds.put(R.id.info_item14, 61);
        sViewsWithIds.put(R.id.info_item15, 62);
        sViewsWithIds.put(R.id.actions_layout, 63);
        sViewsWithIds.put(R.id.scroll_view, 64);
        sViewsWithIds.put(R.id.timeline_view, 65);
        sViewsWithIds.put(R.id.header_text, 66);
        sViewsWithIds.put(R.id.subtitle_text, 67);
        sViewsWithIds.put(R.id.label3, 68);
        sViewsWithIds.put(R.id.label5, 69);
        sViewsWithIds.put(R.id.label7, 70);
        sViewsWithIds.put(R.id.label8, 71);
    }
    // dirty flags, one bit per observed property or derived value
    public long dirtyFlags = -1L;
    /**
     * Second word of dirty bits. invalidateAll sets it to zero, executeBindings clears it, and
     * hasPendingBindings counts it as pending while it is non-zero.
     */
    public long dirtyFlags1 = -1L;
    // views
    @NonNull
    public final TextView mboundView10;
    /**
     * Each mboundViewN field holds the view found at binding slot N. Its binding tag is cleared in
     * the constructor.
     */
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final Space mboundView18;
    @NonNull
    public final View mboundView19;
    @NonNull
    public final LinearLayout mboundView20;
    @NonNull
    public final LinearLayout mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final LinearLayout mboundView25;
    @NonNull
    public final TextView mboundView29;
    /**
     * Shows surveyStatusName, which is written only when bit 0x1, 0x20 or 0x100 is set.
     */
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView31;
    @NonNull
    public final TextView mboundView32;
    @NonNull
    public final TextView mboundView33;
    @NonNull
    public final TextView mboundView34;
    @NonNull
    public final TextView mboundView35;
    /**
     * Container for the included layout_empty view. The binding for that included layout is the
     * base-class field emptyLayout.
     */
    @NonNull
    public final FrameLayout mboundView36;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills an array of 72 slots, using
     * sIncludes and sViewsWithIds. It then hands that array to the array-based constructor.
     */
    public FragmentFollowUpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the base class is the number of local observable fields: followUp is 0,
     * survey is 1 and emptyLayout is 2. These are the same ids that updateRegistration and
     * onFieldChange use.
     */
    public FragmentFollowUpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the base class constructor exactly, because each
        // cast slot becomes the base field at that position. Swapping two lines would type-check
        // only when both views share a class.
        super(bindingComponent, root, 3
            , (com.module.customview.CustomCircleImage) bindings[39]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (LayoutEmptyBinding) bindings[37]
            , (android.view.View) bindings[47]
            , (com.module.customview.std.KeyValueLayout) bindings[48]
            , (com.module.customview.std.KeyValueLayout) bindings[49]
            , (com.module.customview.std.KeyValueLayout) bindings[50]
            , (com.module.customview.std.KeyValueLayout) bindings[51]
            , (com.module.customview.std.KeyValueLayout) bindings[52]
            , (com.module.customview.std.KeyValueLayout) bindings[53]
            , (com.module.customview.std.KeyValueLayout) bindings[54]
            , (com.module.customview.std.KeyValueLayout) bindings[55]
            , (com.module.customview.std.KeyValueLayout) bindings[56]
            , (com.module.customview.std.KeyValueLayout) bindings[57]
            , (com.module.customview.std.KeyValueLayout) bindings[58]
            , (com.module.customview.std.KeyValueLayout) bindings[59]
            , (com.module.customview.std.KeyValueLayout) bindings[60]
            , (com.module.customview.std.KeyValueLayout) bindings[61]
            , (com.module.customview.std.KeyValueLayout) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            );
        // Clearing the tags that the layout used to locate views keeps those tags from staying on
        // the views after binding.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (FrameLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label4.setTag(null);
        this.label6.setTag(null);
        // Links the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass computes and writes every
        // group, including the role-dependent rows.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, which drops any pending bits. That is harmless
     * because every mask tested in executeBindings includes 0x100. The included empty layout is
     * invalidated too, and the rebind is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
                dirtyFlags1 = 0L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero or while the included layout still
     * has pending bindings. The lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L || dirtyFlags1 != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. The (int) casts unbox an
     * Integer, so a null position or index throws NullPointerException, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.followUp == variableId) {
            setFollowUp((ItemFollowUp) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.survey == variableId) {
            setSurvey((ItemSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer on local field 0 from the previous item to the new
     * one, so later property changes on this item reach onChangeFollowUp. Bit 0x1 then marks every
     * follow-up-derived value as dirty.
     */
    @Override
    public void setFollowUp(@Nullable ItemFollowUp FollowUp) {
        updateRegistration(0, FollowUp);
        this.mFollowUp = FollowUp;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followUp);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read mPosition, so changing the position alone leaves the views unchanged.
     */
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }
    /**
     * Same as setPosition: the index is stored without a rebind, and executeBindings does not read
     * it.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    /**
     * Registers on local field 1 and sets bit 0x2. That bit together with 0x100 gates every
     * survey-derived value in executeBindings.
     */
    @Override
    public void setSurvey(@Nullable ItemSurvey Survey) {
        updateRegistration(1, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout so its LiveData bindings follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateRegistration. Returning true makes the base
     * class schedule a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowUp((ItemFollowUp) object, fieldId);
            case 1 :
                return onChangeSurvey((ItemSurvey) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all dirties the whole follow-up group. A single property sets only its own bit: 0x20 for
     * the status name, 0x40 for createEnabled, and 0x80 for the visit survey status. Any other
     * property id returns false, which triggers no rebind.
     */
    public final boolean onChangeFollowUp(ItemFollowUp FollowUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.surveyStatusName) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.createEnabled) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.xidVisitSurveyStatus) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the survey counts. Individual survey properties return false,
     * so they do not refresh the survey views.
     */
    public final boolean onChangeSurvey(ItemSurvey Survey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 on a whole change of the included binding. No mask in executeBindings tests 0x4 on
     * its own, and the included layout is rebound through executeBindingsOn at the end of every
     * pass.
     */
    public final boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask meets the snapshot. The derived values are then
     * written to the views in a final phase, so a value left null in a skipped branch is never
     * written.
     */
    @Override
    public void executeBindings() {
        // The local dirtyFlags shadows the field. The branch bits OR-ed in further down change
        // only this pass's copy, not the field.
        long dirtyFlags;
        // Snapshot and clear happen together under the lock. A setter that runs during binding
        // therefore sets fresh bits and schedules a new pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            long dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Reading each field once keeps the whole pass on the same objects, even if a setter
        // replaces them while the pass runs.
        ItemFollowUp followUp = mFollowUp;
        ItemSurvey survey = mSurvey;
        // 0x100 is only set by invalidateAll, so the role dependent views are bound once
        long roleDirty = dirtyFlags & 0x100L;
        int spaceVisibility;
        int nurseLayoutVisibility;
        int departmentRowsVisibility;
        // For a patient, simpleMode shows the Space (VISIBLE, 0) and hides the department rows
        // (GONE, 8). For a provider, the nurse row is visible. For example, isPatient true with
        // isProvider false gives space 0, department rows 8 and nurse row 8.
        if (roleDirty != 0L) {
            boolean simpleMode = RoleUtils.isPatient();
            boolean nurseEnabled = RoleUtils.isProvider();
            if (roleDirty != 0L) {
                // Records which role branch was taken as a bit in the local flags.
                dirtyFlags |= simpleMode ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= nurseEnabled ? 68719476736L : 34359738368L;
            }
            if (simpleMode) {
                spaceVisibility = 0;
            } else {
                spaceVisibility = 8;
            }
            if (simpleMode) {
                departmentRowsVisibility = 8;
            } else {
                departmentRowsVisibility = 0;
            }
            if (!nurseEnabled) {
                nurseLayoutVisibility = 8;
            } else {
                nurseLayoutVisibility = 0;
            }
        } else {
            spaceVisibility = 0;
            departmentRowsVisibility = 0;
            nurseLayoutVisibility = 0;
        }
        // Starts as null because it is assigned only when the follow-up group is dirty, and it is
        // read only in that same case.
        String departmentLabel = null;
        String externalSourceId;
        String departmentName;
        String totalSurveyCount;
        String phoneNumber;
        String patientName;
        String completedSurveyCount;
        String providerName;
        String lastSurveyDateTime;
        String gender;
        String diagnosisName;
        int age;
        boolean externalSourceIdNull;
        boolean departmentNameNull;
        boolean totalSurveyCountNull;
        boolean phoneNumberNull;
        boolean patientNameNull;
        boolean completedSurveyCountNull;
        boolean providerNameNull;
        boolean identificationNumberNull;
        boolean genderNull;
        boolean diagnosisNameNull;
        boolean inpatientDateNull;
        boolean outpatientDateNull;
        boolean lastSurveyDateTimeNull;
        boolean surveyStatusNameNull;
        String outpatientDate;
        int nextSurveyLayoutVisibility;
        String visitTypeText;
        String identificationNumber;
        String visitDateLabel;
        int createButtonVisibility;
        String xidVisitSurveyStatus;
        int notFiledVisibility;
        String providerLabel;
        String nextSurveyDate;
        String emptyText;
        int filedVisibility;
        boolean hospital;
        String inpatientDate;
        String visitNumberLabel;
        int lastSurveyLayoutVisibility;
        boolean statusFiled;
        int inpatientLayoutVisibility;
        String surveyStatusName;
        // 0x1e1 joins 0x1, 0x20, 0x40, 0x80 and 0x100. For example, when only createEnabled
        // changes (0x40), this block is entered, the 0x101 test fails so all follow-up fields take
        // their defaults, and the 0x141 test succeeds.
        if ((0x1e1L & dirtyFlags) != 0L) {
            // 0x101 means that the follow-up object was replaced or fully changed (0x1), or that
            // everything was invalidated (0x100). Only then are all the getters read again.
            long followUpDirty = dirtyFlags & 0x101L;
            if (followUpDirty != 0L) {
                boolean inHospital;
                String outpatientDateTime;
                String inpatientDateTime;
                // A null follow-up yields null strings, false flags and age 0. The texts built
                // from these later become empty strings.
                if (followUp != null) {
                    age = followUp.getAge();
                    externalSourceId = followUp.getExternalSourceId();
                    departmentName = followUp.getDepartmentName();
                    totalSurveyCount = followUp.getTotalSurveyCount();
                    // inHospital and hospital both come from isHospital. One drives the date and
                    // number labels and the inpatient row, the other drives the provider and
                    // department labels.
                    inHospital = followUp.isHospital();
                    hospital = followUp.isHospital();
                    phoneNumber = followUp.getPhoneNumber();
                    patientName = followUp.getPatientName();
                    completedSurveyCount = followUp.getCompletedSurveyCount();
                    providerName = followUp.getProviderName();
                    lastSurveyDateTime = followUp.getLastSurveyDateTime();
                    // The visit type text is produced by the item itself, which uses the root
                    // view's context.
                    visitTypeText = followUp.getVisitTypeText(getRoot().getContext());
                    identificationNumber = followUp.getIdentificationNumber();
                    inpatientDateTime = followUp.getInpatientDateTime();
                    nextSurveyDate = followUp.getNextSurveyDate();
                    outpatientDateTime = followUp.getOutpatientDateTime();
                    gender = followUp.getGender();
                    diagnosisName = followUp.getDiagnosisName();
                } else {
                    inpatientDateTime = null;
                    identificationNumber = null;
                    outpatientDateTime = null;
                    externalSourceId = null;
                    departmentName = null;
                    totalSurveyCount = null;
                    phoneNumber = null;
                    patientName = null;
                    completedSurveyCount = null;
                    providerName = null;
                    lastSurveyDateTime = null;
                    visitTypeText = null;
                    nextSurveyDate = null;
                    gender = null;
                    diagnosisName = null;
                    inHospital = false;
                    hospital = false;
                    age = 0;
                }
                // Records the hospital branch in the local flags.
                if (followUpDirty != 0L) {
                    long flags;
                    long hospitalBits;
                    if (inHospital) {
                        flags = dirtyFlags | 0x4000L;
                        hospitalBits = 288230376151711744L;
                    } else {
                        flags = dirtyFlags | 0x2000L;
                        hospitalBits = 144115188075855872L;
                    }
                    dirtyFlags = flags | hospitalBits;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    if (hospital) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x80000000000000L;
                    }
                }
                externalSourceIdNull = externalSourceId == null;
                departmentNameNull = departmentName == null;
                totalSurveyCountNull = totalSurveyCount == null;
                // A hospital visit shows the inpatient-date row (0) and a non-hospital visit hides
                // it (8).
                if (inHospital) {
                    inpatientLayoutVisibility = 0;
                } else {
                    inpatientLayoutVisibility = 8;
                }
                if (inHospital) {
                    // The label strings come from the resources of the views they end up in, so
                    // they follow that view's configuration.
                    visitDateLabel = mboundView10.getResources().getString(R.string.follow_up_info_in_hospital_date);
                } else {
                    visitDateLabel = mboundView10.getResources().getString(R.string.follow_up_visit_date);
                }
                // The visit-number label switches between the hospital-number string and the
                // visit-number string in the same way as the date label above.
                visitNumberLabel = inHospital ? mboundView14.getResources().getString(R.string.follow_up_info_hospital_number)
                        : mboundView14.getResources().getString(R.string.follow_up_visit_num);
                Resources resources;
                int providerLabelRes;
                // The provider label has its own resource for hospital visits. Both branches read
                // from mboundView5's resources.
                if (hospital) {
                    resources = mboundView5.getResources();
                    providerLabelRes = R.string.follow_up_info_provider;
                } else {
                    resources = mboundView5.getResources();
                    providerLabelRes = R.string.follow_up_provider;
                }
                providerLabel = resources.getString(providerLabelRes);
                // These null checks are used when the texts are built further down, where each
                // null becomes an empty string.
                phoneNumberNull = phoneNumber == null;
                patientNameNull = patientName == null;
                completedSurveyCountNull = completedSurveyCount == null;
                providerNameNull = providerName == null;
                lastSurveyDateTimeNull = lastSurveyDateTime == null;
                identificationNumberNull = identificationNumber == null;
                genderNull = gender == null;
                diagnosisNameNull = diagnosisName == null;
                // Each of these statements records, as a bit in the local flags, whether the
                // matching value was null.
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= externalSourceIdNull ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= departmentNameNull ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= totalSurveyCountNull ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= patientNameNull ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= completedSurveyCountNull ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= providerNameNull ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= lastSurveyDateTimeNull ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= identificationNumberNull ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= genderNull ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= diagnosisNameNull ? 70368744177664L : 35184372088832L;
                }
                // Trimming makes a whitespace-only date count as empty. TextUtils.isEmpty is true
                // for both null and "", so "  " trims to "" and the last-survey row becomes GONE.
                String lastSurveyTrimmed = lastSurveyDateTime != null ? lastSurveyDateTime.trim() : null;
                if (followUp != null) {
                    // The inpatient and outpatient dates are derived by followUp.getDate from the
                    // raw date-time strings. When there is no follow-up, both stay null.
                    inpatientDate = followUp.getDate(inpatientDateTime);
                    outpatientDate = followUp.getDate(outpatientDateTime);
                } else {
                    inpatientDate = null;
                    outpatientDate = null;
                }
                String nextSurveyTrimmed = nextSurveyDate != null ? nextSurveyDate.trim() : null;
                boolean lastSurveyEmpty = TextUtils.isEmpty(lastSurveyTrimmed);
                inpatientDateNull = inpatientDate == null;
                outpatientDateNull = outpatientDate == null;
                boolean nextSurveyEmpty = TextUtils.isEmpty(nextSurveyTrimmed);
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= lastSurveyEmpty ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= inpatientDateNull ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= outpatientDateNull ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= nextSurveyEmpty ? 4398046511104L : 2199023255552L;
                }
                // The last-survey row and the next-survey row are each hidden (8) when their
                // trimmed date is empty, and shown (0) otherwise.
                if (lastSurveyEmpty) {
                    lastSurveyLayoutVisibility = 8;
                } else {
                    lastSurveyLayoutVisibility = 0;
                }
                if (nextSurveyEmpty) {
                    nextSurveyLayoutVisibility = 8;
                } else {
                    nextSurveyLayoutVisibility = 0;
                }
            } else {
                outpatientDate = null;
                providerLabel = null;
                inpatientDate = null;
                identificationNumber = null;
                visitDateLabel = null;
                externalSourceId = null;
                departmentName = null;
                totalSurveyCount = null;
                visitNumberLabel = null;
                phoneNumber = null;
                patientName = null;
                completedSurveyCount = null;
                providerName = null;
                lastSurveyDateTime = null;
                visitTypeText = null;
                nextSurveyDate = null;
                gender = null;
                diagnosisName = null;
                lastSurveyDateTimeNull = false;
                externalSourceIdNull = false;
                phoneNumberNull = false;
                patientNameNull = false;
                age = 0;
                departmentNameNull = false;
                totalSurveyCountNull = false;
                inpatientLayoutVisibility = 0;
                completedSurveyCountNull = false;
                providerNameNull = false;
                hospital = false;
                identificationNumberNull = false;
                genderNull = false;
                diagnosisNameNull = false;
                lastSurveyLayoutVisibility = 0;
                nextSurveyLayoutVisibility = 0;
                inpatientDateNull = false;
                outpatientDateNull = false;
            }
            // 0x141 covers a createEnabled change, a follow-up change and a full refresh. For
            // example, if createEnabled is false or followUp is null, primaryButton becomes GONE
            // (8).
            long createDirty = dirtyFlags & 0x141L;
            if (createDirty != 0L) {
                boolean createEnabled;
                if (followUp != null) {
                    createEnabled = followUp.isCreateEnabled();
                } else {
                    createEnabled = false;
                }
                if (createDirty != 0L) {
                    dirtyFlags |= createEnabled ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!createEnabled) {
                    createButtonVisibility = 8;
                } else {
                    createButtonVisibility = 0;
                }
            } else {
                createButtonVisibility = 0;
            }
            // 0x121 re-reads the status name on its own property change, on a follow-up change or
            // on a full refresh. A null name is kept as a flag here and turned into "" further
            // down.
            if ((dirtyFlags & 0x121L) != 0L) {
                if (followUp != null) {
                    surveyStatusName = followUp.getSurveyStatusName();
                } else {
                    surveyStatusName = null;
                }
                surveyStatusNameNull = surveyStatusName == null;
            } else {
                surveyStatusName = null;
                surveyStatusNameNull = false;
            }
            // 0x181 covers a visit-survey-status change, a follow-up change and a full refresh.
            // These are the same bits that gate the button and empty-text writes in the final
            // phase.
            long statusDirty = dirtyFlags & 0x181L;
            if (statusDirty != 0L) {
                if (followUp != null) {
                    xidVisitSurveyStatus = followUp.getXidVisitSurveyStatus();
                } else {
                    xidVisitSurveyStatus = null;
                }
                // visit survey status 8 switches the empty text and the action buttons
                statusFiled = String.valueOf(8).equals(xidVisitSurveyStatus);
                // Records the filed branch in the local flags.
                if (statusDirty != 0L) {
                    long flags;
                    long statusBits;
                    if (statusFiled) {
                        flags = dirtyFlags | 0x40000L;
                        statusBits = 268435456L;
                    } else {
                        flags = dirtyFlags | 0x20000L;
                        statusBits = 134217728L;
                    }
                    dirtyFlags = flags | statusBits;
                }
                // The two visibilities are always opposite. For example, a status of "8" gives
                // filedVisibility 0 and notFiledVisibility 8, while null or "08" gives the
                // reverse, because equals compares the exact string and is false for null.
                notFiledVisibility = statusFiled ? 8 : 0;
                Resources resources;
                int emptyTextRes;
                if (statusFiled) {
                    resources = getRoot().getResources();
                    emptyTextRes = R.string.follow_up_file_empty;
                } else {
                    resources = getRoot().getResources();
                    emptyTextRes = R.string.follow_up_record_empty;
                }
                // The empty layout shows a different resource text depending on whether the status
                // is filed.
                emptyText = resources.getString(emptyTextRes);
                filedVisibility = statusFiled ? 0 : 8;
            } else {
                emptyText = null;
                notFiledVisibility = 0;
                statusFiled = false;
                filedVisibility = 0;
                xidVisitSurveyStatus = null;
            }
        } else {
            emptyText = null;
            visitNumberLabel = null;
            visitDateLabel = null;
            externalSourceId = null;
            departmentName = null;
            totalSurveyCount = null;
            inpatientDate = null;
            phoneNumber = null;
            patientName = null;
            completedSurveyCount = null;
            providerName = null;
            lastSurveyDateTime = null;
            identificationNumber = null;
            gender = null;
            diagnosisName = null;
            visitTypeText = null;
            xidVisitSurveyStatus = null;
            providerLabel = null;
            surveyStatusName = null;
            outpatientDate = null;
            nextSurveyDate = null;
            notFiledVisibility = 0;
            lastSurveyLayoutVisibility = 0;
            createButtonVisibility = 0;
            lastSurveyDateTimeNull = false;
            inpatientLayoutVisibility = 0;
            filedVisibility = 0;
            externalSourceIdNull = false;
            phoneNumberNull = false;
            patientNameNull = false;
            statusFiled = false;
            age = 0;
            departmentNameNull = false;
            totalSurveyCountNull = false;
            completedSurveyCountNull = false;
            providerNameNull = false;
            identificationNumberNull = false;
            genderNull = false;
            diagnosisNameNull = false;
            inpatientDateNull = false;
            outpatientDateNull = false;
            surveyStatusNameNull = false;
            nextSurveyLayoutVisibility = 0;
            hospital = false;
        }
        // 0x183 adds the survey bit to the status mask. The no-record indicator depends on both
        // whether a survey exists and whether the status is filed.
        long surveyOrStatusDirty = dirtyFlags & 0x183L;
        String surveyDate;
        String time;
        boolean timeNull;
        int surveyLayoutVisibility;
        String surveyName;
        boolean surveyNotNull;
        boolean surveyDateNull;
        String followupProvider;
        if (surveyOrStatusDirty != 0L) {
            // Whether a survey is present is recorded as a bit in the local flags. The bit for a
            // missing survey is tested again in the department and status block below.
            surveyNotNull = survey != null;
            if (surveyOrStatusDirty != 0L) {
                if (surveyNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // 0x102 means that the survey was replaced or everything was invalidated. Only then
            // are the four survey getters read.
            long surveyDirty = dirtyFlags & 0x102L;
            if (surveyDirty != 0L) {
                if (survey != null) {
                    surveyDate = survey.getSurveyDate();
                    followupProvider = survey.getFollowupProvider();
                    surveyName = survey.getSurveyName();
                    time = survey.getTime();
                } else {
                    surveyDate = null;
                    followupProvider = null;
                    surveyName = null;
                    time = null;
                }
                boolean surveyNull = survey == null;
                if (surveyDirty != 0L) {
                    dirtyFlags |= surveyNull ? 17592186044416L : 8796093022208L;
                }
                surveyDateNull = surveyDate == null;
                timeNull = time == null;
                // footerLayout is hidden (8) whenever there is no survey.
                surveyLayoutVisibility = surveyNull ? 8 : 0;
                if ((dirtyFlags & 0x102L) != 0L) {
                    dirtyFlags |= surveyDateNull ? 18014398509481984L : 9007199254740992L;
                }
                // A bit is recorded only when a time is present. No branch is recorded when the
                // time is null.
                if ((dirtyFlags & 0x102L) != 0L && !timeNull) {
                    dirtyFlags |= 0x8000000000000000L;
                }
            } else {
                surveyName = null;
                followupProvider = null;
                surveyDate = null;
                time = null;
                surveyLayoutVisibility = 0;
                surveyDateNull = false;
                timeNull = false;
            }
        } else {
            surveyName = null;
            followupProvider = null;
            surveyDate = null;
            time = null;
            surveyLayoutVisibility = 0;
            surveyDateNull = false;
            surveyNotNull = false;
            timeNull = false;
        }
        String patientInfo;
        String departmentText;
        String phoneText;
        String providerNameText;
        String identificationText;
        String diagnosisText;
        String countText;
        String inpatientDateText;
        String lastSurveyText;
        String externalSourceText;
        String outpatientDateText;
        // Null strings become "" so the TextViews show nothing instead of the text "null". For
        // example, patientName null, gender "M" and age 30 pass "", "M" and 30 to the name, gender
        // and age format resource.
        if ((dirtyFlags & 0x101L) != 0L) {
            providerNameText = providerNameNull ? "" : providerName;
            String patientNameText = patientNameNull ? "" : patientName;
            inpatientDateText = inpatientDateNull ? "" : inpatientDate;
            String genderText = genderNull ? "" : gender;
            lastSurveyText = lastSurveyDateTimeNull ? "" : lastSurveyDateTime;
            identificationText = identificationNumberNull ? "" : identificationNumber;
            externalSourceText = externalSourceIdNull ? "" : externalSourceId;
            String totalCountText = totalSurveyCountNull ? "" : totalSurveyCount;
            outpatientDateText = outpatientDateNull ? "" : outpatientDate;
            diagnosisText = diagnosisNameNull ? "" : diagnosisName;
            departmentText = departmentNameNull ? "" : departmentName;
            String completedCountText = completedSurveyCountNull ? "" : completedSurveyCount;
            phoneText = phoneNumberNull ? "" : phoneNumber;
            patientInfo = label4.getResources()
                    .getString(R.string.item_patient_name_gender_age_blank, patientNameText, genderText, Integer.valueOf(age));
            // The count format resource receives the completed count and the total count, in that
            // order, with nulls already replaced by "".
            countText = String.format(label1.getResources().getString(R.string.follow_up_info_count_format), completedCountText, totalCountText);
        } else {
            externalSourceText = null;
            inpatientDateText = null;
            outpatientDateText = null;
            countText = null;
            providerNameText = null;
            identificationText = null;
            lastSurveyText = null;
            phoneText = null;
            patientInfo = null;
            diagnosisText = null;
            departmentText = null;
        }
        String departmentTypeLabel;
        int goneVisibility;
        // The mask joins the bit set for a non-hospital follow-up and the bit set for a missing
        // survey. This block therefore runs only after one of those branches was taken earlier in
        // this pass.
        if ((dirtyFlags & 0x80000000200000L) != 0L) {
            // The department-type label is needed only for non-hospital visits. Hospital visits
            // use a fixed department label further down.
            long outpatientDirty = dirtyFlags & 0x80000000000000L;
            if (outpatientDirty != 0L) {
                boolean outPatient;
                if (followUp != null) {
                    // An outpatient visit gets the outpatient-department label. Any other
                    // non-hospital visit, and a null follow-up, gets the emergency-department
                    // label.
                    outPatient = followUp.isOutPatient();
                } else {
                    outPatient = false;
                }
                if (outpatientDirty != 0L) {
                    dirtyFlags |= outPatient ? 4503599627370496L : 2251799813685248L;
                }
                Resources resources;
                int departmentLabelRes;
                if (outPatient) {
                    resources = mboundView7.getResources();
                    departmentLabelRes = R.string.follow_up_outpatient_department;
                } else {
                    resources = mboundView7.getResources();
                    departmentLabelRes = R.string.follow_up_emergency_department;
                }
                departmentTypeLabel = resources.getString(departmentLabelRes);
            } else {
                departmentTypeLabel = null;
            }
            // When no survey is present, the filed state is computed again from the follow-up's
            // current status, or from the value read earlier when there is no follow-up.
            // goneVisibility is GONE (8) on every path.
            if ((dirtyFlags & 0x200000L) != 0L) {
                String status = followUp != null ? followUp.getXidVisitSurveyStatus() : xidVisitSurveyStatus;
                goneVisibility = 8;
                statusFiled = String.valueOf(8).equals(status);
                if ((dirtyFlags & 0x181L) != 0L) {
                    long flags;
                    long statusBits;
                    if (statusFiled) {
                        flags = dirtyFlags | 0x40000L;
                        statusBits = 268435456L;
                    } else {
                        flags = dirtyFlags | 0x20000L;
                        statusBits = 134217728L;
                    }
                    dirtyFlags = flags | statusBits;
                }
            } else {
                goneVisibility = 8;
            }
        } else {
            goneVisibility = 8;
            departmentTypeLabel = null;
        }
        // Builds the date, a space and the time. With surveyDate null and a non-null time, the
        // text starts with a single space. With both null, it is just " ".
        long surveyDirty = dirtyFlags & 0x102L;
        String surveyTimeText;
        if (surveyDirty != 0L) {
            String timeText = timeNull ? "" : time;
            String dateText = (surveyDateNull ? "" : surveyDate) + " ";
            surveyTimeText = dateText + timeText;
        } else {
            surveyTimeText = null;
        }
        // A null status name is replaced by "" only when the name is about to be written.
        // Otherwise the value is cleared and not used.
        long statusNameDirty = dirtyFlags & 0x121L;
        if (statusNameDirty != 0L) {
            if (surveyStatusNameNull) {
                surveyStatusName = "";
            }
        } else {
            surveyStatusName = null;
        }
        // The no-record view is visible when a survey exists or the status is filed. Otherwise it
        // uses goneVisibility, which is GONE.
        long noRecordDirty = dirtyFlags & 0x183L;
        int noRecordVisibility;
        if (noRecordDirty != 0L) {
            noRecordVisibility = (surveyNotNull || statusFiled) ? 0 : goneVisibility;
        } else {
            noRecordVisibility = 0;
        }
        // Hospital visits use a fixed department label. Other visits use the outpatient or
        // emergency label chosen above, which was computed in this same pass because the
        // non-hospital bit was set.
        long followUpDirty = dirtyFlags & 0x101L;
        if (followUpDirty != 0L) {
            if (hospital) {
                departmentLabel = mboundView7.getResources().getString(R.string.follow_up_info_department);
            } else {
                departmentLabel = departmentTypeLabel;
            }
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The cancel button and tertiaryButton share the filed visibility. They show only
            // when the status is filed, while mboundView35 shows only when it is not.
            this.secondaryButton.setVisibility(filedVisibility);
            tertiaryButton.setVisibility(filedVisibility);
            // The text is only handed to the included binding here. It reaches the view when
            // executeBindingsOn runs at the end of this pass.
            emptyLayout.setText(emptyText);
            mboundView35.setVisibility(notFiledVisibility);
        }
        // primaryButton follows createEnabled, and it is hidden when there is no follow-up.
        if ((dirtyFlags & 0x141L) != 0L) {
            primaryButton.setVisibility(createButtonVisibility);
        }
        // All four survey views are written together from one consistent snapshot of the survey.
        if (surveyDirty != 0L) {
            footerLayout.setVisibility(surveyLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView31, surveyName);
            TextViewBindingAdapter.setText(mboundView33, followupProvider);
            TextViewBindingAdapter.setText(mboundView34, surveyTimeText);
        }
        // Every follow-up text and row is rewritten as a group, using the values computed in the
        // 0x101 branch.
        if (followUpDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView10, visitDateLabel);
            TextViewBindingAdapter.setText(this.mboundView11, inpatientDateText);
            mboundView12.setVisibility(inpatientLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView13, outpatientDateText);
            TextViewBindingAdapter.setText(mboundView14, visitNumberLabel);
            TextViewBindingAdapter.setText(mboundView15, externalSourceText);
            mboundView16.setVisibility(lastSurveyLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView17, lastSurveyText);
            mboundView21.setVisibility(nextSurveyLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView22, nextSurveyDate);
            TextViewBindingAdapter.setText(mboundView4, identificationText);
            TextViewBindingAdapter.setText(mboundView5, providerLabel);
            TextViewBindingAdapter.setText(mboundView6, providerNameText);
            TextViewBindingAdapter.setText(mboundView7, departmentLabel);
            TextViewBindingAdapter.setText(mboundView8, departmentText);
            TextViewBindingAdapter.setText(mboundView9, diagnosisText);
            TextViewBindingAdapter.setText(label1, countText);
            TextViewBindingAdapter.setText(this.label2, visitTypeText);
            TextViewBindingAdapter.setText(label4, patientInfo);
            TextViewBindingAdapter.setText(label6, phoneText);
        }
        // The role rows are written only on a full refresh. The nurse label is set from a fixed
        // resource at the same time.
        if ((dirtyFlags & 0x100L) != 0L) {
            mboundView18.setVisibility(spaceVisibility);
            mboundView19.setVisibility(departmentRowsVisibility);
            mboundView20.setVisibility(departmentRowsVisibility);
            mboundView25.setVisibility(nurseLayoutVisibility);
            TextView nurseLabel = mboundView32;
            TextViewBindingAdapter.setText(nurseLabel, nurseLabel.getResources().getString(R.string.follow_up_nurse));
        }
        // Written whenever the survey, the status or the follow-up changed, so that it follows
        // both of its inputs.
        if (noRecordDirty != 0L) {
            mboundView29.setVisibility(noRecordVisibility);
        }
        if (statusNameDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView3, surveyStatusName);
        }
        // Runs the included layout's pending bindings after this pass has set its text, so both
        // layouts update in the same pass.
        executeBindingsOn(emptyLayout);
    }

    /**
     * Stores the view model and observes its summary LiveData with the current lifecycle owner,
     * passing each emitted item to setFollowUp. The view model and the lifecycle owner must both
     * be non-null before this call. Each call adds another observer, and earlier observers stay
     * registered until their owner is destroyed.
     */
    @Override
    public void setViewModel(FollowupViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.getSummary().observe(getLifecycleOwner(), this::setFollowUp);
        super.requestRebind();
    }
}
