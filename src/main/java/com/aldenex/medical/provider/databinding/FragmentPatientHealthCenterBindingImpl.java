/*
 * Binds a patient health center screen to its view model and to the shared UI settings, turning
 * LiveData values and observable objects into text, visibility, tint, text color and avatar
 * updates. Changes arrive through onFieldChange, which routes each observed slot to an onChange
 * method that ORs one bit into mDirtyFlags; setViewModel and invalidateAll also set bits and ask
 * for a rebind. executeBindings then takes and clears those bits under the lock, reads only the
 * sources whose masks match, re-registers observers on what it read, and writes only the affected
 * views. The three included layouts are invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.data.common.UI;
import com.module.data.model.health_center.ItemHealthManagementPlan;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.health_counsel.HealthCounsel;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_center.PatientHealthCenterViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Bits 0x1 through 0x1000 of mDirtyFlags match observer slots 0 to 12, 0x2000 marks a new view
 * model, 0x4000, 0x8000, 0x10000 and 0x20000 mark single property changes, and 0x40000 marks full
 * invalidation. Higher bits exist only in the local copy inside executeBindings, where they record
 * which branch a value took.
 */
public  class FragmentPatientHealthCenterBindingImpl extends FragmentPatientHealthCenterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 35 slots, indexes 0 to 34; each include call places an included
        // layout inside the view at the first index and stores its binding at the second, e.g. the
        // std_btn_dash layout sits in view 15 with its binding at slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(12, 
            new String[] {"layout_empty"},
            new int[] {20},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sIncludes.setIncludes(15, 
            new String[] {"std_btn_dash"},
            new int[] {21},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sIncludes.setIncludes(16, 
            new String[] {"layout_empty"},
            new int[] {22},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views reached by id get fixed slots 23 to 34, and the constructor casts those slots to
        // the base class fields, e.g. slot 24 to the ConstraintLayout and slot 30 to a
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 23);
        sViewsWithIds.put(R.id.cl_patient_info, 24);
        sViewsWithIds.put(R.id.ll_patient_info, 25);
        sViewsWithIds.put(R.id.dashDivider, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.recycler_entrance, 28);
        sViewsWithIds.put(R.id.tv_plan_detail, 29);
        sViewsWithIds.put(R.id.recycler_health_issue, 30);
        sViewsWithIds.put(R.id.tv_intervention, 31);
        sViewsWithIds.put(R.id.tv_follow_up, 32);
        sViewsWithIds.put(R.id.tv_topic, 33);
        sViewsWithIds.put(R.id.tv_message, 34);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Each of these fields holds the entry of the bindings array whose index equals its numeric
     * suffix, e.g. mboundView12 is bindings[12] and mboundView22 is the included binding at slot
     * 22.
     */
    public final android.widget.TextView mboundView10;
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView20;
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView22;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    public final android.widget.TextView mboundView14;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    public final android.view.View mboundView18;

    public FragmentPatientHealthCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 35-slot array using the include and id
        // tables above, then the second constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentPatientHealthCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here matches the 13 observer slots, 0 to 12, that onFieldChange handles.
        super(bindingComponent, root, 13
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            );
        // Clearing the tag removes the marker used to locate each bound view while mapping,
        // leaving the view's tag free after setup.
        this.avatarImage.setTag(null);
        this.bottomContainer.setTag(null);
        this.footerView.setTag(null);
        // Registering the included binding as contained ties it to this binding, so its own
        // pending work is handled with this one.
        setContainedBinding(this.stdBtnDash);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView20 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView22 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.listRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.genderText.setTag(null);
        this.phoneText.setTag(null);
        this.summaryText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then forces the first
        // pass to compute every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; because 0x40000 is part of every mask tested in
                // executeBindings, this single bit makes each block run, including the static
                // string block guarded only by 0x40000.
                this.mDirtyFlags = 0x40000L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated separately
        // before the rebind request.
        mboundView20.invalidateAll();
        stdBtnDash.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or any of the three included
            // bindings reports pending work; the first hit returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (stdBtnDash.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1698 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false so the caller knows the variable was not taken.
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.health_center.PatientHealthCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.health_center.PatientHealthCenterViewModel ViewModel) {
        // Only the reference is stored here; the LiveData objects behind it are registered later
        // in executeBindings, when each one is read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every view-model-driven mask but not of the UI masks 0x48008 and
            // 0x50008, so a new view model refreshes patient, plan, counsel and show-flag views
            // while theme and text colors stay untouched.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so LiveData observed by the included layouts follows
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        stdBtnDash.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indexes given to updateRegistration and
        // updateLiveDataRegistration in executeBindings, e.g. slot 4 is the patient object and
        // slot 5 the LiveData holding it; returning true means a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHealthManagementPlan((MutableLiveData<ItemHealthManagementPlan>) object, fieldId);
            case 1 :
                return onChangeViewModelHealthCounsel((MutableLiveData<HealthCounsel>) object, fieldId);
            case 2 :
                return onChangeMGender((Information) object, fieldId);
            case 3 :
                return onChangeUi((UI) object, fieldId);
            case 4 :
                return onChangeMPatient((ItemPatient) object, fieldId);
            case 5 :
                return onChangeViewModelPatient((MutableLiveData<ItemPatient>) object, fieldId);
            case 6 :
                return onChangeViewModelShowEmptyText((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowAddButton((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowPlanAction((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeMPersonDetail((PersonDetail) object, fieldId);
            case 10 :
                return onChangeDashButton((StdBtnDashBinding) object, fieldId);
            case 11 :
                return onChangeViewModelShowInterventionPlans((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowList((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 treats the whole UI object as changed; 159 and 1593 narrow the change, e.g.
     * fieldId 159 sets 0x8000, which is in the tint mask 0x48008 but not the text color mask
     * 0x50008, so only tints are rewritten.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData observers report with fieldId 0 only, so any other id is ignored and false is
     * returned.
     */
    public final boolean onChangeViewModelHealthManagementPlan(MutableLiveData<ItemHealthManagementPlan> healthPlanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHealthCounsel(MutableLiveData<HealthCounsel> healthCounselLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 840 sets 0x4000, which appears in the gender mask 0x46034 and in the outer gate but
     * in no other inner mask, so only the gender name views refresh.
     */
    private boolean onChangeMGender(Information mGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the current patient object sets 0x10, which is part of the avatar, gender
     * and age or phone masks, so all patient-derived views are recomputed.
     */
    private boolean onChangeMPatient(ItemPatient mPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatient(MutableLiveData<ItemPatient> patientLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowEmptyText(MutableLiveData<Boolean> showEmptyTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowAddButton(MutableLiveData<Boolean> showAddButtonLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPlanAction(MutableLiveData<Boolean> showPlanActionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 1013 sets 0x20000, which falls in the patient mask 0x66234 and the avatar mask
     * 0x62230, so such a change reloads only the avatar image.
     */
    public final boolean onChangeMPersonDetail(PersonDetail mPersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 1013) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDashButton(StdBtnDashBinding DashButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowInterventionPlans(MutableLiveData<Boolean> showInterventionPlansLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowList(MutableLiveData<Boolean> showListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost; the high branch bits added
        // below live only in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientHealthCenterViewModel viewModel = mViewModel;
        // These defaults are used when a block is skipped; each view write below is guarded by the
        // same or a narrower mask than the block that computes its value, so a skipped default is
        // never written.
        Integer uiThemeColor = null;
        int uiTextColor = 0;
        String photographUrl = null;
        Drawable avatarPlaceholder = null;
        int planNameVisibility = 0;
        boolean inService = false;
        boolean careTeamPlanNameNull = false;
        String careTeamPlanName = null;
        boolean serviceEnable = false;
        String genderName = null;
        boolean genderNameNull = false;
        int genderVisibility = 0;
        String contactPhone = null;
        String displayedAge = null;
        boolean contactPhoneNull = false;
        boolean displayedAgeNull = false;
        int contactPhoneVisibility = 0;
        int ageVisibility = 0;
        boolean showEmptyText = false;
        boolean showList = false;
        int addButtonVisibility = 0;
        int emptyIssueVisibility = 0;
        int interventionListVisibility = 0;
        int emptyInterventionVisibility = 0;

        // The UI settings come from a single shared instance obtained on every pass and
        // re-registered at slot 3, which is how theme and text color changes reach onChangeUi.
        if ((dirtyFlags & 0x58008L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            // When ui is null uiThemeColor stays null and that null is passed on to the tint calls
            // below.
            if ((dirtyFlags & 0x48008L) != 0 && ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                // safeUnbox turns a missing text color into 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }

        // This gate covers every view-model bit except UI colors and slot 10, so changes limited
        // to UI colors skip all LiveData reads.
        if ((dirtyFlags & 0x67bf7L) != 0) {
            if ((dirtyFlags & 0x42101L) != 0) {
                LiveData healthPlanLiveData = null;
                if (viewModel != null) {
                    healthPlanLiveData = viewModel.getHealthManagementPlan();
                }
                // The slot is re-pointed at whatever LiveData the view model now returns, or at
                // none when viewModel is null, so later changes to the plan trigger
                // onChangeViewModelHealthManagementPlan.
                updateLiveDataRegistration(0, healthPlanLiveData);
                ItemHealthManagementPlan healthPlan = null;
                if (healthPlanLiveData != null) {
                    healthPlan = (ItemHealthManagementPlan) healthPlanLiveData.getValue();
                }
                if (healthPlan != null) {
                    inService = healthPlan.isInService();
                }
                // 0x40000000 marks the plan as in service; it is the bit that later decides
                // whether the plan action LiveData is read at all.
                if ((dirtyFlags & 0x42101L) != 0) {
                    if (inService) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x42001L) != 0) {
                    if (healthPlan != null) {
                        careTeamPlanName = healthPlan.getCareTeamPlanName();
                    }
                    // Null and empty are tracked separately: a null name becomes the text "" while
                    // visibility depends on emptiness, e.g. a name of "" is not null, is empty,
                    // and so gives text "" with GONE.
                    careTeamPlanNameNull = careTeamPlanName == null;
                    boolean careTeamPlanNameEmpty = TextUtils.isEmpty(careTeamPlanName);
                    if ((dirtyFlags & 0x42001L) != 0) {
                        dirtyFlags |= careTeamPlanNameNull ? 0x10000000000000L : 0x8000000000000L;
                    }
                    boolean careTeamPlanNameShown = !careTeamPlanNameEmpty;
                    if ((dirtyFlags & 0x42001L) != 0) {
                        dirtyFlags |= careTeamPlanNameShown ? 0x4000000L : 0x2000000L;
                    }
                    planNameVisibility = careTeamPlanNameShown ? View.VISIBLE : View.GONE;
                }
            }
            // With no view model or no counsel value, serviceEnable keeps false and both counsel
            // views are hidden.
            if ((dirtyFlags & 0x42002L) != 0) {
                LiveData healthCounselLiveData = null;
                if (viewModel != null) {
                    healthCounselLiveData = viewModel.getHealthCounsel();
                }
                updateLiveDataRegistration(1, healthCounselLiveData);
                HealthCounsel healthCounsel = null;
                if (healthCounselLiveData != null) {
                    healthCounsel = (HealthCounsel) healthCounselLiveData.getValue();
                }
                if (healthCounsel != null) {
                    serviceEnable = healthCounsel.isServiceEnable();
                }
            }
            if ((dirtyFlags & 0x66234L) != 0) {
                LiveData patientLiveData = null;
                if (viewModel != null) {
                    patientLiveData = viewModel.getPatient();
                }
                // Registering both the patient LiveData at slot 5 and the patient object at slot 4
                // means a new patient value and a change inside the current patient both trigger a
                // rebind.
                updateLiveDataRegistration(5, patientLiveData);
                ItemPatient patient = null;
                if (patientLiveData != null) {
                    patient = (ItemPatient) patientLiveData.getValue();
                }
                updateRegistration(4, patient);
                if ((dirtyFlags & 0x62230L) != 0) {
                    boolean male = false;
                    PersonDetail personDetail = null;
                    if (patient != null) {
                        male = patient.isMale();
                        personDetail = patient.getPersonDetail();
                    }
                    // personDetail is observed at slot 9, so a photograph change inside it reaches
                    // the avatar via onChangeMPersonDetail.
                    updateRegistration(9, personDetail);
                    if ((dirtyFlags & 0x62230L) != 0) {
                        dirtyFlags |= male ? 0x4000000000L : 0x2000000000L;
                    }
                    // The placeholder follows isMale; with no patient male stays false, so the
                    // woman drawable is chosen.
                    avatarPlaceholder = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                            male ? R.drawable.default_patient_man : R.drawable.default_patient_woman);
                    if (personDetail != null) {
                        photographUrl = personDetail.getPhotographUrl();
                    }
                }
                if ((dirtyFlags & 0x46034L) != 0) {
                    Information gender = null;
                    if (patient != null) {
                        gender = patient.getGender();
                    }
                    // The gender object is observed at slot 2, so a name change inside it arrives
                    // as fieldId 840.
                    updateRegistration(2, gender);
                    if (gender != null) {
                        genderName = gender.getNameCN();
                    }
                    boolean genderNameEmpty = TextUtils.isEmpty(genderName);
                    genderNameNull = genderName == null;
                    if ((dirtyFlags & 0x46034L) != 0) {
                        dirtyFlags |= genderNameEmpty ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x46034L) != 0) {
                        dirtyFlags |= genderNameNull ? 0x10000000L : 0x8000000L;
                    }
                    // e.g. a null gender name is empty, giving GONE here and the text "" below.
                    genderVisibility = genderNameEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x42030L) != 0) {
                    if (patient != null) {
                        // Phone and age are read together, and each gets both a null check for its
                        // text and an empty check for its visibility.
                        contactPhone = patient.getDisplayContactPhone(false);
                        displayedAge = patient.getDisplayedAge();
                    }
                    contactPhoneNull = contactPhone == null;
                    boolean contactPhoneEmpty = TextUtils.isEmpty(contactPhone);
                    boolean displayedAgeEmpty = TextUtils.isEmpty(displayedAge);
                    displayedAgeNull = displayedAge == null;
                    if ((dirtyFlags & 0x42030L) != 0) {
                        dirtyFlags |= contactPhoneNull ? 0x400000000000L : 0x200000000000L;
                    }
                    if ((dirtyFlags & 0x42030L) != 0) {
                        dirtyFlags |= contactPhoneEmpty ? 0x1000000000000L : 0x800000000000L;
                    }
                    if ((dirtyFlags & 0x42030L) != 0) {
                        dirtyFlags |= displayedAgeEmpty ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x42030L) != 0) {
                        dirtyFlags |= displayedAgeNull ? 0x100000000L : 0x80000000L;
                    }
                    // Empty strings hide their views, e.g. displayedAge "" gives ageVisibility
                    // GONE and the text "".
                    contactPhoneVisibility = contactPhoneEmpty ? View.GONE : View.VISIBLE;
                    ageVisibility = displayedAgeEmpty ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x43040L) != 0) {
                LiveData showEmptyTextLiveData = null;
                LiveData showListLiveData = null;
                if (viewModel != null) {
                    showEmptyTextLiveData = viewModel.getShowEmptyText();
                    showListLiveData = viewModel.getShowList();
                }
                // Both flags are registered in the same pass because one mask, 0x43040, covers
                // both and the container visibility below combines them.
                updateLiveDataRegistration(6, showEmptyTextLiveData);
                updateLiveDataRegistration(12, showListLiveData);
                Boolean showEmptyTextValue = showEmptyTextLiveData != null ? (Boolean) showEmptyTextLiveData.getValue() : null;
                Boolean showListValue = showListLiveData != null ? (Boolean) showListLiveData.getValue() : null;
                showEmptyText = ViewDataBinding.safeUnbox(showEmptyTextValue);
                showList = ViewDataBinding.safeUnbox(showListValue);
                // 0x1000000 marks showEmptyText as true, and only then is listHidden computed from
                // showList.
                if ((dirtyFlags & 0x43040L) != 0) {
                    if (showEmptyText) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x43040L) != 0) {
                    dirtyFlags |= showList ? 0x1000000000L : 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x42080L) != 0) {
                LiveData showAddButtonLiveData = null;
                if (viewModel != null) {
                    showAddButtonLiveData = viewModel.getShowAddButton();
                }
                updateLiveDataRegistration(7, showAddButtonLiveData);
                boolean showAddButton = ViewDataBinding.safeUnbox(showAddButtonLiveData != null ? (Boolean) showAddButtonLiveData.getValue() : null);
                if ((dirtyFlags & 0x42080L) != 0) {
                    dirtyFlags |= showAddButton ? 0x50000000000L : 0x28000000000L;
                }
                // The two visibilities are always opposite; a null flag unboxes to false, giving
                // the add button GONE and the empty issue view VISIBLE.
                addButtonVisibility = showAddButton ? View.VISIBLE : View.GONE;
                emptyIssueVisibility = showAddButton ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x42800L) != 0) {
                LiveData showInterventionPlansLiveData = null;
                if (viewModel != null) {
                    showInterventionPlansLiveData = viewModel.getShowInterventionPlans();
                }
                updateLiveDataRegistration(11, showInterventionPlansLiveData);
                boolean showInterventionPlans = ViewDataBinding.safeUnbox(showInterventionPlansLiveData != null ? (Boolean) showInterventionPlansLiveData.getValue() : null);
                if ((dirtyFlags & 0x42800L) != 0) {
                    dirtyFlags |= showInterventionPlans ? 0x4000000100000L : 0x2000000080000L;
                }
                // As with the add button, the empty view and the list swap, e.g. true gives
                // mboundView12 GONE and listRecyclerView VISIBLE.
                emptyInterventionVisibility = showInterventionPlans ? View.GONE : View.VISIBLE;
                interventionListVisibility = showInterventionPlans ? View.VISIBLE : View.GONE;
            }
        }

        String genderText = null;
        if ((dirtyFlags & 0x46034L) != 0) {
            // A null gender name becomes "", so the text view is given an empty string rather than
            // null.
            genderText = genderNameNull ? "" : genderName;
        }
        String contactPhoneText = null;
        String ageText = null;
        if ((dirtyFlags & 0x42030L) != 0) {
            contactPhoneText = contactPhoneNull ? "" : contactPhone;
            ageText = displayedAgeNull ? "" : displayedAge;
        }
        boolean containerVisible = false;
        if ((dirtyFlags & 0x43040L) != 0) {
            // The container shows when either flag is true, e.g. showList false and showEmptyText
            // true still gives true.
            containerVisible = showList ? true : showEmptyText;
        }
        // only read while the plan is in service
        boolean showPlanAction = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData showPlanActionLiveData = null;
            if (viewModel != null) {
                showPlanActionLiveData = viewModel.getShowPlanAction();
            }
            // The plan action LiveData is registered at slot 8 only in passes where the plan is in
            // service.
            updateLiveDataRegistration(8, showPlanActionLiveData);
            showPlanAction = ViewDataBinding.safeUnbox(showPlanActionLiveData != null ? (Boolean) showPlanActionLiveData.getValue() : null);
        }
        // listHidden is the inverse of showList only when showEmptyText was true; otherwise it
        // stays false.
        boolean listHidden = (dirtyFlags & 0x1000000L) != 0 ? !showList : false;
        String careTeamPlanNameText = null;
        if ((dirtyFlags & 0x42001L) != 0) {
            careTeamPlanNameText = careTeamPlanNameNull ? "" : careTeamPlanName;
        }
        // This reduces to showEmptyText and not showList, e.g. both true gives false, so the empty
        // text hides while the list shows.
        boolean emptyTextVisible = (dirtyFlags & 0x43040L) != 0 ? (showEmptyText ? listHidden : false) : false;
        int planActionVisibility = 0;
        if ((dirtyFlags & 0x42101L) != 0) {
            // Outside service the action is forced off whatever the LiveData holds, e.g. inService
            // false with showPlanAction true still gives GONE.
            if (!inService) {
                showPlanAction = false;
            }
            if ((dirtyFlags & 0x42101L) != 0) {
                dirtyFlags |= showPlanAction ? 0x100000000000L : 0x80000000000L;
            }
            planActionVisibility = showPlanAction ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x62230L) != 0) {
            // The avatar loads from photographUrl with the gender placeholder, and reloads
            // whenever the patient, its detail or the view model changes.
            ViewBindingAdapters.loadImage(this.avatarImage, photographUrl, null, null, null, avatarPlaceholder, false, false);
        }
        if ((dirtyFlags & 0x43040L) != 0) {
            // bottomContainer follows the combined flag and the genderText view follows
            // emptyTextVisible, both through the shared visibility adapter.
            ViewBindingAdapters.setVisible(this.bottomContainer, containerVisible);
            ViewBindingAdapters.setVisible(this.genderText, emptyTextVisible);
        }
        if ((dirtyFlags & 0x46034L) != 0) {
            // footerView and descText share the gender visibility, so both hide when the gender
            // name is empty.
            this.footerView.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(this.descText, genderText);
            this.descText.setVisibility(genderVisibility);
        }
        // These strings are set only on full invalidation, since nothing else sets 0x40000.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.stdBtnDash.setText(getRoot().getResources().getString(R.string.add));
            this.mboundView20.setText(getRoot().getResources().getString(R.string.empty_intervention_plan));
            this.mboundView22.setText(getRoot().getResources().getString(R.string.empty_health_issue));
        }
        if ((dirtyFlags & 0x48008L) != 0) {
            ViewBindingAdapters.setTintColor(this.mboundView10, uiThemeColor);
            ViewBindingAdapters.setTintColor(this.mboundView14, uiThemeColor);
            // setBackgroundTintList on a View needs API 21, so older builds keep their default
            // background tint.
            if (getBuildSdkInt() >= 21) {
                this.nameText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                this.ageText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if ((dirtyFlags & 0x42800L) != 0) {
            this.mboundView12.setVisibility(emptyInterventionVisibility);
            this.listRecyclerView.setVisibility(interventionListVisibility);
        }
        if ((dirtyFlags & 0x42080L) != 0) {
            this.mboundView15.setVisibility(addButtonVisibility);
            this.mboundView16.setVisibility(emptyIssueVisibility);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            // mboundView18 and phoneText share serviceEnable, so both show or hide together.
            ViewBindingAdapters.setVisible(this.mboundView18, serviceEnable);
            ViewBindingAdapters.setVisible(this.phoneText, serviceEnable);
        }
        if ((dirtyFlags & 0x43000L) != 0) {
            // 0x43000 leaves out the empty text bit, so a change in showEmptyText alone does not
            // rewrite the recycler's visibility.
            ViewBindingAdapters.setVisible(this.recyclerView, showList);
        }
        if ((dirtyFlags & 0x50008L) != 0) {
            this.nameText.setTextColor(uiTextColor);
            this.ageText.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x42101L) != 0) {
            // The ageText view's visibility comes from planActionVisibility, while its tint and
            // text color come from the UI blocks above.
            this.ageText.setVisibility(planActionVisibility);
        }
        if ((dirtyFlags & 0x42030L) != 0) {
            // summaryText shows the displayed age and actionText the contact phone, each hidden
            // when its string is empty.
            TextViewBindingAdapter.setText(this.summaryText, ageText);
            this.summaryText.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.actionText, contactPhoneText);
            this.actionText.setVisibility(contactPhoneVisibility);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            // statusText shows the care team plan name, or "" with GONE when the name is null or
            // empty.
            TextViewBindingAdapter.setText(this.statusText, careTeamPlanNameText);
            this.statusText.setVisibility(planNameVisibility);
        }
        // The included bindings run after their setText calls above, so the new strings reach
        // their views in the same pass.
        executeBindingsOn(mboundView20);
        executeBindingsOn(stdBtnDash);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
