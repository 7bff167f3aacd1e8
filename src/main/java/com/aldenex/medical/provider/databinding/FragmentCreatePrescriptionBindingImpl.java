/*
 * Binds the create-prescription screen's views to six variables: a patient, a step number, a
 * contact-phone toggle, a self-pay flag, an instruction and a pharmacy name. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind, and changes
 * on the observed patient objects set the same bits through onFieldChange. executeBindings later
 * takes and clears those bits, recomputes only the values whose masks intersect them, pushes text,
 * visibility and the avatar image into the views, and then runs the included marquee-warning
 * binding. Bit 0x200 is a full-refresh bit and is part of every mask, so invalidateAll, which runs
 * at the end of construction, makes the first pass fill every view.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.ViewBindingAdapters;
import api.UserSession;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutMarqueeWarningBinding;
import com.module.customview.CustomCircleImage;
import com.module.data.model.ItemPatient;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adds five view fields (slots 0, 1, 11, 12 and 13 of the bindings array) that only this class
 * holds, together with the dirty-bit bookkeeping that decides which views each binding pass
 * touches.
 */
public class FragmentCreatePrescriptionBindingImpl extends FragmentCreatePrescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 33 slots, indexed 0–32, and every cast in the constructor reads
        // one of these slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 includes layout_marquee_warning. Its binding object is stored in slot
        // 15, which the constructor hands to the base class as the warning binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_marquee_warning"},
            new int[] {15},
            new int[] {R.layout.layout_marquee_warning});
        // Views 16–32 are found by resource id, and mapBindings stores each one at the paired
        // index. For example, fragment_create_prescription_view21 lands in slot 21, which the
        // constructor casts to a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_create_prescription_view16, 16);
        sViewsWithIds.put(R.id.fragment_create_prescription_view17, 17);
        sViewsWithIds.put(R.id.fragment_create_prescription_view18, 18);
        sViewsWithIds.put(R.id.fragment_create_prescription_view19, 19);
        sViewsWithIds.put(R.id.fragment_create_prescription_view20, 20);
        sViewsWithIds.put(R.id.fragment_create_prescription_view21, 21);
        sViewsWithIds.put(R.id.fragment_create_prescription_view22, 22);
        sViewsWithIds.put(R.id.fragment_create_prescription_view23, 23);
        sViewsWithIds.put(R.id.fragment_create_prescription_view24, 24);
        sViewsWithIds.put(R.id.fragment_create_prescription_view25, 25);
        sViewsWithIds.put(R.id.fragment_create_prescription_view26, 26);
        sViewsWithIds.put(R.id.fragment_create_prescription_view27, 27);
        sViewsWithIds.put(R.id.fragment_create_prescription_view28, 28);
        sViewsWithIds.put(R.id.fragment_create_prescription_view29, 29);
        sViewsWithIds.put(R.id.fragment_create_prescription_view30, 30);
        sViewsWithIds.put(R.id.fragment_create_prescription_view31, 31);
        sViewsWithIds.put(R.id.fragment_create_prescription_view32, 32);
    }
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): patient.personDetail
        flag 2 (0x4L): warning
        flag 3 (0x8L): patient.gender
        flag 4 (0x10L): step
        flag 5 (0x20L): showContactPhone
        flag 6 (0x40L): selfPay
        flag 7 (0x80L): instruction
        flag 8 (0x100L): pharmacyName
        flag 9 (0x200L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields are assigned once in the constructor and never replaced. Visibility
     * and text are written to them only inside executeBindings.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.Space mboundView13;

    /**
     * Inflation entry point: mapBindings walks the root view and fills the 33-slot array using
     * sIncludes and sViewsWithIds, then the array constructor below unpacks it.
     */
    public FragmentCreatePrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentCreatePrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects. It matches registration ids 0–3, which
        // onFieldChange routes to the patient, its person detail, the warning binding and the
        // patient's gender.
        super(bindingComponent, root, 4
            , (View) bindings[8]
            , (CustomCircleImage) bindings[2]
            , (Button) bindings[14]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[32]
            , (FrameLayout) bindings[18]
            , (View) bindings[6]
            , (LayoutMarqueeWarningBinding) bindings[15]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[25]
            , (SmartRefreshLayout) bindings[16]
            );
        // Bound views keep their layout tags only until they are mapped, so each one is reset to
        // null once it is held in a field.
        this.dashedLine1.setTag(null);
        this.ivAvatar.setTag(null);
        this.btnPay.setTag(null);
        this.dashedLine2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Space) bindings[13];
        this.mboundView13.setTag(null);
        this.tvAge.setTag(null);
        this.tvBirthDate.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRegisterCode.setTag(null);
        // Attaching this binding to the root lets later lookups on the same root view return this
        // instance instead of binding again.
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-refresh bit, so the first
        // executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of ORing drops any partial bits, because 0x200 alone already selects
        // every branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included warning layout keeps its own dirty state, so it must be invalidated
        // separately for a full refresh to reach it.
        warning.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included warning
     * binding still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching typed setter and returns false for any other id. A
     * wrong object type fails at the cast, and because step and showContactPhone are cast to
     * primitives, a null for either fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (678 == variableId) {
            setStep((int) variable);
        }
        else if (53 == variableId) {
            setShowContactPhone((boolean) variable);
        }
        else if (171 == variableId) {
            setPatient((com.module.data.model.ItemPatient) variable);
        }
        else if (589 == variableId) {
            setSelfPay((java.lang.Boolean) variable);
        }
        else if (666 == variableId) {
            setInstruction((java.lang.String) variable);
        }
        else if (642 == variableId) {
            setPharmacyName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other setters, this one stores the value first, so that a rebind triggered by the
     * notification reads the new field. It then sets its bit (0x10) and requests a rebind. Each
     * setter rebinds only the views whose masks include its bit.
     */
    @Override
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(678);
        super.requestRebind();
    }
    @Override
    public void setShowContactPhone(boolean ShowContactPhone) {
        this.mShowContactPhone = ShowContactPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observer slot 0 from the previous patient to this one, so a
     * whole-object change on the new patient sets bit 0x1 through onChangePatient. Passing null
     * stops observing.
     */
    @Override
    public void setPatient(@Nullable com.module.data.model.ItemPatient Patient) {
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setSelfPay(@Nullable java.lang.Boolean SelfPay) {
        this.mSelfPay = SelfPay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(589);
        super.requestRebind();
    }
    @Override
    public void setInstruction(@Nullable java.lang.String Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(666);
        super.requestRebind();
    }
    @Override
    public void setPharmacyName(@Nullable java.lang.String PharmacyName) {
        this.mPharmacyName = PharmacyName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(642);
        super.requestRebind();
    }

    /**
     * The included warning binding gets the same lifecycle owner, so LiveData-backed values inside
     * it follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warning.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to its handler by registration id. An id outside 0–3
     * returns false, and the base class then requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatient((com.module.data.model.ItemPatient) object, fieldId);
            case 1 :
                return onChangePatientPersonDetail((com.module.entities.base.PersonDetail) object, fieldId);
            case 2 :
                return onChangeWarning((LayoutMarqueeWarningBinding) object, fieldId);
            case 3 :
                return onChangePatientGender((com.module.entities.base.Information) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object notification, marks the patient dirty. A notification for
     * a single property returns false and leaves the views as they are.
     */
    public final boolean onChangePatient(com.module.data.model.ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is part of mask 0x203, so only the avatar photo, its placeholder and the
     * session token are recomputed.
     */
    public final boolean onChangePatientPersonDetail(com.module.entities.base.PersonDetail PatientPersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. None of the masks that executeBindings tests include 0x4.
     */
    public final boolean onChangeWarning(LayoutMarqueeWarningBinding Warning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which feeds mask 0x209 and so refreshes only the gender text, its visibility
     * and dashedLine2.
     */
    public final boolean onChangePatientGender(com.module.entities.base.Information PatientGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes derived values for the dirty masks and writes them to views. Values whose mask is
     * clean stay null or 0 and are never applied, because each view write is guarded by the same
     * mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are copied into locals so the whole pass works on one snapshot, even
        // if a setter changes a field concurrently.
        int step = mStep;
        boolean showContactPhone = mShowContactPhone;
        ItemPatient patient = mPatient;
        Boolean selfPay = mSelfPay;
        String instruction = mInstruction;
        String pharmacyName = mPharmacyName;
        String pharmacyNameFallback = null;

        // step > 0 shows mboundView13, step > 1 shows mboundView11
        long stepDirty = dirtyFlags & 0x210L;
        int stepStartedVisibility;
        int stepAdvancedVisibility;
        // Example: with step = 1, stepStarted is true and stepAdvanced is false, so mboundView13
        // becomes VISIBLE and mboundView11 becomes GONE. With step = 0, both are GONE.
        if (stepDirty != 0L) {
            boolean stepAdvanced = step > 1;
            boolean stepStarted = step > 0;
            if (stepDirty != 0L) {
                dirtyFlags |= stepAdvanced ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x210L) != 0L) {
                dirtyFlags |= stepStarted ? 0x200000000L : 0x100000000L;
            }
            stepAdvancedVisibility = stepAdvanced ? View.VISIBLE : View.GONE;
            stepStartedVisibility = stepStarted ? View.VISIBLE : View.GONE;
        } else {
            stepStartedVisibility = 0;
            stepAdvancedVisibility = 0;
        }

        String patientNameCN;
        String patientXID;
        boolean patientNameCNNull;
        boolean patientXIDNull;
        String patientAge;
        String patientBirthDate;
        boolean patientBirthDateNull;
        String patientPhotographUrl;
        boolean patientContactPhoneNull;
        boolean patientGenderNameCNNull;
        Drawable avatarPlaceholder;
        String patientGenderNameCN;
        int patientGenderVisibility;
        String patientContactPhone;
        int patientVisibility;
        int patientBirthDateVisibility;
        int patientContactPhoneVisibility;
        // 0x22b covers the patient, its person detail, its gender, showContactPhone and full
        // refresh. Any of these enters the block, and each sub-block then checks its own narrower
        // mask.
        if ((dirtyFlags & 0x22bL) != 0L) {
            // Name, register code, age, birth date and the container's visibility depend only on
            // the patient reference (0x1) or a full refresh.
            long patientDirty = dirtyFlags & 0x201L;
            if (patientDirty != 0L) {
                DateValue birthDate;
                int age;
                // With no patient, age falls back to 0 and every text source falls back to null,
                // so the views show a formatted zero age and empty strings.
                if (patient != null) {
                    patientNameCN = patient.getNameCN();
                    patientXID = patient.getXID();
                    birthDate = patient.getBirthDate();
                    age = patient.getAge();
                } else {
                    age = 0;
                    patientNameCN = null;
                    patientXID = null;
                    birthDate = null;
                }
                boolean patientNull = patient == null;
                if (patientDirty != 0L) {
                    dirtyFlags |= patientNull ? 0x2000L : 0x1000L;
                }
                patientNameCNNull = patientNameCN == null;
                patientXIDNull = patientXID == null;
                // The age is inserted into a format string resource. For example, a null patient
                // gives age 0, formatted through that resource.
                patientAge = String.format(tvAge.getResources().getString(R.string.fragment_create_prescription_format_03ad), Integer.valueOf(age));
                // A null patient hides mboundView1, the container that also holds the included
                // warning layout.
                patientVisibility = patientNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= patientNameCNNull ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= patientXIDNull ? 0x20000000L : 0x10000000L;
                }
                if (birthDate != null) {
                    patientBirthDate = birthDate.getStringValue();
                } else {
                    patientBirthDate = null;
                }
                patientBirthDateNull = patientBirthDate == null;
                // isEmpty treats null and "" alike, so a missing or blank birth date hides both
                // tvBirthDate and dashedLine1.
                boolean birthDateEmpty = TextUtils.isEmpty(patientBirthDate);
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= patientBirthDateNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x201L) != 0L) {
                    dirtyFlags |= birthDateEmpty ? 0x800L : 0x400L;
                }
                patientBirthDateVisibility = birthDateEmpty ? View.GONE : View.VISIBLE;
            } else {
                patientVisibility = 0;
                patientNameCNNull = false;
                patientBirthDateNull = false;
                patientBirthDateVisibility = 0;
                patientXIDNull = false;
                patientAge = null;
                patientNameCN = null;
                patientXID = null;
                patientBirthDate = null;
            }

            // 0x203 reacts to a new patient or to a change on its person detail, which is the
            // source of the photo URL.
            long personDetailDirty = dirtyFlags & 0x203L;
            if (personDetailDirty != 0L) {
                PersonDetail patientPersonDetail;
                boolean male;
                if (patient != null) {
                    male = patient.isMale();
                    patientPersonDetail = patient.getPersonDetail();
                } else {
                    male = false;
                    patientPersonDetail = null;
                }
                // Observer slot 1 is moved to the current person detail on every recompute, so it
                // follows the patient that is currently set and is released when that patient is
                // null.
                updateRegistration(1, patientPersonDetail);
                if (personDetailDirty != 0L) {
                    dirtyFlags |= male ? 0x80000L : 0x40000L;
                }
                // The placeholder is chosen from isMale. A null patient counts as not male, so it
                // gets the female avatar drawable.
                if (male) {
                    avatarPlaceholder = getDrawableFromResource(this.ivAvatar, R.drawable.ic_patient_avatar_male);
                } else {
                    avatarPlaceholder = getDrawableFromResource(this.ivAvatar, R.drawable.ic_patient_avatar_female);
                }
                patientPhotographUrl = patientPersonDetail != null ? patientPersonDetail.getPhotographUrl() : null;
            } else {
                avatarPlaceholder = null;
                patientPhotographUrl = null;
            }

            // 0x221 couples the phone text to both the patient and showContactPhone, because
            // getDisplayContactPhone takes the toggle as its argument.
            long contactPhoneDirty = dirtyFlags & 0x221L;
            if (contactPhoneDirty != 0L) {
                if (patient != null) {
                    patientContactPhone = patient.getDisplayContactPhone(showContactPhone);
                } else {
                    patientContactPhone = null;
                }
                patientContactPhoneNull = patientContactPhone == null;
                boolean contactPhoneEmpty = TextUtils.isEmpty(patientContactPhone);
                if (contactPhoneDirty != 0L) {
                    dirtyFlags |= patientContactPhoneNull ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x221L) != 0L) {
                    dirtyFlags |= contactPhoneEmpty ? 0x200000L : 0x100000L;
                }
                // An empty or null display phone hides tvPhone. Otherwise the phone text is shown.
                patientContactPhoneVisibility = contactPhoneEmpty ? View.GONE : View.VISIBLE;
            } else {
                patientContactPhone = null;
                patientContactPhoneNull = false;
                patientContactPhoneVisibility = 0;
            }

            // Gender is recomputed when the patient changes (0x1), when the observed gender object
            // itself changes (0x8), or on a full refresh.
            long genderDirty = dirtyFlags & 0x209L;
            if (genderDirty != 0L) {
                Information patientGender;
                if (patient != null) {
                    patientGender = patient.getGender();
                } else {
                    patientGender = null;
                }
                // Observer slot 3 is moved to the current gender object so that its whole-object
                // changes set bit 0x8.
                updateRegistration(3, patientGender);
                if (patientGender != null) {
                    patientGenderNameCN = patientGender.getNameCN();
                } else {
                    patientGenderNameCN = null;
                }
                boolean genderEmpty = TextUtils.isEmpty(patientGenderNameCN);
                patientGenderNameCNNull = patientGenderNameCN == null;
                if (genderDirty != 0L) {
                    dirtyFlags |= genderEmpty ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x209L) != 0L) {
                    dirtyFlags |= patientGenderNameCNNull ? 0x8000000L : 0x4000000L;
                }
                // The same visibility is later applied to both tvGender and dashedLine2, so the
                // divider disappears together with an empty gender.
                patientGenderVisibility = genderEmpty ? View.GONE : View.VISIBLE;
            } else {
                patientGenderNameCN = null;
                patientGenderVisibility = 0;
                patientGenderNameCNNull = false;
            }
        } else {
            patientPhotographUrl = null;
            avatarPlaceholder = null;
            patientAge = null;
            patientGenderNameCN = null;
            patientNameCN = null;
            patientXID = null;
            patientBirthDate = null;
            patientContactPhone = null;
            patientGenderVisibility = 0;
            patientContactPhoneVisibility = 0;
            patientBirthDateVisibility = 0;
            patientContactPhoneNull = false;
            patientVisibility = 0;
            patientNameCNNull = false;
            patientBirthDateNull = false;
            patientXIDNull = false;
            patientGenderNameCNNull = false;
        }

        long selfPayDirty = dirtyFlags & 0x240L;
        String payText;
        if (selfPayDirty != 0L) {
            // safeUnbox turns a null selfPay into false, so an unset flag gets the same button
            // text as an explicit false.
            boolean selfPayValue = safeUnbox(selfPay);
            if (selfPayDirty != 0L) {
                dirtyFlags |= selfPayValue ? 0x800000L : 0x400000L;
            }
            if (selfPayValue) {
                payText = this.btnPay.getResources().getString(R.string.fragment_create_prescription_text_0600);
            } else {
                payText = this.btnPay.getResources().getString(R.string.fragment_create_prescription_text_05ff);
            }
        } else {
            payText = null;
        }

        String avatarToken;
        // The session token is read only when the avatar will be reloaded, that is, under the same
        // 0x203 mask that guards loadAvatarImage.
        if ((dirtyFlags & 0x203L) != 0L) {
            avatarToken = UserSession.getInstance().getToken();
        } else {
            avatarToken = null;
        }

        long instructionDirty = dirtyFlags & 0x280L;
        boolean instructionNull;
        if (instructionDirty != 0L) {
            instructionNull = instruction == null;
            if (instructionDirty != 0L) {
                dirtyFlags |= instructionNull ? 0x20000L : 0x10000L;
            }
        } else {
            instructionNull = false;
        }

        long pharmacyNameDirty = dirtyFlags & 0x300L;
        boolean pharmacyNameNull;
        if (pharmacyNameDirty != 0L) {
            pharmacyNameNull = pharmacyName == null;
            if (pharmacyNameDirty != 0L) {
                dirtyFlags |= pharmacyNameNull ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            pharmacyNameNull = false;
        }

        long instructionTextDirty = dirtyFlags & 0x280L;
        // A null instruction is replaced by a string resource before being passed to the warning
        // binding. A non-null instruction is passed through unchanged.
        if (instructionTextDirty != 0L) {
            if (instructionNull) {
                instruction = getRoot().getResources().getString(R.string.fragment_create_prescription_text_08da);
            }
        } else {
            instruction = null;
        }

        long patientTextDirty = dirtyFlags & 0x201L;
        String patientNameCNText;
        String patientXIDText;
        String patientBirthDateText;
        // Null texts are turned into "" so that a cleared value blanks its TextView. For example,
        // a patient without a register code leaves tvRegisterCode empty.
        if (patientTextDirty != 0L) {
            patientNameCNText = patientNameCNNull ? "" : patientNameCN;
            patientXIDText = patientXIDNull ? "" : patientXID;
            patientBirthDateText = patientBirthDateNull ? "" : patientBirthDate;
        } else {
            patientNameCNText = null;
            patientXIDText = null;
            patientBirthDateText = null;
        }
        long genderTextDirty = dirtyFlags & 0x209L;
        String patientGenderText = genderTextDirty != 0L ? (patientGenderNameCNNull ? "" : patientGenderNameCN) : null;
        long contactPhoneTextDirty = dirtyFlags & 0x221L;
        long pharmacyNameTextDirty = dirtyFlags & 0x300L;
        String patientContactPhoneText = contactPhoneTextDirty != 0L ? (patientContactPhoneNull ? "" : patientContactPhone) : null;
        // pharmacyNameFallback is only chosen when 0x300 is clean. In that case mboundView12 is
        // not written.
        String pharmacyNameText = pharmacyNameTextDirty != 0L ? (pharmacyNameNull ? "" : pharmacyName) : pharmacyNameFallback;

        // The birth date's visibility also drives dashedLine1, so the divider is shown only when
        // there is a birth date to separate.
        if (patientTextDirty != 0L) {
            this.dashedLine1.setVisibility(patientBirthDateVisibility);
            this.mboundView1.setVisibility(patientVisibility);
            TextViewBindingAdapter.setText(this.tvAge, patientAge);
            TextViewBindingAdapter.setText(this.tvBirthDate, patientBirthDateText);
            this.tvBirthDate.setVisibility(patientBirthDateVisibility);
            TextViewBindingAdapter.setText(this.tvName, patientNameCNText);
            TextViewBindingAdapter.setText(this.tvRegisterCode, patientXIDText);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            // The photo URL, token and gender placeholder go to the shared avatar adapter
            // together. The four fixed arguments, null, null, false and false, are the same on
            // every call.
            ViewBindingAdapters.loadAvatarImage(this.ivAvatar, patientPhotographUrl, null, null, avatarToken, avatarPlaceholder, false, false);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            TextViewBindingAdapter.setText(this.btnPay, payText);
        }
        if (genderTextDirty != 0L) {
            this.dashedLine2.setVisibility(patientGenderVisibility);
            TextViewBindingAdapter.setText(this.tvGender, patientGenderText);
            this.tvGender.setVisibility(patientGenderVisibility);
        }
        // The warning's array text is a fixed string resource, so it is set only on a full refresh
        // (0x200), such as the first pass after construction.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.warning.setArray(getRoot().getResources().getString(R.string.fragment_create_prescription_text_0a58));
        }
        if (instructionTextDirty != 0L) {
            this.warning.setInstruction(instruction);
        }
        // mboundView11 and mboundView13 are always written together, because both come from the
        // same step evaluation.
        if ((dirtyFlags & 0x210L) != 0L) {
            this.mboundView11.setVisibility(stepAdvancedVisibility);
            this.mboundView13.setVisibility(stepStartedVisibility);
        }
        if (pharmacyNameTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, pharmacyNameText);
        }
        if (contactPhoneTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvPhone, patientContactPhoneText);
            this.tvPhone.setVisibility(patientContactPhoneVisibility);
        }
        // The included binding runs last, so the setArray and setInstruction values written above
        // are applied to its views in this same pass.
        executeBindingsOn(warning);
    }

    /**
     * Only assigns the field. It sets no dirty bit and requests no rebind.
     */
    public void setPharmacyCount(int pharmacyCount) {
        this.mPharmacyCount = pharmacyCount;
    }

    public void setPatientContactViewable(boolean patientContactViewable) {
        this.mPatientContactViewable = patientContactViewable;
    }
}
