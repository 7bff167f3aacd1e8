/*
 * Binds a patient list item to an ItemHisVisitPatient and to the UI singleton, switching between
 * two sets of views inside one item. Emergency patients show a queuing number and its label; all
 * other patients show the ward, bed, visit ID and related views. Setters and observable callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * derives strings, visibilities and colors from whichever sources changed, and writes them to the
 * views. Here bit 0x1 is the patient, 0x2 a whole UI change, 0x4 and 0x8 the UI title and message,
 * and 0x10 a full invalidation.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemHisVisitPatient;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemOutpatientEmergencyPatientBindingImpl extends ItemOutpatientEmergencyPatientBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider gets an ID-only slot, 14. Slots 0 to 13 hold the tagged views,
        // including the root layout at 0 and the queuing label at 13, which this class keeps
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 14);
    }
    public final RelativeLayout rootLayout;
    public final TextView queuingIdLabel;

    public ItemOutpatientEmergencyPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 15 slots: the tagged views plus the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemOutpatientEmergencyPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the patient and 1 the UI singleton, the reverse of the
        // order in ItemOutpatientEmergencyManagerBindingImpl.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing the inflation tags on every bound view and then tagging the root marks these
        // views as bound by this class.
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.ageText.setTag(null);
        this.idText.setTag(null);
        this.departmentText.setTag(null);
        this.timeText.setTag(null);
        this.diagnosisText.setTag(null);
        this.doctorText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queuingIdLabel = (TextView) bindings[13];
        this.queuingIdLabel.setTag(null);
        this.statusText.setTag(null);
        this.bedText.setTag(null);
        this.roomText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view is refreshed before any patient is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every guard in executeBindings, so this refreshes all views on
                // the next pass.
                mDirtyFlags = 0x10L;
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
        // Unknown variable IDs return false and leave the state untouched.
        if (BR.patient == variableId) {
            setPatient((ItemHisVisitPatient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(ItemHisVisitPatient Patient) {
        // Observes the patient as local field 0, replacing the previous registration, so
        // whole-object change notices reach handlePatientChange.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            // 0x1 marks the patient-derived text, visibilities and status color for refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field IDs match the updateRegistration calls: 0 is the patient and 1 the UI singleton.
        switch (localFieldId) {
            case 0 :
                return handlePatientChange((ItemHisVisitPatient) object, fieldId);
            case 1 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean handlePatientChange(ItemHisVisitPatient Patient, int fieldId) {
        // Only whole-object notices cause a rebind; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleUiChange(UI Ui, int fieldId) {
        // Title changes (0x4) drive the idText tint, and message changes (0x8) drive the idText
        // and status text colors. Any other UI field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiTitle) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == BR.uiMessage) {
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
        // Flags are copied and zeroed under the lock, so changes that arrive mid-pass set bits for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisVisitPatient patient = this.mPatient;
        String baseInfo;
        String wardName;
        String patientId;
        String status;
        String visitId;
        String bedName;
        String startDate;
        String queuingId;
        boolean wardNameNull;
        String startTimeLabel;
        boolean patientIdNull;
        boolean visitIdNull;
        boolean bedNameNull;
        boolean startDateNull;
        boolean queuingIdNull;
        boolean hasPatientId;
        boolean patientVisit;
        int inpatientVisibility;
        int emergencyVisibility;
        // 0x1b is the patient, whole-UI, message and invalidate bits, which are the inputs of the
        // status color: isVisit and the UI text color.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x11 means the patient changed or everything was invalidated. Only then are strings
            // and visibilities recomputed; otherwise they stay null and are not written.
            long patientFlags = dirtyFlags & 0x11L;
            if (patientFlags != 0) {
                boolean patientEmergency;
                if (patient != null) {
                    baseInfo = patient.getBaseInfo(getRoot().getContext());
                    wardName = patient.getWardName();
                    patientEmergency = patient.isEmergency();
                    patientId = patient.getPatientId();
                    status = patient.getStatus(getRoot().getContext());
                    visitId = patient.getVisitId();
                    bedName = patient.getBedName();
                    startDate = patient.getStartDate();
                    queuingId = patient.getQueuingId();
                } else {
                    baseInfo = null;
                    status = null;
                    wardName = null;
                    // A null patient counts as non-emergency, so the inpatient views show with
                    // empty text.
                    patientEmergency = false;
                    patientId = null;
                    visitId = null;
                    bedName = null;
                    startDate = null;
                    queuingId = null;
                }
                if (patientFlags != 0) {
                    // This OR and the ones below record which side of each branch was taken. The
                    // visit bits 0x200000 and 0x400000 are the only ones read again.
                    dirtyFlags |= (patientEmergency) ? 0x5400L : 0x2A00L;
                }
                wardNameNull = wardName == null;
                // emergency patients show the queuing number, inpatients the ward, bed and visit
                emergencyVisibility = View.GONE;
                // The two visibilities are always opposite: for an emergency patient,
                // emergencyVisibility is VISIBLE and inpatientVisibility is GONE, and otherwise
                // the reverse.
                inpatientVisibility = patientEmergency ? View.GONE : View.VISIBLE;
                if (patientEmergency) {
                    emergencyVisibility = View.VISIBLE;
                }
                // The start-time label uses the same emergency test: visit_time for emergency
                // patients and hospitalization_start_time otherwise. doctorText displays it.
                startTimeLabel = doctorText.getResources()
                        .getString(patientEmergency ? R.string.visit_time : R.string.hospitalization_start_time);
                boolean patientIdEmpty = TextUtils.isEmpty(patientId);
                patientIdNull = patientId == null;
                visitIdNull = visitId == null;
                bedNameNull = bedName == null;
                startDateNull = startDate == null;
                queuingIdNull = queuingId == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= wardNameNull ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= patientIdNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= visitIdNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= bedNameNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= startDateNull ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= queuingIdNull ? 0x10000L : 0x8000L;
                }
                // hasPatientId is false for a null or empty ID. It drives idText through
                // ViewBindingAdapters.setVisible rather than through a visibility int.
                hasPatientId = !patientIdEmpty;
            } else {
                wardNameNull = false;
                startTimeLabel = null;
                hasPatientId = false;
                baseInfo = null;
                status = null;
                wardName = null;
                patientIdNull = false;
                patientId = null;
                visitId = null;
                bedName = null;
                startDate = null;
                queuingId = null;
                emergencyVisibility = 0;
                inpatientVisibility = 0;
                visitIdNull = false;
                bedNameNull = false;
                startDateNull = false;
                queuingIdNull = false;
            }
            // isVisit is read even on UI-only changes, because the status color depends on it.
            if (patient != null) {
                patientVisit = patient.isVisit();
            } else {
                patientVisit = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= (patientVisit) ? 0x400000L : 0x200000L;
            }
        } else {
            patientVisit = false;
            wardNameNull = false;
            startTimeLabel = null;
            hasPatientId = false;
            baseInfo = null;
            status = null;
            wardName = null;
            patientIdNull = false;
            patientId = null;
            visitId = null;
            bedName = null;
            startDate = null;
            queuingId = null;
            visitIdNull = false;
            bedNameNull = false;
            startDateNull = false;
            queuingIdNull = false;
            emergencyVisibility = 0;
            inpatientVisibility = 0;
        }
        Integer uiTintColor;
        Integer uiTextColor;
        int textColor;
        // 0x1e covers the UI bits plus invalidate. Reading UI.getInstance here re-registers it as
        // field 1 so its later notices are observed. The tint is read for 0x2, 0x4 or 0x10 and the
        // text color for 0x2, 0x8 or 0x10; safeUnbox maps a missing color to 0.
        if ((dirtyFlags & 0x1eL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            uiTintColor = (dirtyFlags & 0x16L) != 0 && ui != null ? ui.getTintColor() : null;
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ui != null) {
                    uiTextColor = ui.getTextColor();
                } else {
                    uiTextColor = null;
                }
                textColor = ViewDataBinding.safeUnbox(uiTextColor);
            } else {
                uiTextColor = null;
                textColor = 0;
            }
        } else {
            uiTextColor = null;
            uiTintColor = null;
            textColor = 0;
        }
        long textFlags = dirtyFlags & 0x11L;
        String wardNameValue;
        String patientIdValue;
        String visitIdValue;
        String bedNameValue;
        String startDateValue;
        String queuingIdValue;
        if (textFlags != 0) {
            // Null strings become empty before display, while baseInfo and status are passed to
            // setText unchanged.
            wardNameValue = wardNameNull ? "" : wardName;
            patientIdValue = patientIdNull ? "" : patientId;
            visitIdValue = visitIdNull ? "" : visitId;
            bedNameValue = bedNameNull ? "" : bedName;
            startDateValue = startDateNull ? "" : startDate;
            queuingIdValue = queuingIdNull ? "" : queuingId;
        } else {
            wardNameValue = null;
            bedNameValue = null;
            visitIdValue = null;
            queuingIdValue = null;
            startDateValue = null;
            patientIdValue = null;
        }
        // Patients not yet visited take the text color of the UI
        if ((dirtyFlags & 0x200000L) != 0) {
            // Bit 0x200000 marks a null or unvisited patient. When only 0x1 is set, the UI block
            // above was skipped and left textColor at 0, so the UI text color is fetched here. A
            // null UI falls back to uiTextColor, and if both are null the result is 0.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : uiTextColor);
        }
        long colorFlags = dirtyFlags & 0x1bL;
        // Visited patients get the color_gray_99 resource for the status text shown in bedText,
        // and all others get the UI text color. With no relevant bit set, the 0 is never applied.
        int statusColor = colorFlags != 0 ? patientVisit ? ViewDataBinding.getColorFromResource(this.bedText, R.color.color_gray_99) : textColor : 0;

        if (textFlags != 0) {
            // Content per view: ageText shows the bed name, departmentText the visit ID,
            // diagnosisText the start date, doctorText the start-time label, statusText the
            // queuing ID, bedText the status and roomText the ward name.
            TextViewBindingAdapter.setText(this.nameText, baseInfo);
            // genderText, timeText and noteText receive no text here, only the inpatient
            // visibility.
            this.genderText.setVisibility(inpatientVisibility);
            TextViewBindingAdapter.setText(this.ageText, bedNameValue);
            this.ageText.setVisibility(inpatientVisibility);
            TextViewBindingAdapter.setText(this.idText, patientIdValue);
            ViewBindingAdapters.setVisible(this.idText, hasPatientId);
            TextViewBindingAdapter.setText(this.departmentText, visitIdValue);
            this.departmentText.setVisibility(inpatientVisibility);
            this.timeText.setVisibility(inpatientVisibility);
            TextViewBindingAdapter.setText(this.diagnosisText, startDateValue);
            TextViewBindingAdapter.setText(this.doctorText, startTimeLabel);
            // The queuing label and the queuing number appear only for emergency patients.
            this.queuingIdLabel.setVisibility(emergencyVisibility);
            TextViewBindingAdapter.setText(this.statusText, queuingIdValue);
            this.statusText.setVisibility(emergencyVisibility);
            TextViewBindingAdapter.setText(this.bedText, status);
            TextViewBindingAdapter.setText(this.roomText, wardNameValue);
            this.roomText.setVisibility(inpatientVisibility);
            this.noteText.setVisibility(inpatientVisibility);
        }
        // setBackgroundTintList needs API 21, so earlier devices skip the tint.
        if ((dirtyFlags & 0x16L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.idText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        // The text color of idText follows UI bits only, so a patient change alone leaves it
        // unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.idText.setTextColor(textColor);
        }
        if (colorFlags != 0) {
            this.bedText.setTextColor(statusColor);
        }
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
