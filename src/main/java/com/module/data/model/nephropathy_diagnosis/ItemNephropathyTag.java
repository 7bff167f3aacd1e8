/*
 * Selectable tag built from an id and a name and shown as a list row under the item variable.
 */
package com.module.data.model.nephropathy_diagnosis;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemNephropathyTag implements BindingItem {
    private String id;
    private String name;
    private boolean selected;

    public ItemNephropathyTag(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Not observable: a bound view shows the new selection only when the row is bound again, for
     * example after the adapter is told the item changed.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_galvoro_tag;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
