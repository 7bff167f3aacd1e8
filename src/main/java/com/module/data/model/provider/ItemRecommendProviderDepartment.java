package com.module.data.model.provider;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.RecommendProviderBySpecialty;

import colorbinding.SelectableBindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

/**
 * A selectable department group of recommended providers. setSelected notifies BR.selected
 * so views bound to isSelected refresh. One layout is used for every type.
 */
public class ItemRecommendProviderDepartment extends RecommendProviderBySpecialty<ItemProvider2> implements SelectableBindingItem, DiffItemCallback {

    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.RECOMMEND_PROVIDER_DEPARTMENT;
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
