/*
 * Binds the consultation upload-media layout to a ConsultationVisitUploadMediaVM, a signatured
 * flag and a PDF file name, and pushes the results into an included reason layout binding and a
 * status TextView. The setters and the LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, reads only the sources
 * whose bits are set, and applies them to the views. Edits to the reason inside the included
 * layout flow back into the view model's reason LiveData through an inverse listener, which is
 * installed on passes that carry the full-invalidate bit 0x800. The lifecycle owner is forwarded
 * to the included binding so its LiveData is observed under the same owner.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.consultation.ConsultationVisitUploadMediaVM;
import com.module.data.common.UI;
import com.module.entities.voice.VoiceConfig;

import com.module.entities.BR;

public class FragmentConsultationUploadMediaBindingImpl extends FragmentConsultationUploadMediaBinding {

    /**
     * Four binding slots in all: the view at slot 1 (the scroll view) includes
     * layout_consultation_reason, and that included binding is stored in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_consultation_reason"},
            new int[] {3},
            new int[] {R.layout.layout_consultation_reason});
        // No extra views are looked up by id, so only the tagged views and the include fill the
        // slots.
        sViewsWithIds = null;
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * The root and the scroll view are kept only so their binding tags can be cleared in the
     * constructor.
     */
    public final NestedScrollView mboundView1;
    // listeners
    public InverseBindingListener mOldMboundView3androidTextAttrChanged;
    // Writes the reason edited in the included layout back into the view model
    public ViewDataBinding.PropertyChangedInverseListener mboundView3androidTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.reason) {
        // A null view model or a null reason LiveData makes this callback drop the edited text
        // without storing it.
        @Override
        public void onChange() {
            String callbackArg_0 = reasonLayout.getReason();
            ConsultationVisitUploadMediaVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelReasonData = viewModel.getReasonData();
                if (viewModelReasonData != null) {
                    viewModelReasonData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentConsultationUploadMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and fills the 4-slot array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentConsultationUploadMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (LayoutConsultationReasonBinding) bindings[3]
            , (TextView) bindings[2]
            );
        // Links the included binding as a child so it is handled together with this binding.
        setContainedBinding(this.reasonLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, not just the ones set so far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: every mask tested in
                // executeBindings includes 0x800, so this single bit re-runs every branch.
                mDirtyFlags = 0x800L;
        }
        // The child is invalidated too, so its own values are re-applied when executeBindingsOn
        // runs it.
        reasonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reasonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was not consumed.
        boolean variableSet = true;
        if (BR.signatured == variableId) {
            // The cast result is auto-unboxed for the boolean setter, so passing null here throws
            // a NullPointerException.
            setSignatured((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConsultationVisitUploadMediaVM) variable);
        }
        else if (BR.pdfFileName == variableId) {
            setPdfFileName((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignatured(boolean Signatured) {
        this.mSignatured = Signatured;
        synchronized(this) {
            // Bit 0x80 is tested only through mask 0x880, which picks the title, subtitle, key and
            // the visibility pair.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.signatured);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConsultationVisitUploadMediaVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view-model LiveData mask (0x901 to 0x940), so a new view
            // model re-reads and re-registers all five LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPdfFileName(CharSequence PdfFileName) {
        this.mPdfFileName = PdfFileName;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0xa00, which feeds the file name to the reason
            // layout's hint.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pdfFileName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the included binding observe its LiveData under the same
        // lifecycle.
        reasonLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Returning true marks the change as one
        // that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSequenceData((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeReasonBinding((LayoutConsultationReasonBinding) object, fieldId);
            case 3 :
                return onChangeReasonData((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeSubmitData((MutableLiveData<?>) object, fieldId);
            case 5 :
                return onChangeVoiceConfigData((MutableLiveData<?>) object, fieldId);
            case 6 :
                return onChangeHintData((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSequenceData(MutableLiveData<?> SequenceData, int fieldId) {
        // A LiveData change arrives as BR._all, so only that id sets this field's bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReasonBinding(LayoutConsultationReasonBinding ReasonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReasonData(MutableLiveData<?> ReasonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitData(MutableLiveData<?> SubmitData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoiceConfigData(MutableLiveData<?> VoiceConfigData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintData(MutableLiveData<?> HintData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean signatured = mSignatured;
        ConsultationVisitUploadMediaVM viewModel = mViewModel;
        CharSequence pdfFileName = mPdfFileName;
        boolean signatured0 = false;
        String titleText = null;
        String subtitleText = null;
        String keyText = null;
        Integer uiThemeColor = null;
        CharSequence viewModelSequenceDataValidData = null;
        String viewModelReasonDataValidData = null;
        String confirmText = null;
        boolean hasVoiceConfig = false;
        CharSequence viewModelHintDataValidData = null;

        // 0x880 combines the signatured bit 0x80 with the full-invalidate bit 0x800.
        if ((dirtyFlags & 0x880L) != 0) {
            if ((dirtyFlags & 0x880L) != 0) {
                dirtyFlags |= signatured ? 172032L : 86016L;
            }
            // read !signatured
            signatured0 = !signatured;
            // For example, signatured true selects the opinion title, hint and key strings, and
            // false selects the summary ones.
            titleText = getRoot().getResources().getString(signatured ? R.string.common_ui_consultation_opinion_title : R.string.common_ui_consultation_summary_title);
            subtitleText = getRoot().getResources().getString(signatured ? R.string.common_ui_consultation_opinion_hint : R.string.common_ui_consultation_summary_hint);
            keyText = ((signatured) ? (getRoot().getResources().getString(R.string.common_ui_consultation_opinion_key)) : (getRoot().getResources().getString(R.string.common_ui_consultation_summary_key)));
        }

        if ((dirtyFlags & 0xc02L) != 0) {
            // UI is fetched as a shared instance. Registering it in slot 1 routes its property
            // changes to onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }

        // 0x979 is the union of the five LiveData masks below, so this block is entered if any one
        // of them needs work.
        if ((dirtyFlags & 0x979L) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                LiveData<? extends CharSequence> sequenceData = null;
                if (viewModel != null) {
                    sequenceData = viewModel.getSequenceData();
                }
                // When the view model is null, the registration call gets null for slot 0 and the
                // text applied later is null as well.
                updateLiveDataRegistration(0, sequenceData);
                if (sequenceData != null) {
                    viewModelSequenceDataValidData = sequenceData.getValue();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                LiveData<String> reasonData = null;
                if (viewModel != null) {
                    reasonData = viewModel.getReasonData();
                }
                updateLiveDataRegistration(3, reasonData);
                if (reasonData != null) {
                    viewModelReasonDataValidData = reasonData.getValue();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                LiveData<Boolean> submitData = null;
                if (viewModel != null) {
                    submitData = viewModel.getSubmitData();
                }
                updateLiveDataRegistration(4, submitData);
                // safeUnbox turns a missing LiveData or a null value into false, which selects the
                // plain confirm text.
                boolean submitDataValue = ViewDataBinding.safeUnbox(submitData != null ? submitData.getValue() : null);
                if ((dirtyFlags & 0x910L) != 0) {
                    dirtyFlags |= submitDataValue ? 524288L : 262144L;
                }
                // True shows the confirm-and-signature label on the status view, and false shows
                // the plain confirm label.
                confirmText = statusView.getResources().getString(submitDataValue ? R.string.confirm_and_signature : R.string.confirm);
            }
            if ((dirtyFlags & 0x920L) != 0) {
                LiveData<VoiceConfig> voiceConfigData = null;
                if (viewModel != null) {
                    voiceConfigData = viewModel.getVoiceConfigData();
                }
                updateLiveDataRegistration(5, voiceConfigData);
                // Only the presence of a VoiceConfig value matters; its contents are not read
                // here.
                hasVoiceConfig = (voiceConfigData != null ? voiceConfigData.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x940L) != 0) {
                LiveData<? extends CharSequence> hintData = null;
                if (viewModel != null) {
                    hintData = viewModel.getHintData();
                }
                updateLiveDataRegistration(6, hintData);
                if (hintData != null) {
                    viewModelHintDataValidData = hintData.getValue();
                }
            }
        }

        // Each setter on the included binding runs only when its mask matches, so unchanged values
        // are not pushed again.
        if ((dirtyFlags & 0x901L) != 0) {
            this.reasonLayout.setEmptyText(viewModelSequenceDataValidData);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            this.reasonLayout.setHintText(viewModelHintDataValidData);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.reasonLayout.setHint(pdfFileName);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.reasonLayout.setReason(viewModelReasonDataValidData);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only passes that carry 0x800 attach the inverse listener and make the reason
            // editable; the old listener is passed in so it can be swapped out.
            ViewDataBinding.setBindingInverseListener(this.reasonLayout, mOldMboundView3androidTextAttrChanged, mboundView3androidTextAttrChanged);
            this.reasonLayout.setEditable(true);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // The two flags are complementary: signatured true shows the secondary part and hides
            // the detail part, and false does the reverse.
            this.reasonLayout.setDetailVisible(signatured0);
            this.reasonLayout.setSecondaryVisible(signatured);
            this.reasonLayout.setTitle(titleText);
            this.reasonLayout.setKey(keyText);
            this.reasonLayout.setSubtitle(subtitleText);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            this.reasonLayout.setImageEnabled(hasVoiceConfig);
        }
        // Background tint lists need API 21, so on older builds the theme color is read but not
        // applied.
        if ((dirtyFlags & 0xc02L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.statusView.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // Text goes through TextViewBindingAdapter rather than a direct setText call.
            TextViewBindingAdapter.setText(this.statusView, confirmText);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Remembering the listener lets the next install replace it rather than stack a second
            // one.
            this.mOldMboundView3androidTextAttrChanged = mboundView3androidTextAttrChanged;
        }
        // Runs the included binding after its variables were set above, so it applies them in this
        // same pass.
        executeBindingsOn(reasonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
