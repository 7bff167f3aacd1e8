/*
 * Holds the views of a picture item cell and the ItemPic it shows; a subclass passes in the image
 * view and performs the binding.
 */
package com.module.customview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.ItemPic;

public abstract class ItemPicBinding extends ViewDataBinding {
  public final android.view.View deleteButton;

    @NonNull
    public final ImageView image;

    @Bindable
    public ItemPic pic;

    public ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        // Found by id under the root rather than passed in, so it is null if the layout lacks that
        // id.
        this.deleteButton = _root.findViewById(com.module.customview.R.id.delete_button);
  }

    @Nullable
    public ItemPic getPic() {
        return pic;
    }

}
