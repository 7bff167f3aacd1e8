/*
 * Declares the base binding for a search-suggestion row. It exposes the search icon view and the
 * ItemAutoSearch variable that the implementing class reads.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAutoKnowledgeBaseNameBinding extends ViewDataBinding {
  public com.module.data.model.knowledge_base.ItemAutoSearch mSearch;

  @NonNull
  public final AppCompatImageView searchIcon;

  public ItemAutoKnowledgeBaseNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
  }

  /**
   * Returns whatever was last stored in mSearch, which may be null before any value is set.
   */
  @Nullable
  public com.module.data.model.knowledge_base.ItemAutoSearch getSearch() {
    return mSearch;
  }
}
