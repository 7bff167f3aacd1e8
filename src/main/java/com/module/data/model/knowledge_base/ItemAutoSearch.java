/*
 * Carries one autocomplete suggestion for the knowledge base search, pairing a base name with a
 * keyword. The layout and binding variable are the same for every view type. The setters only
 * assign and do not notify observers.
 */
package com.module.data.model.knowledge_base;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAutoSearch extends BaseObservable implements BindingItem {

    @Override
    public int getDataId(int type) {
        return BR.search;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_auto_knowledge_base_name;
    }

    private String itemKnowledgeBaseName;
    /**
     * The keyword is stored next to the name; nothing in this class compares or matches the two.
     */
    private String keyword;

    public String getItemKnowledgeBaseName() {
        return itemKnowledgeBaseName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setItemKnowledgeBaseName(String itemKnowledgeBaseName) {
        this.itemKnowledgeBaseName = itemKnowledgeBaseName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
