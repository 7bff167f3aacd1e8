/*
 * Declares the views and variables of a search bar for picking a health shop: a keyword input with
 * clear and search icons inside a search layout, plus cancel and action texts. Three variables (a
 * service package view model, a keyword and a search-enabled flag) are set through abstract
 * setters that the generated subclass implements to schedule rebinds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.special_service.ServicePackageViewModel;

public abstract class LayoutSelectHealthShopOrSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final AppCompatTextView actionText;

    public ServicePackageViewModel mViewModel;
    public String mKeyword;
    /**
     * Primitive, so it reads false until a value is assigned.
     */
    public boolean mSearchEnabled;

    public LayoutSelectHealthShopOrSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText keywordInput,
        ImageView clearIcon, ImageView searchIcon,
        RelativeLayout searchLayout, TextView cancelText,
        AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordInput = keywordInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.cancelText = cancelText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable ServicePackageViewModel viewModel);
    /**
     * Returns mKeyword as held, which is null until a value is assigned.
     */
    @Nullable
    public String getKeyword() {
        return mKeyword;
    }
    public abstract void setKeyword(@Nullable String keyword);
    public abstract void setSearchEnabled(boolean searchEnabled);

}
