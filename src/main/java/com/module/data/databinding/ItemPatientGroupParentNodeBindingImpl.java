/*
 * Shows a group's tag list as a colored heading. setTagList stores the list, registers it in slot
 * 1 and marks bit 0x2, while the UI singleton, registered in slot 0 during executeBindings,
 * supplies the text color. A whole UI change sets 0x1, a color change 0x4 and a full invalidate
 * 0x8. Mask 0xd selects the color work and 0xa the text work, so a color change leaves the text
 * alone and a list change leaves the color alone. The RecyclerView at index 2 is only handed to
 * the base class and gets no bound value.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientGroupParentNodeBindingImpl extends com.module.data.databinding.ItemPatientGroupParentNodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 2 is found by its id rather than by a tag. Unlike the tagged views, it gets no
        // setTag(null) call in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerChild, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemPatientGroupParentNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at 0, the heading text at 1 and the id-located list at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPatientGroupParentNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two slots: 0 for UI and 1 for the tag list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both masks, so the first pass sets both the color and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.tagList is accepted. Other ids return false with no change.
        if (BR.tagList == variableId) {
            setTagList((com.module.data.model.patient.tag.ItemPatientManagementTagList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagList(com.module.data.model.patient.tag.ItemPatientManagementTagList TagList) {
        // The slot 1 listener moves to the new list, so its whole-object notices reach
        // onChangeTagList.
        updateRegistration(1, TagList);
        this.tagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeTagList((com.module.data.model.patient.tag.ItemPatientManagementTagList) object, fieldId);
        }
        return false;
    }
    /**
     * Both accepted notices land inside mask 0xd, so only the color is re-read. Other property ids
     * return false.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notices count. Single-property changes from the list do not refresh the
     * heading.
     */
    public final boolean onChangeTagList(com.module.data.model.patient.tag.ItemPatientManagementTagList TagList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during the pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.common.UI ui = null;
        com.module.data.model.patient.tag.ItemPatientManagementTagList tagList = this.tagList;
        java.lang.Integer uiColor = null;
        java.lang.String sectionText = null;
        int tagListGetCount = 0;
        java.lang.String tagListGroupName = null;
        boolean tagListGroupNameIsNull = false;

        if ((dirtyFlags & 0xdL) != 0) {

                    // read UI.getInstance()
                    ui = UI.getInstance();
            // Re-registering on each color pass keeps slot 0 attached to the instance getInstance
            // currently returns.
            updateRegistration(0, ui);

            if (ui != null) {
                // read UI.getInstance().getColor()
                uiColor = ui.getColor();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (tagList != null) {
                    // read tagList.groupName
                    tagListGroupName = tagList.getGroupName();
                    // read tagList.getCount()
                    tagListGetCount = tagList.getCount();
                }
                // A null list leaves the name null and the count 0, which the next block turns
                // into "" and 0.
                tagListGroupNameIsNull = tagListGroupName == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(tagListGroupNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // a missing group name is shown as empty text
                tagListGroupName = tagListGroupNameIsNull ? "" : tagListGroupName;
                // This is the same format string the child rows use, with the name and then the
                // count. For example, group "G" with 5 tags passes ("G", 5).
                sectionText = mboundView1.getResources().getString(R.string.patient_group_second_section_text, tagListGroupName, Integer.valueOf(tagListGetCount));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // uiColor stays null when getInstance returns null, and that null is passed on as it
            // is.
            ViewBindingAdapters.setColor(this.mboundView1, uiColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
