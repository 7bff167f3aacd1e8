/*
 * A selectable follow-up method option with an id and a name, bound as a list row; only the
 * selected flag is observable.
 */
package com.module.data.model.followup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemFollowupMethod extends BaseObservable implements SelectableBindingItem {

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike setSelected, setId and setName fire no change notification, so a bound row shows a
     * new value only after its bindings are evaluated again.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.method;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_followup_method;
    }

}
