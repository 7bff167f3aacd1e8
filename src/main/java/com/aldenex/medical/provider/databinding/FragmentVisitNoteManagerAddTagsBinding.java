/*
 * Abstract binding for the add-tags screen that holds two RecyclerView references, one for tags to
 * choose from and one for chosen tags.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVisitNoteManagerAddTagsBinding extends ViewDataBinding {
  public final RecyclerView selectTagList;

  public final RecyclerView selectedTagList;

  /**
   * Passes the observed-field count to ViewDataBinding and stores both lists.
   */
  public FragmentVisitNoteManagerAddTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView selectTagList, RecyclerView selectedTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTagList = selectTagList;
    this.selectedTagList = selectedTagList;
  }
}
