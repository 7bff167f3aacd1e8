/*
 * Base type for a related-item row binding, holding the ItemRelation variable in a public field
 * with a getter for the implementing class to bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemRelation;

public abstract class ItemKnowledgeBaseRelatedBinding extends ViewDataBinding {

    // variables
    public ItemRelation relation;

    public ItemKnowledgeBaseRelatedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemRelation getRelation() {
        return relation;
    }

}
