/*
 * Implements the patient menu binding. It maps the inflated views into array slots, tracks which
 * bound values changed in a 64-bit dirty mask, and writes text and visibility to the views on the
 * next binding pass. Each setter stores its value, ORs one bit into mDirtyFlags and calls
 * requestRebind, while the observed patient, its person detail, its gender and the included empty
 * layout report through onFieldChange into bits of their own. executeBindings takes and clears the
 * mask under the object lock, recomputes only the groups whose input bits are set, applies them to
 * the views and then runs the included layout's bindings. invalidateAll sets bit 0x800, which
 * every group mask contains, so a full pass refreshes everything.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import account.AccountManager;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.aldenex.medical.provider.R;

@SuppressWarnings("unchecked")
public class FragmentPatientMenuBindingImpl extends FragmentPatientMenuBinding  {

    /**
     * These static tables drive mapBindings. sIncludes says the root in slot 0 includes
     * layout_empty, whose binding goes into slot 18. sViewsWithIds places views that have an id
     * but no bound expression into slots 19 to 29, out of 30 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {18},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.rlPatientInfo, 20);
        sViewsWithIds.put(R.id.rlPatientHeadImageAndID, 21);
        sViewsWithIds.put(R.id.llPatientGenderAndAgeAndBirth, 22);
        sViewsWithIds.put(R.id.tv_patient_info_more, 23);
        sViewsWithIds.put(R.id.dashDivider, 24);
        sViewsWithIds.put(R.id.view_bg, 25);
        sViewsWithIds.put(R.id.llPatientRecord, 26);
        sViewsWithIds.put(R.id.recyclerFunction, 27);
        sViewsWithIds.put(R.id.recyclerPatientRecord, 28);
        sViewsWithIds.put(R.id.recyclerHisRecord, 29);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * These are bound views the base class does not expose. Each is assigned from its slot in the
     * constructor below, and mboundView12 is taken from slot 15.
     */
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.view.View mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.view.View mboundView6;
    public final android.widget.TextView mboundView7;

    public FragmentPatientMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Inflation path: mapBindings walks the root view and fills a 30-slot array from the two
        // static tables, then the array constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentPatientMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots: patient, its person detail, its gender and the
        // included empty layout, matching onFieldChange cases 0 to 3. Each cast must match the
        // view type in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[24]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[16]
            );
        // Makes this binding the container of the included one, so the included layout takes part
        // in this binding's rebinding.
        setContainedBinding(this.emptyLayout);
        // Clears the tag each bound view carried, which was needed only to locate it during
        // mapBindings.
        this.keywordContainer.setTag(null);
        this.historyContainer.setTag(null);
        this.avatar.setTag(null);
        this.infoLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[15];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.extraRecycler.setTag(null);
        this.historyTitle.setTag(null);
        this.phoneText.setTag(null);
        this.recordsDivider.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the mask instead of ORing into it. The field starts as all
        // ones, and this call in the constructor leaves only 2048, bit 0x800, which every group
        // mask tested in executeBindings contains, so one pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // The included layout keeps its own mask, so it is invalidated separately.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout is checked as well, because its pending work is tracked in its own
        // binding and not in mDirtyFlags.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1448 == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (1422 == variableId) {
            setVisibleHistory((boolean) variable);
        }
        else if (1580 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (1512 == variableId) {
            setPhoneMasked((boolean) variable);
        }
        else if (1000 == variableId) {
            setPatient((com.module.data.model.patient.ItemPatient) variable);
        }
        else if (1316 == variableId) {
            setSectionTitle((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatient(ItemPatient Patient) {
        // updateRegistration runs first, so slot 0 stops listening to the previous patient and
        // listens to this one. Bit 0x1 then marks every patient-derived group dirty: avatar,
        // phone, identity fields and gender.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged uses the same id that setVariable maps to this setter.
        // requestRebind schedules executeBindings instead of running it now, so setter calls made
        // before the pass runs are applied together.
        notifyPropertyChanged(1000);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            // Bit 0x100 feeds only the section title group, mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1316);
        super.requestRebind();
    }
    @Override
    public void setKeyword(String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x200 feeds only the keyword group, mask 0xa00.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(boolean collapsed) {
        this.mCollapsed = collapsed;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x810 group, which shows or hides infoLayout and
            // recordsDivider.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1448);
        super.requestRebind();
    }
    @Override
    public void setPhoneMasked(boolean phoneMasked) {
        this.mPhoneMasked = phoneMasked;
        synchronized(this) {
            // Bit 0x80 reaches only the phone group, mask 0x881, because the displayed phone is
            // requested from the patient with this flag.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1512);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0x40 is in both 0x860 (history container and title) and 0x840 (extraRecycler),
            // because expanded drives all three.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1580);
        super.requestRebind();
    }
    @Override
    public void setVisibleHistory(boolean VisibleHistory) {
        this.mVisibleHistory = VisibleHistory;
        synchronized(this) {
            // Bit 0x20 is only in 0x860, so visible history affects the history container and
            // title but not extraRecycler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1422);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatient((com.module.data.model.patient.ItemPatient) object, fieldId);
            case 1 :
                return onChangePatientPersonDetail((com.module.entities.base.PersonDetail) object, fieldId);
            case 2 :
                return onChangePatientGender((com.module.entities.base.Information) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatient(com.module.data.model.patient.ItemPatient Patient, int fieldId) {
        // Only a change reported with field id 0 counts here. Any other id from the patient
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientPersonDetail(com.module.entities.base.PersonDetail PatientPersonDetail, int fieldId) {
        // Sets bit 0x2, which is only in the avatar group mask 0x803, so a person detail change
        // re-reads just the photo URL and the default avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientGender(com.module.entities.base.Information PatientGender, int fieldId) {
        // Field id 0 sets bit 0x4 and id 890 sets bit 0x400. Both lie in the gender group mask
        // 0xc05, so either one re-reads the gender name; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 890) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Bit 0x8 is in none of the group masks below. It only keeps hasPendingBindings true until
        // the next pass clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a setter called during this pass marks
        // bits for the next pass instead of being lost. The fields are read once into locals right
        // after.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsed = mCollapsed;
        boolean visibleHistory = mVisibleHistory;
        boolean expanded = mExpanded;
        boolean phoneMasked = mPhoneMasked;
        ItemPatient patient = mPatient;
        String sectionTitle = mSectionTitle;
        String keyword = mKeyword;
        // The locals below default to 0 (View.VISIBLE), false or null. Each matters only when its
        // group's mask test passes, and the apply phase tests the same masks.
        int collapsedVisibility = 0;
        boolean notExpanded = false;
        int extraRecyclerVisibility = 0;
        String photographUrl = null;
        Drawable defaultAvatar = null;
        String displayContactPhone = null;
        boolean phoneNull = false;
        int phoneVisibility = 0;
        String xid = null;
        String displayedAge = null;
        String birthDateValue = null;
        boolean xidNull = false;
        boolean ageNull = false;
        boolean birthDateNull = false;
        int xidVisibility = 0;
        int birthDateVisibility = 0;
        String genderName = null;
        boolean genderNameNull = false;
        int genderVisibility = 0;
        int sectionTitleVisibility = 0;
        boolean keywordNull = false;
        int keywordVisibility = 0;
        int historyContainerVisibility = 0;
        int historyTitleVisibility = 0;

        // Collapsed group, run on a full refresh or bit 0x10. Example: setCollapsed(true) gives
        // 0x10 & 0x810 != 0 and VISIBLE, while setCollapsed(false) gives GONE.
        if ((dirtyFlags & 0x810L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                if (collapsed) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            collapsedVisibility = collapsed ? View.VISIBLE : View.GONE;
        }

        // Expanded and history group, mask 0x860. extraRecycler needs only the narrower 0x840, so
        // a setVisibleHistory call (bit 0x20) recomputes notExpanded but leaves
        // extraRecyclerVisibility at its default.
        if ((dirtyFlags & 0x860L) != 0) {
            if ((dirtyFlags & 0x860L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // notExpanded is kept for the history title test near the end of this method.
            notExpanded = !expanded;
            if ((dirtyFlags & 0x860L) != 0) {
                if (notExpanded) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0) {
                extraRecyclerVisibility = expanded ? View.VISIBLE : View.GONE;
            }
        }

        // Patient-derived values, mask 0xc87. It is the union of the four sub-groups below: avatar
        // 0x803, phone 0x881, identity fields 0x801 and gender 0xc05.
        if ((dirtyFlags & 0xc87L) != 0) {

            // Avatar group, run on a new patient or a person detail change. With no patient, male
            // stays false and the woman drawable becomes the default. The person detail read here
            // is registered in slot 1, so its later changes set bit 0x2.
            if ((dirtyFlags & 0x803L) != 0) {
                boolean male = false;
                PersonDetail personDetail = null;
                if (patient != null) {
                    male = patient.isMale();
                    personDetail = patient.getPersonDetail();
                }
                updateRegistration(1, personDetail);

                if ((dirtyFlags & 0x803L) != 0) {
                    if (male) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // The drawable is loaded from the avatar's context each time this group runs.
                defaultAvatar = male ? AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_patient_man) : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_patient_woman);
                if (personDetail != null) {
                    photographUrl = personDetail.getPhotographUrl();
                }
            }

            // Phone group, run when the patient or phoneMasked changes; the patient chooses the
            // displayed form from the flag. Example: a null result makes phoneNull and phoneEmpty
            // true, so phoneText gets an empty string and is hidden.
            if ((dirtyFlags & 0x881L) != 0) {
                if (patient != null) {
                    displayContactPhone = patient.getDisplayContactPhone(phoneMasked);
                }
                phoneNull = displayContactPhone == null;
                boolean phoneEmpty = TextUtils.isEmpty(displayContactPhone);
                if ((dirtyFlags & 0x881L) != 0) {
                    if (phoneNull) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x881L) != 0) {
                    if (phoneEmpty) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
            }

            // Identity fields. xid, displayed age and birth date refresh on a new patient or a
            // full pass, but not on a person detail or gender change. Each null becomes an empty
            // string further down. An empty xid or birth date hides its views, while the age has
            // no visibility rule.
            if ((dirtyFlags & 0x801L) != 0) {
                DateValue birthDate = null;
                if (patient != null) {
                    xid = patient.getXID();
                    displayedAge = patient.getDisplayedAge();
                    birthDate = patient.getBirthDate();
                }
                boolean xidEmpty = TextUtils.isEmpty(xid);
                xidNull = xid == null;
                ageNull = displayedAge == null;
                if ((dirtyFlags & 0x801L) != 0) {
                    if (xidEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (xidNull) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (ageNull) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The birth date's string form is what is shown and tested, so a non-null
                // DateValue with an empty string still hides both birth date views.
                if (birthDate != null) {
                    birthDateValue = birthDate.getStringValue();
                }
                xidVisibility = xidEmpty ? View.GONE : View.VISIBLE;
                birthDateNull = birthDateValue == null;
                boolean birthDateEmpty = TextUtils.isEmpty(birthDateValue);
                if ((dirtyFlags & 0x801L) != 0) {
                    if (birthDateNull) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (birthDateEmpty) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                birthDateVisibility = birthDateEmpty ? View.GONE : View.VISIBLE;
            }

            // Gender group, run on a new patient or either gender bit (0x4, 0x400). The gender
            // object is registered in slot 2 before its name is read, so later changes to it come
            // back through onChangePatientGender.
            if ((dirtyFlags & 0xc05L) != 0) {
                Information gender = null;
                if (patient != null) {
                    gender = patient.getGender();
                }
                updateRegistration(2, gender);
                if (gender != null) {
                    // An empty or null name hides both mboundView3 and mboundView4.
                    genderName = gender.getNameCN();
                }
                boolean genderEmpty = TextUtils.isEmpty(genderName);
                genderNameNull = genderName == null;
                if ((dirtyFlags & 0xc05L) != 0) {
                    if (genderEmpty) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc05L) != 0) {
                    if (genderNameNull) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                genderVisibility = genderEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Section title group, mask 0x900. A non-empty title shows nameLayout, and the title is
        // set as text either way.
        if ((dirtyFlags & 0x900L) != 0) {
            boolean hasSectionTitle = !TextUtils.isEmpty(sectionTitle);
            if ((dirtyFlags & 0x900L) != 0) {
                if (hasSectionTitle) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            sectionTitleVisibility = hasSectionTitle ? View.VISIBLE : View.GONE;
        }

        // The account image URL is fetched from AccountManager only when the avatar group runs. It
        // is passed to circleImage along with the patient photo URL and the default drawable.
        String accountImageUrl = ((dirtyFlags & 0x803L) != 0) ? AccountManager.getInstance().getImageUrl() : null;

        // Keyword group, mask 0xa00. An empty or null keyword hides keywordContainer and its text
        // view, and null text becomes an empty string at the next step.
        if ((dirtyFlags & 0xa00L) != 0) {
            boolean keywordEmpty = TextUtils.isEmpty(keyword);
            keywordNull = keyword == null;
            if ((dirtyFlags & 0xa00L) != 0) {
                if (keywordEmpty) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (keywordNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            keywordVisibility = keywordEmpty ? View.GONE : View.VISIBLE;
        }

        // Null is turned into an empty string only for dirty groups. Clean groups keep null, which
        // is never applied because the apply phase tests the same masks.
        String keywordText = null;
        if ((dirtyFlags & 0xa00L) != 0) {
            keywordText = keywordNull ? "" : keyword;
        }
        String birthDateText = null;
        String xidText = null;
        String ageText = null;
        if ((dirtyFlags & 0x801L) != 0) {
            birthDateText = birthDateNull ? "" : birthDateValue;
            xidText = xidNull ? "" : xid;
            ageText = ageNull ? "" : displayedAge;
        }
        // When the phone group is clean, the value is reset to null and is not applied either.
        if ((dirtyFlags & 0x881L) != 0) {
            if (phoneNull) {
                displayContactPhone = "";
            }
        }
        else {
            displayContactPhone = null;
        }
        String genderText = null;
        if ((dirtyFlags & 0xc05L) != 0) {
            genderText = genderNameNull ? "" : genderName;
        }

        if ((dirtyFlags & 0x860L) != 0) {
            // the history container is always shown while expanded, the history title only while collapsed
            boolean showHistoryContainer = expanded || visibleHistory;
            // This uses expanded, not the collapsed flag. Example: expanded=false with
            // visibleHistory=true shows both container and title; expanded=true shows the
            // container whatever visibleHistory is and hides the title; both false hide both.
            boolean showHistoryTitle = notExpanded && visibleHistory;
            if ((dirtyFlags & 0x860L) != 0) {
                if (showHistoryContainer) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x860L) != 0) {
                if (showHistoryTitle) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            historyContainerVisibility = showHistoryContainer ? View.VISIBLE : View.GONE;
            historyTitleVisibility = showHistoryTitle ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // The included layout's color is set only on a full refresh (bit 0x800), that is, the
            // first pass and each invalidateAll.
            emptyLayout.setColor(getColorFromResource(getRoot(), R.color.std_white));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The keyword container and its text view share one visibility, so both appear or
            // disappear together.
            this.keywordContainer.setVisibility(keywordVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, keywordText);
            this.mboundView12.setVisibility(keywordVisibility);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            this.historyContainer.setVisibility(historyContainerVisibility);
            this.historyTitle.setVisibility(historyTitleVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // circleImage receives the patient photo URL, the account image URL and the gender
            // default drawable; how it chooses among them is decided inside ViewBindingAdapters.
            ViewBindingAdapters.circleImage(this.avatar, photographUrl, null, null, accountImageUrl, defaultAvatar, false, false);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.infoLayout.setVisibility(collapsedVisibility);
            this.recordsDivider.setVisibility(collapsedVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.nameLayout.setVisibility(sectionTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, sectionTitle);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // mboundView6 takes the birth date visibility but no text, so it shows and hides
            // together with mboundView7.
            TextViewBindingAdapter.setText(this.mboundView2, xidText);
            this.mboundView2.setVisibility(xidVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, ageText);
            this.mboundView6.setVisibility(birthDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, birthDateText);
            this.mboundView7.setVisibility(birthDateVisibility);
        }
        if ((dirtyFlags & 0xc05L) != 0) {
            // mboundView4 follows the gender visibility along with the gender text view.
            TextViewBindingAdapter.setText(this.mboundView3, genderText);
            this.mboundView3.setVisibility(genderVisibility);
            this.mboundView4.setVisibility(genderVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.extraRecycler.setVisibility(extraRecyclerVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // On a phone group pass this receives an empty string instead of null when no phone is
            // available, and the view is hidden in that case.
            TextViewBindingAdapter.setText(this.phoneText, displayContactPhone);
            this.phoneText.setVisibility(phoneVisibility);
        }
        // The included layout's pending bindings run last, after this layout's views are updated.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
