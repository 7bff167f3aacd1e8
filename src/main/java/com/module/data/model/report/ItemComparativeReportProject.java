/*
 * Models one exam item in the comparison report: its name, description, id and the list of results
 * behind it. The same object is shown either as a wheel selector entry or as a result group
 * header, depending on the item type passed to getLayoutId. The allProject, expand and selected
 * flags are observable and notify the layout when set. The text fields and the result list are
 * plain values whose setters do not notify.
 */
package com.module.data.model.report;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import java.util.List;

import com.module.entities.BR;

/**
 * 对比报告，项目列表
 */
public class ItemComparativeReportProject extends BaseObservable implements SelectableBindingItem {

    /**
     * Both types bind this object as BR.header. The type only chooses the layout: the
     * wheel selector or the result group. Unknown types get layout 0.
     */
    public static final int TYPE_SELECTOR_WHEEL = 1;
    public static final int TYPE_COMPARATIVE_RESULT_GROUP = 2;

    /**
     * 项目名
     */
    private String physicalExamName;
    /**
     * 内容
     */
    private String physicalExamDescription;
    /**
     * 检查ID
     */
    private String physicalExamId;
    /**
     * 结果列表
     */
    private List<ItemComparativeReportResult> physicalExamResultList;
    /**
     * 全部项目
     */
    private boolean allProject;
    /**
     * 展开关闭
     */
    private boolean expand = true;
    /**
     * 当前项是否被选中
     */
    private boolean selected;

    @Bindable
    public boolean isAllProject() {
        return allProject;
    }

    /**
     * expand starts as true, so a new group is shown open until setExpand(false) is called.
     */
    @Bindable
    public boolean isExpand() {
        return expand;
    }

    /**
     * Part of the SelectableBindingItem contract; setSelected fires BR.selected so the bound view
     * follows selection changes.
     */
    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setAllProject(boolean allProject) {
        this.allProject = allProject;
        notifyPropertyChanged(BR.allProject);
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getPhysicalExamName() {
        return physicalExamName;
    }

    public String getPhysicalExamDescription() {
        return physicalExamDescription;
    }

    public String getPhysicalExamId() {
        return physicalExamId;
    }

    public List<ItemComparativeReportResult> getPhysicalExamResultList() {
        return physicalExamResultList;
    }

    public void setPhysicalExamName(String physicalExamName) {
        this.physicalExamName = physicalExamName;
    }

    public void setPhysicalExamDescription(String physicalExamDescription) {
        this.physicalExamDescription = physicalExamDescription;
    }

    public void setPhysicalExamId(String physicalExamId) {
        this.physicalExamId = physicalExamId;
    }

    /**
     * Keeps the list reference as given, possibly null, and sends no notification.
     */
    public void setPhysicalExamResultList(List<ItemComparativeReportResult> physicalExamResultList) {
        this.physicalExamResultList = physicalExamResultList;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.header;
    }

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_SELECTOR_WHEEL:
                return R.layout.item_comparative_report_project;
            case TYPE_COMPARATIVE_RESULT_GROUP:
                return R.layout.item_comparative_report_result_project;
            default:
                return 0;
        }
    }

    /**
     * Returns physicalExamName, so converting the item to text gives the exam name; with no name
     * set, toString returns null.
     */
    @Override
    public String toString() {
        return physicalExamName;
    }
}
