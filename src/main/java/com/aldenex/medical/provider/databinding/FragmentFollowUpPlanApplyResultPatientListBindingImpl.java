/*
 * Shows or hides a warning area from the showEmpty variable and drives two included layouts, a
 * warning layout and an empty-state layout. setShowEmpty stores the value, sets a dirty bit and
 * requests a rebind. executeBindings then applies the visibility, fills in the warning text on a
 * full refresh and runs the included bindings' pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade into both included bindings.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;

public class FragmentFollowUpPlanApplyResultPatientListBindingImpl extends FragmentFollowUpPlanApplyResultPatientListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The warning layout is included under the view at index 1 and stored
        // in slot 3, the empty layout goes under index 2 and into slot 4, and the RecyclerView is
        // found by id in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_warning"},
            new int[] {3},
            new int[] {R.layout.std_layout_warning});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    public final LinearLayout rootLayout;
    public final StdLayoutWarningBinding warningBinding;
    public final FrameLayout footerContainer;
    public final FrameLayout rootLayout0;

    public FragmentFollowUpPlanApplyResultPatientListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanApplyResultPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutEmptyBinding) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootLayout0 = (FrameLayout) bindings[1];
        this.rootLayout0.setTag(null);
        this.warningBinding = (StdLayoutWarningBinding) bindings[3];
        setContainedBinding(this.warningBinding);
        this.footerContainer = (FrameLayout) bindings[2];
        this.footerContainer.setTag(null);
        setContainedBinding(this.emptyBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It alone triggers setting the warning message,
                // and it is also part of the 0x6 visibility mask.
                mDirtyFlags = 0x4L;
        }
        warningBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending work for this binding too.
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1584 is the variable id for showEmpty; any other id returns false, so the caller sees
        // that the value was not consumed.
        if (1584 == variableId) {
            setShowEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            // Bit 0x2 marks showEmpty as changed. It is set before requestRebind, so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1584);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warningBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 on the empty binding sets bit 0x1; any other field id returns false.
     */
    private boolean onChangeEmptyBinding(LayoutEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean showEmpty = this.showEmpty;
        int showEmptyViewVisibleViewGone = 0;

        // Mask 0x6 covers a showEmpty change or a full refresh. For example, setShowEmpty(true)
        // followed by a pass with flags 0x2 gives VISIBLE; with false it gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(showEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVisibleViewGone = ((showEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility is applied to the FrameLayout that holds the included warning layout,
            // not to the empty layout.
            this.rootLayout0.setVisibility(showEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The message is read from resources only on a full refresh, that is after
            // construction or invalidateAll.
            this.warningBinding.setMessage(this.getRoot().getResources().getString(R.string.tip_follow_up_plan_apply_failed));
        }
        // The included bindings run last, so their own pending changes are flushed in the same
        // pass as this binding's.
        executeBindingsOn(warningBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
