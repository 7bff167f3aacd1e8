/*
 * Makes a named base-URL environment a selectable, bound list row, with a selected flag that
 * notifies its view.
 */
package com.module.data.model.env;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.EnvironmentGroup;

import com.module.entities.BR;

public class ItemEnvironment extends EnvironmentGroup.Environment implements EnvItem {

    private boolean selected;

    public ItemEnvironment(String name, String baseUrl) {
        super(name, baseUrl);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.environment;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_environment;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying BR.selected is what makes the bound row redraw. Without it, a changed
        // selection would stay invisible until the row is bound again.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // Prints only the selected flag; the inherited name and base URL are left out.
        return "ItemEnvironment{" +
                "selected=" + selected +
                '}';
    }
}
