/*
 * Holds one recent search text for a list, with a bindable showDelete flag. The layout and binding
 * variable do not depend on the view type.
 */
package com.module.data.model.knowledge_base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemRecentSearch extends BaseObservable implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_recent_search_text;
    }

    @Override
    public int getDataId(int type) {
        return BR.search;
    }

    private String text;
    private boolean showDelete;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Only this flag notifies observers. Toggling it refreshes bound rows at once, while changing
     * the text after binding does not.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(BR.showDelete);
    }

    @Bindable
    public boolean isShowDelete() {
        return showDelete;
    }
}
