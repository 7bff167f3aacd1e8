/*
 * Holds the views of the department list layout: an index list, a detail list and a nested binding
 * for the included empty-state layout. It declares no variables; the subclass fills these fields
 * from the mapped view array.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCommonFindDepartmentListBinding extends ViewDataBinding {

    /**
     * Binding object of the included layout_empty, through which its views and state are reached.
     */
    public final LayoutEmptyBinding emptyLayout;

    public final RecyclerView detailList;

    public final RecyclerView indexList;

    public FragmentCommonFindDepartmentListBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount,
                                                   LayoutEmptyBinding emptyLayout,
                                                   RecyclerView detailList,
                                                   RecyclerView indexList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.detailList = detailList;
        this.indexList = indexList;
    }

}
