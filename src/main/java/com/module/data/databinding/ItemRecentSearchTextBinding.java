/*
 * Base for the recent-search row binding. It holds the bound search entry, which the implementing
 * class sets and getSearch returns, and which stays null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemRecentSearch;

public abstract class ItemRecentSearchTextBinding extends ViewDataBinding {
    public ItemRecentSearch mSearch;

    public ItemRecentSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ItemRecentSearch getSearch() {
        return mSearch;
    }
}
