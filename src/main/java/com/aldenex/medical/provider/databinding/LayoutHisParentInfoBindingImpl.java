/*
 * Binds a scrolling patient-visit summary screen to five variables: a visit, HIS patient info, a
 * patient, an allergy string and a showDetail flag. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. Observable objects are also registered, so their property
 * changes arrive through onFieldChange and set narrower bits. executeBindings snapshots and clears
 * the bits under a lock and derives display values only for groups whose bits are set. It adds
 * extra bits recording which branch each null or boolean test took, writes the affected views,
 * then rebinds the three included title layouts.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.databinding.LayoutLabelTitleBinding;
import com.module.data.model.ItemPatient;
import com.module.data.model.data_platform.HisDescription;
import com.module.data.model.data_platform.HisVisitExtension;
import com.module.data.model.data_platform.HisVisitHomePage;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.patient_info.HisPatientInfo;
import com.module.entities.base.Information;
import com.module.entities.Patient;
import com.module.imlite.R;

/**
 * Implements the abstract LayoutHisParentInfoBinding by holding the three container views not
 * exposed there and the dirty-bit state that drives executeBindings.
 */
public class LayoutHisParentInfoBindingImpl extends LayoutHisParentInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total number of slots in the bindings array, the same count passed to
        // mapBindings; indexes 0 to 32 are all used by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The container in slot 1 includes two layout_label_title layouts, which mapBindings
        // places in slots 22 and 23.
        sIncludes.setIncludes(1, 
            new String[] {"layout_label_title", "layout_label_title"},
            new int[] {22, 23},
            new int[] {R.layout.layout_label_title, R.layout.layout_label_title});
        // The container in slot 10 includes one more layout_label_title, stored in slot 24.
        sIncludes.setIncludes(10, 
            new String[] {"layout_label_title"},
            new int[] {24},
            new int[] {R.layout.layout_label_title});
        // Views that have an id but no bound expression are found by id and stored in slots 25 to
        // 32. The constructor hands them to the superclass as the guideline, the plain text views
        // and the single View in slot 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_his_parent_info_view25, 25);
        sViewsWithIds.put(R.id.layout_his_parent_info_view26, 26);
        sViewsWithIds.put(R.id.layout_his_parent_info_view27, 27);
        sViewsWithIds.put(R.id.layout_his_parent_info_view28, 28);
        sViewsWithIds.put(R.id.layout_his_parent_info_view29, 29);
        sViewsWithIds.put(R.id.layout_his_parent_info_view30, 30);
        sViewsWithIds.put(R.id.layout_his_parent_info_view31, 31);
        sViewsWithIds.put(R.id.layout_his_parent_info_view32, 32);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView10;

    /**
     * Inflation entry point: mapBindings walks the root view tree once and fills a 33-slot array
     * using sIncludes and sViewsWithIds, which the other constructor then unpacks.
     */
    public LayoutHisParentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public LayoutHisParentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local field slots, and onFieldChange handles exactly
        // ids 0 to 6. The casts decide which array slot becomes which superclass field.
        super(bindingComponent, root, 7
            , (LayoutLabelTitleBinding) bindings[23]
            , (LayoutLabelTitleBinding) bindings[22]
            , (Guideline) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[32]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[31]
            , (LayoutLabelTitleBinding) bindings[24]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, so the tag is
        // not left holding the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAge.setTag(null);
        this.tvAllergy.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvGender.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvRealIn.setTag(null);
        this.tvRealInLabel.setTag(null);
        this.tvWard.setTag(null);
        this.tvWardLabel.setTag(null);
        this.tvJobClass.setTag(null);
        this.tvName.setTag(null);
        this.tvDischargeDate.setTag(null);
        this.tvDischargeLabel.setTag(null);
        this.tvPay.setTag(null);
        this.tvPayLabel.setTag(null);
        this.tvAdmittingClinician.setTag(null);
        this.tvVisitTypeLabel.setTag(null);
        this.tvAdmitDate.setTag(null);
        this.tvVisitTimeLabel.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks a full rebind. 0x8000 is part of each top-level group mask in executeBindings (for
     * example 0xbc01, 0x8046, 0x8100, 0x8281), so every group is recomputed. The three included
     * bindings are invalidated before the rebind is scheduled, so they refresh on the same pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards both dirty words against setters running on other threads; the calls on
        // the included bindings are made outside it.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
                mDirtyFlags_1 = 0L;
        }
        titleLabelB.invalidateAll();
        titleLabelA.invalidateAll();
        titleLabelC.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings does, checking its own flags under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (titleLabelB.hasPendingBindings()) {
            return true;
        }
        if (titleLabelA.hasPendingBindings()) {
            return true;
        }
        if (titleLabelC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by its numeric variable id to the typed setter and returns false for ids
     * this layout does not define, leaving nothing set. Each branch casts to the setter's type, so
     * a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (611 == variableId) {
            setVisit((ItemHisVisit) variable);
        }
        else if (171 == variableId) {
            setPatientInfo((HisPatientInfo) variable);
        }
        else if (693 == variableId) {
            setShowDetail(((Boolean) variable).booleanValue());
        }
        else if (587 == variableId) {
            setAllergy((String) variable);
        }
        else if (665 == variableId) {
            setPatient((ItemPatient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the visit as observable slot 0 before storing it, so later property changes reach
     * onFieldChange case 0. Bit 0x1 is included in every visit-derived mask, so all visit groups
     * recompute on the next pass.
     */
    @Override
    public void setVisit(@Nullable ItemHisVisit Visit) {
        updateRegistration(0, Visit);
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified under the same id 611 that setVariable accepts;
        // requestRebind then schedules the bind instead of running it immediately.
        notifyPropertyChanged(611);
        super.requestRebind();
    }
    /**
     * Same pattern as setVisit with slot 1 and bit 0x2, which feeds the job class, gender and name
     * groups through masks 0x8002, 0x8046 and 0x8042.
     */
    @Override
    public void setPatientInfo(@Nullable HisPatientInfo PatientInfo) {
        updateRegistration(1, PatientInfo);
        this.mPatientInfo = PatientInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * A plain boolean cannot be observed, so nothing is registered. Bit 0x80 drives the detail
     * container's visibility and, through mask 0x8281, the payment row.
     */
    @Override
    public void setShowDetail(boolean ShowDetail) {
        this.mShowDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }
    /**
     * Not registered either; bit 0x100 recomputes both the allergy text and its colour in one
     * group.
     */
    @Override
    public void setAllergy(@Nullable String Allergy) {
        this.mAllergy = Allergy;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(587);
        super.requestRebind();
    }
    /**
     * Registers the patient as slot 6. Bit 0x40 feeds age, the ID number, and the fallback gender
     * and name values read from the patient.
     */
    @Override
    public void setPatient(@Nullable ItemPatient Patient) {
        updateRegistration(6, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(665);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings so lifecycle-aware values they bind
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLabelB.setLifecycleOwner(lifecycleOwner);
        titleLabelA.setLifecycleOwner(lifecycleOwner);
        titleLabelC.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its slot. The slots match
     * the updateRegistration calls: 0 visit, 1 patient info, 2 patient gender, 6 patient.
     * Returning true means a dirty bit was set and a rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisit((ItemHisVisit) object, fieldId);
            case 1 :
                return onChangePatientInfo((HisPatientInfo) object, fieldId);
            case 2 :
                return onChangePatientPatientGender((Information) object, fieldId);
            case 3 :
                return onChangeTitleBinding((LayoutLabelTitleBinding) object, fieldId);
            case 4 :
                return onChangeTitleBindingC((LayoutLabelTitleBinding) object, fieldId);
            case 5 :
                return onChangeTitleBindingB((LayoutLabelTitleBinding) object, fieldId);
            case 6 :
                return onChangePatient((ItemPatient) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole visit changed and sets 0x1, the same bit as setVisit. Other ids
     * each set one narrower bit so only one group reruns. For example, 357 sets 0x400, tested only
     * through 0x8401 (in-patient state, labels, pay text), and 228 sets 0x2000, which only reaches
     * 0xa001 (discharge date).
     */
    public final boolean onChangeVisit(ItemHisVisit Visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes (fieldId 0) are tracked for patient info; any other property id
     * returns false and causes no rebind.
     */
    public final boolean onChangePatientInfo(HisPatientInfo PatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the patient's gender object, registered during executeBindings. A change to it
     * sets 0x4, which reruns the gender group through mask 0x8046.
     */
    public final boolean onChangePatientPatientGender(Information PatientPatientGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change in slot 3 sets bit 0x8; the next two handlers repeat this for slots 4
     * and 5 with bits 0x10 and 0x20.
     */
    public final boolean onChangeTitleBinding(LayoutLabelTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBindingC(LayoutLabelTitleBinding TitleBindingC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBindingB(LayoutLabelTitleBinding TitleBindingB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-patient change sets 0x40 like setPatient. Id 545 sets only 0x4000, which is tested
     * solely by mask 0xc040, so just the ID number text is refreshed.
     */
    public final boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 545) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: compute derived values for each dirty group, turn them into display
     * text, then write only the views whose masks match. Bits below 0x10000 record causes of
     * change. Larger bits are added during the pass to record which side of a null or boolean test
     * was taken, so later blocks fetch only the values that side needs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The variables are copied to locals so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        ItemHisVisit visit = this.mVisit;
        HisPatientInfo patientInfo = this.mPatientInfo;
        boolean showDetail = this.mShowDetail;
        String allergy = this.mAllergy;
        Patient patient = this.mPatient;
        // 0 is View.VISIBLE; payVisibility stays visible unless the payment block further down
        // sets it to 8 (View.GONE).
        int payVisibility = 0;
        HisVisitExtension xdiVisitExtension;
        String clinicianDescription;
        HisVisitHomePage homePage;
        boolean clinicianDescriptionIsNull;
        String assignedWard;
        boolean realInIsNull;
        boolean assignedWardIsNull;
        String displayInDepartment;
        boolean displayInDepartmentIsNull;
        boolean displayOutDateIsNull;
        boolean inPatient;
        String displayInDate;
        boolean displayInDateIsNull;
        String visitTimeLabelText;
        String visitTypeLabelText;
        int inPatientVisibility;
        String realIn;
        String displayOutDate;
        // 0xbc01 combines the visit bit 0x1, the four visit property bits 0x400, 0x800, 0x1000 and
        // 0x2000, and the full-rebind bit. Every visit-derived value is computed inside, and the
        // else branch supplies neutral defaults.
        if ((dirtyFlags & 0xbc01L) != 0) {
            // Clinician, ward and real-in depend only on the whole visit. Each null check walks
            // one level (visit, extension, home page), so any missing level yields null for every
            // value below it.
            if ((dirtyFlags & 0x8001L) != 0) {
                HisDescription admittingClinician;
                if (visit != null) {
                    // read visit.admittingClinician
                    admittingClinician = visit.getAdmittingClinician();
                    // read visit.xdiVisitExtension
                    xdiVisitExtension = visit.getXdiVisitExtension();
                } else {
                    admittingClinician = null;
                    xdiVisitExtension = null;
                }
                if (admittingClinician != null) {
                    clinicianDescription = admittingClinician.getDescription();
                } else {
                    clinicianDescription = null;
                }
                if (xdiVisitExtension != null) {
                    homePage = xdiVisitExtension.getHomePage();
                } else {
                    homePage = null;
                }
                // Nulls are not replaced here. The matching high bit is set, and the swap to an
                // empty string happens once per text when display values are built.
                clinicianDescriptionIsNull = clinicianDescription == null;
                if (clinicianDescriptionIsNull) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
                if (homePage != null) {
                    realIn = homePage.getRealIn();
                    assignedWard = homePage.getAssignedWard();
                } else {
                    realIn = null;
                    assignedWard = null;
                }
                realInIsNull = realIn == null;
                assignedWardIsNull = assignedWard == null;
                if (realInIsNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                if (assignedWardIsNull) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            } else {
                clinicianDescriptionIsNull = false;
                realInIsNull = false;
                assignedWardIsNull = false;
                realIn = null;
                clinicianDescription = null;
                xdiVisitExtension = null;
                homePage = null;
                assignedWard = null;
            }
            // Department text is refreshed by the whole visit or by its property id 407 (bit
            // 0x1000).
            if ((dirtyFlags & 0x9001L) != 0) {
                if (visit != null) {
                    displayInDepartment = visit.getDisplayInDepartment();
                } else {
                    displayInDepartment = null;
                }
                displayInDepartmentIsNull = displayInDepartment == null;
                if (displayInDepartmentIsNull) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            } else {
                displayInDepartmentIsNull = false;
                displayInDepartment = null;
            }
            // Discharge date is refreshed by the whole visit or by its property id 228 (bit
            // 0x2000).
            if ((dirtyFlags & 0xa001L) != 0) {
                if (visit != null) {
                    displayOutDate = visit.getDisplayOutDate();
                } else {
                    displayOutDate = null;
                }
                displayOutDateIsNull = displayOutDate == null;
                if (displayOutDateIsNull) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            } else {
                displayOutDateIsNull = false;
                displayOutDate = null;
            }
            // In-patient state reruns on the whole visit or property id 357 (bit 0x400); a null
            // visit counts as not in-patient.
            if ((dirtyFlags & 0x8401L) != 0) {
                if (visit != null) {
                    inPatient = visit.isInPatient();
                } else {
                    inPatient = false;
                }
                if (inPatient) {
                        // In-patient true sets 0x2000000000, which later selects the home page pay
                        // way, and 0x20000, which enables the real-in emptiness test. False sets
                        // 0x1000000000, so the extension's pay description is read instead.
                        dirtyFlags |= 0x20000L | 0x80000L | 0x2000000000L | 0x20000000000L | 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x1000000000L | 0x10000000000L | 0x400000000000000L;
                }
                // the in-patient only views are hidden for other visits
                inPatientVisibility = inPatient ? 0 : 8;
                // Both label texts switch between two string resources on the same in-patient
                // flag, read through each view's own Resources.
                visitTypeLabelText = inPatient
                        ? tvVisitTypeLabel.getResources().getString(R.string.layout_his_parent_info_text_0424)
                        : tvVisitTypeLabel.getResources().getString(R.string.layout_his_parent_info_text_042c);
                visitTimeLabelText = inPatient
                        ? tvVisitTimeLabel.getResources().getString(R.string.layout_his_parent_info_text_0426)
                        : tvVisitTimeLabel.getResources().getString(R.string.layout_his_parent_info_text_042e);
            } else {
                inPatientVisibility = 0;
                inPatient = false;
                visitTypeLabelText = null;
                visitTimeLabelText = null;
            }
            // Admission date is refreshed by the whole visit or by its property id 423 (bit
            // 0x800).
            if ((dirtyFlags & 0x8801L) != 0) {
                if (visit != null) {
                    displayInDate = visit.getDisplayInDate();
                } else {
                    displayInDate = null;
                }
                displayInDateIsNull = displayInDate == null;
                if (displayInDateIsNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            } else {
                displayInDateIsNull = false;
                displayInDate = null;
            }
        } else {
            inPatientVisibility = 0;
            clinicianDescriptionIsNull = false;
            realInIsNull = false;
            assignedWardIsNull = false;
            displayInDepartmentIsNull = false;
            displayOutDateIsNull = false;
            inPatient = false;
            displayInDateIsNull = false;
            realIn = null;
            visitTypeLabelText = null;
            visitTimeLabelText = null;
            clinicianDescription = null;
            xdiVisitExtension = null;
            homePage = null;
            assignedWard = null;
            displayInDepartment = null;
            displayOutDate = null;
            displayInDate = null;
        }
        String jobClass;
        boolean jobClassIsNull;
        String genderDescription;
        boolean genderDescriptionIsNull;
        boolean familyNameIsNull;
        String familyName;
        // 0x8046 covers patient info, the patient's gender slot and the patient itself. The gender
        // lookup runs for any of them, while job class and family name need the narrower masks
        // inside.
        if ((dirtyFlags & 0x8046L) != 0) {
            if ((dirtyFlags & 0x8002L) != 0) {
                HisDescription occupation;
                if (patientInfo != null) {
                    occupation = patientInfo.getOccupation();
                } else {
                    occupation = null;
                }
                if (occupation != null) {
                    jobClass = occupation.getJobClass();
                } else {
                    jobClass = null;
                }
                jobClassIsNull = jobClass == null;
                if (jobClassIsNull) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            } else {
                jobClassIsNull = false;
                jobClass = null;
            }
            // Gender from patient info is fetched whenever this block runs, because its null
            // result decides, via bit 0x8000000000, whether the patient's own gender is needed
            // later.
            HisDescription gender;
            if (patientInfo != null) {
                gender = patientInfo.getGender();
            } else {
                gender = null;
            }
            if (gender != null) {
                genderDescription = gender.getDescription();
            } else {
                genderDescription = null;
            }
            genderDescriptionIsNull = genderDescription == null;
            if (genderDescriptionIsNull) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            // Family name reruns on patient info (0x2) and also on the patient (0x40), because a
            // null family name falls back to the patient's name.
            if ((dirtyFlags & 0x8042L) != 0) {
                HisPatientInfo.HisPatientName patientInfoName;
                if (patientInfo != null) {
                    patientInfoName = patientInfo.getName();
                } else {
                    patientInfoName = null;
                }
                if (patientInfoName != null) {
                    familyName = patientInfoName.getFamilyName();
                } else {
                    familyName = null;
                }
                familyNameIsNull = familyName == null;
                if (familyNameIsNull) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            } else {
                familyNameIsNull = false;
                familyName = null;
            }
        } else {
            jobClassIsNull = false;
            genderDescriptionIsNull = false;
            familyNameIsNull = false;
            familyName = null;
            genderDescription = null;
            jobClass = null;
        }
        int showDetailVisibility;
        // showDetail true sets 0x8000000000000000, the bit that later allows reading
        // visit.isShowPay. Mask 0x8281 includes the visit bits 0x1 and 0x200 because that pay
        // check depends on them too.
        if ((dirtyFlags & 0x8281L) != 0) {
            if (showDetail) {
                    dirtyFlags |= 0x8000000000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000000000L;
            }
            // Detail container visibility follows only the flag itself: true gives 0 (VISIBLE),
            // false gives 8 (GONE).
            if ((dirtyFlags & 0x8080L) != 0) {
                showDetailVisibility = showDetail ? 0 : 8;
            } else {
                showDetailVisibility = 0;
            }
        } else {
            showDetailVisibility = 0;
        }
        boolean allergyIsEmpty;
        int allergyTextColor;
        // TextUtils.isEmpty treats null and "" alike. Either one selects color_allergy_empty here
        // and, later, the empty string resource in place of the text; any other text keeps its
        // value with color_allergy_present.
        if ((dirtyFlags & 0x8100L) != 0) {
            // read TextUtils.isEmpty(allergy)
            allergyIsEmpty = TextUtils.isEmpty(allergy);
            if (allergyIsEmpty) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x400000000L;
            }
            allergyTextColor = allergyIsEmpty ? getColorFromResource(tvAllergy, R.color.color_allergy_empty)
                    : getColorFromResource(tvAllergy, R.color.color_allergy_present);
        } else {
            allergyTextColor = 0;
            allergyIsEmpty = false;
        }
        String patientResidentIDNormal;
        boolean patientResidentIDNormalIsNull;
        String ageText;
        // The ID number reruns on the whole patient or its property id 545 (bit 0x4000). Age
        // ignores 545 and needs 0x40 or a full rebind.
        if ((dirtyFlags & 0xc040L) != 0) {
            if (patient != null) {
                // read patient.patientResidentIDNormal
                patientResidentIDNormal = patient.getPatientResidentIDNormal();
            } else {
                patientResidentIDNormal = null;
            }
            patientResidentIDNormalIsNull = patientResidentIDNormal == null;
            if (patientResidentIDNormalIsNull) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            if ((dirtyFlags & 0x8040L) != 0) {
                // A null patient shows age 0. The value is boxed and passed to the format
                // resource, so an age of 42 is passed as Integer 42.
                int patientAge = patient != null ? patient.getAge() : 0;
                ageText = String.format(tvAge.getResources().getString(R.string.fragment_create_prescription_format_03ad), Integer.valueOf(patientAge));
            } else {
                ageText = null;
            }
        } else {
            patientResidentIDNormalIsNull = false;
            ageText = null;
            patientResidentIDNormal = null;
        }
        boolean payDescriptionIsNull;
        String payWay;
        boolean payWayIsNull;
        boolean visitShowPay;
        boolean realInNotEmpty;
        String payDescription;
        // The mask joins the in-patient bits 0x20000, 0x1000000000 and 0x2000000000, the non-null
        // real-in bit 0x40000000 and the showDetail bit 0x8000000000000000. This block therefore
        // runs only after the earlier tests chose those branches.
        if ((dirtyFlags & 0x8000003040020000L) != 0) {
            if ((dirtyFlags & 0x3040020000L) != 0) {
                // The extension and home page are fetched again because the earlier block that
                // sets them may not have run in this pass; when visit is null the locals keep
                // whatever that block left.
                if (visit != null) {
                    xdiVisitExtension = visit.getXdiVisitExtension();
                }
                // Not in-patient: the extension's pay description becomes the pay text.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (xdiVisitExtension != null) {
                        // read visit.xdiVisitExtension.payDescription
                        payDescription = xdiVisitExtension.getPayDescription();
                    } else {
                        payDescription = null;
                    }
                    payDescriptionIsNull = payDescription == null;
                    if (payDescriptionIsNull) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                } else {
                    payDescriptionIsNull = false;
                    payDescription = null;
                }
                if ((dirtyFlags & 0x2040020000L) != 0) {
                    if (xdiVisitExtension != null) {
                        homePage = xdiVisitExtension.getHomePage();
                    }
                    // Real-in is read again so the emptiness test under 0x20000 has a value even
                    // when only the in-patient bit changed and the earlier visit block was
                    // skipped.
                    if ((dirtyFlags & 0x40020000L) != 0) {
                        if (homePage != null) {
                            realIn = homePage.getRealIn();
                        }
                        if ((dirtyFlags & 0x20000L) != 0) {
                            realInNotEmpty = !TextUtils.isEmpty(realIn);
                        } else {
                            realInNotEmpty = false;
                        }
                    } else {
                        realInNotEmpty = false;
                    }
                    // In-patient: the home page pay way replaces the pay description as pay text.
                    if ((dirtyFlags & 0x2000000000L) != 0) {
                        if (homePage != null) {
                            // read visit.xdiVisitExtension.homePage.payWay
                            payWay = homePage.getPayWay();
                        } else {
                            payWay = null;
                        }
                        payWayIsNull = payWay == null;
                        if (payWayIsNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    } else {
                        payWayIsNull = false;
                        payWay = null;
                    }
                } else {
                    realInNotEmpty = false;
                    payWayIsNull = false;
                    payWay = null;
                }
            } else {
                realInNotEmpty = false;
                payDescriptionIsNull = false;
                payWayIsNull = false;
                payDescription = null;
                payWay = null;
            }
            // isShowPay is read only when showDetail was true, since a false flag hides the
            // payment row whatever the visit says.
            if ((dirtyFlags & 0x8000000000000000L) != 0 && visit != null) {
                // read visit.showPay
                visitShowPay = visit.isShowPay();
            } else {
                visitShowPay = false;
            }
        } else {
            visitShowPay = false;
            realInNotEmpty = false;
            payDescriptionIsNull = false;
            payWayIsNull = false;
            payDescription = null;
            payWay = null;
        }
        // A null ID number becomes an empty string; null remains only when the ID group did not
        // run, and then the view is not written.
        String patientResidentIDNormalText = (dirtyFlags & 0xc040L) != 0
                ? (patientResidentIDNormalIsNull ? "" : patientResidentIDNormal) : null;
        // An empty or null allergy is replaced by the R.string.empty resource; a non-empty value
        // is displayed unchanged.
        if ((dirtyFlags & 0x8100L) != 0) {
            if (allergyIsEmpty) {
                    allergy = tvAllergy.getResources().getString(R.string.empty);
            }
        } else {
            allergy = null;
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            if (displayOutDateIsNull) {
                    displayOutDate = "";
            }
        } else {
            displayOutDate = null;
        }
        String assignedWardText;
        String clinicianDescriptionText;
        // Ward and clinician texts share the whole-visit mask, and a null value in either becomes
        // an empty string before display.
        if ((dirtyFlags & 0x8001L) != 0) {
            assignedWardText = assignedWardIsNull ? "" : assignedWard;
            clinicianDescriptionText = clinicianDescriptionIsNull ? "" : clinicianDescription;
        } else {
            assignedWardText = null;
            clinicianDescriptionText = null;
        }
        String displayInDateText;
        if ((dirtyFlags & 0x8801L) != 0) {
            displayInDateText = displayInDateIsNull ? "" : displayInDate;
        } else {
            displayInDateText = null;
        }
        String displayInDepartmentText;
        if ((dirtyFlags & 0x9001L) != 0) {
            displayInDepartmentText = displayInDepartmentIsNull ? "" : displayInDepartment;
        } else {
            displayInDepartmentText = null;
        }
        String jobClassText;
        if ((dirtyFlags & 0x8002L) != 0) {
            jobClassText = jobClassIsNull ? "" : jobClass;
        } else {
            jobClassText = null;
        }
        boolean patientGenderNameCNIsNull;
        boolean patientNameCNIsNull;
        String patientGenderNameCN;
        String patientNameCN;
        // The patient's own gender and name are fetched only when the fallback bits show that the
        // patient-info values were null: 0x8000000000 for gender and 0x200000000000000 for family
        // name.
        if ((dirtyFlags & 0x200008000000000L) != 0) {
            if ((dirtyFlags & 0x8000000000L) != 0) {
                Information patientGender;
                if (patient != null) {
                    // read patient.gender
                    patientGender = patient.getGender();
                } else {
                    patientGender = null;
                }
                // The gender object is registered as observable slot 2 on each pass that reads it,
                // so a change to it sets 0x4 through onChangePatientPatientGender.
                updateRegistration(2, patientGender);
                if (patientGender != null) {
                    // read patient.gender.nameCN
                    patientGenderNameCN = patientGender.getNameCN();
                } else {
                    patientGenderNameCN = null;
                }
                patientGenderNameCNIsNull = patientGenderNameCN == null;
                if (patientGenderNameCNIsNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            } else {
                patientGenderNameCNIsNull = false;
                patientGenderNameCN = null;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (patient != null) {
                    // read patient.nameCN
                    patientNameCN = patient.getNameCN();
                } else {
                    patientNameCN = null;
                }
                patientNameCNIsNull = patientNameCN == null;
                if (patientNameCNIsNull) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            } else {
                patientNameCNIsNull = false;
                patientNameCN = null;
            }
        } else {
            patientGenderNameCNIsNull = false;
            patientNameCNIsNull = false;
            patientGenderNameCN = null;
            patientNameCN = null;
        }
        int realInVisibility;
        // Real-in is shown (0) only for an in-patient visit whose real-in text is non-empty. An
        // out-patient visit, or an in-patient one with empty real-in, gives 8.
        if ((dirtyFlags & 0x8401L) != 0) {
            if (!inPatient) {
                realInNotEmpty = false;
            }
            if (realInNotEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            realInVisibility = realInNotEmpty ? 0 : 8;
        } else {
            realInVisibility = 0;
        }
        String realInText;
        // The real-in value, with null replaced by an empty string, is inserted into a format
        // resource on visit changes; its visibility is decided separately above.
        if ((dirtyFlags & 0x8001L) != 0) {
            String realInValue = realInIsNull ? "" : realIn;
            realInText = String.format(tvRealIn.getResources().getString(R.string.layout_his_parent_info_format_03ae), realInValue);
        } else {
            realInText = null;
        }
        // payVisibility becomes 8 unless showDetail is true and visit.isShowPay returns true. For
        // example, showDetail false hides the row even when the visit would show pay.
        if ((dirtyFlags & 0x8281L) != 0) {
            // payment is only shown in the detail mode
            if (!showDetail) {
                visitShowPay = false;
            }
            if (visitShowPay) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            if (!visitShowPay) {
                payVisibility = 8;
            }
        }
        String payWayText = (dirtyFlags & 0x2000000000L) != 0 ? (payWayIsNull ? "" : payWay) : null;
        String patientGenderNameText = (dirtyFlags & 0x8000000000L) != 0
                ? (patientGenderNameCNIsNull ? "" : patientGenderNameCN) : null;
        String patientNameText = (dirtyFlags & 0x200000000000000L) != 0
                ? (patientNameCNIsNull ? "" : patientNameCN) : null;
        String payText = (dirtyFlags & 0x1000000000L) != 0 ? (payDescriptionIsNull ? "" : payDescription) : null;
        // An in-patient visit shows the pay way, any other visit shows the pay description; both
        // have null replaced by an empty string beforehand.
        long inPatientDirtyFlags = dirtyFlags & 0x8401L;
        if (inPatientDirtyFlags != 0) {
            if (inPatient) {
                payText = payWayText;
            }
        } else {
            payText = null;
        }
        long genderDirtyFlags = dirtyFlags & 0x8046L;
        // Gender prefers the patient-info description and falls back to the patient's gender name.
        // A null description with a patient gender name shows that name; if both are null, an
        // empty string is shown.
        String genderText = genderDirtyFlags != 0
                ? (genderDescriptionIsNull ? patientGenderNameText : genderDescription) : null;
        long nameDirtyFlags = dirtyFlags & 0x8042L;
        String nameText;
        if (nameDirtyFlags != 0) {
            // Name prefers the patient-info family name and falls back to the patient's name, with
            // null again shown as empty text.
            nameText = !familyNameIsNull ? familyName : patientNameText;
        } else {
            nameText = null;
        }
        // The three include titles are fixed resource strings, so they are set only on a full
        // rebind (0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
                titleLabelA.setTitle(getRoot().getResources().getString(R.string.layout_his_parent_info_title_041f));
                titleLabelB.setTitle(getRoot().getResources().getString(R.string.layout_his_parent_info_title_0420));
                titleLabelC.setTitle(getRoot().getResources().getString(R.string.layout_his_parent_info_title_042b));
        }
        if ((dirtyFlags & 0x8080L) != 0) {
                mboundView10.setVisibility(showDetailVisibility);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
                TextViewBindingAdapter.setText(tvAge, ageText);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
                TextViewBindingAdapter.setText(tvAllergy, allergy);
                tvAllergy.setTextColor(allergyTextColor);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
                TextViewBindingAdapter.setText(tvDepartment, displayInDepartmentText);
        }
        if (genderDirtyFlags != 0) {
                TextViewBindingAdapter.setText(tvGender, genderText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                TextViewBindingAdapter.setText(tvIdNumber, patientResidentIDNormalText);
        }
        // All views that depend on the visit type update together. Real-in follows its own
        // visibility, while the ward, real-in label and discharge views follow the in-patient
        // flag.
        if (inPatientDirtyFlags != 0) {
                tvRealIn.setVisibility(realInVisibility);
                tvRealInLabel.setVisibility(inPatientVisibility);
                tvWard.setVisibility(inPatientVisibility);
                tvWardLabel.setVisibility(inPatientVisibility);
                tvDischargeDate.setVisibility(inPatientVisibility);
                tvDischargeLabel.setVisibility(inPatientVisibility);
                TextViewBindingAdapter.setText(tvPay, payText);
                TextViewBindingAdapter.setText(tvVisitTypeLabel, visitTypeLabelText);
                TextViewBindingAdapter.setText(tvVisitTimeLabel, visitTimeLabelText);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
                TextViewBindingAdapter.setText(tvRealIn, realInText);
                TextViewBindingAdapter.setText(tvWard, assignedWardText);
                TextViewBindingAdapter.setText(tvAdmittingClinician, clinicianDescriptionText);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
                TextViewBindingAdapter.setText(tvJobClass, jobClassText);
        }
        if (nameDirtyFlags != 0) {
                TextViewBindingAdapter.setText(tvName, nameText);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
                TextViewBindingAdapter.setText(tvDischargeDate, displayOutDate);
        }
        // The pay value and its label are hidden or shown together from the same payVisibility.
        if ((dirtyFlags & 0x8281L) != 0) {
                tvPay.setVisibility(payVisibility);
                tvPayLabel.setVisibility(payVisibility);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
                TextViewBindingAdapter.setText(tvAdmitDate, displayInDateText);
        }
        // Included bindings run after this binding's own views, each applying its pending changes,
        // such as the titles set above.
        executeBindingsOn(titleLabelB);
        executeBindingsOn(titleLabelA);
        executeBindingsOn(titleLabelC);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * invalidateAll and executeBindings reset both dirty words together. mDirtyFlags starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x8000.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Only stores the flag: unlike the other setters, it sets no dirty bit and requests no rebind.
     */
    public void setVisitVisible(boolean visitVisible) {
        this.mVisitVisible = visitVisible;
    }
}
