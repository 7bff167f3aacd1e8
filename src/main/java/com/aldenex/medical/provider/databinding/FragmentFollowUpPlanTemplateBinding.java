/*
 * Abstract binding for a search toolbar with a cancel button, a text input, a clear icon, a
 * container and an included common search layout. It declares the searchEnabled, showClear and
 * searchText variables. The constructor only stores the views, and a subclass implements the two
 * abstract setters to push values into them.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import androidx.databinding.Bindable;

public abstract class FragmentFollowUpPlanTemplateBinding extends ViewDataBinding {
    @Bindable
    protected boolean mEnable;

    // variables
    public boolean searchEnabled;
    /**
     * showClear has no setter declared here, unlike searchEnabled and searchText.
     */
    public boolean showClear;
    public java.lang.String searchText;

    public abstract void setSearchEnabled(boolean SearchEnabled);
    // views
    public final Button cancelButton;
    public final EditText searchInput;
    public final FrameLayout searchContainer;
    public final StdLayoutCommonSearchBinding searchBinding;
    public final ImageView clearIcon;
    public final RelativeLayout toolbar;

    public FragmentFollowUpPlanTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , EditText searchInput
        , FrameLayout searchContainer
        , ImageView clearIcon
        , RelativeLayout toolbar
        , StdLayoutCommonSearchBinding searchBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.clearIcon = clearIcon;
        this.toolbar = toolbar;
        this.searchBinding = searchBinding;
    }

    public abstract void setSearchText(java.lang.String SearchText);
}
