/*
 * Holds one compared result item: its result type, item name and the list of per-report values
 * behind it. The type id drives both the bound unknown-type flag and, in getLayoutId, the choice
 * between the chart layout and the generic container, so typeId should be set before the layout is
 * chosen. The unit shown for the row is derived from the result list on each read.
 */
package com.module.data.model.report;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * 对比报告结果，包含检查结果以及对比结果
 * 用于adapter中展示结果（item_comparative_result_container）
 */
public class ItemComparativeReportResult extends BaseObservable implements BindingItem {

    public static final int TYPE_COMPARATIVE_RESULT = 1;

    /**
     * 结果类型，"1"、"2"、"3"以外为未知类型
     */
    private String typeId;
    /**
     * 项目名
     */
    private String itemName;
    /**
     * 对比结果列表
     */
    private List<ItemStructureLabAndImage> resultList;
    /**
     * 是否为所有项目中展示的项目
     */
    private boolean allProject;

    @Bindable
    public String getTypeId() {
        return typeId;
    }

    @Bindable
    public boolean isAllProject() {
        return allProject;
    }

    /**
     * 未知结果类型
     */
    @Bindable
    public boolean isUnknownType() {
        // A null or empty typeId counts as unknown too; for example "4" or null gives true, and
        // "2" gives false.
        return !TextUtils.equals(typeId, "1")
                && !TextUtils.equals(typeId, "2")
                && !TextUtils.equals(typeId, "3");
    }

    @Bindable
    public String getDisplayUnitName() {
        // Keeps the last non-empty unit in list order: units "mg", "", "g" give "g". Returns null
        // for a null or empty list, or when no entry has a unit.
        if (CollectionUtils.isEmptyList(resultList)) return null;
        String unitName = null;
        for (ItemStructureLabAndImage item : resultList) {
            if (item != null && !TextUtils.isEmpty(item.getItemUnitName()))
                unitName = item.getItemUnitName();
        }
        return unitName;
    }

    public void setAllProject(boolean allProject) {
        this.allProject = allProject;
        notifyPropertyChanged(BR.allProject);
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
        // unknownType is computed from typeId, so it is notified together with it.
        notifyPropertyChanged(BR.typeId);
        notifyPropertyChanged(BR.unknownType);
    }

    public String getItemName() {
        return itemName;
    }

    public List<ItemStructureLabAndImage> getResultList() {
        return resultList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setResultList(List<ItemStructureLabAndImage> resultList) {
        this.resultList = resultList;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_COMPARATIVE_RESULT:
                // Type "1" uses the chart layout; every other typeId, unknown ones included, uses
                // the container.
                if (TextUtils.equals(typeId, "1")) {
                    return R.layout.item_comparative_report_chart;
                } else {
                    return R.layout.item_comparative_result_container;
                }
            default:
                return 0;
        }
    }
}
