/*
 * Binds one follow-up patient row. Setters and observed-field callbacks record which inputs
 * changed as bits in mDirtyFlags. executeBindings later reads those bits and pulls values from the
 * ItemFollowUpPatient, its Patient, that patient's gender Information and the current UI. It then
 * writes text, drawables, tints and visibility to the row's views. Four observable slots are used
 * (0 Patient, 1 gender, 2 UI, 3 row item), and onFieldChange dispatches on that slot number.
 * Inputs may be set in any order, because nothing reaches the views until executeBindings runs,
 * and then only the sections whose bits are dirty are recomputed.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.ItemFollowUpPatient;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.followup.LastVisitRecord;
import com.module.entities.patient.Patient;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFollowUpPatientBindingImpl extends ItemFollowUpPatientBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view has no bound expression but still needs a field, so it is given index 19,
        // the last of the 20 slots that mapBindings fills.
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    /**
     * Bits: 0x1 any Patient change, 0x2 any gender change, 0x4 any UI change, 0x8 row item, 0x10
     * showStatus, 0x20 showLastVisit, 0x40 selected, 0x80 showAction, 0x100 selectMode, 0x200
     * patientObject, 0x400 gender property, 0x800 tintColor, 0x1000 patientSelected, 0x2000
     * showSelect, 0x4000 full rebind. The constructor's invalidateAll replaces the initial -1.
     * Higher bits appear only in executeBindings' local copy, where they record which branch a
     * condition took.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView healthIssueView;
    public final LinearLayout checkLayout;
    public final LinearLayout lastVisitLayout;
    public final LinearLayout statusLayout;
    public final TextView startDateView;
    public final TextView providerView;
    public final LinearLayout actionLayout;
    public final TextView startDateLabelView;
    public final TextView providerLabelView;
    public final TextView nameView2;
    public final TextView contactView;
    public final TextView identityView;
    public final LinearLayout reportLayout;
    public final TextView reportDateView;
    public final LinearLayout ageLayout;

    public ItemFollowUpPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 20 views in index order, which the
        // other constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange. Views at indexes 1, 19, 2 and 3 go to the base class constructor, and the
        // rest are kept in this class's own fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag from the layout is cleared once the view is held in a field.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.healthIssueView = (android.widget.TextView) bindings[10];
        this.healthIssueView.setTag(null);
        this.checkLayout = (android.widget.LinearLayout) bindings[11];
        this.checkLayout.setTag(null);
        this.lastVisitLayout = (android.widget.LinearLayout) bindings[12];
        this.lastVisitLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[13];
        this.statusLayout.setTag(null);
        this.startDateView = (android.widget.TextView) bindings[14];
        this.startDateView.setTag(null);
        this.providerView = (android.widget.TextView) bindings[15];
        this.providerView.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[16];
        this.actionLayout.setTag(null);
        this.startDateLabelView = (android.widget.TextView) bindings[17];
        this.startDateLabelView.setTag(null);
        this.providerLabelView = (android.widget.TextView) bindings[18];
        this.providerLabelView.setTag(null);
        this.nameView2 = (android.widget.TextView) bindings[4];
        this.nameView2.setTag(null);
        this.contactView = (android.widget.TextView) bindings[5];
        this.contactView.setTag(null);
        this.identityView = (android.widget.TextView) bindings[6];
        this.identityView.setTag(null);
        this.reportLayout = (android.widget.LinearLayout) bindings[7];
        this.reportLayout.setTag(null);
        this.reportDateView = (android.widget.TextView) bindings[8];
        this.reportDateView.setTag(null);
        this.ageLayout = (android.widget.LinearLayout) bindings[9];
        this.ageLayout.setTag(null);
        this.nameView.setTag(null);
        this.infoView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so a row never shows layout defaults after a frame.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, dropping the initial -1. 0x4000 alone is enough,
                // because every mask executeBindings uses before writing a view includes 0x4000,
                // so each view is written on the next pass.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change is recorded but not yet applied; executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was ignored. A null passed for a boolean id throws on unboxing.
        boolean variableSet = true;
        if (BR.showStatus == variableId) {
            setShowStatus((boolean) variable);
        }
        else if (BR.showLastVisit == variableId) {
            setShowLastVisit((boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.showAction == variableId) {
            setShowAction((boolean) variable);
        }
        else if (BR.patient == variableId || BR.followUpPatient == variableId) {
            setPatient((com.module.data.model.followup.ItemFollowUpPatient) variable);
        }
        else if (BR.selectMode == variableId) {
            setSelectMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowStatus(boolean showStatus) {
        // showStatus is stored in the inherited mTagsVisible; bit 0x10 drives statusLayout's
        // visibility.
        this.mTagsVisible = showStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showStatus);
        super.requestRebind();
    }
    public void setShowLastVisit(boolean showLastVisit) {
        // Kept in the inherited mExpanded under the same bit 0x20 as setExpanded. lastVisitLayout
        // only shows when this is true and the item's showLastVisitRecord() is also true.
        this.mExpanded = showLastVisit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showLastVisit);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        // Bit 0x40 gates ageLayout together with the item's health issue name.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setShowAction(boolean showAction) {
        // Bit 0x80 decides actionLayout's visibility only.
        this.mEditable = showAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showAction);
        super.requestRebind();
    }
    public void setPatient(com.module.data.model.followup.ItemFollowUpPatient patient) {
        // Moves slot 3's observer to the new item so its property changes reach onPatientChanged.
        // Bit 0x8 appears in every patient-derived mask, so a new item redoes nearly the whole
        // row.
        updateRegistration(3, patient);
        this.patient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    public void setSelectMode(boolean selectMode) {
        // selectMode is stored in the inherited mFollowed; bit 0x100 decides checkLayout's
        // visibility only.
        this.mFollowed = selectMode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.selectMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in. A true result means a bit was set
        // and the binding must rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onPatientObjChanged((com.module.entities.patient.Patient) object, fieldId);
            case 1 :
                return onGenderChanged((com.module.entities.base.Information) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onPatientChanged((com.module.data.model.followup.ItemFollowUpPatient) object, fieldId);
        }
        return false;
    }
    public final boolean onPatientObjChanged(com.module.entities.patient.Patient patientObj, int fieldId) {
        // A whole-object change (BR._all) sets 0x1, which reaches every Patient-derived view. A
        // patientObject change sets 0x200, which only enters the verification mask 0x4209 and so
        // refreshes identityView.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.patientObject) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGenderChanged(com.module.entities.base.Information gender, int fieldId) {
        // Both bits feed mask 0x440b, so gender changes only re-render the name/gender/age line in
        // nameView.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // 0x4 and 0x800 both sit in 0x4804 (infoView background tint) and 0x580c (avatar tint), so
        // a tint change recolours both views.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPatientChanged(com.module.data.model.followup.ItemFollowUpPatient patient, int fieldId) {
        // patientSelected (0x1000) reaches the avatar drawable (0x5008) and its tint (0x580c).
        // showSelect (0x2000) only reaches the avatar's visibility (0x6008).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.patientSelected) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showSelect) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Inputs are read once into locals, so one pass works from a consistent set even if
        // setters run meanwhile.
        boolean showStatus = this.mTagsVisible;
        boolean showLastVisit = this.mExpanded;
        boolean selectedFlag = this.mSelected;
        boolean showAction = this.mEditable;
        ItemFollowUpPatient patient = this.patient;
        boolean selectMode = this.mFollowed;

        // each dirty bit marks which bound values have to be read and applied again
        long statusDirty = dirtyFlags & 0x4010L;
        int statusVisibility;
        // Mask 0x4010 covers showStatus or a full rebind. 8 is View.GONE and 0 is View.VISIBLE.
        // When not dirty, the 0 is never applied because statusLayout is only written under the
        // same mask.
        if (statusDirty != 0L) {
            if (statusDirty != 0L) {
                dirtyFlags |= showStatus ? 16777216L : 8388608L;
            }
            if (!showStatus) {
                statusVisibility = 8;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
        }
        long lastVisitFlagDirty = dirtyFlags & 0x4028L;
        // Only records a branch bit here. 0x40000000000000 means showLastVisit is true, and that
        // bit later lets the item's showLastVisitRecord() be read.
        if (lastVisitFlagDirty != 0L && lastVisitFlagDirty != 0L) {
            if (showLastVisit) {
                dirtyFlags |= 0x40000000000000L;
            } else {
                dirtyFlags |= 0x20000000000000L;
            }
        }
        long selectedFlagDirty = dirtyFlags & 0x4048L;
        // Marker 0x4000000 means the selected flag is true. Only then is the health issue name
        // later tested for emptiness.
        if (selectedFlagDirty != 0L && selectedFlagDirty != 0L) {
            if (selectedFlag) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }
        String identityText = null;
        Integer tintColor;
        // The current UI is read when it was replaced or its tint changed. Re-registering slot 2
        // keeps observing whichever UI is current; a null UI leaves tintColor null.
        if ((dirtyFlags & 0x4804L) != 0L) {
            UI ui = UI.getCurrent();
            updateRegistration(2, ui);
            if (ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
        } else {
            tintColor = null;
        }
        long actionDirty = dirtyFlags & 0x4080L;
        int actionVisibility;
        // Same GONE/VISIBLE choice as the status section, for actionLayout under mask 0x4080.
        if (actionDirty != 0L) {
            if (actionDirty != 0L) {
                dirtyFlags |= showAction ? 4194304L : 2097152L;
            }
            if (!showAction) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        String genderName;
        boolean genderNameIsNull;
        String contactNumber;
        String xid;
        boolean contactNumberIsNull;
        boolean xidIsNull;
        String birthDateValue;
        boolean birthDateIsNull;
        boolean identificationVerified;
        boolean patientSelected;
        Drawable selectDrawable;
        String healthIssueName;
        boolean healthIssueNameIsNull;
        String providerName;
        boolean providerNameIsNull;
        boolean startDateIsNull;
        String patientName;
        boolean patientNameIsNull;
        String displayedAge;
        String reportDate;
        boolean hasReportDate;
        int selectVisibility;
        String startDate;
        Patient objPatient;
        // Mask 0x7e0f is the union of every patient-related bit. When none is set, all patient
        // reads are skipped and the locals get null/false placeholders. Each of those values is
        // only written under a narrower mask that would also have opened this block.
        if ((dirtyFlags & 0x7e0fL) != 0L) {
            // Mask 0x460b covers changes that need the Patient object itself: gender, contact,
            // XID, birth date and verification.
            if ((dirtyFlags & 0x460bL) != 0L) {
                if (patient != null) {
                    objPatient = patient.getObjPatient();
                } else {
                    objPatient = null;
                }
                // Slot 0 follows the item's current Patient, so changes on that Patient call
                // onPatientObjChanged; a null Patient leaves every derived value null or false.
                updateRegistration(0, objPatient);
                long genderDirty = dirtyFlags & 0x440bL;
                // displayedAge is read along with gender because nameView formats name, gender and
                // age together.
                if (genderDirty != 0L) {
                    Information gender;
                    if (objPatient != null) {
                        gender = objPatient.getGender();
                        displayedAge = objPatient.getDisplayedAge();
                    } else {
                        gender = null;
                        displayedAge = null;
                    }
                    // Slot 1 follows the current gender object. A null gender or null getNameCN()
                    // leaves genderName null, which becomes "" when the name line is formatted.
                    updateRegistration(1, gender);
                    if (gender != null) {
                        genderName = gender.getNameCN();
                    } else {
                        genderName = null;
                    }
                    genderNameIsNull = genderName == null;
                    if (genderDirty != 0L) {
                        dirtyFlags |= genderNameIsNull ? 268435456L : 134217728L;
                    }
                } else {
                    genderName = null;
                    displayedAge = null;
                    genderNameIsNull = false;
                }
                long patientInfoDirty = dirtyFlags & 0x4009L;
                // Mask 0x4009 covers item or Patient changes. Contact number, XID and birth date
                // string are read together; each null later becomes "".
                if (patientInfoDirty != 0L) {
                    DateValue birthDate;
                    if (objPatient != null) {
                        contactNumber = objPatient.getContactNumber();
                        xid = objPatient.getXID();
                        birthDate = objPatient.getBirthDate();
                    } else {
                        contactNumber = null;
                        xid = null;
                        birthDate = null;
                    }
                    contactNumberIsNull = contactNumber == null;
                    xidIsNull = xid == null;
                    if (patientInfoDirty != 0L) {
                        dirtyFlags |= contactNumberIsNull ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((dirtyFlags & 0x4009L) != 0L) {
                        dirtyFlags |= xidIsNull ? 1125899906842624L : 562949953421312L;
                    }
                    if (birthDate != null) {
                        birthDateValue = birthDate.getStringValue();
                    } else {
                        birthDateValue = null;
                    }
                    birthDateIsNull = birthDateValue == null;
                    if ((dirtyFlags & 0x4009L) != 0L) {
                        dirtyFlags |= birthDateIsNull ? 4398046511104L : 2199023255552L;
                    }
                } else {
                    birthDateValue = null;
                    contactNumber = null;
                    xid = null;
                    birthDateIsNull = false;
                    contactNumberIsNull = false;
                    xidIsNull = false;
                }
                long verifiedFlagDirty = dirtyFlags & 0x4209L;
                // A null Patient counts as not verified. When verified, marker 0x1000000000 makes
                // the resident ID get fetched further down.
                if (verifiedFlagDirty != 0L) {
                    if (objPatient != null) {
                        identificationVerified = objPatient.isIdentificationVerifiedForApp();
                    } else {
                        identificationVerified = false;
                    }
                    if (verifiedFlagDirty != 0L) {
                        if (identificationVerified) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                } else {
                    identificationVerified = false;
                }
            } else {
                objPatient = null;
                genderName = null;
                birthDateValue = null;
                displayedAge = null;
                contactNumber = null;
                xid = null;
                genderNameIsNull = false;
                birthDateIsNull = false;
                contactNumberIsNull = false;
                xidIsNull = false;
                identificationVerified = false;
            }
            long selectedDirty = dirtyFlags & 0x580cL;
            // Mask 0x580c covers selection, UI, tint and item changes. A selected item sets marker
            // 0x40000, which forces a fresh tint read later. Under 0x5008 the drawable comes from
            // avatarView's context: checked for a selected item, normal otherwise.
            if (selectedDirty != 0L) {
                if (patient != null) {
                    patientSelected = patient.isSelected();
                } else {
                    patientSelected = false;
                }
                if (selectedDirty != 0L) {
                    if (patientSelected) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5008L) != 0L) {
                    dirtyFlags |= patientSelected ? 1048576L : 524288L;
                }
                selectDrawable = (dirtyFlags & 0x5008L) != 0L
                        ? patientSelected ? AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.std_ic_rect_checked)
                        : AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.std_ic_rect_normal) : null;
            } else {
                selectDrawable = null;
                patientSelected = false;
            }
            long recordDirty = dirtyFlags & 0x4008L;
            // A non-null health issue name sets marker 0x20000000, which reopens the health issue
            // check later. reportDate is the raw reportDateTime passed through
            // DateUtils.formatDateMinutes. reportLayout is shown only when that raw string is
            // non-empty. A null last visit record leaves provider and start date null, later "".
            if (recordDirty != 0L) {
                LastVisitRecord lastVisitRecord;
                String reportDateTime;
                if (patient != null) {
                    healthIssueName = patient.getHealthIssueName();
                    lastVisitRecord = patient.getLastVisitRecord();
                    reportDateTime = patient.getReportDateTime();
                } else {
                    healthIssueName = null;
                    lastVisitRecord = null;
                    reportDateTime = null;
                }
                healthIssueNameIsNull = healthIssueName == null;
                boolean reportDateTimeEmpty = TextUtils.isEmpty(reportDateTime);
                reportDate = DateUtils.formatDateMinutes(reportDateTime);
                if (recordDirty != 0L) {
                    dirtyFlags |= healthIssueNameIsNull ? 1073741824L : 536870912L;
                }
                if (lastVisitRecord != null) {
                    providerName = lastVisitRecord.getProviderName();
                    startDate = lastVisitRecord.getStartDate();
                } else {
                    providerName = null;
                    startDate = null;
                }
                hasReportDate = !reportDateTimeEmpty;
                providerNameIsNull = providerName == null;
                startDateIsNull = startDate == null;
                if ((dirtyFlags & 0x4008L) != 0L) {
                    dirtyFlags |= providerNameIsNull ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x4008L) != 0L) {
                    dirtyFlags |= startDateIsNull ? 1099511627776L : 549755813888L;
                }
            } else {
                providerName = null;
                healthIssueName = null;
                startDate = null;
                reportDate = null;
                healthIssueNameIsNull = false;
                hasReportDate = false;
                providerNameIsNull = false;
                startDateIsNull = false;
            }
            long nameDirty = dirtyFlags & 0x440bL;
            // A null patient name later becomes "" in the formatted name line.
            if (nameDirty != 0L) {
                if (patient != null) {
                    patientName = patient.getPatientName();
                } else {
                    patientName = null;
                }
                patientNameIsNull = patientName == null;
                if (nameDirty != 0L) {
                    dirtyFlags |= patientNameIsNull ? 274877906944L : 137438953472L;
                }
            } else {
                patientName = null;
                patientNameIsNull = false;
            }
            long showSelectDirty = dirtyFlags & 0x6008L;
            // avatarView is VISIBLE only when the item reports isShowSelect(); a null item hides
            // it.
            if (showSelectDirty != 0L) {
                boolean showSelect;
                if (patient != null) {
                    showSelect = patient.isShowSelect();
                } else {
                    showSelect = false;
                }
                if (showSelectDirty != 0L) {
                    dirtyFlags |= showSelect ? 17592186044416L : 8796093022208L;
                }
                selectVisibility = showSelect ? 0 : 8;
            } else {
                selectVisibility = 0;
            }
        } else {
            selectDrawable = null;
            objPatient = null;
            providerName = null;
            genderName = null;
            birthDateValue = null;
            contactNumber = null;
            xid = null;
            healthIssueName = null;
            startDate = null;
            patientName = null;
            displayedAge = null;
            reportDate = null;
            genderNameIsNull = false;
            birthDateIsNull = false;
            contactNumberIsNull = false;
            xidIsNull = false;
            identificationVerified = false;
            patientSelected = false;
            healthIssueNameIsNull = false;
            providerNameIsNull = false;
            startDateIsNull = false;
            patientNameIsNull = false;
            hasReportDate = false;
            selectVisibility = 0;
        }
        long selectModeDirty = dirtyFlags & 0x4100L;
        int checkVisibility;
        // checkLayout is shown only in select mode.
        if (selectModeDirty != 0L) {
            if (selectModeDirty != 0L) {
                dirtyFlags |= selectMode ? 4294967296L : 2147483648L;
            }
            if (!selectMode) {
                checkVisibility = 8;
            } else {
                checkVisibility = 0;
            }
        } else {
            checkVisibility = 0;
        }
        String nameText;
        // The format string item_patient_name_gender_age_blank is filled with name, gender and
        // displayedAge in that order. Example: a patient with null name and null gender gets
        // arguments "", "" and the displayed age.
        if ((dirtyFlags & 0x440bL) != 0L) {
            String genderText = genderNameIsNull ? "" : genderName;
            String nameValue = patientNameIsNull ? "" : patientName;
            Object[] formatArgs = new Object[3];
            formatArgs[0] = nameValue;
            formatArgs[1] = genderText;
            String format = nameView.getResources().getString(R.string.item_patient_name_gender_age_blank);
            formatArgs[2] = displayedAge;
            nameText = String.format(format, formatArgs);
        } else {
            nameText = null;
        }
        // Needed when only the item's selection changed: the earlier UI block was then skipped and
        // tintColor is still null, yet a selected avatar is tinted with it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            UI ui = UI.getCurrent();
            updateRegistration(2, ui);
            if (ui != null) {
                tintColor = ui.getTintColor();
            }
        }
        // Null start date and provider name become "". Outside mask 0x4008 both are nulled, since
        // their views are not written then.
        if ((dirtyFlags & 0x4008L) != 0L) {
            if (startDateIsNull) {
                startDate = "";
            }
            if (providerNameIsNull) {
                providerName = "";
            }
        } else {
            startDate = null;
            providerName = null;
        }
        String birthDateText;
        String contactText;
        String xidText;
        // Null birth date, contact number and XID are shown as "".
        if ((dirtyFlags & 0x4009L) != 0L) {
            birthDateText = birthDateIsNull ? "" : birthDateValue;
            contactText = contactNumberIsNull ? "" : contactNumber;
            xidText = xidIsNull ? "" : xid;
        } else {
            xidText = null;
            birthDateText = null;
            contactText = null;
        }
        boolean residentIdIsNull;
        boolean hasHealthIssue;
        boolean showLastVisitRecord;
        String residentId;
        // Runs only if one of four markers is set: showLastVisit true, Patient verified, selected
        // flag true, or health issue name non-null. Each part rereads from the item because the
        // earlier read may have been skipped in this pass.
        if ((dirtyFlags & 0x40001024000000L) != 0L) {
            long residentDirty = dirtyFlags & 0x1000000000L;
            // The resident ID is fetched only for a verified Patient, since only then is it shown.
            // Slot 0 is re-registered to the item's current Patient.
            if (residentDirty != 0L) {
                if (patient != null) {
                    objPatient = patient.getObjPatient();
                }
                updateRegistration(0, objPatient);
                if (objPatient != null) {
                    residentId = objPatient.getPatientResidentID();
                } else {
                    residentId = null;
                }
                residentIdIsNull = residentId == null;
                if (residentDirty != 0L) {
                    dirtyFlags |= residentIdIsNull ? 70368744177664L : 35184372088832L;
                }
            } else {
                residentIdIsNull = false;
                residentId = null;
            }
            // hasHealthIssue can only become true when the selected flag is set and the rereaded
            // health issue name is non-empty.
            if ((dirtyFlags & 0x24000000L) != 0L) {
                if (patient != null) {
                    healthIssueName = patient.getHealthIssueName();
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    hasHealthIssue = !TextUtils.isEmpty(healthIssueName);
                } else {
                    hasHealthIssue = false;
                }
            } else {
                hasHealthIssue = false;
            }
            // showLastVisitRecord() is only asked when showLastVisit is true; otherwise it stays
            // false.
            if ((dirtyFlags & 0x40000000000000L) != 0L && patient != null) {
                showLastVisitRecord = patient.showLastVisitRecord();
            } else {
                showLastVisitRecord = false;
            }
        } else {
            showLastVisitRecord = false;
            hasHealthIssue = false;
            residentIdIsNull = false;
            residentId = null;
        }
        Integer selectTint;
        // A selected item takes the UI tint colour; otherwise the avatar gets the
        // std_ic_rect_normal_color resource.
        if ((dirtyFlags & 0x580cL) != 0L) {
            int tint;
            if (patientSelected) {
                tint = tintColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(avatarView, R.color.std_ic_rect_normal_color);
            }
            selectTint = tint;
        } else {
            selectTint = null;
        }
        long issueDirty = dirtyFlags & 0x4048L;
        int issueVisibility;
        // ageLayout is shown only when selected and the health issue name is non-empty. Example:
        // selected true with name "" gives hasHealthIssue false and visibility 8, hiding it.
        if (issueDirty != 0L) {
            if (!selectedFlag) {
                hasHealthIssue = false;
            }
            if (issueDirty != 0L) {
                dirtyFlags |= hasHealthIssue ? 17179869184L : 8589934592L;
            }
            if (!hasHealthIssue) {
                issueVisibility = 8;
            } else {
                issueVisibility = 0;
            }
        } else {
            issueVisibility = 0;
        }
        String healthIssueText = (dirtyFlags & 0x4008L) != 0L ? healthIssueNameIsNull ? "" : healthIssueName : null;
        long lastVisitDirty = dirtyFlags & 0x4028L;
        int lastVisitVisibility;
        // Example: showLastVisit true but showLastVisitRecord() false gives 8, hiding
        // lastVisitLayout; showLastVisit false always hides it.
        if (lastVisitDirty != 0L) {
            if (!showLastVisit) {
                showLastVisitRecord = false;
            }
            if (lastVisitDirty != 0L) {
                dirtyFlags |= showLastVisitRecord ? 65536L : 32768L;
            }
            lastVisitVisibility = showLastVisitRecord ? 0 : 8;
        } else {
            lastVisitVisibility = 0;
        }
        // A null resident ID becomes "" only on the verified path; otherwise residentId is unused.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (residentIdIsNull) {
                residentId = "";
            }
        } else {
            residentId = null;
        }
        long verifiedDirty = dirtyFlags & 0x4209L;
        // Verified shows the resident ID (or ""). Not verified, including a null Patient, shows
        // the item_patient_identity_false string.
        if (verifiedDirty != 0L) {
            if (identificationVerified) {
                identityText = residentId;
            } else {
                identityText = identityView.getResources().getString(R.string.item_patient_identity_false);
            }
        }
        // Each view write below is guarded by the same mask used to compute its value, so views
        // whose inputs did not change keep their current content.
        if ((dirtyFlags & 0x5008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(avatarView, selectDrawable);
        }
        // setImageTintList exists only from API 21, so older devices keep the drawable's own
        // colours.
        if ((dirtyFlags & 0x580cL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            avatarView.setImageTintList(Converters.convertColorToColorStateList(selectTint));
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            avatarView.setVisibility(selectVisibility);
        }
        if ((dirtyFlags & 0x4008L) != 0L) {
            TextViewBindingAdapter.setText(healthIssueView, healthIssueText);
            TextViewBindingAdapter.setText(startDateView, startDate);
            TextViewBindingAdapter.setText(providerView, providerName);
            TextViewBindingAdapter.setText(startDateLabelView, startDate);
            TextViewBindingAdapter.setText(providerLabelView, providerName);
            ViewBindingAdapters.setVisible(reportLayout, hasReportDate);
            TextViewBindingAdapter.setText(reportDateView, reportDate);
        }
        if ((0x4100L & dirtyFlags) != 0L) {
            checkLayout.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x4028L) != 0L) {
            lastVisitLayout.setVisibility(lastVisitVisibility);
        }
        if ((0x4010L & dirtyFlags) != 0L) {
            statusLayout.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0L) {
            actionLayout.setVisibility(actionVisibility);
        }
        // nameView2 receives the birth date text and infoView the XID.
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(nameView2, birthDateText);
            TextViewBindingAdapter.setText(contactView, contactText);
            TextViewBindingAdapter.setText(infoView, xidText);
        }
        if (verifiedDirty != 0L) {
            TextViewBindingAdapter.setText(identityView, identityText);
        }
        if ((dirtyFlags & 0x4048L) != 0L) {
            ageLayout.setVisibility(issueVisibility);
        }
        if ((dirtyFlags & 0x440bL) != 0L) {
            TextViewBindingAdapter.setText(nameView, nameText);
        }
        // infoView's background tint follows the UI tint colour; like the avatar tint, it is
        // applied only on API 21 and up.
        if ((dirtyFlags & 0x4804L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            infoView.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
}
