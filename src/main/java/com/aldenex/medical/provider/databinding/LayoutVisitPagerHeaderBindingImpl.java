/*
 * Binds a header made of two included layouts, a warning bar and a search box, to a VisitPagerVM.
 * Setting the view model, a change in its bufferWarning live data, or a full invalidation each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the included bindings. The warning message follows
 * bufferWarning, the search hint follows isConsultation, and the search background gets a fixed
 * white color only on full invalidation. The included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitPagerVM;

public class LayoutVisitPagerHeaderBindingImpl extends LayoutVisitPagerHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root layout, and per setIncludes slots 1 and 2
        // receive the warning and search bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_warning", "std_layout_common_search"},
            new int[] {1, 2},
            new int[] {com.module.common.ui.R.layout.std_layout_warning, com.module.common.ui.R.layout.std_layout_common_search});
        // No views are looked up by id outside the two included layouts.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;

    public LayoutVisitPagerHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array in the order sIncludes defines, and the next
        // constructor casts it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutVisitPagerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (StdLayoutCommonSearchBinding) bindings[2]
            , (StdLayoutWarningBinding) bindings[1]
            );
        // Links each included binding to this one as its container; it must come after super has
        // stored searchBinding and warningBinding.
        setContainedBinding(this.searchBinding);
        setContainedBinding(this.warningBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts with all bits set, and invalidateAll
        // replaces that with 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in all three masks executeBindings tests
                // (0x19, 0x18, 0x10), so every value is rebound whatever other bits were pending.
                mDirtyFlags = 0x10L;
        }
        warningBinding.invalidateAll();
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since both are executed from this
        // binding's executeBindings.
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1741 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell the variable was not applied.
        if (1741 == variableId) {
            setViewModel((VisitPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VisitPagerVM ViewModel) {
        // Stored before the flag is set so the requested rebind reads the new view model. Bit 0x8
        // falls in masks 0x19 and 0x18, so both the warning message and the search hint are
        // recomputed, but the background is not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so their own live data observation follows this
        // lifecycle.
        warningBinding.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the bufferWarning live data registered in executeBindings; ids 1 and
        // 2 are the warning and search bindings. Returning true requests a rebind, false ignores
        // the change.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onWarningChanged((StdLayoutWarningBinding) object, fieldId);
            case 2 :
                return onSearchChanged((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData ViewModelBufferWarning, int fieldId) {
        // Only field id 0 marks the live data dirty. Example: a new warning value sets 0x1, which
        // matches mask 0x19 only, so the next pass updates the message and leaves the hint alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onWarningChanged(StdLayoutWarningBinding WarningLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSearchChanged(StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitPagerVM viewModel = mViewModel;
        String viewModelBufferWarningGetValue = null;
        boolean viewModelIsConsultation = false;
        String searchHint = null;
        LiveData<String> viewModelBufferWarning = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bufferWarning
                    viewModelBufferWarning = viewModel.getBufferWarning();
                }
                // Runs even when the live data is null, so slot 0 stops observing a previous view
                // model's live data and observes the new one.
                updateLiveDataRegistration(0, viewModelBufferWarning);

                if (viewModelBufferWarning != null) {
                    // read viewModel.bufferWarning.getValue()
                    viewModelBufferWarningGetValue = viewModelBufferWarning.getValue();
                }
        }
        // The hint depends only on the view model, not on bufferWarning; a null view model leaves
        // isConsultation false and so picks the narrative hint.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConsultation()
                    viewModelIsConsultation = viewModel.isConsultation();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsConsultation) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isConsultation() ? @string/provider_consultation_search_hint : @string/provider_narrative_search_hint
                searchHint = getRoot().getResources().getString(viewModelIsConsultation ? R.string.provider_consultation_search_hint : R.string.provider_narrative_search_hint);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.searchBinding.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchBinding.setHint(searchHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.warningBinding.setMessage(viewModelBufferWarningGetValue);
        }
        // Runs after the setters above so the included bindings apply the new message and hint in
        // this same pass.
        executeBindingsOn(warningBinding);
        executeBindingsOn(searchBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bufferWarning
        flag 1 (0x2L): warningLayout
        flag 2 (0x4L): searchLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isConsultation() is false
        flag 6 (0x40L): viewModel.isConsultation() is true
    flag mapping end*/
}
