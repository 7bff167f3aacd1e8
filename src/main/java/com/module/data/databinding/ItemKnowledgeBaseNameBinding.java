/*
 * Base type for a knowledge-base name row, holding the ItemKnowledgeBaseName variable in a public
 * field with a getter; the implementing class binds it into the row's views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;

public abstract class ItemKnowledgeBaseNameBinding extends ViewDataBinding {

    // variables
    public ItemKnowledgeBaseName name;

    public ItemKnowledgeBaseNameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemKnowledgeBaseName getName() {
        return name;
    }

}
