/*
 * Declares the divider view, the content text view and the nullable detail variable for
 * knowledge-base detail rows; both views are stored from constructor arguments, and getDetail
 * returns mDetail, which setDetail in ItemKnowledgeBaseDetailBindingImpl assigns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKnowledgeBaseDetailBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final android.widget.TextView contentText;
    public ItemKnowledgeBaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.contentText = contentText;
    }

    @Nullable
    public com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail getDetail() {
        return mDetail;
    }

    /**
     * Null until setDetail runs, so readers must handle null.
     */
    @Nullable
    public com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail mDetail;
}
