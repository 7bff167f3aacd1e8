package com.module.data.model.provider;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.provider.RecommendProviderBySpecialty;

import colorbinding.SelectableBindingItem;

import app.diff.DiffItemCallback;

import bindings.BindingIds;

/**
 * A selectable department group of recommended providers. setSelected notifies BindingIds.SELECTED
 * so views bound to isSelected refresh. One layout is used for every type.
 */
public class ItemRecommendProviderDepartment extends RecommendProviderBySpecialty<ItemProvider2> implements SelectableBindingItem, DiffItemCallback {

    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BindingIds.SELECTED);
    }

    @Override
    public int getDataId(int type) {
        return BindingIds.RECOMMEND_PROVIDER_DEPARTMENT;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_recommend_provider_department;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
