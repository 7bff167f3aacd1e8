/*
 * Declares the views and bound values of a form for creating or editing a ValdeTo request, leaving
 * the binding to a subclass. The constructor keeps the five views handed in, among them
 * formItemBinding, which is the binding of a nested form item layout. Callers provide data through
 * setRequest and setCount, and the values are kept in mRequest and mCount.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;

public abstract class FragmentCreateOrEditValdeToBinding extends ViewDataBinding {
    public final AddImageRecyclerView imageRecyclerView;
    public final Button submitButton;
    public final EditText contentEditText;
    public final StdLayoutCommonFormItemBinding formItemBinding;
    public final TextView limitText;

    public CreateOrEditValdeToRequest mRequest;
    public int mCount;

    public FragmentCreateOrEditValdeToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddImageRecyclerView imageRecyclerView
        , Button submitButton
        , EditText contentEditText
        , StdLayoutCommonFormItemBinding formItemBinding
        , TextView limitText
    ) {
        // Nothing is looked up here, because the caller supplies every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRecyclerView = imageRecyclerView;
        this.submitButton = submitButton;
        this.contentEditText = contentEditText;
        this.formItemBinding = formItemBinding;
        this.limitText = limitText;
    }
    public abstract void setRequest(CreateOrEditValdeToRequest request);
    public abstract void setCount(int count);
}
