/*
 * Concrete binding for item_proposal_list.xml that finds its views once, records changes as dirty
 * bits and applies them in one later pass. setProposal, called directly or through setVariable,
 * stores the proposal, sets a bit and asks for a rebind. executeBindings then takes and clears the
 * bits under the lock and writes the text and the visibility of the delete controls. mDirtyFlags
 * is the state the setters and that pass share.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_record.ItemProposal;
import com.module.entities.BR;

/**
 * Binds item_proposal_list.xml. Dirty bits: 0x1L proposal; 0x2L rebinds everything.
 */
public class ItemProposalListBindingImpl extends ItemProposalListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the four child views take 1 to 4 and five slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.delete_icon, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * Every bit is set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemProposalListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemProposalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The lookup tag has served its purpose once mapBindings has put the view in its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that binds every view even if setProposal is never called; that
        // pass leaves empty text and hidden delete controls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.proposal == variableId) {
            setProposal((ItemProposal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProposal(ItemProposal proposal) {
        this.mProposal = proposal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proposal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProposal proposal = mProposal;
        // 0x3L covers the proposal bit and the full-rebind bit. A new row gets 0x2L from
        // invalidateAll, and setProposal ORs in 0x1L to make 0x3L. The pass sees a nonzero result
        // and mDirtyFlags falls to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // the advice's text; only its author may delete it
            boolean oneSelf = proposal != null && proposal.isOneSelf();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, proposal != null ? proposal.getText() : null);
            deleteIcon.setVisibility(oneSelf ? View.VISIBLE : View.GONE);
            deleteButton.setVisibility(oneSelf ? View.VISIBLE : View.GONE);
        }
    }
}
