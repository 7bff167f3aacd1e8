/*
 * Supplies the data-binding mapper for this module, but its own tables register no layouts.
 * layoutSizes and LayoutIdMap are empty, so layout lookups fall through to their defaults. It does
 * hold a table of binding variable names, and it lists the library's base-adapters mapper as a
 * dependency for the framework to consult.
 */
package com.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * @param dataBindingComponent the component
     * @param view                 the Views being bound.
     * @param layoutId             the layout ID.
     */
    public ViewDataBinding getDataBinder(
            DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent id. With layoutSizes empty, the tag check is
        // skipped and null is returned.
        int i = layoutSizes.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * @param dataBindingComponent the component.
     * @param views                list of Views being bound.
     * @param layoutId             the layout ID.
     */
    public ViewDataBinding getDataBinder(
            DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Every path of this method returns
        // null; a positive size only adds the tag check on the first view.
        if (views == null || views.length == 0) {
            return null;
        } else {
            int i = layoutSizes.get(layoutId);
            if (i > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            } else {
                return null;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer integer = (Integer) LayoutIdMap.layoutIds.get(tag);
        return (integer != null ? integer.intValue() : 0);
    }

    /**
     * @param variableId ID
     */
    public String convertBrIdToString(int variableId) {
        // Ids 0 to 3 map to _all, imgId, selectId and selected; any other id gives null.
        return (String) BrIdMap.names.get(variableId);
    }

    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        // Lists the base-adapters mapper so the framework also consults its bindings.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return result;
    }


    public static final SparseIntArray layoutSizes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutSizes = sparseIntArray;
    }

    public abstract static class BrIdMap {
        public static final SparseArray names;
        static {
            SparseArray array = new SparseArray(4);
            array.put(0, "_all");
            array.put(1, "imgId");
            array.put(2, "selectId");
            array.put(3, "selected");
            names = array;
        }
    }

    public abstract static class LayoutIdMap {
        public static final HashMap layoutIds = new HashMap(0);
    }

}
