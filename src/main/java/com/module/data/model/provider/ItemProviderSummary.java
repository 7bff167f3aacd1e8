/*
 * A monthly summary tile bound as BR.summary, holding a string kind, a title and a value. Only
 * value is bindable: setValue notifies BR.value, so a new value reaches views that are already
 * bound. Title and type changes do not notify.
 */
package com.module.data.model.provider;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemProviderSummary extends BaseObservable implements BindingItem {
    private String title;

    private String type;

    private String value;

    /**
     * These string kinds go in the type field. The int constants below are adapter view types and
     * are separate from them.
     */
    public static final String TYPE_REPORT = "type_report";
    public static final String TYPE_VISIT = "type_visit";
    public static final String TYPE_INCOME = "type_income";

    public static final int TYPE_SINGLE_SUMMARY = 1;
    public static final int TYPE_MULTI_SUMMARY = 2;

    public ItemProviderSummary(String type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    @Override
    public int getDataId(int type) {
        return BR.summary;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_SINGLE_SUMMARY) {
            return R.layout.item_provider_month_single_summary;
        } else if (type == TYPE_MULTI_SUMMARY) {
            return R.layout.item_provider_month_multi_summary;
        }
        return 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
