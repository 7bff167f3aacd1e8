/*
 * Exposes the three views of the read-only choice section and the two bindable strings shown in
 * two of them. The setters are abstract so the Impl can mark a dirty bit and schedule a rebind.
 * The getters return the last value set, or null until then.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A visit note choice section shown read-only: title, kind of choice and the chosen attributes.
 */
public abstract class LayoutVisitNoteFunctionSelectDisplayBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView selectTypeText;
    /**
     * Exposed for callers to fill; no binding expression in the Impl touches this list.
     */
    public final RecyclerView attributeTypeVoList;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSelectType;

    public LayoutVisitNoteFunctionSelectDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView selectTypeText, RecyclerView attributeTypeVoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.selectTypeText = selectTypeText;
        this.attributeTypeVoList = attributeTypeVoList;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setSelectType(String selectType);

    public String getSelectType() {
        return mSelectType;
    }
}
