/*
 * Declares the index text view of a knowledge-base detail index row, stored from the constructor
 * argument, together with a public nullable detail field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKnowledgeBaseDetailIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView indexText;
    public ItemKnowledgeBaseDetailIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView indexText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
    }

    /**
     * Public and nullable, so any reader must handle a null detail.
     */
    @Nullable
    public com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail mDetail;
}
