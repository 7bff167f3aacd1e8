/*
 * Binds the reject-reason screen of a medical record release review to
 * MedicalRecordReleaseReviewViewModel, in both directions for two text fields. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock and refreshes only the views whose masks match. Typing into
 * reasonInput or summaryText runs an inverse listener that pushes the text back into the view
 * model's MutableLiveData. That LiveData is observed through local fields 0 to 3, so the edit
 * comes back as a dirty bit. The UI singleton supplies the confirm button tint.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentMedicalRecordReleaseReviewRejectBindingImpl extends FragmentMedicalRecordReleaseReviewRejectBinding {

    /**
     * No layouts are included here; the id map gives binding indexes 6 and 7 to views found by id
     * rather than by binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reject_reason_text, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
    // listeners
    public InverseBindingListener reasonInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refuseReasonComment
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonInput);
            // localize variables for thread safety
            MedicalRecordReleaseReviewViewModel viewModel = FragmentMedicalRecordReleaseReviewRejectBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelRefuseReasonComment = viewModel.getRefuseReasonComment();
                if (viewModelRefuseReasonComment != null) {
                    viewModelRefuseReasonComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, but from summaryText into refuseReason.
     */
    public InverseBindingListener summaryTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refuseReason
            String callbackArg_0 = TextViewBindingAdapter.getTextString(summaryText);
            // localize variables for thread safety
            MedicalRecordReleaseReviewViewModel viewModel = FragmentMedicalRecordReleaseReviewRejectBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelRefuseReason = viewModel.getRefuseReason();
                if (viewModelRefuseReason != null) {
                    viewModelRefuseReason.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a rebind is pending even before the constructor's
     * invalidateAll. The bits are 0x1 refuseReasonComment, 0x2 UI instance, 0x4 refuseReason, 0x8
     * needReasonComment, 0x10 inputCount, 0x20 view model, 0x40 one UI property and 0x80 full
     * refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout footerLayout;
    public final FrameLayout errorLayout;
    public final TextView limitCountText;

    /**
     * The 8 is the number of slots the root's views are collected into, indexes 0 to 7.
     */
    public FragmentMedicalRecordReleaseReviewRejectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMedicalRecordReleaseReviewRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3, the ids that onFieldChange dispatches on. Slots 6
        // and 7 come from the id map; the other views carry binding tags, which the lines below
        // clear.
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.confirmButton.setTag(null);
        this.reasonInput.setTag(null);
        this.footerLayout = (FrameLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.errorLayout = (FrameLayout) bindings[2];
        this.errorLayout.setTag(null);
        this.limitCountText = (TextView) bindings[4];
        this.limitCountText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and it lies in every mask, so the next pass
                // runs every block, including the one-time hint and text-watcher setup.
                mDirtyFlags = 0x80L;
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
        if (731 == variableId) {
            setInputCount((Integer) variable);
        }
        else if (1698 == variableId) {
            setViewModel((MedicalRecordReleaseReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputCount(int InputCount) {
        this.mInputCount = InputCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MedicalRecordReleaseReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefuseReasonComment((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUiUiState((UI) object, fieldId);
            case 2 :
                return onChangeViewModelRefuseReason((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNeedReasonComment((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * For a LiveData, field id 0 means its value changed.
     */
    public final boolean onChangeViewModelRefuseReasonComment(MutableLiveData ViewModelRefuseReasonComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 is a change of the UI object as a whole and sets 0x2; field 159 is one specific
     * property and sets 0x40. Both bits lie in mask 0xc2, so either one re-reads the button color.
     */
    private boolean onChangeViewModelUiUiState(UI ViewModelUiUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefuseReason(MutableLiveData ViewModelRefuseReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedReasonComment(MutableLiveData ViewModelNeedReasonComment, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputCount = this.mInputCount;
        MedicalRecordReleaseReviewViewModel viewModel = this.mViewModel;
        Integer colorUi = null;
        String javaLangStringFormatStringValueRGetStringLimitInputCountInputCount50 = null;
        String viewModelRefuseReasonCommentGet = null;
        String viewModelRefuseReasonGet = null;
        boolean viewModelNeedReasonCommentGetValueJavaLangBooleanFalse = false;

        // 0xc2 means full refresh, UI instance or UI property. Registering slot 1 again on each
        // pass keeps the observer on the current UI instance.
        if ((dirtyFlags & 0xc2L) != 0) {
                // read UI.getInstance().getButtonColor()
                UI ui = UI.getInstance();
                updateRegistration(1, ui);
                if (ui != null) {
                    colorUi = ui.getButtonColor();
                }
        }
        // Example: an inputCount of 12 passes 12 and 50 as the format arguments of
        // limit_input_count.
        if ((dirtyFlags & 0x90L) != 0) {
                javaLangStringFormatStringValueRGetStringLimitInputCountInputCount50 = limitCountText.getResources().getString(R.string.limit_input_count, inputCount, 50);
        }
        // 0xad is the union of the three masks below. Each of them is full refresh (0x80) or view
        // model (0x20) plus one LiveData bit. With a null view model, each registration is cleared
        // and its value stays null.
        if ((dirtyFlags & 0xadL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                    LiveData viewModelRefuseReasonComment = null;
                    if (viewModel != null) {
                        viewModelRefuseReasonComment = viewModel.getRefuseReasonComment();
                    }
                    updateLiveDataRegistration(0, viewModelRefuseReasonComment);
                    if (viewModelRefuseReasonComment != null) {
                        viewModelRefuseReasonCommentGet = (String) viewModelRefuseReasonComment.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    LiveData viewModelRefuseReason = null;
                    if (viewModel != null) {
                        viewModelRefuseReason = viewModel.getRefuseReason();
                    }
                    updateLiveDataRegistration(2, viewModelRefuseReason);
                    if (viewModelRefuseReason != null) {
                        viewModelRefuseReasonGet = (String) viewModelRefuseReason.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    LiveData viewModelNeedReasonComment = null;
                    if (viewModel != null) {
                        viewModelNeedReasonComment = viewModel.getNeedReasonComment();
                    }
                    updateLiveDataRegistration(3, viewModelNeedReasonComment);
                    // safeUnbox turns a null LiveData or a null value into false, so errorLayout
                    // is hidden in that case.
                    viewModelNeedReasonCommentGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelNeedReasonComment != null ? (Boolean) viewModelNeedReasonComment.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // setBackgroundTintList on a View needs API 21, so older devices keep their default
            // button background.
            if (getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(colorUi));
            }
        }
        // The hint and both text watchers depend on no variable, so they are set only on the
        // full-refresh pass.
        if ((dirtyFlags & 0x80L) != 0) {
            this.reasonInput.setHint(reasonInput.getResources().getString(R.string.please_input_s, reasonInput.getResources().getString(R.string.refuse_reason)));
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.summaryText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, summaryTextandroidTextAttrChanged);
        }
        // The adapter's setText leaves the view alone when the text is unchanged, so a value that
        // the inverse listener has just stored does not rewrite the field being typed into.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.reasonInput, viewModelRefuseReasonCommentGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapters.setVisible(this.errorLayout, viewModelNeedReasonCommentGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.limitCountText, javaLangStringFormatStringValueRGetStringLimitInputCountInputCount50);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelRefuseReasonGet);
        }
    }
}
