/*
 * Holds the keyword string and the ItemResult that a subclass binds into its views, with an
 * abstract keyword setter and a getter that returns the stored result as is.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemResult;

public abstract class ItemKnowledgeBaseResultBinding extends ViewDataBinding {
    public String keyword;
    public ItemResult result;

    public ItemKnowledgeBaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(String Keyword);

    public ItemResult getResult() {
        return result;
    }
}
