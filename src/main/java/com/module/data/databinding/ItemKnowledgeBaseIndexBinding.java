/*
 * Base type for a knowledge-base index row binding, holding the ItemKnowledgeBaseName variable in
 * the public name field for the implementing class to bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;

public abstract class ItemKnowledgeBaseIndexBinding extends ViewDataBinding {

    // variables
    public ItemKnowledgeBaseName name;

    public ItemKnowledgeBaseIndexBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
