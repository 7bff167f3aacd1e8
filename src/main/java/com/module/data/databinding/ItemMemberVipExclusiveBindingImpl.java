/*
 * Binds an ItemMemberRule to two text views inside a FrameLayout item. One view shows the rule's
 * name, with null shown as "", and the other shows the string getDiscountP returns for the root
 * view's context. Setters and observable callbacks only set bits in mDirtyFlags under a lock and
 * then request a rebind. executeBindings later snapshots those bits, clears them and writes both
 * views. Bit 0x1 marks a rule change and 0x2 a full invalidation, so either one refreshes both
 * texts.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.member.ItemMemberRule;

import com.module.entities.BR;

public class ItemMemberVipExclusiveBindingImpl extends ItemMemberVipExclusiveBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemMemberVipExclusiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 is the root FrameLayout and indices 1 and 2 are the two
        // text views. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMemberVipExclusiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Writing 0x2 here replaces the -1 start value, so the first pass binds both views even
        // before any rule is set.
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
        // Registering under local field id 0 makes later notifications from this rule arrive at
        // onFieldChange case 0.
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

    public final boolean onRuleFieldChange(ItemMemberRule Rule, int fieldId) {
        // Only a whole-object notification (BR._all) marks the rule dirty. Any other property id
        // returns false and triggers no rebind.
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
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being written sets a fresh bit and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String rootNameOrEmpty = null;
        ItemMemberRule rule = mRule;
        String rootName = null;
        boolean rootNameNull = false;
        String rootDiscountPContext = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null rule both reads are skipped, so the name view gets "" and the discount
            // view gets null.
            if (rule != null) {
                // read Rule.name
                rootName = rule.getName();
                // read Rule.getDiscountP(getRoot().getContext())
                rootDiscountPContext = rule.getDiscountP(getRoot().getContext());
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
            // Example: after setRule with a rule whose name is null, dirtyFlags is 0x1 and 0x1 &
            // 0x3 is nonzero. mboundView1 is set to "" and mboundView2 gets whatever getDiscountP
            // returned.
            TextViewBindingAdapter.setText(this.mboundView1, rootNameOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, rootDiscountPContext);
        }
    }
}
