/*
 * Binds one patient row of a grouped patient list: a name, gender and age line, the patient id, a
 * check icon, key-value rows for visit date, doctor, birth date, mobile, identity and report date,
 * an actions bar and a bottom block. Its inputs are the patient, the inpatient, outpatient and
 * showActions flags, and the UI singleton's primary color. Each setter or change notification sets
 * one bit of mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, adds
 * branch bits to its local copy for null checks and conditionals, and writes only the views whose
 * inputs changed. Bit 0x100, set by invalidateAll, is in every mask that tests input bits, so it
 * forces a full pass.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.group_filter.ItemGroupPatient;
import com.module.entities.followup.LastVisitRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemGroupPatientBindingImpl extends ItemGroupPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Only the recycler view is located by id, at slot 12; the constructor reads slots 0 to 11 as
     * the other views, giving the 13 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    public final RelativeLayout rootLayout;
    public final KeyValueLayout visitDateLayout;
    public final KeyValueLayout doctorLayout;
    public final KeyValueLayout birthDateLayout;
    public final KeyValueLayout mobileLayout;
    public final KeyValueLayout identityLayout;
    public final KeyValueLayout reportDateLayout;
    public final LinearLayout actionsLayout;
    public final LinearLayout bottomLayout;

    public ItemGroupPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public ItemGroupPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-object slots: 0 for the patient, 1 for the UI singleton registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
            );
        this.checkIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitDateLayout = (KeyValueLayout) bindings[10];
        this.visitDateLayout.setTag(null);
        this.doctorLayout = (KeyValueLayout) bindings[11];
        this.doctorLayout.setTag(null);
        this.birthDateLayout = (KeyValueLayout) bindings[4];
        this.birthDateLayout.setTag(null);
        this.mobileLayout = (KeyValueLayout) bindings[5];
        this.mobileLayout.setTag(null);
        this.identityLayout = (KeyValueLayout) bindings[6];
        this.identityLayout.setTag(null);
        this.reportDateLayout = (KeyValueLayout) bindings[7];
        this.reportDateLayout.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[8];
        this.actionsLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first pass binds every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.inpatient == variableId) {
            // The Boolean casts here and for outPatient and showActions unbox, so a null value
            // throws NullPointerException.
            setInpatient((Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemGroupPatient) variable);
        }
        else if (BR.outPatient == variableId) {
            setOutpatient((Boolean) variable);
        }
        else if (BR.showActions == variableId) {
            setShowActions((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInpatient(boolean Inpatient) {
        // A primitive flag cannot send change notifications, so only the patient setter calls
        // updateRegistration.
        this.mInpatient = Inpatient;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inpatient);
        super.requestRebind();
    }
    public void setPatient(ItemGroupPatient Patient) {
        // Slot 0 now holds this patient, replacing any earlier one, so its selected and
        // showSelected notifications reach onPatientFieldChanged.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    @Override
    public void setOutpatient(boolean Outpatient) {
        this.mOutpatient = Outpatient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.outPatient);
        super.requestRebind();
    }
    @Override
    public void setShowActions(boolean ShowActions) {
        this.mShowActions = ShowActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showActions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPatientFieldChanged((ItemGroupPatient) object, fieldId);
            case 1 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which rebinds every patient-derived view. selected sets
     * 0x20, which feeds the check drawable and tint masks. showSelected sets 0x40, which feeds
     * only the icon's visibility. Any other property returns false and triggers no rebind.
     */
    public final boolean onPatientFieldChanged(ItemGroupPatient Patient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole UI change sets 0x2 and colorPrimary sets 0x80; both are in the 0x182 mask for the id
     * text tint and the 0x1a3 mask for the check icon tint.
     */
    private boolean onUiFieldChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.colorPrimary) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set by a setter during this pass for the next one.
            // Branch bits added below go only into the local copy, never into mDirtyFlags.
            mDirtyFlags = 0;
        }
        boolean inpatient = mInpatient;
        ItemGroupPatient patient = mPatient;
        boolean outpatient = mOutpatient;
        // The four variables are read once here; the patient's properties are read later, each
        // only under its own mask.
        boolean showActions = mShowActions;
        // the local copy of the dirty flags also carries the branch flags of the expressions below
        if ((dirtyFlags & 0x10dL) != 0L) {
            // 0x10c is inpatient, outpatient or invalidate-all. A false inpatient adds 0x80000 and
            // 0x80000000, which later pick the outpatient label branch, and a true one adds
            // 0x100100000. The next check adds 0x20000000 for false under the wider 0x10d mask.
            if ((dirtyFlags & 0x10cL) != 0L) {
                dirtyFlags |= inpatient ? 4296015872L : 2148007936L;
            }
            if ((dirtyFlags & 0x10dL) != 0L) {
                dirtyFlags |= inpatient ? 1073741824L : 536870912L;
            }
        }
        String identityText = null;
        String patientId;
        String patientResidentId;
        String displayedAge;
        String birthDate;
        String genderTypeName;
        String patientName;
        String patientMobileNumber;
        boolean patientIdNull;
        boolean residentIdEmpty;
        boolean displayedAgeNull;
        boolean birthDateNull;
        boolean genderTypeNameNull;
        boolean patientNameNull;
        boolean mobileNumberNull;
        String startDate;
        String providerName;
        boolean startDateNull;
        boolean providerNameNull;
        boolean patientSelected;
        Drawable checkIconDrawable;
        boolean patientShowSelected;
        String reportDateText;
        boolean hasReportDate;
        // 0x1e3 covers patient, ui, selected, showSelected, colorPrimary and invalidate-all, which
        // are all the inputs read in this block.
        if ((dirtyFlags & 0x1e3L) != 0L) {
            long patientDirty = dirtyFlags & 0x101L;
            // Text values are read only when the whole patient (0x1) or everything (0x100) is
            // dirty; a null patient makes each of them null.
            if (patientDirty != 0L) {
                String reportDateTime;
                LastVisitRecord lastVisitRecord;
                if (patient != null) {
                    reportDateTime = patient.getReportDateTime();
                    patientId = patient.getPatientId();
                    patientResidentId = patient.getPatientResidentId();
                    displayedAge = patient.getDisplayedAge();
                    birthDate = patient.getBirthDate();
                    genderTypeName = patient.getGenderTypeName();
                    patientName = patient.getPatientName();
                    patientMobileNumber = patient.getPatientMobileNumber();
                    lastVisitRecord = patient.getLastVisitRecord();
                } else {
                    reportDateTime = null;
                    patientId = null;
                    patientResidentId = null;
                    displayedAge = null;
                    birthDate = null;
                    genderTypeName = null;
                    patientName = null;
                    patientMobileNumber = null;
                    lastVisitRecord = null;
                }
                // The report time is formatted whether or not it is present; hasReportDate is what
                // hides the row when it is missing.
                reportDateText = DateUtils.formatDateMinutes(reportDateTime);
                boolean reportDateEmpty = TextUtils.isEmpty(reportDateTime);
                patientIdNull = patientId == null;
                // isEmpty treats null and "" alike, unlike the == null checks on the other fields.
                residentIdEmpty = TextUtils.isEmpty(patientResidentId);
                displayedAgeNull = displayedAge == null;
                birthDateNull = birthDate == null;
                genderTypeNameNull = genderTypeName == null;
                patientNameNull = patientName == null;
                mobileNumberNull = patientMobileNumber == null;
                if (patientDirty != 0L) {
                    dirtyFlags |= patientIdNull ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    if (residentIdEmpty) {
                        // A non-empty resident id sets 0x800, which triggers a second read and
                        // null check of the id further down; an empty one sets 0x1000.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= displayedAgeNull ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= birthDateNull ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= genderTypeNameNull ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= patientNameNull ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= mobileNumberNull ? 16777216L : 8388608L;
                }
                // Visit date and doctor come from the last visit record; with no record both are
                // null and later become "".
                if (lastVisitRecord != null) {
                    startDate = lastVisitRecord.getStartDate();
                    providerName = lastVisitRecord.getProviderName();
                } else {
                    startDate = null;
                    providerName = null;
                }
                // Example: a null or "" reportDateTime gives hasReportDate false, so the
                // report-date row is hidden when the patient text is bound.
                hasReportDate = !reportDateEmpty;
                startDateNull = startDate == null;
                providerNameNull = providerName == null;
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= startDateNull ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= providerNameNull ? 262144L : 131072L;
                }
            } else {
                startDate = null;
                patientId = null;
                patientResidentId = null;
                displayedAge = null;
                birthDate = null;
                genderTypeName = null;
                patientName = null;
                patientMobileNumber = null;
                providerName = null;
                reportDateText = null;
                hasReportDate = false;
                patientIdNull = false;
                residentIdEmpty = false;
                displayedAgeNull = false;
                birthDateNull = false;
                genderTypeNameNull = false;
                patientNameNull = false;
                mobileNumberNull = false;
                startDateNull = false;
                providerNameNull = false;
            }
            // 0x1a3 is patient, ui, selected, colorPrimary or invalidate-all: the inputs of the
            // check icon's tint.
            long selectedDirty = dirtyFlags & 0x1a3L;
            if (selectedDirty != 0L) {
                if (patient != null) {
                    // read patient.selected
                    patientSelected = patient.isSelected();
                } else {
                    patientSelected = false;
                }
                if (selectedDirty != 0L) {
                    // A selected patient adds 0x4000000000, which makes the primary color be
                    // fetched again below even when no UI bit is set, because the selected tint
                    // uses it.
                    if (patientSelected) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= patientSelected ? 1099511627776L : 549755813888L;
                }
                // The drawable is chosen only for 0x121 (patient, selected or invalidate-all): the
                // checked one for a selected patient, the normal one otherwise.
                checkIconDrawable = (dirtyFlags & 0x121L) != 0L
                        ? AppCompatResources.getDrawable(checkIcon.getContext(),
                        patientSelected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal) : null;
            } else {
                checkIconDrawable = null;
                patientSelected = false;
            }
            // showSelected is read only under 0x141 (patient, showSelected or invalidate-all);
            // otherwise it stays false and the icon's visibility is not rebound.
            if ((dirtyFlags & 0x141L) != 0L && patient != null) {
                // read patient.showSelected
                patientShowSelected = patient.isShowSelected();
            } else {
                patientShowSelected = false;
            }
        } else {
            checkIconDrawable = null;
            startDate = null;
            patientId = null;
            patientResidentId = null;
            displayedAge = null;
            birthDate = null;
            genderTypeName = null;
            patientName = null;
            patientMobileNumber = null;
            providerName = null;
            reportDateText = null;
            patientShowSelected = false;
            hasReportDate = false;
            patientIdNull = false;
            residentIdEmpty = false;
            displayedAgeNull = false;
            birthDateNull = false;
            genderTypeNameNull = false;
            patientNameNull = false;
            mobileNumberNull = false;
            startDateNull = false;
            providerNameNull = false;
            patientSelected = false;
        }
        Integer uiColorPrimary;
        if ((dirtyFlags & 0x182L) != 0L) {
            // Registering the singleton in slot 1 routes its colorPrimary notifications to
            // onUiFieldChanged.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.colorPrimary
                uiColorPrimary = ui.getColorPrimary();
            } else {
                uiColorPrimary = null;
            }
        } else {
            uiColorPrimary = null;
        }
        String startDateText;
        String birthDateText;
        String mobileText;
        String providerText;
        String patientIdText;
        String nameGenderAgeText;
        if ((dirtyFlags & 0x101L) != 0L) {
            // Nulls become "" so the name line and these rows never get null. Example: name "A",
            // gender null and age "30" fill the format resource with "A", "" and "30".
            providerText = providerNameNull ? "" : providerName;
            String nameValue = patientNameNull ? "" : patientName;
            mobileText = mobileNumberNull ? "" : patientMobileNumber;
            String ageValue = displayedAgeNull ? "" : displayedAge;
            startDateText = startDateNull ? "" : startDate;
            String genderValue = genderTypeNameNull ? "" : genderTypeName;
            patientIdText = patientIdNull ? "" : patientId;
            birthDateText = birthDateNull ? "" : birthDate;
            nameGenderAgeText = String.format(nameText.getResources().getString(R.string.item_patient_name_gender_age_blank), nameValue, genderValue, ageValue);
        } else {
            nameGenderAgeText = null;
            patientIdText = null;
            birthDateText = null;
            startDateText = null;
            providerText = null;
            mobileText = null;
        }
        long residentIdDirty = dirtyFlags & 0x800L;
        boolean residentIdNull;
        // Only a non-empty id (0x800) is read again; its null check adds 0x4000 if null, else
        // 0x2000.
        if (residentIdDirty != 0L) {
            if (patient != null) {
                patientResidentId = patient.getPatientResidentId();
            }
            residentIdNull = patientResidentId == null;
            if (residentIdDirty != 0L) {
                dirtyFlags |= residentIdNull ? 16384L : 8192L;
            }
        } else {
            residentIdNull = false;
        }
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiColorPrimary = ui.getColorPrimary();
            }
        }
        String visitDateLabel;
        String doctorLabel;
        // Every bit in 0xa0080000 is set only when inpatient is false, so the outpatient-based
        // labels are worked out only in that case.
        if ((dirtyFlags & 0xa0080000L) != 0L) {
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= outpatient ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                dirtyFlags |= outpatient ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                // With outpatient true the labels are the visit-doctor and visit-date strings;
                // with both flags false they are "".
                if (outpatient) {
                    doctorLabel = doctorLayout.getResources().getString(R.string.visit_doctor);
                } else {
                    doctorLabel = "";
                }
            } else {
                doctorLabel = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (outpatient) {
                    visitDateLabel = visitDateLayout.getResources().getString(R.string.visit_date);
                } else {
                    visitDateLabel = "";
                }
            } else {
                visitDateLabel = null;
            }
        } else {
            visitDateLabel = null;
            doctorLabel = null;
        }
        // The inpatient strings replace the outpatient ones. If none of inpatient, outpatient or
        // invalidate-all changed, both labels end null and are not bound.
        if ((dirtyFlags & 0x10cL) != 0L) {
            if (inpatient) {
                doctorLabel = doctorLayout.getResources().getString(R.string.doctor_in_charge);
            }
            if (inpatient) {
                visitDateLabel = visitDateLayout.getResources().getString(R.string.inpatient_admission_date);
            }
        } else {
            visitDateLabel = null;
            doctorLabel = null;
        }
        long visitInfoDirty = dirtyFlags & 0x10dL;
        // showVisitInfo becomes outpatient || inpatient; 0x400 records true and 0x200 false.
        boolean showVisitInfo = outpatient;
        if (visitInfoDirty != 0L) {
            if (inpatient) {
                showVisitInfo = true;
            }
            if (visitInfoDirty != 0L) {
                if (showVisitInfo) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showVisitInfo = false;
        }
        long checkTintDirty = dirtyFlags & 0x1a3L;
        Integer checkIconTint;
        if (checkTintDirty != 0L) {
            int tintColor;
            // A selected patient is tinted with the UI primary color, an unselected one with the
            // std_ic_rect_normal_color resource.
            if (patientSelected) {
                tintColor = uiColorPrimary;
            } else {
                tintColor = ViewDataBinding.getColorFromResource(checkIcon, R.color.std_ic_rect_normal_color);
            }
            checkIconTint = tintColor;
        } else {
            checkIconTint = null;
        }
        // Without 0x800 the id is set to null, but then either it was empty and the resource text
        // is used, or the patient text is not rebound.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (residentIdNull) {
                patientResidentId = "";
            }
        } else {
            patientResidentId = null;
        }
        // The patient is asked for a last visit record only when visit info is shown (0x400), and
        // the bottom block is visible only if both hold. Example: inpatient true, outpatient false
        // and a record present show it; both flags false hide it.
        boolean hasLastVisitRecord = (dirtyFlags & 0x400L) != 0L && patient != null ? patient.hasLastVisitRecord() : false;
        long bottomDirty = dirtyFlags & 0x10dL;
        long patientTextDirty = dirtyFlags & 0x101L;
        boolean showLastVisit = bottomDirty != 0L ? showVisitInfo ? hasLastVisitRecord : false : false;
        if (patientTextDirty != 0L) {
            // Example: a resident id of "" shows the item_patient_identity_false string; "123"
            // shows "123".
            if (residentIdEmpty) {
                identityText = identityLayout.getResources().getString(R.string.item_patient_identity_false);
            } else {
                identityText = patientResidentId;
            }
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
        }
        // ImageView.setImageTintList exists from API 21, so on older devices the tint is skipped.
        if (checkTintDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.checkIcon.setImageTintList(Converters.convertColorToColorStateList(checkIconTint));
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            ViewBindingAdapters.setVisible(this.checkIcon, patientShowSelected);
        }
        // Labels are rebound only when inpatient, outpatient or invalidate-all changed; the values
        // below follow the patient bits.
        if ((dirtyFlags & 0x10cL) != 0L) {
            KeyValueLayout.bindKeyText(this.visitDateLayout, visitDateLabel);
            KeyValueLayout.bindKeyText(this.doctorLayout, doctorLabel);
        }
        if (patientTextDirty != 0L) {
            KeyValueLayout.bindValueText(this.visitDateLayout, startDateText);
            KeyValueLayout.bindValueText(this.doctorLayout, providerText);
            KeyValueLayout.bindValueText(this.birthDateLayout, birthDateText);
            KeyValueLayout.bindValueText(this.mobileLayout, mobileText);
            KeyValueLayout.bindValueText(this.identityLayout, identityText);
            KeyValueLayout.bindValueText(this.reportDateLayout, reportDateText);
            ViewBindingAdapters.setVisible(this.reportDateLayout, hasReportDate);
            TextViewBindingAdapter.setText(this.nameText, nameGenderAgeText);
            TextViewBindingAdapter.setText(this.idText, patientIdText);
        }
        // 0x110 is showActions or invalidate-all.
        if ((dirtyFlags & 0x110L) != 0L) {
            ViewBindingAdapters.setVisible(this.actionsLayout, showActions);
        }
        if (bottomDirty != 0L) {
            ViewBindingAdapters.setVisible(this.bottomLayout, showLastVisit);
        }
        // The id text background takes the primary color when ui, colorPrimary or invalidate-all
        // changed, on API 21 and up only.
        if ((dirtyFlags & 0x182L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.idText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColorPrimary));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): ui
        flag 2 (0x4L): inpatient
        flag 3 (0x8L): outpatient
        flag 4 (0x10L): showActions
        flag 5 (0x20L): patient.selected
        flag 6 (0x40L): patient.showSelected
        flag 7 (0x80L): ui.colorPrimary
        flag 8 (0x100L): null
    flag mapping end*/
}
