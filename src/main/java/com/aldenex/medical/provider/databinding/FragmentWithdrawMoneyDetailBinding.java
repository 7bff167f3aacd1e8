/*
 * Declares the view references for the withdrawal detail fragment, namely a container with a list
 * and the shared empty-state layout, plus one string variable, keyword. The abstract setter leaves
 * storing and applying a new keyword to the implementing class, and getKeyword only returns the
 * field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentWithdrawMoneyDetailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutEmptyBinding layoutEmpty;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView recyclerView;
    public String keyword;

    public FragmentWithdrawMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutEmptyBinding layoutEmpty, LinearLayoutCompat container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setKeyword(@Nullable String keyword);
    @Nullable
    public String getKeyword() {
        return keyword;
    }
}
