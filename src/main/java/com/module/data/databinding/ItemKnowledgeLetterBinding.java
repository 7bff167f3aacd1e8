/*
 * Holds the ItemKnowledgeLetter that a subclass binds, and passes the binding component, root view
 * and observed-field count to ViewDataBinding unchanged.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeLetter;

public abstract class ItemKnowledgeLetterBinding extends ViewDataBinding {
    public ItemKnowledgeLetter letter;

    public ItemKnowledgeLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
