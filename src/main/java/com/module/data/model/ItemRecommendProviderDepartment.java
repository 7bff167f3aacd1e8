/*
 * Groups recommended providers under one department and binds the group as a list row that carries
 * a selection flag.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.RecommendProviderBySpecialty;

import java.util.List;
import com.module.data.model.provider.ItemProvider;

public class ItemRecommendProviderDepartment extends
        RecommendProviderBySpecialty<ItemProvider> implements BindingItem {

    public boolean selected;

    /**
     * Passes the id, Chinese name and provider list straight to the parent type.
     */
    public ItemRecommendProviderDepartment(String xid, String nameCN, List<ItemProvider> providerList) {
        super(xid, nameCN, providerList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recommend_provider_department;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.recommendProviderDepartment;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Not observable: changing the flag does not notify bound views, so the list must be refreshed
     * before the row redraws.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
