/*
 * Holds the bound views and variable slots of a data-binding class whose subclass stores the
 * template and writes the views. Four views arrive through the constructor, while topSpace,
 * deleteView, editView and useView are looked up by id on the root. The two getters return
 * whatever the holders contain at that moment.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemComplexTemplate;

public abstract class ItemWesternTemplateBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.prescription.ItemWesternTemplate mItem;
  public final android.view.View topSpace;
  public final android.view.View deleteView;
  public final android.view.View editView;
  public final android.view.View useView;
    public ItemComplexTemplate mTemplate;

    public final TextView leftTag;
    public final TextView middleTag;
    public final TextView rightTag;
    public final View topDivider;

    public ItemWesternTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View topDivider, TextView leftTag, TextView middleTag, TextView rightTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.leftTag = leftTag;
        this.middleTag = middleTag;
        this.rightTag = rightTag;
        // These four are found by id on the root rather than passed in, and findViewById yields
        // null when the inflated layout has no view with that id.
        this.topSpace = _root.findViewById(com.module.data.R.id.top_space);
        this.deleteView = _root.findViewById(com.module.data.R.id.delete_view);
        this.editView = _root.findViewById(com.module.data.R.id.edit_view);
        this.useView = _root.findViewById(com.module.data.R.id.use_view);
  }

    /**
     * Returns the template last stored in mTemplate, or null if none has been stored.
     */
    public ItemComplexTemplate getTemplate() {
        return mTemplate;
    }

  public com.module.data.model.prescription.ItemWesternTemplate getItem() {
    return mItem;
  }
}
