/*
 * Declares one display contract for several drug row models, so a single adapter can bind any of
 * them through the drug variable. Implementers supply the name, dose, decoction and stock answers.
 * Default methods return no specification list and false or null for the mall checks. getLayoutId
 * maps the row type, passed as position, to a layout.
 */
package com.module.data.model.prescription;

import android.content.Context;

import androidx.databinding.Observable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

/**
 * 医生药品搜索中 中药成方、成方饮片、饮片合并为展示模型
 */
public interface BaseChineseDrug extends Observable, BindingItem {

    /**
     * Row type passed as the position argument. TYPE_MEDICATION_ORDER, its partner, is declared
     * further down.
     */
    int TYPE_SEARCH_PAGE = 1;

    /**
     * 药品名称
     */
    String getComplexDisplayDrugName();

    /**
     * 用量
     */
    String getComplexDose();

    /**
     * 煎法
     */
    String getComplexDecoction();

    /**
     * 是否缺货
     */
    boolean isNotStock();

    /**
     * 是否展示规格弹窗
     */
    boolean showDialogSpecification();

    /**
     * 规格列表
     */
    default List<String> getSpecificationList() {
        return null;
    }

    /**
     * 是否需要展示弹窗
     */
    default boolean isSpecificationMore() {
        // A null list gives false, and a single entry also gives false, so the dialog needs at
        // least two specifications.
        if (getSpecificationList() != null) {
            return getSpecificationList().size() > 1;
        }
        return false;
    }





    @Override
    default int getDataId(int position) {
        return BR.drug;
    }

    @Override
    default int getLayoutId(int position) {
        // Types 1 and 2 map to the two Chinese drug layouts; any other value returns 0.
        if (position == TYPE_SEARCH_PAGE) {
            return R.layout.item_search_chinese_ingredient;
        } else if (position == TYPE_MEDICATION_ORDER) {
            return R.layout.item_common_chinese_drug;
        }
        return 0;
    }

    String getDisplayChineseDecoction(Context context, String decoctionName);

    int TYPE_MEDICATION_ORDER = 2;

    default boolean isFromMall(){
        return false;
    }

    default boolean isShopGoodsDisabled(){
        return false;
    }

    default boolean isShopGoodsException(){
        return false;
    }

    default String getShopGoodsExceptionMsg(){
        return null;
    }

}
