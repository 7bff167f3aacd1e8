/*
 * Holds the one view that callers reach on the video page, its recycler view, which the
 * implementing binding passes up from its slot mapping.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of fragment_video_page.xml that its callers use.
 */
public abstract class FragmentVideoPageBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentVideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
