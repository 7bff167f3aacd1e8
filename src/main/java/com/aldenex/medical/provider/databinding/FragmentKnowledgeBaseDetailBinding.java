/*
 * Declares the view references and the two boolean variables, loading and expanded, for the
 * knowledge base detail layout's binding. The implementing class fills the views from its mapped
 * array and decides, through setLoading and setExpanded, how the flags change the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.customview.ScrollViewWithListener;

public abstract class FragmentKnowledgeBaseDetailBinding extends ViewDataBinding {
    public final LayoutEmptyBinding emptyLayout;
    public final FrameLayout frameContainer;
    public final RecyclerView indexRecycler;
    public final ImageView imageView;
    public final LinearLayoutCompat llButton;
    public final LinearLayoutCompat llBottom;
    public final RecyclerView recycler;
    public final ScrollViewWithListener scrollView;
    public final View spaceView;
    /**
     * Last values passed to the setters; getLoading and getExpanded return them as stored, without
     * triggering a rebind.
     */
    public boolean mLoading;
    public boolean mExpanded;

    /**
     * Receives views that are already mapped; _localFieldCount tells the base class how many
     * observable sources the implementation may register.
     */
    public FragmentKnowledgeBaseDetailBinding(Object _bindingComponent,
          View _root, int _localFieldCount,
          LayoutEmptyBinding emptyLayout
        , FrameLayout frameContainer
        , RecyclerView indexRecycler
        , ImageView imageView
        , LinearLayoutCompat llButton
        , LinearLayoutCompat llBottom
        , RecyclerView recycler
        , ScrollViewWithListener scrollView
        , View spaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.frameContainer = frameContainer;
        this.indexRecycler = indexRecycler;
        this.imageView = imageView;
        this.llButton = llButton;
        this.llBottom = llBottom;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.spaceView = spaceView;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setLoading(boolean Loading);
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setExpanded(boolean Expanded);
    public boolean getExpanded() {
        return mExpanded;
    }
}
