/*
 * Binds a reply-list fragment layout: the root ConstraintLayout, an included layout_nav_empty
 * binding and bottomLayout are tied to two view models, and only the parts that changed are
 * redrawn. Setters and LiveData callbacks OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings takes those bits and clears them in one step, then recomputes
 * only the values whose bits are set. bottomLayout gets a boolean that is true when the ReplyVM
 * reply list holds more than five entries, and the EmptyVM is handed to the included binding
 * before that binding is run.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentReplyBindingImpl extends FragmentReplyBinding  {

    /**
     * Slot 0, the root, holds layout_nav_empty at bindings index 2. The 7 here equals the array
     * size that the first constructor passes to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_empty"},
            new int[] {2},
            new int[] {com.module.common.ui.R.layout.layout_nav_empty});
        // These views have ids but no binding expressions. Each is mapped to slots 3 to 6 so the
        // constructor can cast it by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearchInput, 3);
        sViewsWithIds.put(R.id.reply_recycler, 4);
        sViewsWithIds.put(R.id.add_reply_layout, 5);
        sViewsWithIds.put(R.id.add, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves all 7 view slots from the inflated root in one pass, then hands the array to
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        // The casts take views by the slot indices set in the static block, so moving a slot means
        // changing both places.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.module.common.ui.databinding.LayoutNavEmptyBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        setContainedBinding(this.navEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they are not picked up
        // again.
        this.mboundView0.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x10. Both
                // masks in executeBindings (0x1a and 0x14) contain 0x10, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so it also rebinds fully on the next pass.
        navEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids that match neither branch fall through and return false, telling the caller this
        // layout has no such variable.
        if (414 == variableId) {
            setEmptyViewModel((com.module.common.ui.base.nav.EmptyVM) variable);
        }
        else if (1741 == variableId) {
            setReplyViewModel((com.aldenex.medical.provider.setting.ReplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyViewModel(com.module.common.ui.base.nav.EmptyVM EmptyViewModel) {
        this.mEmptyViewModel = EmptyViewModel;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so only the navEmpty.setVm step reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setReplyViewModel(com.aldenex.medical.provider.setting.ReplyVM ReplyViewModel) {
        this.mReplyViewModel = ReplyViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1a mask, so a new ReplyVM makes the next pass re-read its
            // replies and re-register the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData is observed under that
        // lifecycle.
        navEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot; slot 1 is the replies LiveData registered in
        // executeBindings. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutNavEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutNavEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x2. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.base.nav.EmptyVM emptyViewModel = mEmptyViewModel;
        com.aldenex.medical.provider.setting.ReplyVM replyViewModel = mReplyViewModel;
        boolean replyViewModelRepliesSizeIntGreat5 = false;
        java.lang.Object replyViewModelRepliesGetValue = null;
        LiveData replyViewModelReplies = null;

        // 0x1a covers the replies LiveData (0x2), the ReplyVM (0x8) and the full-invalidate bit
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (replyViewModel != null) {
                    // read replyViewModel.replies
                    replyViewModelReplies = replyViewModel.getReplies();
                }
            // This runs even when replyViewModelReplies is null, which drops the observer on the
            // previous LiveData. A non-null LiveData is observed in slot 1.
            updateLiveDataRegistration(1, replyViewModelReplies);

            // A null LiveData or a null value leaves the flag false. For example, six replies give
            // true and exactly five give false.
            if (replyViewModelReplies != null) {
                // read replyViewModel.replies.getValue()
                replyViewModelRepliesGetValue = replyViewModelReplies.getValue();
            }

                // read replyViewModel.replies.getValue().size()
                replyViewModelRepliesSizeIntGreat5 = ((List) replyViewModelRepliesGetValue) != null && ((List) replyViewModelRepliesGetValue).size() > 5;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for a new EmptyVM (0x4) or a full invalidate (0x10). A null EmptyVM is passed
            // on as is.
            this.navEmpty.setVm(emptyViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.bindBoolean(this.bottomLayout, replyViewModelRepliesSizeIntGreat5);
        }
        // Runs the included layout's pending bindings after its view model has been set above.
        executeBindingsOn(navEmpty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): replyViewModel.replies
        flag 2 (0x4L): emptyViewModel
        flag 3 (0x8L): replyViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
