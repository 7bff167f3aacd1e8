/*
 * Gives callers the list and tips button of a layout that binds no variables; the implementing
 * class passes both views in after mapping them.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The health record list and its tips button.
 */
public abstract class LayoutUnionHealthRecordBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button tipsButton;

    public LayoutUnionHealthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Button tipsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipsButton = tipsButton;
    }
}
