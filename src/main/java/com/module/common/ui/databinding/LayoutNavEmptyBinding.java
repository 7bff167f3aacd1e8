/*
 * Abstract binding for an empty-state layout: it exposes the empty-text view and the menu
 * container, and holds EmptyVM values for a subclass to bind. Two separate fields hold an EmptyVM,
 * each with its own abstract setter.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.nav.EmptyVM;

/**
 * Views and variables of the layout that LayoutNavEmptyBindingImpl binds.
 */
public abstract class LayoutNavEmptyBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.base.nav.EmptyVM mViewModel;
    public final TextView emptyText;
    public final LinearLayout menuContainer;

    @Bindable
    protected EmptyVM vm;

    public LayoutNavEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , LinearLayout menuContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.menuContainer = menuContainer;
    }

    public abstract void setVm(EmptyVM vm);

    /**
     * Returns vm, the field behind setVm. It does not read mViewModel.
     */
    public EmptyVM getVm() {
        return vm;
    }

  public abstract void setViewModel(com.module.common.ui.base.nav.EmptyVM viewModel);
}
