/*
 * Holds the views of the address selection dialog layout: a header, a list of checked entries
 * inside its own container, and a scrolling list of cities. It has no variables, and the
 * constructor only stores the views it receives.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddressSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkedRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityRecyclerView;
    @NonNull
    public final com.module.common.ui.dialog.CommonBottomDialogHeader dialogHeader;
    @NonNull
    public final android.widget.LinearLayout llCheckedCity;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Arguments are positional, and the two RecyclerView parameters share a type, so swapping them
     * would compile and bind the wrong list.
     */
    public FragmentAddressSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView checkedRecyclerView
        , androidx.recyclerview.widget.RecyclerView cityRecyclerView
        , com.module.common.ui.dialog.CommonBottomDialogHeader dialogHeader
        , android.widget.LinearLayout llCheckedCity
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedRecyclerView = checkedRecyclerView;
        this.cityRecyclerView = cityRecyclerView;
        this.dialogHeader = dialogHeader;
        this.llCheckedCity = llCheckedCity;
        this.scrollView = scrollView;
    }

}
