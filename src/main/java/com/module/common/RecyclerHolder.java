/*
 * ViewHolder that looks up the data binding attached to its item view on every getBinding call,
 * returning null when the view has no binding.
 */
package com.module.common;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B getBinding() {
        return DataBindingUtil.getBinding(this.itemView);
    }

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
