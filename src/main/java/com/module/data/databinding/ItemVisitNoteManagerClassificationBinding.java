/*
 * Declares the views and the bound classification for a classification row. Three
 * AppCompatImageViews arrive through the constructor, while the edit and delete views are looked
 * up by id on the root after the parent constructor runs. The classification is a @Bindable field
 * with an abstract setter left to a subclass. getClassification and getItem both return that same
 * field, so callers may use either name.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemVisitNoteManagerClassificationBindingImpl binds.
 */
public abstract class ItemVisitNoteManagerClassificationBinding extends ViewDataBinding {
  /**
   * Found with findViewById on the root, so this field is null if the inflated layout has no view
   * with the edit_button id.
   */
  public final android.view.View editButton;
  /**
   * Null in the same way when the layout has no view with the delete_button id.
   */
  public final android.view.View deleteButton;
    public final androidx.appcompat.widget.AppCompatImageView ivItemVisitNoteManagerClassificationDelete;
    public final androidx.appcompat.widget.AppCompatImageView ivItemVisitNoteManagerClassificationEdit;
    public final androidx.appcompat.widget.AppCompatImageView checkImage;

    @Bindable
    protected com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification classification;

    public ItemVisitNoteManagerClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivItemVisitNoteManagerClassificationDelete
        , androidx.appcompat.widget.AppCompatImageView ivItemVisitNoteManagerClassificationEdit
        , androidx.appcompat.widget.AppCompatImageView checkImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemVisitNoteManagerClassificationDelete = ivItemVisitNoteManagerClassificationDelete;
        this.ivItemVisitNoteManagerClassificationEdit = ivItemVisitNoteManagerClassificationEdit;
        this.checkImage = checkImage;
        // The lookup needs _root, so it can only run after the parent constructor; it searches the
        // root and all of its descendants.
        this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
  }

    public abstract void setClassification(com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification classification);

    public com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification getClassification() {
        return classification;
    }

  public com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification getItem() {
    return classification;
  }
}
