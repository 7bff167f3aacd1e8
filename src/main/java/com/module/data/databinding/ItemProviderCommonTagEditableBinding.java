/*
 * Base type for the editable tag row: the constructor stores the four views its subclass locates,
 * looks up the delete and edit buttons on the root by id, and getTag returns the bound
 * ItemBaseTag.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemBaseTag;

public abstract class ItemProviderCommonTagEditableBinding extends ViewDataBinding {
  public final android.view.View deleteButton;
  public final android.view.View editButton;

    // views
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final View divider;
    // variables
    public ItemBaseTag tag;


    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final TextView nameText;

    public ItemProviderCommonTagEditableBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView removeIcon
    ,ImageView editIcon
    ,TextView nameText
    ,View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeIcon = removeIcon;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.divider = divider;
        // These two come from findViewById rather than from the binding array, so each one is null
        // when the root has no view with that id.
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
        this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
  }

    public ItemBaseTag getTag() {
        return tag;
    }

}
