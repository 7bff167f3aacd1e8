/*
 * Declares the views and variable for a member grade description item: a RecyclerView, a
 * FrameLayout container and the current ItemMemberRule, which the Impl subclass fills in.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.member.ItemMemberRule;

public abstract class ItemMemberVipGradeDesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout rlItem;
    /**
     * Holds the rule last passed to the subclass setter, and is null until one is set.
     */
    public ItemMemberRule mRule;

    public ItemMemberVipGradeDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        FrameLayout rlItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlItem = rlItem;
    }

}
