/*
 * Holds one selectable entry for a data-bound list and maps a display type code to the row layout
 * that renders it. The TYPE_ constants pick the layout in getLayoutId, and every type binds the
 * item under the same variable id. Selection and name changes push change notifications so bound
 * rows refresh. The class can be rebuilt from a Parcel, but only name, defId and the selected flag
 * travel through it.
 */
package com.module.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.Information;

import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

public class ItemRecyclerSelector extends Information implements SelectableBindingItem, Parcelable {
    private static final String TAG = "ItemRecyclerSelector";

    public static final int TYPE_CHECK_BOX = 1;
    public static final int TYPE_SELECTOR = 2;
    public static final int TYPE_WHEEL_PICKER = 3;
    public static final int TYPE_SINGLE_CHECK = 4;
    public static final int TYPE_SELECTOR2 = 5;
    public static final int TYPE_END_SELECTOR = 6;

    /**
     * Pairs the two lists by index into new items: ids ["a","b"] with names ["X","Y"] give two
     * items, ("a","X") and ("b","Y"). It returns null, not an empty list, when either list is
     * null, either is empty, or their sizes differ (for example 2 ids and 3 names).
     */
    public static List<ItemRecyclerSelector> buildItemList(List<String> ids, List<String> nameCNs) {
        if (nameCNs == null || ids == null) {
            return null;
        }

        if (nameCNs.size() == 0 || ids.size() == 0) {
            return null;
        }

        if (nameCNs.size() != ids.size()) {
            return null;
        }


        List<ItemRecyclerSelector> itemList = new ArrayList<>();
        for (int index = 0; index < nameCNs.size(); index++) {
            // Each nameCNs entry goes into the item's name field; getNameCN() on the new item is
            // not set by this call.
            itemList.add(new ItemRecyclerSelector(ids.get(index), nameCNs.get(index)));
        }

        return itemList;

    }


    private String name;
    private String defId;
    private boolean selected;
    private String comment;

    public ItemRecyclerSelector() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing either order breaks
     * unparcelling.
     */
    public ItemRecyclerSelector(Parcel in) {
        name = in.readString();
        defId = in.readString();
        selected = in.readByte() != 0;
    }

    public ItemRecyclerSelector(String name) {
        this.name = name;
    }

    public ItemRecyclerSelector(String id, String name) {
        this.defId = id;
        this.name = name;
    }

    public String getDefId() {
        return defId;
    }

    @Bindable
    public String getDisplayName() {
        // Prefers getNameCN() when it is non-empty and falls back to name otherwise, which is the
        // reverse order from toString.
        if (TextUtils.isEmpty(getNameCN())) {
            return name;
        } else {
            return getNameCN();
        }
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Override
    public int getDataId(int type) {
        return BR.selector;
    }

    @Override
    public int getLayoutId(int type) {
        // Unknown type codes, including 0, log an error and return 0 instead of a layout resource.
        if (type == TYPE_CHECK_BOX) {
            return R.layout.item_recycler_selector_check_box;
        } else if (type == TYPE_SELECTOR) {
            return R.layout.item_recycler_selector;
        } else if (type == TYPE_WHEEL_PICKER) {
            return R.layout.item_wheel_picker;
        } else if (type == TYPE_SINGLE_CHECK) {
            return R.layout.item_recycler_selector_single;
        } else if (type == TYPE_SELECTOR2) {
            return R.layout.item_recycler_selector2;
        } else if (type == TYPE_END_SELECTOR) {
            return R.layout.item_recycler_end_selector;
        } else {
            Log.e(TAG, "getLayoutId: type is null");
            return 0;
        }
    }

    /**
     * Bindable so that setSelected's BR.selected notification refreshes bound views.
     */
    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // Returns name unless it is null or empty, in which case getNameCN() is used.
        if (TextUtils.isEmpty(name)) {
            return getNameCN();
        } else {
            return name;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * comment is not written, so it is null on an item rebuilt from the parcel.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(defId);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<ItemRecyclerSelector> CREATOR = new Creator<ItemRecyclerSelector>() {
        @Override
        public ItemRecyclerSelector createFromParcel(Parcel in) {
            return new ItemRecyclerSelector(in);
        }

        @Override
        public ItemRecyclerSelector[] newArray(int size) {
            return new ItemRecyclerSelector[size];
        }
    };
}
