/*
 * Abstract binding for a search header: back and clear image views around a text input, plus one
 * @Bindable keyword. The subclass implements setKeyword to flag and rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The search header: back, the keyword input and its clear action.
 */
public abstract class LayoutSearchObmeRoHeaderBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final EditText etSearch;
    public final ImageView ivClear;

    @Bindable
    protected String mKeyword;

    public LayoutSearchObmeRoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, EditText etSearch, ImageView ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
    }

    public abstract void setKeyword(String keyword);

    /**
     * Returns the last keyword set, not the input's current text. The two can differ after the
     * user types.
     */
    public String getKeyword() {
        return mKeyword;
    }
}
