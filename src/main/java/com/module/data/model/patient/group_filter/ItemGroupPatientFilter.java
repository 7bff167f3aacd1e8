/*
 * Describes one filter criterion for grouping patients, and its string filterItemType decides how
 * it is shown. "10" and "20" show a list of FilterItem options, while "30" and "40" show a text
 * entry whose text is kept in inputContent. All the is...Type and is...Input getters are derived
 * from filterItemType alone, so setFilterItemType notifies every one of them. The item binds as
 * filter to a single layout.
 */
package com.module.data.model.patient.group_filter;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * 病患分组筛选item
 */
public class ItemGroupPatientFilter extends BaseObservable implements BindingItem {
    private String filterDescription;
    private String filterItemType;
    private String filterId;
    private String filterName;

    private List<FilterItem> filterItemList;
    //手动输入类型情况，就需要手动输入内容
    private String inputContent;

    public static final int TYPE_PATIENT_FILTER = 1;


    @Bindable
    public boolean isSingleInput() {
        // TextUtils.equals accepts null, so an unset type makes this and the other type checks
        // return false rather than throw.
        return TextUtils.equals(filterItemType, "40");
    }

    @Bindable
    public boolean isMultiInput() {
        return TextUtils.equals(filterItemType, "30");
    }

    @Bindable
    public boolean isInputType() {
        // True for "30" or "40"; isShowRecycler is the matching check for "10" or "20", so the two
        // can never both be true.
        return isSingleInput() || isMultiInput();
    }

    @Bindable
    public boolean isShowRecycler() {
        return isSingleType() || isMultiType();
    }
    //多选
    @Bindable
    public boolean isMultiType() {
        return TextUtils.equals(filterItemType, "20");
    }

    @Bindable
    public boolean isSingleType() {
        return TextUtils.equals(filterItemType, "10");
    }


    public String getFilterDescription() {
        return filterDescription;
    }

    public void setFilterDescription(String filterDescription) {
        this.filterDescription = filterDescription;
    }

    @Bindable
    public String getFilterItemType() {
        return filterItemType;
    }

    public void setFilterItemType(String filterItemType) {
        this.filterItemType = filterItemType;
        // Each derived getter has its own BR id, so all seven ids are notified here; leaving one
        // out would leave that bound view showing the old type.
        notifyPropertyChanged(BR.filterItemType);
        notifyPropertyChanged(BR.showRecycler);
        notifyPropertyChanged(BR.singleType);
        notifyPropertyChanged(BR.multiType);
        notifyPropertyChanged(BR.inputType);
        notifyPropertyChanged(BR.singleInput);
        notifyPropertyChanged(BR.multiInput);
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public List<FilterItem> getFilterItemList() {
        return filterItemList;
    }

    public void setFilterItemList(List<FilterItem> filterItemList) {
        // Not notified, so replacing the list after binding does not by itself update the view.
        this.filterItemList = filterItemList;
    }

    @Bindable
    public String getInputContent() {

        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
        // Notified so views bound to inputContent pick up text that is set from code.
        notifyPropertyChanged(BR.inputContent);
    }

    @Override
    public int getDataId(int typeCode) {
        return BR.filter;
    }

    @Override
    public int getLayoutId(int viewTypeOption) {
        if (viewTypeOption == TYPE_PATIENT_FILTER) {
            return R.layout.item_patient_filter;
        }
        return 0;
    }
}
