/*
 * Binds the procedure refund layout to a ProcedureRefundViewModel and to the shared UI color
 * state, and keeps the reason text two-way bound. Setters and observer callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the values the set bits cover and pushes them into the views. The view model's LiveData and
 * the UI singleton are observed through local fields 0 to 2, whose changes come back through
 * onFieldChange. Invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to the included warning layout as well.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentProcedureRefundBindingImpl extends FragmentProcedureRefundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 11 views in total; the warning layout is included inside view 2, and its
        // binding is stored at slot 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"std_layout_warning"},
            new int[] {7},
            new int[] {R.layout.std_layout_warning});
        // Views that have ids but no binding expressions still get slots, 8 to 10, so the base
        // class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReasonLabel, 8);
        sViewsWithIds.put(R.id.tvProcedureLabel, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.module.common.ui.databinding.StdLayoutWarningBinding mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    public InverseBindingListener etReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.reason
            String textString = TextViewBindingAdapter.getTextString(edtInput);
            // Nothing is written when no view model or no reason LiveData is set, so edits made
            // before setViewModel stay only in the view.
            ProcedureRefundViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelReason = viewModel.getReason();
                if (viewModelReason != null) {
                    // Setting the value triggers onTextChanged through the registration on local
                    // field 2, which schedules a rebind; TextViewBindingAdapter.setText then finds
                    // the text unchanged and leaves the EditText alone, so the round trip does not
                    // loop.
                    viewModelReason.setValue(textString);
                }
            }
        }
    };

    public FragmentProcedureRefundBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentProcedureRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the observed local fields 0 (UI), 1 (canRefund) and 2 (reason) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.edtInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[7];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[6];
        this.mboundView5.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every expression and to attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass read and apply every value; it replaces any bits already set
                // rather than adding to them.
                mDirtyFlags = 0x40L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included warning layout count as pending for this binding
        // too.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x4a and 0x4c, so a new view model makes the next pass fetch
            // both its canRefund and reason LiveData and register them again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 for the UI
        // instance, 1 for canRefund and 2 for reason; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole UI object marks every value derived from UI, while a change to one
     * color marks only that color, so the other color is not applied again.
     */
    private boolean onUiChanged(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contentTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.warningTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-value notifications matter here, because a LiveData reports its changes with
     * BR._all.
     */
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiContentTintColor = null;
        int colorInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanRefund = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund = false;
        java.lang.String viewModelReason = null;
        java.lang.String viewModelReasonValueOfViewModelReason = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReason1 = null;
        com.module.data.common.UI ui = null;
        com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel viewModel = mViewModel;

        // Mask 0x71 covers the UI object bit, its two color bits and the full-rebind bit; the
        // singleton is fetched and observed whenever any of them is set.
        if ((dirtyFlags & 0x71L) != 0) {

                // read com.module.data.common.UI.getInstance()
                ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);

            if ((dirtyFlags & 0x51L) != 0) {
                    if (ui != null) {
                        // read com.module.data.common.UI.contentTintColor
                        uiContentTintColor = ui.getContentTintColor();
                    }
            }
            // safeUnbox turns a null color into 0, so a missing warningTextColor gives a text
            // color of 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(com.module.data.common.UI.warningTextColor)
                    colorInt = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getWarningTextColor() : null);
            }
        }
        // Mask 0x4e covers canRefund, reason, the view model and the full-rebind bit; for example,
        // setViewModel sets 0x8, which matches both 0x4a and 0x4c below.
        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                    if(viewModel != null) {
                        // read com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel.canRefund
                        viewModelCanRefund = viewModel.getCanRefund();
                    }
                    // Registering a null LiveData drops the previous observer on field 1, so once
                    // the view model or its canRefund is gone, no more updates arrive.
                    updateLiveDataRegistration(1, viewModelCanRefund);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel.canRefund.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRefund != null ? viewModelCanRefund.getValue() : null);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if(viewModel != null) {
                        // read com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel.reason
                        viewModelReason1 = viewModel.getReason();
                    }
                    updateLiveDataRegistration(2, viewModelReason1);

                    if(viewModelReason1 != null) {
                        // read com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel.reason.getValue()
                        viewModelReason = viewModelReason1.getValue();
                    }

                    // read String.valueOf(com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel.reason.getValue().length())
                    viewModelReasonValueOfViewModelReason = java.lang.String.valueOf(viewModelReason != null ? viewModelReason.length() : 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInput, viewModelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReasonValueOfViewModelReason);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full rebind (bit 0x40) because the listener object
            // never changes; only the inverse listener is passed, and the other three callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
            // The message and the limit text come from fixed resources, so they are set only on a
            // full rebind; 300 is passed as the format argument of limit_diagonal_d.
            this.mboundView10.setMessage(getRoot().getResources().getString(com.module.common.ui.R.string.procedure_refund_warn));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(com.module.common.ui.R.string.limit_diagonal_d, 300));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView2 is the reason counter set above, so the counter takes the warning text
            // color.
            this.mboundView2.setTextColor(colorInt);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // When canRefund is false or missing, false is passed for mboundView5.
            ViewBindingAdapters.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelCanRefund);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The tint is applied only on API 21 and up, where setBackgroundTintList exists; below
            // that, the content tint color is ignored.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.tvFourth.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiContentTintColor));
            }
        }
        // The included warning layout runs its own pending bindings at the end of this pass, after
        // its message was set above.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI.getInstance()
        flag 1 (0x2L): viewModel.canRefund
        flag 2 (0x4L): viewModel.reason
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): UI.getInstance().contentTintColor
        flag 5 (0x20L): UI.getInstance().warningTextColor
        flag 6 (0x40L): null
    flag mapping end*/
}
