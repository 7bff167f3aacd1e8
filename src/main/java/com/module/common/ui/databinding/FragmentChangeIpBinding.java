/*
 * Declares the view references of the change-IP layout and the static methods that inflate it;
 * FragmentChangeIpBindingImpl passes the located views in through the constructor.
 */
package com.module.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;

public abstract class FragmentChangeIpBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor.
     */
    public final Button confirmButton;
    public final TextView hintText;
    public final EditText ipEdit;
    public final RecyclerView ipRecycler;
    public final HorizontalScrollView noteLayout;
    public final TextView noteBody;
    public final TextView noteFooter;
    public final TextView noteHint;
    public final TextView noteTitle;
    public final TextView titleText;

    /**
     * The view parameters come in a different order from the field declarations, so a subclass
     * must pass views by position: hintText first, then confirmButton, titleText, ipEdit and so
     * on.
     */
    public FragmentChangeIpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView hintText, Button confirmButton, TextView titleText, EditText ipEdit, RecyclerView ipRecycler, HorizontalScrollView noteLayout, TextView noteBody, TextView noteFooter, TextView noteHint, TextView noteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.ipEdit = ipEdit;
        this.ipRecycler = ipRecycler;
        this.noteLayout = noteLayout;
        this.noteBody = noteBody;
        this.noteFooter = noteFooter;
        this.noteHint = noteHint;
        this.noteTitle = noteTitle;
    }

    public static FragmentChangeIpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeIpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_change_ip and returns its binding; with
        // attachToRoot true the new view is added to root. The cast requires that binding to be of
        // this type.
        return (FragmentChangeIpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_ip, root, attachToRoot, bindingComponent);
    }
}
