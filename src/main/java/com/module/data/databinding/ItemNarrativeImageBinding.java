/*
 * Abstract base for a binding whose only bound view is an ImageView. It keeps the bound
 * ItemNarrativeMessage in mMessage and leaves setMessage to the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemNarrativeMessage;

public abstract class ItemNarrativeImageBinding extends ViewDataBinding {

    public ItemNarrativeMessage mMessage;
    public final ImageView imageView;

    public abstract void setMessage(@Nullable ItemNarrativeMessage message);

    public ItemNarrativeImageBinding(@Nullable java.lang.Object _bindingComponent
            , @NonNull android.view.View _root
            , int _localFieldCount
            , @NonNull android.widget.ImageView imageView
    ) {
        // _localFieldCount is passed straight up; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
