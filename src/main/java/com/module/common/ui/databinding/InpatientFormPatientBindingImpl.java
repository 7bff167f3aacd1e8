/*
 * Binds an inpatient-form patient row: an ItemPatient, a selected flag and an enabled flag are
 * pushed into a photo view, three text views and two visibility settings. Each setter and each
 * observable callback only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, then computes and applies only the view values whose inputs are
 * dirty. The patient is observed as local field 1 and its PersonDetail as local field 0, so
 * property changes on either re-enter through onFieldChange. Which resident ID is shown depends on
 * RoleUtils.isPatient(), which is read during binding.
 */
package com.module.common.ui.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.PersonDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class InpatientFormPatientBindingImpl extends InpatientFormPatientBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Places the view with id tv_base_info at slot 6 of the bindings array, where the
        // constructor passes it as the base's third TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 6);
    }
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    public final LinearLayout rootLayout;
    /**
     * Slot 1; executeBindings loads the patient photo into it, with a gender-based placeholder.
     */
    public final CircleImageView photoView;
    // Bits of the bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;

    public InpatientFormPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6: the root, the photo, four text views, and the
        // id-mapped view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public InpatientFormPatientBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 2 is the count of observed local fields: 0 for PersonDetail and 1 for ItemPatient,
        // matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.bedView.setTag(null);
        this.genderView.setTag(null);
        this.idView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (CircleImageView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit forces
                // every view value to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id; unknown ids change nothing and return false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemPatient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setPatient(ItemPatient Patient) {
        updateRegistration(1, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonDetail((PersonDetail) object, fieldId);
            case 1 :
                return onChangePatient((ItemPatient) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a change to the personDetail property sets 0x10. Both
     * bits are in the 0x53 mask, so either one reloads the photo and its placeholder.
     */
    public final boolean onChangePersonDetail(PersonDetail PersonDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.personDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which refreshes every patient-derived view. patientInfo sets
     * 0x20, which appears only in the 0x62 mask, so that change refreshes just the idView text.
     */
    public final boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.patientInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set by another thread during binding
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        boolean enabled = mEnabled;
        ItemPatient patient = mPatient;
        // Bits 0x2, 0x20 and 0x40; the role is read only when the resident ID must be recomputed.
        long residentIdDirty = dirtyFlags & 0x62L;
        boolean patientXIDIsNull = false;
        boolean isPatientRole;
        if (residentIdDirty != 0) {
            isPatientRole = RoleUtils.isPatient();
            if (residentIdDirty != 0) {
                if (isPatientRole) {
                    // 0x1000 and 0x800 are local branch bits that select which resident ID getter
                    // runs below; they are never written back to mDirtyFlags.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            isPatientRole = false;
        }
        // Bits 0x4 and 0x40. safeUnbox turns a null Boolean into false, so setSelected(null)
        // leaves idView GONE.
        long selectedDirty = dirtyFlags & 0x44L;
        // Stays GONE only when the XID is recomputed and found empty; every other path sets
        // VISIBLE.
        int patientXIDIsGONEVISIBLE = View.GONE;
        int selectedViewGONEVISIBLE;
        if (selectedDirty != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                dirtyFlags |= safeUnbox ? 0x10000L : 0x8000L;
            }
            selectedViewGONEVISIBLE = safeUnbox ? View.VISIBLE : View.GONE;
        }
        else {
            selectedViewGONEVISIBLE = View.VISIBLE;
        }
        String patientXID;
        String patientDisplayContactPhoneEnabled;
        String personDetailPhotographUrl;
        Drawable genderViewAndroidDrawableDrawables;
        String patientNameCN;
        // Mask 0x5b joins the PersonDetail, patient, enabled, personDetail-property and
        // full-rebind bits; values outside it fall back to null and are not applied.
        if ((dirtyFlags & 0x5bL) != 0) {
            long patientDirty = dirtyFlags & 0x42L;
            if (patientDirty != 0) {
                if (patient != null) {
                    patientNameCN = patient.getNameCN();
                    patientXID = patient.getXID();
                }
                else {
                    patientNameCN = null;
                    patientXID = null;
                }
                patientXIDIsNull = patientXID == null;
                boolean TextUtilsIsEmptyPatientXID = TextUtils.isEmpty(patientXID);
                if (patientDirty != 0) {
                    dirtyFlags |= patientXIDIsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= TextUtilsIsEmptyPatientXID ? 0x400L : 0x200L;
                }
                // Example: a patient whose XID is null gets patientXIDIsNull true, and
                // TextUtils.isEmpty(null) is true, so genderView shows "" and is GONE.
                if (!TextUtilsIsEmptyPatientXID) {
                    patientXIDIsGONEVISIBLE = View.VISIBLE;
                }
            }
            else {
                patientXIDIsGONEVISIBLE = View.VISIBLE;
                patientXIDIsNull = false;
                patientNameCN = null;
                patientXID = null;
            }
            // Bits 0x1, 0x2, 0x10 and 0x40: any change to the patient or to its PersonDetail
            // recomputes the photo.
            long photoDirty = dirtyFlags & 0x53L;
            if (photoDirty != 0) {
                PersonDetail personDetail;
                boolean patientIsMale;
                if (patient != null) {
                    personDetail = patient.getPersonDetail();
                    patientIsMale = patient.isMale();
                }
                else {
                    patientIsMale = false;
                    personDetail = null;
                }
                // Re-registers local field 0 on every photo pass, so the observed PersonDetail
                // follows the current patient; with a null patient, null is registered.
                updateRegistration(0, personDetail);
                if (photoDirty != 0) {
                    dirtyFlags |= patientIsMale ? 0x100L : 0x80L;
                }
                if (personDetail != null) {
                    personDetailPhotographUrl = personDetail.getPhotographUrl();
                }
                else {
                    personDetailPhotographUrl = null;
                }
                Context context;
                int placeholderResId;
                // Male patients get default_patient_man as the placeholder; all others, including
                // a null patient, get default_patient_woman.
                if (patientIsMale) {
                    context = photoView.getContext();
                    placeholderResId = R.drawable.default_patient_man;
                }
                else {
                    context = photoView.getContext();
                    placeholderResId = R.drawable.default_patient_woman;
                }
                genderViewAndroidDrawableDrawables = AppCompatResources.getDrawable(context, placeholderResId);
            }
            else {
                personDetailPhotographUrl = null;
                genderViewAndroidDrawableDrawables = null;
            }
            if ((dirtyFlags & 0x4aL) != 0 && patient != null) {
                // nameView shows the contact phone as returned by getDisplayContactPhone for the
                // current enabled flag; a null patient leaves it null.
                patientDisplayContactPhoneEnabled = patient.getDisplayContactPhone(enabled);
            }
            else {
                patientDisplayContactPhoneEnabled = null;
            }
        }
        else {
            patientXIDIsGONEVISIBLE = View.VISIBLE;
            patientDisplayContactPhoneEnabled = null;
            patientNameCN = null;
            patientXID = null;
            personDetailPhotographUrl = null;
            genderViewAndroidDrawableDrawables = null;
        }
        long patientTextDirty = dirtyFlags & 0x42L;
        // Only used when 0x42 is set; a null XID becomes "".
        String patientXIDCharSequence = patientTextDirty != 0 ? (patientXIDIsNull ? "" : patientXID) : null;
        String patientPatientResidentID;
        String patientPatientResidentIDNormal;
        if ((dirtyFlags & 0x1800L) != 0) {
            // Only the getter picked by the role branch bits is called. For example, when
            // RoleUtils.isPatient() is true, 0x1000 selects getPatientResidentIDNormal and
            // getPatientResidentID is skipped.
            patientPatientResidentID = (dirtyFlags & 0x800L) != 0 && patient != null ? patient.getPatientResidentID() : null;
            patientPatientResidentIDNormal = (dirtyFlags & 0x1000L) != 0 && patient != null ? patient.getPatientResidentIDNormal() : null;
        }
        else {
            patientPatientResidentIDNormal = null;
            patientPatientResidentID = null;
        }
        long residentIdTextDirty = dirtyFlags & 0x62L;
        String patientPatientResidentIDNormalPatientPatientResidentID = residentIdTextDirty != 0
                ? (isPatientRole ? patientPatientResidentIDNormal : patientPatientResidentID) : null;
        if ((dirtyFlags & 0x53L) != 0) {
            // Runs whenever a photo bit changed, passing the possibly null URL together with the
            // gender placeholder drawable.
            ViewBindingAdapters.loadImage(this.photoView, personDetailPhotographUrl, null, null, null, genderViewAndroidDrawableDrawables, false, false);
        }
        if (patientTextDirty != 0) {
            // bedView receives getNameCN(), and genderView receives the XID, with a null XID shown
            // as "".
            TextViewBindingAdapter.setText(this.bedView, patientNameCN);
            TextViewBindingAdapter.setText(this.genderView, patientXIDCharSequence);
            this.genderView.setVisibility(patientXIDIsGONEVISIBLE);
        }
        if (residentIdTextDirty != 0) {
            TextViewBindingAdapter.setText(this.idView, patientPatientResidentIDNormalPatientPatientResidentID);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // idView is shown only when selected unboxes to true.
            this.idView.setVisibility(selectedViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, patientDisplayContactPhoneEnabled);
        }
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setMarkedFlag(boolean markedFlag) {
        // Same pattern as setEditable: the value is stored and 0x40 forces a full rebind.
        this.mMarkedFlag = markedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setPatientSide(boolean patientSide) {
        // Same pattern: the value is stored and 0x40 forces a full rebind.
        this.mPatientSide = patientSide;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setReadOnly(Boolean readOnly) {
        // Same pattern; a null Boolean is stored unchanged.
        this.mReadOnly = readOnly;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowVisitStatus(boolean showVisitStatus) {
        // Same pattern: the value is stored and 0x40 forces a full rebind.
        this.mShowVisitStatus = showVisitStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setStatus(String status) {
        // Same pattern; the string is stored as given, null included.
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
}
