/*
 * Holds one inspection item with its results, candidate values and chosen value, bound in several
 * lists whose layout depends on the type passed in. The results and the matched and normal flags
 * are @Bindable, but only the chosen value and the expanded flag have setters, and those notify
 * when they change.
 */
package com.module.data.model.nephropathy_diagnosis;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.InspectValue;

import java.util.List;

public class ItemNephropathyInspection extends BaseObservable implements BindingItem {
    private String displayRecentResult;
    private String displayResult;
    private String inspectNameCN;
    /**
     * Typed as Object, so it holds whatever value was given, not necessarily a string.
     */
    private Object inspectNameEN;
    /**
     * The values a user can choose from; each one carries its own observable selected flag.
     */
    private List<ItemInspectionValue> inspectValue;
    private String itemResult;
    private String mappedOptionId;
    private InspectValue selected;
    private boolean isExpand;
    private boolean isMatched;
    private boolean isNormal;

    @Bindable
    public String getDisplayRecentResult() {
        return displayRecentResult;
    }

    @Bindable
    public String getDisplayResult() {
        return displayResult;
    }

    public String getInspectNameCN() {
        return inspectNameCN;
    }

    public Object getInspectNameEN() {
        return inspectNameEN;
    }

    public List<ItemInspectionValue> getInspectValue() {
        return inspectValue;
    }

    @Bindable
    public String getItemResult() {
        return itemResult;
    }

    public String getMappedOptionId() {
        return mappedOptionId;
    }

    @Bindable
    public InspectValue getSelected() {
        return selected;
    }

    public void setSelected(InspectValue selected) {
        this.selected = selected;
        // Only bindings that read selected are refreshed.
        notifyPropertyChanged(BR.selected);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
        // isExpand has no @Bindable id, so notifyChange refreshes every bound property of this
        // row, not just the expanded state.
        notifyChange();
    }

    @Bindable
    public boolean isMatched() {
        return isMatched;
    }

    @Bindable
    public boolean isNormal() {
        return isNormal;
    }

    @Override
    public int getLayoutId(int type) {
        // 1: the rows of the routine inspection pages, 2: the inspections of a category on the continue-inspection page
        return type == 1 ? R.layout.item_galvoro_routine_inspection : type == 2 ? R.layout.item_continue_inspection : R.layout.item_continue_inspection_selected;
    }

    @Override
    public int getDataId(int type) {
        // The same variable is used across all three layouts.
        return BR.inspection;
    }
}
