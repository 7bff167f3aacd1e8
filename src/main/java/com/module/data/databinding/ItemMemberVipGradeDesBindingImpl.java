/*
 * Binds an ItemMemberRule to a LinearLayout item. The first text view shows getNameP for the root
 * context, and the second shows the rule's name, with null shown as "". Changes only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears those bits,
 * then writes both views when 0x1 (rule changed) or 0x2 (full invalidation) is present. The
 * recycler view and the rl_item container are only located here and handed to the base class; they
 * are never bound to data.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.member.ItemMemberRule;

import com.module.entities.BR;

public class ItemMemberVipGradeDesBindingImpl extends ItemMemberVipGradeDesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps rl_item to slot 3 and recycler_view_grade to slot 4, so mapBindings finds those two
        // views by id. Slots 0 to 2 are the root and text views, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 3);
        sViewsWithIds.put(R.id.recycler_view_grade, 4);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView mboundView1;
    public final TextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemMemberVipGradeDesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMemberVipGradeDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view from slot 4 and the container from slot 3 are passed in the order the
        // base constructor declares them, recycler first.
        super(bindingComponent, root, 1, (RecyclerView) bindings[4]
            , (FrameLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidation writes 0x2 over the -1 start value, so the first pass binds both text views
        // even with no rule set.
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
        if (BR.rule == variableId) {
            setRule((ItemMemberRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRule(ItemMemberRule Rule) {
        // The rule is observed under local field id 0, which is why onFieldChange routes case 0 to
        // onRuleFieldChange.
        updateRegistration(0, Rule);
        this.mRule = Rule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRuleFieldChange((ItemMemberRule) object, fieldId);
        }
        return false;
    }

    private boolean onRuleFieldChange(ItemMemberRule Rule, int fieldId) {
        // Only a BR._all notification sets 0x1. A change to any single property id returns false
        // and leaves the views as they are.
        if (fieldId == BR._all) {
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
            // Clearing under the lock lets a change that arrives mid-bind set a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }

        String rootNameOrEmpty = null;
        ItemMemberRule rule = mRule;
        String rootName = null;
        boolean rootNameNull = false;
        String rootNamePContext = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null rule leaves both reads null, so the first view's text is set to null and the
            // second gets "".
            if (rule != null) {
                // read Rule.getNameP(getRoot().getContext())
                rootNamePContext = rule.getNameP(getRoot().getContext());
                // read Rule.name
                rootName = rule.getName();
            }

            rootNameNull = rootName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(rootNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read Rule.name == null ? "" : Rule.name
            rootNameOrEmpty = rootNameNull ? "" : rootName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rootNamePContext);
            // Example: a rule whose name is null and whose getNameP returns "Gold" puts "Gold" in
            // mboundView1 and "" in mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, rootNameOrEmpty);
        }
    }
}
