/*
 * Models one add-on category in the left menu, holding its ItemAdditionalProject entries from the
 * base class plus optional subcategories. addOrSubProject and addOrSubProjectList change the count
 * of selected projects. Each change recomputes totalSelected and notifies the count and limit
 * binding ids. getLimitMax and getLimitMin turn the string max and min exam counts into bounds
 * clipped to the project count, using -1 for no limit and -2 for a minimum above the count. These
 * bounds drive isCanAddProject, isShowTotalCheck and getDisplayLimit. getLayoutId serves three
 * view types, and all three bind the item under one variable.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * Description:自选加项 - 分类-左边的menu
 */
public class ItemAdditionalCategory extends PhysicalAdditionalCategory<ItemAdditionalProject> implements BindingItem {
    /**父级 - 单选*/
    public static final int TYPE_ADDITIONAL_CATEGORY_PARENT = 1;
    /**全选*/
    public static final int TYPE_ADDITIONAL_CATEGORY_TOTAL = 2;
    /**子集 - 多选*/
    public static final int TYPE_ADDITIONAL_CATEGORY_SUB = 3;
    private String categoryName;
    /**选中*/
    private boolean selected, totalSelected;
    /**父级分类ID*/
    private String parentCategoryTypeId;
    /**限制次数*/
    private String physicalExamMaxCount;
    /**最小限制次数*/
    private String physicalExamMinCount;
    /**已选个数*/
    private int selectedProjectCount;
    /**
     * Nested categories of the same type. The list is null unless set, and getProjectCount does
     * not count it.
     */
    private List<ItemAdditionalCategory> subcategoryList;
    /**是否选择免费套餐*/
    private boolean isSelectFreePackage;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ItemAdditionalCategory> getSubcategoryList() {
        return subcategoryList;
    }

    public void setSubcategoryList(List<ItemAdditionalCategory> subcategoryList) {
        this.subcategoryList = subcategoryList;
    }

    @Bindable
    public boolean isTotalSelected() {
        return totalSelected;
    }

    public void setTotalSelected(boolean totalSelected) {
        this.totalSelected = totalSelected;
        notifyPropertyChanged(BR.totalSelected);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.category;
    }

    @Override
    public int getLayoutId(int type) {
        int id = 0;
        switch (type) {
            case TYPE_ADDITIONAL_CATEGORY_PARENT:
                id = R.layout.item_additional_parent_category;
                break;
            case TYPE_ADDITIONAL_CATEGORY_TOTAL:
                id = R.layout.item_additional_total_category;
                break;
            case TYPE_ADDITIONAL_CATEGORY_SUB:
                id = R.layout.item_additional_total_category_sub;
                break;
        }
        return id;
    }

    @Bindable
    public String getParentCategoryTypeId() {
        return parentCategoryTypeId;
    }

    public void setParentCategoryTypeId(String parentCategoryTypeId) {
        this.parentCategoryTypeId = parentCategoryTypeId;
        notifyPropertyChanged(BR.parentCategoryTypeId);
        // isSelfSelectedCategory is derived from this id, so its binding id is raised here too.
        notifyPropertyChanged(BR.selfSelectedCategory);
    }

    @Bindable
    public String getPhysicalExamMaxCount() {
        return physicalExamMaxCount;
    }

    public void setPhysicalExamMaxCount(String physicalExamMaxCount) {
        this.physicalExamMaxCount = physicalExamMaxCount;
        notifyPropertyChanged(BR.physicalExamMaxCount);
        notifyPropertyChanged(BR.MAX_COUNT);
        notifyPropertyChanged(BR.LIMIT);
    }

    @Bindable
    public String getPhysicalExamMinCount() {
        return physicalExamMinCount;
    }

    public void setPhysicalExamMinCount(String physicalExamMinCount) {
        this.physicalExamMinCount = physicalExamMinCount;
        notifyPropertyChanged(BR.physicalExamMinCount);
        notifyPropertyChanged(BR.MIN_COUNT);
        notifyPropertyChanged(BR.required);
    }

    public int getProjectCount() {
        return getPhysicalExamList() == null ? 0 : getPhysicalExamList().size();
    }

    @Bindable
    public int getLimitMax() {
        if (getPhysicalExamMaxCount() != null && !TextUtils.isEmpty(getPhysicalExamMaxCount().trim())) {
            int toMaxCount = Integer.parseInt(getPhysicalExamMaxCount());
            // Example: max "2" with 4 projects gives 2, and max "6" with 4 gives 4. A max of 0, or
            // an empty project list, gives -1, meaning no cap.
            int result = Math.min(toMaxCount, getProjectCount());
            if (result == 0){
                return -1;
            }
            return result;
        }
        return -1;
    }

    @Bindable
    public int getLimitMin() {
        if (getPhysicalExamMinCount() != null && !TextUtils.isEmpty(getPhysicalExamMinCount().trim())) {
            int toMinCount = Integer.parseInt(getPhysicalExamMinCount());
            if (toMinCount == 0){
                return -1;
            }
            // Example: min "5" with 4 projects gives -2, and min "0" gives -1. In both cases
            // isRequiredSelectedProject is false.
            if (toMinCount > getProjectCount()) {
                return -2;
            }
            return toMinCount;
        }
        return -1;
    }

    @Bindable
    public boolean isRequiredSelectedProject() {
        return getLimitMin() > 0;
    }

    @Bindable
    public boolean isShowTotalCheck() {
        if (CollectionUtils.isEmptyList(getPhysicalExamList())) {
            return false;
        }
        if (getLimitMin() == -1) {
            return false;
        }
        // Shown only when the minimum covers the whole project list, e.g. 3 projects with min "3".
        // A minimum above the count gives -2 and so never matches.
        return getProjectCount() == getLimitMin();
    }

    @Bindable
    public boolean isSelfSelectedCategory() {
        return TextUtils.equals(getParentCategoryTypeId(), "3");
    }

    @Bindable
    public int getSelectedProjectCount() {
        return selectedProjectCount;
    }

    public void setSelectedProjectCount(int selectedProjectCount) {
        this.selectedProjectCount = selectedProjectCount;
        // totalSelected becomes true when the new count equals the minimum (e.g. min 2, count 2)
        // and false otherwise. It is set before the count notifications are raised.
        setTotalSelected(selectedProjectCount == getLimitMin());
        notifyPropertyChanged(BR.selectedProjectCount);
        notifyPropertyChanged(BR.LIMIT);
    }

    public void addOrSubProject(boolean isAdd){
        int result = getSelectedProjectCount();
        if(isAdd){
            result = result + 1;
            setSelectedProjectCount(result);
        } else {
            // The decrement stops at zero, so a repeated removal cannot make the count negative.
            if (result == 0){
                return;
            }
            result = result - 1;
            setSelectedProjectCount(result);
        }
    }

    public void addOrSubProjectList(boolean isAdd, int toSelectCount){
        int result = getSelectedProjectCount();
        if(isAdd){
            result = result + toSelectCount;
            setSelectedProjectCount(result);
        } else {
            // Unlike addOrSubProject, no floor at zero applies here, so toSelectCount must not
            // exceed the current count when subtracting.
            result = result - toSelectCount;
            setSelectedProjectCount(result);
        }
    }

    @Bindable
    public boolean isSelectFreePackage() {
        return isSelectFreePackage;
    }

    public void setSelectFreePackage(boolean isSelectFreePackage) {
        this.isSelectFreePackage = isSelectFreePackage;
        notifyPropertyChanged(BR.selectFreePackage);
    }

    /**
     * 是否可以添加
     */
    @Bindable
    public boolean isCanAddProject() {
        int maxCount = getLimitMax();
        if(maxCount == -1){
            return true;
        }
        // Example: max 2 with 2 already selected returns false. With a max of -1, any number may
        // be added.
        if(getSelectedProjectCount() >= maxCount){
            return false;
        }
        return true;
    }

    public CharSequence getDisplayLimit(Context mContext){
        if(isRequiredSelectedProject()){
            int min = getLimitMin();
            int max = getLimitMax();
            // Example: min 2 with max 2 uses the limit format with 2, while min 2 with max 3 uses
            // the min format with 2. When no selection is required (min -1 or -2) the method
            // returns null, so callers must handle a null result.
            if(min == max){
                return mContext.getString(R.string.physical_appointment_additional_limit_format, min);
            }
            return mContext.getString(R.string.physical_appointment_additional_min_format, min);
        }
        return null;
    }
}
