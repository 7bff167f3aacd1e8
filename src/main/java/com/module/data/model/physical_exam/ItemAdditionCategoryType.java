/*
 * Models one left-hand category tab of optional add-on items. It holds child
 * ItemAdditionalCategory entries from the base class and a list of the children currently chosen.
 * addOrSubCategory keeps that list in step with each child's selected project count. getLimitMax
 * and getLimitMin turn the string max and min counts into bounds clipped to the number of
 * children, using -1 for no limit and -2 for a minimum that cannot be met. isCanAddCategory checks
 * a new child against the max, and the count setters also notify the derived binding ids.
 */
package com.module.data.model.physical_exam;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

/**
 * Description: 自选加项的子集 - 左边的分类标签
 */
public class ItemAdditionCategoryType extends PhysicalAdditionalCategoryType<ItemAdditionalCategory> implements BindingItem {
    /**Tab页*/
    public static final int TYPE_ADDITIONAL_PAGE_TAB = 1;
    /**选中*/
    private boolean selected;
    /**限制数量*/
    private String categoryMaxCount;
    /**最小限制数量*/
    private String categoryMinCount;
    /**已选择项目集合*/
    private final List<ItemAdditionalCategory> selectedCategoryList = new ArrayList<>();

    /**
     * Call this after a child's selected project count changes: a count above 0 adds the child,
     * and a count of 0 removes it. Membership uses the item's equals.
     */
    public void addOrSubCategory(ItemAdditionalCategory item) {
        if (item == null) {
            return;
        }
        if (item.getSelectedProjectCount() > 0) {
            // Skipping an item that is already listed keeps each child in the list at most once,
            // so getSelectedCategoryCount counts distinct children.
            if (isContainCategory(item)) {
                return;
            }
            selectedCategoryList.add(item);
        } else {
            selectedCategoryList.remove(item);
        }
    }

    public void clearSelectedCategory() {
        selectedCategoryList.clear();
    }

    @Override
    public int getDataId(int type) {
        return BR.categoryType;
    }

    @Override
    public int getLayoutId(int type) {
        int id = 0;
        switch (type){
            case TYPE_ADDITIONAL_PAGE_TAB:
                id = R.layout.item_additional_category_type_tab;
                break;
        }
        return id;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    private String categoryTypeName;

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        this.categoryTypeName = categoryTypeName;
    }

    public int getCategoryCount() {
        return getCategoryList() == null ? 0 : getCategoryList().size();
    }

    @Bindable
    public int getLimitMax(){
        // Example: max "3" with 5 children gives 3, and max "8" with 5 gives 5. Max "0", or no
        // children, gives 0, which is reported as -1 (no limit). Text that is not an integer makes
        // parseInt throw NumberFormatException.
        if(getCategoryMaxCount() != null && !TextUtils.isEmpty(getCategoryMaxCount().trim())){
            int toMaxCount = Integer.parseInt(getCategoryMaxCount());
            int result = Math.min(toMaxCount, getCategoryCount());
            if (result == 0){
                return -1;
            }
            return result;
        }
        return -1;
    }

    @Bindable
    public int getLimitMin(){
        if(getCategoryMinCount() != null && !TextUtils.isEmpty(getCategoryMinCount().trim())){
            int toMinCount = Integer.parseInt(getCategoryMinCount());
            if (toMinCount == 0){
                return -1;
            }
            // Example: min "6" with 5 children returns -2, and isRequiredSelectedCategory treats
            // that as not required.
            if (toMinCount > getCategoryCount()) {
                return -2;
            }
            return toMinCount;
        }
        return -1;
    }

    @Bindable
    public String getCategoryMaxCount() {
        return categoryMaxCount;
    }

    public void setCategoryMaxCount(String categoryMaxCount) {
        this.categoryMaxCount = categoryMaxCount;
        notifyPropertyChanged(BR.categoryMaxCount);
        // Notifying BR.MAX_COUNT along with the raw field lets bindings on values derived from the
        // max refresh too.
        notifyPropertyChanged(BR.MAX_COUNT);
    }

    @Bindable
    public String getCategoryMinCount() {
        return categoryMinCount;
    }

    public void setCategoryMinCount(String categoryMinCount) {
        this.categoryMinCount = categoryMinCount;
        notifyPropertyChanged(BR.categoryMinCount);
        notifyPropertyChanged(BR.MIN_COUNT);
        notifyPropertyChanged(BR.CATEGORY_REQUIRED);
    }

    @Bindable
    public boolean isRequiredSelectedCategory(){
        return getLimitMin() > 0;
    }

    public boolean isSelfSelectCategory(){
        // TextUtils.equals is null-safe, so a null type id gives false.
        return TextUtils.equals(getCategoryTypeId(), "3");
    }

    public int getSelectedCategoryCount(){
        return selectedCategoryList.size();
    }

    public boolean isContainCategory(ItemAdditionalCategory item){
        if(item == null){
            return false;
        }
        if(selectedCategoryList.isEmpty()){
            return false;
        }
        return selectedCategoryList.contains(item);
    }

    public boolean isCanAddCategory(ItemAdditionalCategory item){
        int maxCount = getLimitMax();
        if(maxCount == -1){
            return true;
        }
        // Example: with a limit of 2 and two children already chosen, a third is refused. A child
        // already in the list is still accepted, so re-adding never fails on the limit.
        if(!selectedCategoryList.isEmpty() && !selectedCategoryList.contains(item) && getSelectedCategoryCount() >= maxCount){
            return false;
        }
        return true;
    }
}
