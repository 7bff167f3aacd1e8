/*
 * Abstract binding for a urine-test item detail layout. It holds the name, value, unit, range and
 * exception text views and a RecyclerView, plus an UrineDetailVM variable. The constructor only
 * stores the views it is given; a subclass supplies them and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.urine_test.UrineDetailVM;

public abstract class FragmentUrineTestItemDetailBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView rangeText;
    public final RecyclerView recyclerView;
    public final TextView exceptionText;

    /**
     * Nothing in this class writes this field; only a subclass's setViewModel fills it.
     */
    public UrineDetailVM mViewModel;

    public FragmentUrineTestItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView valueText, TextView unitText, TextView rangeText, RecyclerView recyclerView, TextView exceptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.rangeText = rangeText;
        this.recyclerView = recyclerView;
        this.exceptionText = exceptionText;
    }

    /**
     * Implementations are expected to store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(UrineDetailVM ViewModel);
}
