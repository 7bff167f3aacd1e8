/*
 * Declares the view fields and variable fields shared by implementations of a search layout that
 * has two FrameLayouts and an EditText. Subclasses pass the views in through the constructor and
 * keep the config and search flag updated.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.ContentFragmentConfig;

public abstract class LayoutAppointmentSearchBinding extends ViewDataBinding {

    /**
     * Holds the config whose background resource is applied to containerLayout. It may be null.
     */
    public ContentFragmentConfig mConfig;

    public final FrameLayout containerLayout;
    public final EditText searchEdit;

    public final FrameLayout secondaryLayout;

    /**
     * Holds the value last given for the search-enabled variable.
     */
    public boolean mSearchEnabled;

    /**
     * Stores the views exactly as the subclass passes them. The local field count sizes the
     * superclass's table of observed objects.
     */
    public LayoutAppointmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , EditText searchEdit
        , FrameLayout secondaryLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.searchEdit = searchEdit;
        this.secondaryLayout = secondaryLayout;
    }
}
