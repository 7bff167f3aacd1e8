/*
 * Shows or hides the footer's bottom button and warning bar from two LiveData values of the view
 * model, and fills their fixed captions from string resources. setViewModel and the change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits and re-evaluates only the parts whose mask matches. The consultation-enabled LiveData is
 * observed as local field 0 and the limit-warning LiveData as field 2, with the two included
 * bindings as fields 1 and 3.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitPagerVM;

import colorbinding.ViewBindingAdapters;

public class LayoutVisitPagerFooterBindingImpl extends LayoutVisitPagerFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the marquee warning layout at bindings index 1 and the bottom
        // button layout at index 2; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_marquee_warning", "std_layout_bottom_button"},
            new int[] {1, 2},
            new int[] {com.module.common.ui.R.layout.std_layout_marquee_warning, com.module.common.ui.R.layout.std_layout_bottom_button});
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVisitPagerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutVisitPagerFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the two LiveData sources and the two included bindings.
        super(bindingComponent, root, 4
            , (com.module.common.ui.databinding.StdLayoutBottomButtonBinding) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) bindings[1]
            );
        // Registers both includes as children so they take part in this binding's rebinds.
        setContainedBinding(this.bottomButtonBinding);
        setContainedBinding(this.marqueeWarningBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so it refreshes all outputs. Each
                // child is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        marqueeWarningBinding.invalidateAll();
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding or either child has unapplied bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marqueeWarningBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted and any other id returns false. A value that is not a
        // VisitPagerVM fails at the cast.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.visit.VisitPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.visit.VisitPagerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so LiveData bound in them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        marqueeWarningBinding.setLifecycleOwner(lifecycleOwner);
        bottomButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration indices used in executeBindings: 0 and 2 are the
        // LiveData sources, 1 and 3 the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomButton((com.module.common.ui.databinding.StdLayoutBottomButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelWarningText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMarqueeWarning((com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        // A new LiveData value arrives as field id 0 and sets 0x1, which only the
        // button-visibility step reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomButton(com.module.common.ui.databinding.StdLayoutBottomButtonBinding BottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWarningText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarningText, int fieldId) {
        // Sets 0x4 for a new warning value, which only the warning-bar step reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarqueeWarning(com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding MarqueeWarning, int fieldId) {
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
            // Flags are swapped out under the lock, so changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.String viewModelWarningTextValue = null;
        VisitPagerVM viewModel = mViewModel;
        java.lang.String viewModelWarningTextValueGetRootGetResourcesGetStringProviderCreateConsultation = null;
        java.lang.String viewModelWarningTextValueGetRootGetResourcesGetStringProviderIKnow = null;
        boolean viewModelButtonEnabledValueSafeUnboxViewModelButtonEnabledValue = false;
        LiveData<java.lang.String> viewModelWarningText = null;
        java.lang.Boolean viewModelButtonEnabledValue = null;
        boolean viewModelWarningTextValueNotEmpty = false;

        // Runs on a full refresh, a new view model or a new enabled value, and reads
        // getConsultationEnabled rather than a field named after the handler.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getConsultationEnabled();
                }
                // Registration comes before getValue so later values reach onFieldChange as field
                // 0; a null view model passes null and drops the old observer.
                updateLiveDataRegistration(0, viewModelButtonEnabled);


                // safeUnbox turns a null Boolean into false, so with no view model, no LiveData or
                // no value yet, setVisible receives false. Example: TRUE gives true and null gives
                // false.
                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.value
                    viewModelButtonEnabledValue = viewModelButtonEnabled.getValue();
                }

                // read SafeUnbox.unbox(viewModel.buttonEnabled.value)
                viewModelButtonEnabledValueSafeUnboxViewModelButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledValue);
        }
        // Same path for getLimitWarning, registered as field 2.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.warningText
                    viewModelWarningText = viewModel.getLimitWarning();
                }
                updateLiveDataRegistration(2, viewModelWarningText);


                // TextUtils.isEmpty is true for null or "", so only a non-empty message passes
                // true to setVisible.
                if (viewModelWarningText != null) {
                    // read viewModel.warningText.value
                    viewModelWarningTextValue = viewModelWarningText.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.warningText.value)
                viewModelWarningTextValueNotEmpty = !TextUtils.isEmpty(viewModelWarningTextValue);
        }
        // The two button captions are fixed resources, loaded only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {



                // read @string/create_consultation
                viewModelWarningTextValueGetRootGetResourcesGetStringProviderCreateConsultation = getRoot().getResources().getString(R.string.create_consultation);


                // read @string/i_know
                viewModelWarningTextValueGetRootGetResourcesGetStringProviderIKnow = getRoot().getResources().getString(R.string.i_know);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The flag goes to the included layout's root view, not to a view inside it.
            ViewBindingAdapters.setVisible(this.bottomButtonBinding.getRoot(), viewModelButtonEnabledValueSafeUnboxViewModelButtonEnabledValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.bottomButtonBinding.setText(viewModelWarningTextValueGetRootGetResourcesGetStringProviderCreateConsultation);
            // The captions are set as variables on the included bindings, which apply them in
            // their own executeBindings.
            this.marqueeWarningBinding.setButtonText(viewModelWarningTextValueGetRootGetResourcesGetStringProviderIKnow);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The message is passed to the include even when it is null or empty; setVisible
            // receives the emptiness check separately.
            ViewBindingAdapters.setVisible(this.marqueeWarningBinding.getRoot(), viewModelWarningTextValueNotEmpty);
            this.marqueeWarningBinding.setMessage(viewModelWarningTextValue);
        }
        // Runs each child's pending bindings after their variables were set above, so captions and
        // message are applied in the same pass.
        executeBindingsOn(marqueeWarningBinding);
        executeBindingsOn(bottomButtonBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
