/*
 * Declares the binding for a teleradiology media layout: references to an image-adding list, a
 * media list and an included empty-state binding, plus loading and empty flags whose setters a
 * subclass implements, storing them in mloading and mempty.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentTeleradiologyMediaBinding extends ViewDataBinding {

    // viewDataBinding
    @NonNull
    public final AddImageRecyclerView addImageList;
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final RecyclerView mediaList;

    // variable values
    public boolean mloading;
    public boolean mempty;

    /**
     * The parameter order, with emptyLayout first, differs from the field order, and the subclass
     * must pass its views in this order.
     */
    public FragmentTeleradiologyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , AddImageRecyclerView addImageList
        , RecyclerView mediaList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.addImageList = addImageList;
        this.mediaList = mediaList;
    }

    public abstract void setLoading(boolean Loading);

    public abstract void setEmpty(boolean Empty);
}
