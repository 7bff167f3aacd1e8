/*
 * Abstract base for the binding of an item layout that exposes one bound variable, column, for a
 * generated subclass to set and bind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;

public abstract class ItemMainHealthKnowledgeColumnBinding extends ViewDataBinding {

    // bound data
    public  ItemHealthKnowledgeColumn column;

    public ItemMainHealthKnowledgeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
