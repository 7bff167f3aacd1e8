/*
 * Binds a list item to an ItemHisVisitPatient and to the colors of the UI singleton. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads the patient and UI values that the set bits call for, and
 * writes text, visibility and colors to the views. Bit 0x1 is a whole UI change, 0x2 the patient,
 * 0x4 and 0x8 the UI title and message properties, and 0x10 a full invalidation. Each pass
 * therefore touches only the views those changes affect.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemHisVisitPatient;

import com.module.entities.BR;

public class ItemOutpatientEmergencyManagerBindingImpl extends ItemOutpatientEmergencyManagerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: the frame at fl_id lands in slot 8 and the
        // barrier in slot 9, while the tagged views fill slots 0 to 7. There are no included
        // layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_id, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    public final ConstraintLayout constraintLayout;
    public final TextView hintText;

    public ItemOutpatientEmergencyManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans root into a 10-slot array, one slot per bound or ID'd view, and hands it to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemOutpatientEmergencyManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the UI singleton and slot 1 the
        // patient, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Barrier) bindings[9]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clearing the binding tags left by inflation on each bound view, then tagging the root,
        // marks these views as bound by this class.
        this.baseInfoText.setTag(null);
        this.patientIdText.setTag(null);
        this.startDateText.setTag(null);
        this.startDateLabel.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.hintText = (TextView) bindings[7];
        this.hintText.setTag(null);
        this.queuingIdText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view gets a value before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every guard in executeBindings includes it,
                // so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the patient variable is known here; any other ID returns false so the caller can
        // tell the value was not taken.
        if (BR.patient == variableId) {
            setPatient((ItemHisVisitPatient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(ItemHisVisitPatient Patient) {
        // Registers the new patient as observable field 1, replacing any earlier registration, so
        // its change notices come back through onFieldChange.
        updateRegistration(1, Patient);
        this.patient = Patient;
        synchronized(this) {
            // Bit 0x2 marks the patient-derived text, visibilities and status color for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs follow the updateRegistration calls: 0 is the UI singleton and 1 the
        // patient.
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
            case 1 :
                return handlePatientChange((ItemHisVisitPatient) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(UI Ui, int fieldId) {
        // A whole-object change, a title change and a message change each set their own bit.
        // executeBindings ties 0x4 to the tint and 0x8 to the text colors, so a title change alone
        // retints patientIdText without recoloring any text. Unknown fields return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public final boolean handlePatientChange(ItemHisVisitPatient Patient, int fieldId) {
        // Only whole-object notices are handled; a change to a single patient property returns
        // false and does not refresh the item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisVisitPatient patient = this.patient;
        Integer uiTintColor;
        Integer uiTextColor;
        int textColor;
        // 0x1d covers the UI bits 0x1, 0x4 and 0x8 plus invalidate. Fetching UI.getInstance here
        // also re-registers it as field 0, so later color changes are observed.
        if ((dirtyFlags & 0x1dL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // The tint is read only for bits 0x1, 0x4 or 0x10, and the text color only for 0x1,
            // 0x8 or 0x10. safeUnbox turns a missing color into 0.
            uiTintColor = (dirtyFlags & 0x15L) != 0 && ui != null ? ui.getTintColor() : null;
            if ((dirtyFlags & 0x19L) != 0) {
                if (ui != null) {
                    uiTextColor = ui.getTextColor();
                } else {
                    uiTextColor = null;
                }
                textColor = ViewDataBinding.safeUnbox(uiTextColor);
            } else {
                textColor = 0;
                uiTextColor = null;
            }
        } else {
            textColor = 0;
            uiTextColor = null;
            uiTintColor = null;
        }
        String baseInfo;
        String startDate;
        String status;
        boolean statusNull;
        boolean baseInfoNull;
        boolean startDateNull;
        boolean patientIdNull;
        boolean queuingIdNull;
        boolean patientVisit;
        int queuingIdVisibility;
        int patientIdVisibility;
        String queuingId;
        String patientId;
        int startDateVisibility;
        // 0x1b is the patient, whole-UI, message and invalidate bits, which are all the inputs of
        // the status text color.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Text and visibility are taken from the patient only on a patient change or a full
            // invalidation. On a UI-only change they stay null and are not written.
            long patientFlags = dirtyFlags & 0x12L;
            if (patientFlags != 0) {
                if (patient != null) {
                    baseInfo = patient.getBaseInfo(getRoot().getContext());
                    startDate = patient.getStartDate();
                    patientId = patient.getPatientId();
                    queuingId = patient.getQueuingId();
                    status = patient.getStatus(getRoot().getContext());
                } else {
                    status = null;
                    baseInfo = null;
                    startDate = null;
                    patientId = null;
                    queuingId = null;
                }
                baseInfoNull = baseInfo == null;
                startDateNull = startDate == null;
                boolean startDateEmpty = TextUtils.isEmpty(startDate);
                boolean patientIdEmpty = TextUtils.isEmpty(patientId);
                patientIdNull = patientId == null;
                queuingIdNull = queuingId == null;
                boolean queuingIdEmpty = TextUtils.isEmpty(queuingId);
                statusNull = status == null;
                if (patientFlags != 0) {
                    // This line and the ones after it each OR one of two extra bits, recording
                    // whether a value was null or empty. Only the visit bits 0x200 and 0x400, set
                    // further down, are read again.
                    dirtyFlags |= baseInfoNull ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= startDateNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= startDateEmpty ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= patientIdEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= patientIdNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= queuingIdNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= queuingIdEmpty ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= statusNull ? 0x40000L : 0x20000L;
                }
                // Null or empty values hide their views. For example, a patient with no start date
                // hides both startDateText and startDateLabel.
                startDateVisibility = startDateEmpty ? View.GONE : View.VISIBLE;
                patientIdVisibility = patientIdEmpty ? View.GONE : View.VISIBLE;
                queuingIdVisibility = queuingIdEmpty ? View.GONE : View.VISIBLE;
            } else {
                statusNull = false;
                queuingIdVisibility = 0;
                baseInfoNull = false;
                startDateNull = false;
                startDateVisibility = 0;
                patientIdVisibility = 0;
                patientIdNull = false;
                queuingIdNull = false;
                status = null;
                baseInfo = null;
                startDate = null;
                patientId = null;
                queuingId = null;
            }
            // isVisit is read even on UI-only changes, because the status color depends on both
            // the visit state and the UI text color.
            if (patient != null) {
                patientVisit = patient.isVisit();
            } else {
                patientVisit = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= (patientVisit) ? 0x400L : 0x200L;
            }
        } else {
            patientVisit = false;
            statusNull = false;
            queuingIdVisibility = 0;
            baseInfoNull = false;
            startDateNull = false;
            patientIdNull = false;
            queuingIdNull = false;
            startDateVisibility = 0;
            patientIdVisibility = 0;
            status = null;
            patientId = null;
            baseInfo = null;
            queuingId = null;
            startDate = null;
        }
        // Patients not yet visited take the text color of the UI
        if ((dirtyFlags & 0x200L) != 0) {
            // Bit 0x200 is set when the patient is null or not visited. When only 0x2 is set, the
            // UI block above was skipped and left textColor at 0, so the UI text color is fetched
            // here. A null UI falls back to uiTextColor, and if both are null the result is 0.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : uiTextColor);
        }
        long textFlags = dirtyFlags & 0x12L;
        String startDateValue;
        String baseInfoValue;
        // Null strings become empty before display, so setText never receives null for these
        // fields; baseInfo and startDate use separate locals for the same rule.
        if (textFlags != 0) {
            if (queuingIdNull) {
                queuingId = "";
            }
            startDateValue = startDateNull ? "" : startDate;
            if (patientIdNull) {
                patientId = "";
            }
            if (statusNull) {
                status = "";
            }
            baseInfoValue = baseInfoNull ? "" : baseInfo;
        } else {
            status = null;
            queuingId = null;
            baseInfoValue = null;
            patientId = null;
            startDateValue = null;
        }
        long colorFlags = dirtyFlags & 0x1bL;
        // Visited patients get the std_text_color_gray_66 resource for the status, and all others
        // get the UI text color. For example, setPatient on an unvisited patient sets only 0x2, so
        // the status takes the color fetched above. With no relevant bit set, the 0 is never
        // applied.
        int statusColor = colorFlags != 0 ? patientVisit ? ViewDataBinding.getColorFromResource(this.statusText, R.color.std_text_color_gray_66) : textColor
                : 0;

        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.baseInfoText, baseInfoValue);
            TextViewBindingAdapter.setText(this.patientIdText, patientId);
            this.patientIdText.setVisibility(patientIdVisibility);
            TextViewBindingAdapter.setText(this.startDateText, startDateValue);
            this.startDateText.setVisibility(startDateVisibility);
            // The label follows the start date's visibility, so it never shows on its own.
            this.startDateLabel.setVisibility(startDateVisibility);
            // hintText shares the queuing ID's visibility, so it hides whenever the queuing ID is
            // empty.
            this.hintText.setVisibility(queuingIdVisibility);
            TextViewBindingAdapter.setText(this.queuingIdText, queuingId);
            this.queuingIdText.setVisibility(queuingIdVisibility);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x15L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.patientIdText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        // The text color of patientIdText depends on UI bits only, so a patient change alone does
        // not reset it.
        if ((dirtyFlags & 0x19L) != 0) {
            this.patientIdText.setTextColor(textColor);
        }
        if (colorFlags != 0) {
            this.statusText.setTextColor(statusColor);
        }
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
