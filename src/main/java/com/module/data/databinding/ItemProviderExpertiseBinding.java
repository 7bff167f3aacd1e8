/*
 * Declares the views of a provider expertise row: an icon and a name TextView passed in by the
 * subclass, plus edit and delete buttons looked up by id from the root. The expertise shown is
 * kept in the public expertise field and returned by getExpertise, while getItem returns the
 * separate bindable mItem.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProviderExpertise;

public abstract class ItemProviderExpertiseBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.provider.ItemProviderExpertise mItem;
  public final android.view.View editButton;
  public final android.view.View deleteButton;

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView nameText;

    public ItemProviderExpertise expertise;

    public ItemProviderExpertiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        // Either button is null when the inflated layout has no view with that id.
        this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
  }

    @Nullable
    public ItemProviderExpertise getExpertise() {
        return this.expertise;
    }

  public com.module.data.model.provider.ItemProviderExpertise getItem() {
    return mItem;
  }
}
