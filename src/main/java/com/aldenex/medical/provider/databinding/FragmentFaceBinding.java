/*
 * Holds the view references for a layout: an image, an action button, header and footer
 * containers, a text input and a title; a concrete binding finds these views and passes them to
 * the constructor, which stores each one as given after passing the component, root and observable
 * slot count to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaceBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final Button actionButton;
    public final RelativeLayout headerLayout;
    public final EditText inputText;
    public final RelativeLayout footerLayout;
    public final TextView titleView;

    /**
     * _localFieldCount sets how many observable slots the subclass can register; the views arrive
     * already found, so this class does no view lookup.
     */
    public FragmentFaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , Button actionButton
        , RelativeLayout headerLayout
        , EditText inputText
        , RelativeLayout footerLayout
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.inputText = inputText;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
    }

}
