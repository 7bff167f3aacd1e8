/*
 * Binds one follow-up record to a detail screen and keeps it in step with later changes to that
 * record. Views are picked out of the inflated layout into fixed slots by the constructor. Setters
 * and change callbacks set bits in a shared dirty mask. executeBindings then takes a snapshot of
 * that mask, reads the record, and pushes only the text, visibility and enabled state whose bits
 * are set. An included sub-binding is invalidated, refreshed and given the lifecycle owner
 * together with this one, so both stay in step.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.model.followup.ItemFollowUp;
import com.module.imlite.R;

public class FragmentFollowUpDetailBindingImpl extends FragmentFollowUpDetailBinding  {

    /**
     * Describes the included layout: which slot it fills and inside which parent slot it sits; it
     * is read by mapBindings in the first constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the number of binding slots, the same count passed to mapBindings, so every index
        // used in the constructor must stay below 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The included empty layout goes into slot 21, nested under the view in slot 1, which the
        // constructor later reads back as the containerLayout LinearLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {21},
            new int[] {R.layout.layout_empty});
        // Maps view ids to slots 22 to 28 for views that have an id but no expression tag, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_hospital, 22);
        sViewsWithIds.put(R.id.container_info_1, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.rl_title_bar, 25);
        sViewsWithIds.put(R.id.tv_more, 26);
        sViewsWithIds.put(R.id.container_info_2, 27);
        sViewsWithIds.put(R.id.rv, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView visitTypeLabel;
    @NonNull
    public final android.widget.TextView inpatientDateText;
    @NonNull
    public final android.widget.LinearLayout hospitalSection;
    @NonNull
    public final android.widget.TextView outpatientDateText;
    @NonNull
    public final android.widget.TextView visitTypeValueText;
    @NonNull
    public final android.widget.TextView xidVisitText;
    @NonNull
    public final android.widget.LinearLayout surveyCountSection;
    @NonNull
    public final android.widget.TextView lastSurveyDateText;
    @NonNull
    public final android.widget.TextView identificationText;
    @NonNull
    public final android.widget.TextView departmentLabel;
    @NonNull
    public final android.widget.TextView providerNameText;
    @NonNull
    public final android.widget.TextView outpatientLabel;
    @NonNull
    public final android.widget.TextView departmentText;
    @NonNull
    public final android.widget.TextView diagnosisText;

    /**
     * Lets mapBindings walk the view tree and fill a 29-slot array, then hands that array to the
     * constructor that assigns the fields.
     */
    public FragmentFollowUpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the layout: slot 0 is the root refresh layout, slot 21 the
     * included binding, 22 to 28 come from sViewsWithIds.
     */
    public FragmentFollowUpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sets the number of observed local fields, matching the two cases, 0 and 1,
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they do not leak into normal view tags.
        this.actionButton.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.visitTypeLabel = (android.widget.TextView) bindings[10];
        this.visitTypeLabel.setTag(null);
        this.inpatientDateText = (android.widget.TextView) bindings[11];
        this.inpatientDateText.setTag(null);
        this.hospitalSection = (android.widget.LinearLayout) bindings[12];
        this.hospitalSection.setTag(null);
        this.outpatientDateText = (android.widget.TextView) bindings[13];
        this.outpatientDateText.setTag(null);
        this.visitTypeValueText = (android.widget.TextView) bindings[14];
        this.visitTypeValueText.setTag(null);
        this.xidVisitText = (android.widget.TextView) bindings[15];
        this.xidVisitText.setTag(null);
        this.surveyCountSection = (android.widget.LinearLayout) bindings[16];
        this.surveyCountSection.setTag(null);
        this.lastSurveyDateText = (android.widget.TextView) bindings[17];
        this.lastSurveyDateText.setTag(null);
        this.identificationText = (android.widget.TextView) bindings[4];
        this.identificationText.setTag(null);
        this.departmentLabel = (android.widget.TextView) bindings[5];
        this.departmentLabel.setTag(null);
        this.providerNameText = (android.widget.TextView) bindings[6];
        this.providerNameText.setTag(null);
        this.outpatientLabel = (android.widget.TextView) bindings[7];
        this.outpatientLabel.setTag(null);
        this.departmentText = (android.widget.TextView) bindings[8];
        this.departmentText.setTag(null);
        this.diagnosisText = (android.widget.TextView) bindings[9];
        this.diagnosisText.setTag(null);
        this.refreshLayout.getRoot().setTag(null);
        this.surveyCountText.setTag(null);
        this.surveyStatusText.setTag(null);
        this.patientInfoText.setTag(null);
        this.phoneNumberText.setTag(null);
        // Ties this binding to the root view so it can be found from the view later, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty and asks for a rebind, and passes the invalidation down to the
     * included binding so it also redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it also replaces the all-ones start value of
                // mDirtyFlags, since this runs at the end of the constructor after the field
                // initializer.
                mDirtyFlags = 0x40L;
        }
        refreshLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare, so callers can tell whether the variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (316 == variableId) {
            setItem((ItemFollowUp) variable);
        }
        else if (606 == variableId) {
            // pageIndex and index only store the value: they set no dirty bit, request no rebind,
            // and executeBindings never reads them.
            setPageIndex((java.lang.Integer) variable);
        }
        else if (556 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound record, observes it for later changes, sets the item bit 0x1 and
     * schedules a rebind.
     */
    @Override
    public void setItem(@Nullable ItemFollowUp Item) {
        // Moves the change listener from the old record to the new one at local field 0, which is
        // how later field changes reach onItemFieldChanged.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    /**
     * Stores the value only, so changing it alone never redraws the screen.
     */
    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Passes the owner to the included binding as well, so live data there follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change callback to the handler for the observed object: 0 is the record from
     * setItem, 1 is the included empty layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((ItemFollowUp) object, fieldId);
            case 1 :
                return onLayoutEmptyFieldChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole record changed and sets the full-item bit 0x1; the two named
     * fields set narrower bits, so only their views are redrawn.
     */
    public final boolean onItemFieldChanged(ItemFollowUp Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 462) {
            // rebinds the survey status
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 484) {
            // rebinds the action button state
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the included binding sets bit 0x2; no mask tested in executeBindings includes
     * 0x2, so it causes no update here.
     */
    public final boolean onLayoutEmptyFieldChanged(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty mask, computes the display values for the set bits, then writes only those
     * views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that comes in while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFollowUp item = this.item;
        boolean outPatient = false;
        String outpatientDateTime = null;
        boolean hospital = false;
        String providerName = null;
        String lastSurveyDateTime = null;
        String phoneNumber = null;
        String gender = null;
        String diagnosisName = null;
        String inpatientDateTime = null;
        String totalSurveyCount = null;
        String xidVisit = null;
        String patientName = null;
        String departmentName = null;
        String completedSurveyCount = null;
        String identificationNumber = null;
        String surveyStatusName = null;
        int age = 0;
        boolean outpatientDateTimeNull = false;
        boolean providerNameNull = false;
        boolean lastSurveyDateTimeNull = false;
        boolean phoneNumberNull = false;
        boolean genderNull = false;
        boolean diagnosisNameNull = false;
        boolean inpatientDateTimeNull = false;
        boolean totalSurveyCountNull = false;
        boolean xidVisitNull = false;
        boolean patientNameNull = false;
        boolean departmentNameNull = false;
        boolean completedSurveyCountNull = false;
        boolean identificationNumberNull = false;
        boolean surveyStatusNameNull = false;
        int hospitalSectionVisibility = 0;
        int surveyCountSectionVisibility = 0;
        boolean createEnabled = false;
        String visitTypeLabelValue = null;
        String departmentLabelValue = null;
        String visitTypeValue = null;

        // 0x71 combines the item bit 0x1, the status bit 0x10, the button bit 0x20 and the
        // full-refresh bit 0x40, so the record is read only when one of them is set.
        if ((dirtyFlags & 0x71L) != 0) {

            // 0x41 is the item bit or the full-refresh bit; a change to just the status field
            // (0x10) skips this block and only the status text is redrawn.
            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null record all strings stay null and hospital stays false, so the
                    // screen shows the outpatient labels with empty values.
                    if (item != null) {
                        // read item.outpatientDateTime
                        outpatientDateTime = item.getOutpatientDateTime();
                        // read item.isHospital
                        hospital = item.isHospital();
                        // read item.providerName
                        providerName = item.getProviderName();
                        // read item.age
                        age = item.getAge();
                        // read item.lastSurveyDateTime
                        lastSurveyDateTime = item.getLastSurveyDateTime();
                        // read item.phoneNumber
                        phoneNumber = item.getPhoneNumber();
                        // read item.gender
                        gender = item.getGender();
                        // read item.diagnosisName
                        diagnosisName = item.getDiagnosisName();
                        // read item.inpatientDateTime
                        inpatientDateTime = item.getInpatientDateTime();
                        // read item.totalSurveyCount
                        totalSurveyCount = item.getTotalSurveyCount();
                        // read item.xidVisit
                        xidVisit = item.getXidVisit();
                        // read item.patientName
                        patientName = item.getPatientName();
                        // read item.departmentName
                        departmentName = item.getDepartmentName();
                        // read item.completedSurveyCount
                        completedSurveyCount = item.getCompletedSurveyCount();
                        // read item.identificationNumber
                        identificationNumber = item.getIdentificationNumber();
                    }


                    // The high bits record which branch hospital took; 0x20000000000 is set only
                    // on the non-hospital path and is what later causes isOutPatient to be read.
                    if((dirtyFlags & 0x41L) != 0) {
                        if(hospital) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                    outpatientDateTimeNull = outpatientDateTime == null;
                    // The labels and the visit type text switch between inpatient and outpatient
                    // strings on the single hospital flag.
                    visitTypeLabelValue = hospital ? visitTypeLabel.getResources().getString(R.string.follow_up_detail_inpatient_number_030f) : visitTypeLabel.getResources().getString(R.string.follow_up_detail_visit_number_035b);
                    departmentLabelValue = hospital ? departmentLabel.getResources().getString(R.string.follow_up_detail_ward_0313) : departmentLabel.getResources().getString(R.string.follow_up_detail_department_0346);
                    visitTypeValue = hospital ? visitTypeValueText.getResources().getString(R.string.follow_up_detail_inpatient_030d) : visitTypeValueText.getResources().getString(R.string.follow_up_detail_outpatient_035a);
                    // The hospital-only section is GONE, not just hidden, for outpatients, so it
                    // takes no space.
                    hospitalSectionVisibility = hospital ? View.VISIBLE : View.GONE;
                    providerNameNull = providerName == null;
                    lastSurveyDateTimeNull = lastSurveyDateTime == null;
                    phoneNumberNull = phoneNumber == null;
                    genderNull = gender == null;
                    diagnosisNameNull = diagnosisName == null;
                    inpatientDateTimeNull = inpatientDateTime == null;
                    totalSurveyCountNull = totalSurveyCount == null;
                    xidVisitNull = xidVisit == null;
                    patientNameNull = patientName == null;
                    departmentNameNull = departmentName == null;
                    completedSurveyCountNull = completedSurveyCount == null;
                    identificationNumberNull = identificationNumber == null;
                // Each pair of bits records whether a field was null; the null results decide
                // later whether an empty string is shown in place of the value.
                if((dirtyFlags & 0x41L) != 0) {
                    if(outpatientDateTimeNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(providerNameNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(lastSurveyDateTimeNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(phoneNumberNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(genderNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(diagnosisNameNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(inpatientDateTimeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(totalSurveyCountNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(xidVisitNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(patientNameNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(departmentNameNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(completedSurveyCountNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(identificationNumberNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read item.lastSurveyDateTime.trim() is empty
                    boolean lastSurveyDateTimeEmpty = TextUtils.isEmpty(lastSurveyDateTime != null ? lastSurveyDateTime.trim() : null);
                // Whitespace is trimmed before the empty check, so a value of three spaces counts
                // as empty just like null does.
                if((dirtyFlags & 0x41L) != 0) {
                    if(lastSurveyDateTimeEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // Example: lastSurveyDateTime of null or "  " gives GONE, while a real date
                    // text gives VISIBLE.
                    surveyCountSectionVisibility = lastSurveyDateTimeEmpty ? View.GONE : View.VISIBLE;
            }
            // The button is enabled only when the record is non-null and isCreateEnabled returns
            // true; a null record leaves it disabled.
            createEnabled = (dirtyFlags & 0x61L) != 0 && item != null ? item.isCreateEnabled() : false;
            // 0x51 covers the item bit, the status bit and full refresh, so a status change alone
            // reads only surveyStatusName.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.surveyStatusName
                        surveyStatusName = item.getSurveyStatusName();
                    }
                    surveyStatusNameNull = surveyStatusName == null;
                if((dirtyFlags & 0x51L) != 0) {
                    if(surveyStatusNameNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        String inpatientDateValue = null;
        String departmentValue = null;
        String xidVisitValue = null;
        String outpatientDateValue = null;
        String diagnosisValue = null;
        String lastSurveyDateValue = null;
        String identificationValue = null;
        String phoneNumberValue = null;
        String surveyCountValue = null;
        String providerNameValue = null;
        String patientInfoValue = null;
        // Null strings are turned into "" here so the TextViews are cleared and never show stale
        // text from an earlier record.
        if ((dirtyFlags & 0x41L) != 0) {
            inpatientDateValue = inpatientDateTimeNull ? "" : inpatientDateTime;
            departmentValue = departmentNameNull ? "" : departmentName;
            xidVisitValue = xidVisitNull ? "" : xidVisit;
            outpatientDateValue = outpatientDateTimeNull ? "" : outpatientDateTime;
            diagnosisValue = diagnosisNameNull ? "" : diagnosisName;
            String totalSurveyCountValue = totalSurveyCountNull ? "" : totalSurveyCount;
            String completedSurveyCountValue = completedSurveyCountNull ? "" : completedSurveyCount;
            String genderValue = genderNull ? "" : gender;
            lastSurveyDateValue = lastSurveyDateTimeNull ? "" : lastSurveyDateTime;
            identificationValue = identificationNumberNull ? "" : identificationNumber;
            phoneNumberValue = phoneNumberNull ? "" : phoneNumber;
            String providerNameOrEmpty = providerNameNull ? "" : providerName;
            // The name is always followed by a space, even when null, so that part of the text
            // starts with a single space.
            String patientNamePrefix = (patientNameNull ? "" : patientName) + " ";
            // The format gets the completed count first and the total second; for example "3" and
            // "5" fill the two placeholders in that order.
            surveyCountValue = String.format(emptyLayout.getResources().getString(R.string.follow_up_detail_survey_count_030a), completedSurveyCountValue, totalSurveyCountValue);
            providerNameValue = String.format(providerNameText.getResources().getString(R.string.activity_narrative_visit_im_text_0314), providerNameOrEmpty);
            // patient name, gender, age and age unit
            patientInfoValue = patientNamePrefix + genderValue + " " + age + patientInfoText.getResources().getString(R.string.follow_up_detail_age_unit_0058);
        }
        // Stays null when no status bit is set, but in that case the status text is not written
        // below.
        String surveyStatusValue = (dirtyFlags & 0x51L) != 0 ? (surveyStatusNameNull ? "" : surveyStatusName) : null;
        String outpatientLabelValue = null;
        // Runs only on the non-hospital path chosen above, so isOutPatient is read only for
        // outpatient records.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (item != null) {
                    // read item.isOutPatient
                    outPatient = item.isOutPatient();
                }
            if((dirtyFlags & 0x20000000000L) != 0) {
                if(outPatient) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // Picks the emergency date label when isOutPatient is true and the outpatient date
                // label when it is false.
                outpatientLabelValue = outPatient ? outpatientLabel.getResources().getString(R.string.follow_up_detail_emergency_date_0320) : outpatientLabel.getResources().getString(R.string.follow_up_detail_outpatient_date_02ed);
        }
        // For hospital records the label is always the discharge date, which takes the place of
        // whatever the outpatient branch would pick.
        if ((dirtyFlags & 0x41L) != 0) {
                if (hospital) {
                    outpatientLabelValue = outpatientLabel.getResources().getString(R.string.follow_up_detail_discharge_date_030b);
                }
        }

        // The enabled state is written on item, button-field or full refresh, so a button change
        // alone does not redraw the texts.
        if ((dirtyFlags & 0x61L) != 0) {
            this.actionButton.setEnabled(createEnabled);
        }
        // The color and text here do not depend on the record, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.refreshLayout.setColor(Integer.valueOf(getColorFromResource(getRoot(), R.color.follow_up_detail_empty_text_00d2)));
            this.refreshLayout.setText(getRoot().getResources().getString(R.string.follow_up_detail_empty_0347));
        }
        // Every record-derived text and visibility is written together whenever the item or
        // full-refresh bit is set.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTypeLabel, visitTypeLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inpatientDateText, inpatientDateValue);
            this.hospitalSection.setVisibility(hospitalSectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outpatientDateText, outpatientDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTypeValueText, visitTypeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xidVisitText, xidVisitValue);
            this.surveyCountSection.setVisibility(surveyCountSectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSurveyDateText, lastSurveyDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identificationText, identificationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentLabel, departmentLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerNameText, providerNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outpatientLabel, outpatientLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, departmentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisText, diagnosisValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLayout, surveyCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientInfoText, patientInfoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumberValue);
        }
        // Only the status text responds to the narrower 0x10 bit, which lets the status update
        // alone.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyStatusText, surveyStatusValue);
        }
        // Runs any pending bindings of the included binding in the same pass, after this one's
        // views are written.
        executeBindingsOn(refreshLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
