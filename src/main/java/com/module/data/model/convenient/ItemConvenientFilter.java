/*
 * Serves as a bindable row model for filter lists. Each item holds an id, a name, a level, an
 * optional nested list of the same type and a selection flag. List code asks getLayoutId for one
 * of two row layouts by type constant and binds the row to the BR.filterItem variable. compareTo
 * orders items by the numeric value of the xid string, not by its text.
 */
package com.module.data.model.convenient;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemConvenientFilter extends BaseObservable implements BindingItem, Comparable<ItemConvenientFilter> {
    public static final int TYPE_DEPARTMENT = 1;
    public static final int TYPE_DISEASE = 2;
    private String xid;
    private String name;
    private int level;
    private List<ItemConvenientFilter> diseaseList;
    private boolean selected;

    /**
     * Bindable so that layout expressions on BR.selected read this getter again each time
     * setSelected fires.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected so bound views redraw the selection state without a full
     * rebind.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;

        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        return "ItemConvenientFilter{" +
                "xid='" + xid + '\'' +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", selected=" + selected +
                '}';
    }

    @Override
    public int compareTo(ItemConvenientFilter o) {
        // Compares by parsed integer value, so "9" sorts before "10", where a plain string compare
        // would not. A null argument, an empty xid on either side, or an xid that fails to parse
        // all give 0, so such pairs count as equal.
        if (o == null) {
            return 0;
        }
        if (TextUtils.isEmpty(this.xid) || TextUtils.isEmpty(o.xid)) {
            return 0;
        }
        try {
            // Integer.parseInt accepts a leading sign but not spaces or decimals. Values outside
            // int range also throw and fall through to 0.
            Integer current = Integer.parseInt(this.xid);
            Integer another = Integer.parseInt(o.xid);
            return current.compareTo(another);
        } catch (NumberFormatException e) {
            //ignore
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        // Both layouts share this binding variable, so each must declare a variable named
        // filterItem.
        return BR.filterItem;
    }

    @Override
    public int getLayoutId(int type) {
        // Any type other than the two constants gets 0 instead of a layout id.
        if (type == TYPE_DEPARTMENT) {
            return R.layout.item_convenient_filter_department;
        } else if (type == TYPE_DISEASE) {
            return R.layout.item_convenient_filter_disease;
        }
        return 0;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<ItemConvenientFilter> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<ItemConvenientFilter> diseaseList) {
        this.diseaseList = diseaseList;
    }

}
