/*
 * Selectable feedback category, bound as BR.item into a patient picker row or a provider category
 * row depending on the view type. The selection and the name are observable, while the visit-info
 * flag is a plain field.
 */
package com.module.data.model.patient.feedback;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemFeedbackType extends BaseObservable implements SelectableBindingItem {

    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PROVIDER = 2;

    private boolean selected;
    private String id;
    private String typeName;
    private boolean isVisitInfoEnabled;//反馈该类型时是否需要选择就诊

    @Override
    public int getDataId(int viewType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than TYPE_PATIENT or TYPE_PROVIDER yields 0.
        if (viewType == TYPE_PATIENT) {
            return R.layout.item_feedback_type_picker;
        }
        if (viewType == TYPE_PROVIDER) {
            return R.layout.item_feedback_category_provider;
        }
        return 0;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns typeName, possibly null, so list widgets that call toString show the category name.
     */
    @Override
    public String toString() {
        return this.typeName;
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(BR.typeName);
    }

    public boolean isVisitInfoEnabled() {
        return isVisitInfoEnabled;
    }

    /**
     * No notification, unlike setSelected and setTypeName.
     */
    public void setVisitInfoEnabled(boolean visitInfoEnabled) {
        isVisitInfoEnabled = visitInfoEnabled;
    }
}
