/*
 * Records what changed as bits in mDirtyFlags and asks for a rebind: setViewModel, setLoading and
 * the change callbacks set these bits, each under synchronized(this). executeBindings later takes
 * and clears the bits, re-reads the affected LiveData values and UI.getInstance(), and writes the
 * results into hintText, contentFrame and the two included layouts. Each observable read there is
 * registered under a local field id, and changes to it come back through onFieldChange, which
 * turns the id into a bit. The included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateMedicationAdviceViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Binds the prescription fragment to CreateMedicationAdviceViewModel and a loading flag. The bits
 * in mDirtyFlags are: 0x1 UI instance, 0x2 patient fields, 0x4 and 0x8 the included layouts, 0x10
 * patient LiveData, 0x20 send text, 0x40 warning text, 0x80 view model, 0x100
 * loading, 0x200 UI field 159, and 0x400 full refresh. Bits 0x800 and 0x1000 exist only inside one
 * executeBindings pass.
 */
public class FragmentCreatePrescriptionNewBindingImpl extends FragmentCreatePrescriptionNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the two included layouts sit inside slot 3, the LinearLayout, and
        // take slots 4 and 5, which the constructor then casts to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"std_layout_marquee_warning", "std_layout_patient_info"},
            new int[] {4, 5},
            new int[] {com.module.common.ui.R.layout.std_layout_marquee_warning, com.module.common.ui.R.layout.std_layout_patient_info});
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id take slots 6 to 8; these numbers must match the casts in the
        // constructor, or the casts fail at inflation.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.flContent, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;

    public FragmentCreatePrescriptionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array indexed by the slot numbers declared above, and
        // the second constructor reads every view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCreatePrescriptionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids this binding observes, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[8]
            , (StdLayoutMarqueeWarningBinding) bindings[4]
            , (StdLayoutPatientInfoBinding) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (NestedScrollView) bindings[7]
            );
        // Clears the tags used to find these views while the layout was mapped.
        this.hintText.setTag(null);
        this.contentFrame.setTag(null);
        // The included layouts become child bindings of this one, so they are invalidated and
        // executed from here.
        setContainedBinding(this.warningLayout);
        setContainedBinding(this.patientInfoLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with the full-refresh bit set, that pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced, which loses nothing because every
                // mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        warningLayout.invalidateAll();
        patientInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included one still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (patientInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not used by this
        // layout.
        if (1741 == variableId) {
            setViewModel((CreateMedicationAdviceViewModel) variable);
        }
        else if (1396 == variableId) {
            // setLoading takes a primitive, so a null variable fails here on unboxing instead of
            // clearing the flag.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateMedicationAdviceViewModel ViewModel) {
        // Only stores and marks; the views change on the next executeBindings pass, which
        // requestRebind schedules.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1396);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts observe their LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
        patientInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; true means the change matters and a rebind follows, false that it is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onPatientChanged((ItemPatient) object, fieldId);
            case 2 :
                return onPatientInfoChanged((StdLayoutPatientInfoBinding) object, fieldId);
            case 3 :
                return onMarqueeWarningChanged((StdLayoutMarqueeWarningBinding) object, fieldId);
            case 4 :
                return onPatientLiveDataChanged((MutableLiveData<ItemPatient>) object, fieldId);
            case 5 :
                return onSendTextChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onWarnTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // fieldId 0 means the whole UI object changed, 159 one property of it; both bits are in
        // mask 0x601, so either one makes the tint color be read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPatientChanged(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 are in no mask tested by executeBindings, so a change here only causes a
     * pass, in which the included layout is executed again.
     */
    public final boolean onPatientInfoChanged(StdLayoutPatientInfoBinding PatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarqueeWarningChanged(StdLayoutMarqueeWarningBinding MarqueeWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the patient LiveData sets 0x10, which is in mask 0x492, so the patient is
     * read and registered again.
     */
    private boolean onPatientLiveDataChanged(MutableLiveData<ItemPatient> PatientLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSendTextChanged(MutableLiveData<String> SendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWarnTextChanged(MutableLiveData<String> WarnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass uses the same view model and flag even if a
        // setter runs meanwhile.
        CreateMedicationAdviceViewModel viewModel = mViewModel;
        boolean loading = mLoading;
        Integer uiColor = null;
        String warnTextValue = null;
        ItemPatient patientValue = null;
        String sendTextValue = null;
        boolean sendTextNull = false;
        boolean hasSendText = false;

        if ((dirtyFlags & 0x601L) != 0) {
            UI ui = UI.getInstance();
            // Registering slot 0 on each read keeps the listener on the current instance, so its
            // later changes arrive at onUiChanged.
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getTintColor();
            }
        }

        // The outer mask is the union of the three inner ones; 0x80 is in all of them, so a new
        // view model reloads every value.
        if ((dirtyFlags & 0x4f2L) != 0) {
            if ((dirtyFlags & 0x492L) != 0) {
                LiveData<ItemPatient> patientLiveData = null;
                if (viewModel != null) {
                    patientLiveData = viewModel.getPatientData();
                }
                // With no view model this registers null in slot 4, which drops observation of the
                // previous view model's LiveData.
                updateLiveDataRegistration(4, patientLiveData);
                if (patientLiveData != null) {
                    patientValue = patientLiveData.getValue();
                }
                // The patient object itself is observed in slot 1, so property changes inside it
                // also reach onPatientChanged.
                updateRegistration(1, patientValue);
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                LiveData<String> sendText = null;
                if (viewModel != null) {
                    sendText = viewModel.getSendText();
                }
                updateLiveDataRegistration(5, sendText);
                if (sendText != null) {
                    sendTextValue = sendText.getValue();
                }
                // hasSendText is false for null and for empty text alike, so contentFrame is
                // hidden in both cases.
                sendTextNull = sendTextValue == null;
                boolean sendTextEmpty = TextUtils.isEmpty(sendTextValue);
                dirtyFlags |= sendTextNull ? 0x1000L : 0x800L;
                hasSendText = !sendTextEmpty;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                LiveData<String> warnText = null;
                if (viewModel != null) {
                    warnText = viewModel.getWarnText();
                }
                updateLiveDataRegistration(6, warnText);
                if (warnText != null) {
                    warnTextValue = warnText.getValue();
                }
            }
        }

        // A missing message is shown as an empty text
        if ((dirtyFlags & 0x4a0L) != 0 && sendTextNull) {
            sendTextValue = "";
        }

        if ((dirtyFlags & 0x601L) != 0 && getBuildSdkInt() >= 21) {
            this.hintText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // Example: a send text of "Take after meals" shows in hintText and makes contentFrame
            // visible; null shows "" and hides it.
            TextViewBindingAdapter.setText(this.hintText, sendTextValue);
            ViewBindingAdapters.setVisible(this.contentFrame, hasSendText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The title is a fixed resource string, so it is only set on a full refresh.
            this.warningLayout.setTitle(getRoot().getResources().getString(R.string.see));
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.warningLayout.setMessage(warnTextValue);
        }
        if ((dirtyFlags & 0x492L) != 0) {
            this.patientInfoLayout.setPatient(patientValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Mask 0x500 is a full refresh or a new loading value; the flag becomes the patient
            // layout's highlighted state.
            this.patientInfoLayout.setHighlighted(loading);
        }
        // Included layouts run after their variables were set above, so they show this pass's
        // values.
        executeBindingsOn(warningLayout);
        executeBindingsOn(patientInfoLayout);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll then replaces it with 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This setter, like the four below, only stores a field; it sets no bit and requests no
     * rebind, so no view changes when it is called.
     */
    public void setVisitXID(String visitXID) {
        this.mVisitXID = visitXID;
    }

    public void setPatientContactViewable(boolean patientContactViewable) {
        this.mPatientContactViewable = patientContactViewable;
    }

    public void setInstruction(String instruction) {
        this.mInstruction = instruction;
    }

    public void setSendText(String sendText) {
        this.mSendText = sendText;
    }

    public void setPatient(com.module.data.model.patient.ItemPatient patient) {
        this.mPatient = patient;
    }
}
