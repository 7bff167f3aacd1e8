/*
 * Represents an expandable patient group node whose children are ItemPatient, for lists that
 * select or scan patients. The expand, selected and showSelect flags each notify their own binding
 * id when set, so bound parent and child rows redraw on change. getLayoutId maps the four select
 * and scan view types to their layouts. getDataId binds the node under one variable for all four
 * types. The PATIENT_GROUP_* and TYPE_PATIENT_* constants are used by neither method.
 */
package com.module.data.model.patient_manager;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.patient.GroupNode;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Description:分组节点
 */
public class ItemGroupNode extends GroupNode<ItemGroupNode, ItemPatient> implements BindingItem {
    /**展开*/
    private boolean expand;
    /**选中*/
    private boolean selected;
    /**显示选择*/
    private boolean showSelect;
    /**父级-选择*/
    public static final int TYPE_SELECT_PARENT = 3;
    /**子级-选择*/
    public static final int TYPE_SELECT_CHILD = 4;
    /**父级-扫描*/
    public static final int TYPE_SCAN_PARENT = 5;
    /**子级-扫描*/
    public static final int TYPE_SCAN_CHILD = 6;
    /**服务商*/
    public static final int PATIENT_GROUP_SOURCE = 8;
    /**标签*/
    public static final int PATIENT_GROUP_TAG = 9;
    /**诊断*/
    public static final int PATIENT_GROUP_DIAGNOSIS = 10;
    /**患者报告*/
    public static final int PATIENT_GROUP_SCAN_REPORT = 11;
    /**疾病模板*/
    public static final int PATIENT_GROUP_DISEASE = 15;
    /**使用分组*/
    public static final int PATIENT_GROUP_USE = 16;
    /**患者报告分组子项*/
    public static final int TYPE_PATIENT_REPORT = 81;
    /**患者在线会诊分组子项*/
    public static final int TYPE_PATIENT_ONLINE = 82;
    /**患者医院分组子项*/
    public static final int TYPE_PATIENT_HOSPITAL = 83;
    /**患者关注分组子项*/
    public static final int TYPE_PATIENT_FAVOURITE = 84;
    /**门诊收费单分组子项*/
    public static final int TYPE_PATIENT_OUTPATIENT= 85;
    /**住院收费单分组子项*/
    public static final int TYPE_PATIENT_HOSPITALIZATION= 86;

    @Bindable
    public boolean isEmpty() {
        // True when the base GroupNode's getCount reports zero children. Nothing in this class
        // raises a change for it, so the view reads it again on a rebind or a broader change.
        return getCount() == 0;
    }
    @Bindable
    public boolean isExpand() {
        return expand;
    }
    /**
     * Storing the flag and notifying in one call keeps any view bound to expand in step with it.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isShowSelect() {
        return showSelect;
    }
    /**
     * showSelect toggles on its own, so hiding the selector leaves the selected value as it was.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyPropertyChanged(BR.showSelect);
    }

    @Override
    public int getDataId(int type) {
        // The select and scan rows, parent and child, all bind the group as "node". The group and
        // patient constants declared above match no case and give 0.
        int id = 0;
        switch (type){
            case TYPE_SELECT_PARENT:
            case TYPE_SCAN_PARENT:
                id = BR.node;
                break;
            case TYPE_SELECT_CHILD:
            case TYPE_SCAN_CHILD:
                id = BR.node;
                break;
        }
        return id;
    }

    @Override
    public int getLayoutId(int type) {
        int id = 0;
        switch (type){
            case TYPE_SELECT_PARENT:
                id = R.layout.item_select_patient_group_parent;
                break;
            case TYPE_SELECT_CHILD:
                id = R.layout.item_select_patient_group_child;
                break;
            case TYPE_SCAN_PARENT:
                id = R.layout.item_scan_patient_group_parent;
                break;
            case TYPE_SCAN_CHILD:
                id = R.layout.item_scan_patient_group_child;
                break;
        }
        // Any type outside the four select and scan values leaves id at 0, which is not a layout
        // resource.
        return id;
    }
}
