/*
 * Binds the patient main screen's views to a PatientMainViewModel and an editable flag, so each
 * view follows the view model's LiveData values and the observable patient objects inside them.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. Later,
 * executeBindings takes and clears those bits and recomputes only the values whose masks overlap
 * them. Bits 0x1 to 0x4000 each mark one changed source, and 0x8000 marks a full refresh. Higher
 * bits are set during a pass to record which way a null or empty test went, so later steps know
 * what to read. Each observed source is registered under a local field id from 0 to 10, and
 * onFieldChange uses that id to route a change back to its bit.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientMainViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

import api.UserSession;

public class FragmentPatientMainBindingImpl extends FragmentPatientMainBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but take no bound values, each mapped to its slot in the bindings
     * array. Slots 17 to 27 are used here; lower slots hold views that take bound values and are
     * found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_barrier_end, 17);
        sViewsWithIds.put(R.id.photo_barrier_start, 18);
        sViewsWithIds.put(R.id.ll_patient_base_info, 19);
        sViewsWithIds.put(R.id.tv_patient_info_more, 20);
        sViewsWithIds.put(R.id.dash_barrier, 21);
        sViewsWithIds.put(R.id.dashDivider, 22);
        sViewsWithIds.put(R.id.tag_barrier, 23);
        sViewsWithIds.put(R.id.header_barrier, 24);
        sViewsWithIds.put(R.id.view_bg, 25);
        sViewsWithIds.put(R.id.tv_medical_info_label, 26);
        sViewsWithIds.put(R.id.recyclerHisRecord, 27);
    }
    /**
     * These four bound views are kept by slot (15, 3, 4 and 5) as fields of this class, not as
     * fields passed to the base binding.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public FragmentPatientMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree and fills an array of 28 view slots, which the second
        // constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentPatientMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of local observable field ids, matching cases 0 to 10 in
        // onFieldChange. Each cast must match the type of the view at that slot in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[25]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, which
        // leaves the tag free once binding is set up.
        this.footerDivider.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerOne.setTag(null);
        this.recyclerThree.setTag(null);
        this.recyclerFour.setTag(null);
        this.scrollContainer.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.addressText.setTag(null);
        this.tagText.setTag(null);
        this.statusText.setTag(null);
        // Marks the root as owned by this binding, then forces a first full pass so every bound
        // view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8000 is part of every mask
                // tested in executeBindings and so forces every value to be recomputed.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only mDirtyFlags is checked, because this binding has no nested bindings whose
            // pending state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are accepted: 1741 for the view model and 1396 for the editable
        // flag. Any other id returns false, which tells the caller this layout has no such
        // variable.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.PatientMainViewModel) variable);
        }
        else if (1396 == variableId) {
            // The Boolean is auto-unboxed into setEditable's boolean parameter, so the value
            // passed here must not be null.
            setEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.patient.PatientMainViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new view model. Bit 0x800 is in every mask
        // that reads from the view model, so all of its LiveData are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        // Bit 0x1000 reaches only the patient block and the contact phone mask 0x9830, since
        // getDisplayContactPhone is the only call that takes the flag.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1396);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true means a bit was set and a rebind is needed. Ids outside
        // 0 to 10 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHisRecords((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangePersonDetail((PersonDetail) object, fieldId);
            case 3 :
                return onChangeFlagState((MutableLiveData) object, fieldId);
            case 4 :
                return onChangePatient((ItemPatient) object, fieldId);
            case 5 :
                return onChangeMainData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeTagList((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeMedicalList((MutableLiveData) object, fieldId);
            case 8 :
                return onChangePhoneText((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeDocList((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeGender((Information) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHisRecords(MutableLiveData HisRecords, int fieldId) {
        // Field id 0 is the whole-value change a LiveData observer reports; every other field id
        // is ignored for these list and text sources.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(MutableLiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4. Property id 1013 sets its own bit, 0x2000. Of the inner
     * masks, only the avatar mask 0xa834 contains 0x2000, so such a change reloads only the
     * photograph.
     */
    private boolean onChangePersonDetail(PersonDetail PersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1013) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagState(MutableLiveData FlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the masks for the id, age, birth date, avatar, gender and contact phone, so
     * any whole-object change of the patient refreshes all of them.
     */
    private boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainData(MutableLiveData MainData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTagList(MutableLiveData TagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedicalList(MutableLiveData MedicalList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneText(MutableLiveData PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDocList(MutableLiveData DocList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGender(Information Gender, int fieldId) {
        // A whole-object change sets 0x400. Property id 840 sets 0x4000, which among the inner
        // masks only the gender mask 0xcc30 contains, so only the gender text view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel and mEditable are read once, so the whole pass works from one pair of values
        // even if a setter runs meanwhile.
        PatientMainViewModel viewModel = mViewModel;
        boolean editable = mEditable;
        String genderNameCN;
        List tagList;
        List medicalList;
        boolean docListNotNull;
        boolean displayedAgeIsNull;
        boolean xidIsNull;
        String titleText;
        boolean genderNameCNIsNull;
        boolean medicalListIsNull;
        boolean birthDateNotEmpty;
        List docList;
        boolean xidNotEmpty;
        String xid;
        boolean titleTextIsNull;
        boolean hisRecordsNotNull;
        boolean phoneTextIsNull;
        boolean medicalListNotNull;
        String birthDateText;
        boolean hisRecordsNotEmpty;
        boolean displayedAgeNotEmpty;
        String displayedAge;
        String photographUrl;
        boolean tagListNotNull;
        boolean genderNameCNNotEmpty;
        boolean birthDateIsNull;
        Drawable defaultAvatar;
        ItemPatient patient;
        String phoneText;
        LiveData docListLiveData;
        boolean phoneTextNotEmpty;
        boolean titleTextNotEmpty;

        // If no source bit is set, the else branch below sets every value to null or false, and
        // none of the view updates run.
        if ((dirtyFlags & 0xffffL) != 0) {
            if ((dirtyFlags & 0x8a01L) != 0) {
                LiveData hisRecordsLiveData = viewModel != null ? viewModel.getHisRecords() : null;
                // Registering under id 0 moves the observer to the current LiveData, and a null
                // LiveData drops the old observer. This keeps onChangeHisRecords receiving changes
                // after the view model is replaced.
                updateLiveDataRegistration(0, hisRecordsLiveData);
                List hisRecords = hisRecordsLiveData != null ? (List) hisRecordsLiveData.getValue() : null;
                if ((dirtyFlags & 0x8801L) != 0) {
                    hisRecordsNotNull = hisRecords != null;
                    // These high bits record the outcome of the null test for later steps in the
                    // same pass.
                    dirtyFlags |= hisRecordsNotNull ? 2097152L : 1048576L;
                } else {
                    hisRecordsNotNull = false;
                }
                // A null list gives true here, because the fallback false is negated. The
                // hisRecordsVisible step pairs this with hisRecordsNotNull, so a null list still
                // hides recyclerOne.
                hisRecordsNotEmpty = !(hisRecords != null ? hisRecords.isEmpty() : false);
                if ((dirtyFlags & 0x8a01L) != 0) {
                    // The empty outcome (bit 1099511627776) is what later lets the doc list be
                    // read a second time for the footer divider.
                    dirtyFlags |= hisRecordsNotEmpty ? 2199023255552L : 1099511627776L;
                }
            } else {
                hisRecordsNotEmpty = false;
                hisRecordsNotNull = false;
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                LiveData titleTextLiveData = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(1, titleTextLiveData);
                // The cast requires the title LiveData to hold a String, or null.
                titleText = titleTextLiveData != null ? (String) titleTextLiveData.getValue() : null;
                titleTextIsNull = titleText == null;
                boolean titleTextEmpty = TextUtils.isEmpty(titleText);
                dirtyFlags |= titleTextIsNull ? 549755813888L : 274877906944L;
                titleTextNotEmpty = !titleTextEmpty;
            } else {
                titleText = null;
                titleTextNotEmpty = false;
                titleTextIsNull = false;
            }
            if ((dirtyFlags & 0xfc34L) != 0) {
                LiveData patientLiveData = viewModel != null ? viewModel.getPatientLiveData() : null;
                updateLiveDataRegistration(5, patientLiveData);
                // The patient LiveData is registered under id 5 and the ItemPatient inside it
                // under id 4. Replacing the patient and changing the patient object itself both
                // trigger a rebind.
                patient = patientLiveData != null ? (ItemPatient) patientLiveData.getValue() : null;
                updateRegistration(4, patient);
                // Mask 0x8830 has no person-detail, gender or editable bits, so the id, age and
                // birth date are recomputed only for patient, view model or full changes.
                if ((dirtyFlags & 0x8830L) != 0) {
                    DateValue birthDate;
                    if (patient != null) {
                        xid = patient.getXID();
                        displayedAge = patient.getDisplayedAge();
                        birthDate = patient.getBirthDate();
                    } else {
                        xid = null;
                        displayedAge = null;
                        birthDate = null;
                    }
                    // TextUtils.isEmpty treats both null and "" as empty. The NotEmpty flags
                    // decide visibility, while the IsNull flags only choose "" for setText later.
                    boolean xidEmpty = TextUtils.isEmpty(xid);
                    xidIsNull = xid == null;
                    boolean displayedAgeEmpty = TextUtils.isEmpty(displayedAge);
                    displayedAgeIsNull = displayedAge == null;
                    dirtyFlags |= xidIsNull ? 8796093022208L : 4398046511104L;
                    dirtyFlags |= displayedAgeIsNull ? 8589934592L : 4294967296L;
                    // A null DateValue gives null text, which is then handled like an empty date:
                    // hidden, with "" as its text.
                    birthDateText = birthDate != null ? birthDate.getStringValue() : null;
                    xidNotEmpty = !xidEmpty;
                    displayedAgeNotEmpty = !displayedAgeEmpty;
                    boolean birthDateEmpty = TextUtils.isEmpty(birthDateText);
                    birthDateIsNull = birthDateText == null;
                    dirtyFlags |= birthDateIsNull ? 33554432L : 16777216L;
                    birthDateNotEmpty = !birthDateEmpty;
                } else {
                    birthDateText = null;
                    xid = null;
                    displayedAge = null;
                    xidNotEmpty = false;
                    displayedAgeNotEmpty = false;
                    xidIsNull = false;
                    birthDateNotEmpty = false;
                    displayedAgeIsNull = false;
                    birthDateIsNull = false;
                }
                if ((dirtyFlags & 0xa834L) != 0) {
                    boolean male;
                    PersonDetail personDetail;
                    if (patient != null) {
                        male = patient.isMale();
                        personDetail = patient.getPersonDetail();
                    } else {
                        personDetail = null;
                        male = false;
                    }
                    // Registering the person detail under id 2 sends its property changes, such as
                    // id 1013, to onChangePersonDetail.
                    updateRegistration(2, personDetail);
                    dirtyFlags |= male ? 134217728L : 67108864L;
                    // The placeholder depends on isMale. A null patient counts as not male and
                    // gets the woman placeholder. The drawable is loaded with the avatar view's
                    // own context.
                    defaultAvatar = AppCompatResources.getDrawable(avatarImage.getContext(),
                            male ? R.drawable.default_patient_man : R.drawable.default_patient_woman);
                    photographUrl = personDetail != null ? personDetail.getPhotographUrl() : null;
                } else {
                    photographUrl = null;
                    defaultAvatar = null;
                }
                if ((dirtyFlags & 0xcc30L) != 0) {
                    Information gender = patient != null ? patient.getGender() : null;
                    // Registering the gender object under id 10 lets property id 840 refresh the
                    // gender text alone.
                    updateRegistration(10, gender);
                    // Only getNameCN of the gender is shown; a null gender gives null, which hides
                    // the view.
                    genderNameCN = gender != null ? gender.getNameCN() : null;
                    boolean genderNameCNEmpty = TextUtils.isEmpty(genderNameCN);
                    genderNameCNIsNull = genderNameCN == null;
                    dirtyFlags |= genderNameCNIsNull ? 8388608L : 4194304L;
                    genderNameCNNotEmpty = !genderNameCNEmpty;
                } else {
                    genderNameCN = null;
                    genderNameCNNotEmpty = false;
                    genderNameCNIsNull = false;
                }
            } else {
                genderNameCN = null;
                patient = null;
                birthDateText = null;
                photographUrl = null;
                defaultAvatar = null;
                xid = null;
                displayedAge = null;
                genderNameCNNotEmpty = false;
                genderNameCNIsNull = false;
                xidNotEmpty = false;
                displayedAgeNotEmpty = false;
                xidIsNull = false;
                birthDateNotEmpty = false;
                displayedAgeIsNull = false;
                birthDateIsNull = false;
            }
            if ((dirtyFlags & 0x8840L) != 0) {
                LiveData tagListLiveData = viewModel != null ? viewModel.getTagList() : null;
                updateLiveDataRegistration(6, tagListLiveData);
                tagList = tagListLiveData != null ? (List) tagListLiveData.getValue() : null;
                tagListNotNull = tagList != null;
                // Only the not-null outcome, bit 0x800000000000, is tested later, where it allows
                // the isEmpty check on the tag list.
                dirtyFlags |= tagListNotNull ? 0x800000000000L : 0x400000000000L;
            } else {
                tagList = null;
                tagListNotNull = false;
            }
            if ((dirtyFlags & 0x8888L) != 0) {
                LiveData medicalListLiveData = viewModel != null ? viewModel.getMedicalList() : null;
                updateLiveDataRegistration(7, medicalListLiveData);
                medicalList = medicalListLiveData != null ? (List) medicalListLiveData.getValue() : null;
                // A flag-state-only change (0x8) enters the outer block just to re-read the list
                // for the empty view. medicalListNotNull is computed only for list, view model or
                // full changes.
                if ((dirtyFlags & 0x8880L) != 0) {
                    medicalListNotNull = medicalList != null;
                    dirtyFlags |= medicalListNotNull ? 0x80000L : 0x40000L;
                } else {
                    medicalListNotNull = false;
                }
                // This outcome decides the emptiness step below. The not-null bit, 1073741824,
                // allows isEmpty to be called, and a null list is later treated as empty.
                medicalListIsNull = medicalList == null;
                dirtyFlags |= medicalListIsNull ? 2147483648L : 1073741824L;
            } else {
                medicalList = null;
                medicalListIsNull = false;
                medicalListNotNull = false;
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                LiveData phoneTextLiveData = viewModel != null ? viewModel.getPhoneText() : null;
                updateLiveDataRegistration(8, phoneTextLiveData);
                // The cast requires the phone LiveData to hold a String, or null.
                phoneText = phoneTextLiveData != null ? (String) phoneTextLiveData.getValue() : null;
                boolean phoneTextEmpty = TextUtils.isEmpty(phoneText);
                phoneTextIsNull = phoneText == null;
                dirtyFlags |= phoneTextIsNull ? 131072L : 65536L;
                phoneTextNotEmpty = !phoneTextEmpty;
            } else {
                phoneText = null;
                phoneTextNotEmpty = false;
                phoneTextIsNull = false;
            }
            if ((dirtyFlags & 0x8a00L) != 0) {
                // docListLiveData and docList are declared outside this block because the second
                // read further down reuses them.
                docListLiveData = viewModel != null ? viewModel.getDocList() : null;
                updateLiveDataRegistration(9, docListLiveData);
                docList = docListLiveData != null ? (List) docListLiveData.getValue() : null;
                docListNotNull = docList != null;
                dirtyFlags |= docListNotNull ? 536870912L : 268435456L;
            } else {
                docListNotNull = false;
                docListLiveData = null;
                docList = null;
            }
        } else {
            // Every value gets a default here, so each later mask test fails and no view is
            // touched.
            patient = null;
            titleText = null;
            phoneText = null;
            photographUrl = null;
            xid = null;
            displayedAge = null;
            docListLiveData = null;
            docList = null;
            defaultAvatar = null;
            genderNameCN = null;
            tagList = null;
            birthDateText = null;
            medicalList = null;
            titleTextNotEmpty = false;
            xidNotEmpty = false;
            displayedAgeNotEmpty = false;
            genderNameCNNotEmpty = false;
            phoneTextNotEmpty = false;
            hisRecordsNotEmpty = false;
            tagListNotNull = false;
            birthDateNotEmpty = false;
            medicalListIsNull = false;
            genderNameCNIsNull = false;
            hisRecordsNotNull = false;
            titleTextIsNull = false;
            xidIsNull = false;
            displayedAgeIsNull = false;
            birthDateIsNull = false;
            medicalListNotNull = false;
            phoneTextIsNull = false;
            docListNotNull = false;
        }

        boolean contactPhoneIsNull;
        String contactPhone;
        boolean contactPhoneNotEmpty;
        if ((dirtyFlags & 0x9830L) != 0) {
            // The contact phone depends on both the patient and the editable flag. With no patient
            // it is null, so addressText is hidden and its text is "".
            contactPhone = patient != null ? patient.getDisplayContactPhone(editable) : null;
            boolean contactPhoneEmpty = TextUtils.isEmpty(contactPhone);
            contactPhoneIsNull = contactPhone == null;
            dirtyFlags |= contactPhoneIsNull ? 137438953472L : 68719476736L;
            contactPhoneNotEmpty = !contactPhoneEmpty;
        } else {
            contactPhone = null;
            contactPhoneNotEmpty = false;
            contactPhoneIsNull = false;
        }
        // The session token is fetched only when the avatar will be reloaded, and it is passed to
        // loadImage together with the photograph URL.
        String token = (dirtyFlags & 0xa834L) != 0 ? UserSession.getInstance().getToken() : null;
        String phoneTextValue;
        if ((dirtyFlags & 0x8900L) != 0) {
            // Null phone text becomes "" before setText, while visibility uses the separate
            // phoneTextNotEmpty flag.
            phoneTextValue = phoneTextIsNull ? "" : phoneText;
        } else {
            phoneTextValue = null;
        }
        int docsPaddingTop;
        boolean hisRecordsVisible;
        if ((dirtyFlags & 0x8801L) != 0) {
            // Example: a non-null list of 3 records gives true, so recyclerOne shows and
            // recyclerThree gets dp_0 top padding. A null or empty list gives false and dp_20.
            // getDimension returns pixels as a float, and the cast drops the fraction.
            hisRecordsVisible = hisRecordsNotNull ? hisRecordsNotEmpty : false;
            dirtyFlags |= hisRecordsVisible ? 35184372088832L : 17592186044416L;
            docsPaddingTop = (int) recyclerThree.getResources().getDimension(hisRecordsVisible ? R.dimen.dp_0 : R.dimen.dp_20);
        } else {
            docsPaddingTop = 0;
            hisRecordsVisible = false;
        }
        String genderText = (dirtyFlags & 0xcc30L) != 0 ? genderNameCNIsNull ? "" : genderNameCN : null;
        // This is evaluated only when the tag list was found not null in this pass; otherwise it
        // is false, which hides the tag row.
        boolean tagListNotEmpty = (dirtyFlags & 0x800000000000L) != 0 ? !(tagList != null ? tagList.isEmpty() : false) : false;
        String ageText;
        String birthDateValue;
        String xidText;
        if ((dirtyFlags & 0x8830L) != 0) {
            ageText = displayedAgeIsNull ? "" : displayedAge;
            birthDateValue = birthDateIsNull ? "" : birthDateText;
            xidText = xidIsNull ? "" : xid;
        } else {
            birthDateValue = null;
            xidText = null;
            ageText = null;
        }
        String contactPhoneText = (dirtyFlags & 0x9830L) != 0 ? contactPhoneIsNull ? "" : contactPhone : null;
        String titleTextValue = (dirtyFlags & 0x8802L) != 0 ? titleTextIsNull ? "" : titleText : null;
        boolean docListNotEmpty;
        // the doc list is also needed when the his records are empty, so it may be read here a second time
        if ((dirtyFlags & 0x10020000000L) != 0) {
            if (viewModel != null) {
                docListLiveData = viewModel.getDocList();
            }
            updateLiveDataRegistration(9, docListLiveData);
            if (docListLiveData != null) {
                docList = (List) docListLiveData.getValue();
            }
            // Like the his records test, a null doc list counts as not empty here. docListVisible
            // pairs it with docListNotNull, so a null list stays hidden.
            docListNotEmpty = !(docList != null ? docList.isEmpty() : false);
        } else {
            docListNotEmpty = false;
        }
        boolean medicalListNotEmpty;
        boolean medicalListEmpty;
        // Mask 0x40080000 joins the two not-null outcomes of the medical list, so isEmpty is only
        // called on a list that is not null. medicalListNotEmpty additionally needs the 0x80000
        // outcome.
        if ((dirtyFlags & 0x40080000L) != 0) {
            medicalListEmpty = medicalList != null ? medicalList.isEmpty() : false;
            medicalListNotEmpty = (dirtyFlags & 0x80000L) != 0 ? !medicalListEmpty : false;
        } else {
            medicalListEmpty = false;
            medicalListNotEmpty = false;
        }
        boolean medicalListVisible;
        if ((dirtyFlags & 0x8880L) != 0) {
            // The medical list shows only when it is not null and has at least one item.
            medicalListVisible = !medicalListNotNull ? false : medicalListNotEmpty;
        } else {
            medicalListVisible = false;
        }
        boolean docListVisible;
        if ((dirtyFlags & 0x8a00L) != 0) {
            docListVisible = docListNotNull ? docListNotEmpty : false;
        } else {
            docListVisible = false;
        }
        long medicalFlags = dirtyFlags & 0x8888L;
        if (medicalFlags != 0) {
            // Null counts as empty here. For example, a null list and a list of size 0 both set
            // bit 0x800000000, which makes the flag state be read below.
            if (medicalListIsNull) {
                medicalListEmpty = true;
            }
            dirtyFlags |= medicalListEmpty ? 0x800000000L : 0x400000000L;
        } else {
            medicalListEmpty = false;
        }
        long footerFlags = dirtyFlags & 0x8a01L;
        // The divider shows when either the his records or the doc list counts as not empty. The
        // doc list is only checked after the his records were found empty, through the second read
        // above.
        boolean footerDividerVisible = footerFlags != 0 ? hisRecordsNotEmpty ? true : docListNotEmpty : false;
        long tagListFlags = dirtyFlags & 0x8840L;
        // The tag row shows only for a list that is not null and not empty.
        boolean tagListVisible = tagListFlags != 0 ? !tagListNotNull ? false : tagListNotEmpty : false;
        boolean medicalEmptyVisible;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // The flag state is read and registered under id 3 only when the medical list was
            // found empty or null in this pass.
            LiveData flagStateLiveData = viewModel != null ? viewModel.getFlagState() : null;
            updateLiveDataRegistration(3, flagStateLiveData);
            // safeUnbox turns a null Boolean into false, so a missing flag state hides the empty
            // view.
            medicalEmptyVisible = ViewDataBinding.safeUnbox(flagStateLiveData != null ? (Boolean) flagStateLiveData.getValue() : null);
        } else {
            medicalEmptyVisible = false;
        }
        long medicalEmptyFlags = dirtyFlags & 0x8888L;
        // Example: a medical list of 2 items leaves medicalListEmpty false, so countText is hidden
        // whatever the flag state holds. An empty list with a flag state of true shows it.
        if (medicalEmptyFlags == 0 || !medicalListEmpty) {
            medicalEmptyVisible = false;
        }
        if (footerFlags != 0) {
            // Each view is updated only when its own mask overlaps the dirty bits, so unrelated
            // changes leave it unchanged.
            ViewBindingAdapters.setVisibleOrGone(this.footerDivider, footerDividerVisible);
        }
        if ((dirtyFlags & 0xa834L) != 0) {
            // The null arguments and the false flags are passed to loadImage as they stand.
            // defaultAvatar is the placeholder chosen from isMale.
            ViewBindingAdapters.loadImage(this.avatarImage, photographUrl, null, null, token, defaultAvatar, false, false);
        }
        if (tagListFlags != 0) {
            ViewBindingAdapters.setVisibleOrInvisible(this.mboundView15, tagListVisible);
        }
        if ((dirtyFlags & 0xcc30L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, genderNameCNNotEmpty);
            // mboundView3 shows the gender name and is hidden when that name is null or "".
            TextViewBindingAdapter.setText(this.mboundView3, genderText);
        }
        if ((dirtyFlags & 0x8830L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, displayedAgeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, ageText);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, birthDateNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView5, birthDateValue);
            // The view held in genderText receives the patient's getXID value and is shown only
            // when that value is non-empty.
            ViewBindingAdapters.setVisibleOrGone(this.genderText, xidNotEmpty);
            TextViewBindingAdapter.setText(this.genderText, xidText);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            // recyclerOne's visibility and recyclerThree's top padding change together, since the
            // padding follows whether the his records are shown.
            ViewBindingAdapters.setVisibleOrGone(this.recyclerOne, hisRecordsVisible);
            ViewBindingAdapter.setPaddingTop(this.recyclerThree, docsPaddingTop);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            // The doc list's visibility needs only mask 0x8a00, while its top padding follows the
            // his records under 0x8801.
            ViewBindingAdapters.setVisibleOrGone(this.recyclerThree, docListVisible);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.recyclerFour, medicalListVisible);
        }
        if (medicalEmptyFlags != 0) {
            // countText is shown only for an empty or null medical list together with a flag state
            // of true.
            ViewBindingAdapters.setVisibleOrGone(this.countText, medicalEmptyVisible);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.dateText, phoneTextNotEmpty);
            // dateText shows the phone text, and nameText takes the same visibility but gets no
            // text.
            TextViewBindingAdapter.setText(this.dateText, phoneTextValue);
            ViewBindingAdapters.setVisibleOrGone(this.nameText, phoneTextNotEmpty);
        }
        if ((dirtyFlags & 0x9830L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.addressText, contactPhoneNotEmpty);
            // addressText shows the contact phone, which depends on the editable flag.
            TextViewBindingAdapter.setText(this.addressText, contactPhoneText);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tagText, titleTextNotEmpty);
            // tagText shows the title text, and statusText takes the same visibility but gets no
            // text.
            TextViewBindingAdapter.setText(this.tagText, titleTextValue);
            ViewBindingAdapters.setVisibleOrGone(this.statusText, titleTextNotEmpty);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x8000. Apart
     * from this initializer, every read and write in the methods above happens under this object's
     * lock.
     */
    public long mDirtyFlags = -1L;
}
