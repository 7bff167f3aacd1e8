/*
 * Binds a patient-group parent row: it reads the node's name, count, selected and expand state and
 * pushes them into a title text, a circle status icon with a tint, an arrow rotation and the child
 * list visibility. The setters and change callbacks only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views whose inputs changed. The UI singleton is registered as observable field 0 and the node as
 * field 1, so their property changes come back through onFieldChange, and the constructor ends
 * with invalidateAll so the first pass binds every view.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.common.UI;
import com.module.data.model.patient_manager.ItemGroupNode;

import com.module.entities.BR;

public class ItemSelectPatientGroupParentBindingImpl extends ItemSelectPatientGroupParentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 ui, 0x2 node, 0x4 ui color, 0x8 node selected, 0x10 node expand, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;
    /**
     * Title text at binding slot 2, written with the formatted name and count.
     */
    public final TextView mboundView2;
    /**
     * Arrow image at binding slot 3; only its rotation is bound.
     */
    public final ImageView mboundView3;

    /**
     * Maps the inflated hierarchy into five slots, indices 0 to 4, and hands them to the array
     * constructor below.
     */
    public ItemSelectPatientGroupParentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles property events from the registered node: any change marks 0x2, a selected change
     * 0x8 and an expand change 0x10. Returning true lets the base class schedule a rebind, while
     * false ignores the event.
     */
    private boolean onChangeNode(ItemGroupNode node, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles events from the UI singleton: _all marks 0x1 and color marks 0x4; other fields are
     * ignored.
     */
    private boolean onChangeUiState(UI ui, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemGroupNode node = mNode;
        Integer tintColor = null;
        String name;
        int count;
        int nameIsNull;
        boolean selected;
        Drawable circleDrawable;
        int rotation;
        int childVisibility;
        // 0x3f covers every input bit; when none is set, all derived values keep their defaults
        // and no node getter is called.
        if ((0x3fL & dirtyFlags) != 0L) {
            long nodeDirty = dirtyFlags & 0x22L;
            // 0x22 is node or invalidate-all, and only then are name and count read again; a null
            // node gives a null name and a count of 0.
            if (nodeDirty != 0L) {
                if (node != null) {
                    // read node.name
                    name = node.getName();
                    // read node.count
                    count = node.getCount();
                } else {
                    count = 0;
                    name = null;
                }
                if (name == null) {
                    nameIsNull = 1;
                } else {
                    nameIsNull = 0;
                }
                if (nodeDirty != 0L) {
                    dirtyFlags |= nameIsNull != 0 ? 32768L : 16384L;
                }
            } else {
                count = 0;
                nameIsNull = 0;
                name = null;
            }
            // 0x2f means any of UI, node, UI color, selected or invalidate-all. The selected value
            // feeds both the drawable and the tint, and a null node reads as not selected.
            if ((dirtyFlags & 0x2fL) != 0L) {
                if (node != null) {
                    // read node.isSelected
                    selected = node.isSelected();
                } else {
                    selected = false;
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= selected ? 512L : 256L;
                }
                if ((dirtyFlags & 0x2fL) != 0L) {
                    // Bit 0x800 records that the node is selected, and it alone decides below
                    // whether the UI color is fetched.
                    if (selected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The drawable depends only on node, selected or invalidate-all (0x2a), so a UI
                // color change keeps the current image.
                if ((dirtyFlags & 0x2aL) != 0L) {
                    circleDrawable = AppCompatResources.getDrawable(ivExpend.getContext(),
                            selected ? R.drawable.std_ic_circle_selected : R.drawable.std_ic_circle_normal);
                } else {
                    circleDrawable = null;
                }
            } else {
                selected = false;
                circleDrawable = null;
            }
            long expandDirty = dirtyFlags & 0x32L;
            // 0x32 is node, expand or invalidate-all. A null node counts as collapsed, which gives
            // a rotation of 180 and a GONE child list.
            if (expandDirty != 0L) {
                boolean expand;
                if (node != null) {
                    // read node.isExpand
                    expand = node.isExpand();
                } else {
                    expand = false;
                }
                if (expandDirty != 0L) {
                    dirtyFlags |= expand ? 8320L : 4160L;
                }
                // read (node.isExpand) ? (0) : (180)
                rotation = expand ? 0 : 180;
                // read (node.isExpand) ? (View.VISIBLE) : (View.GONE)
                childVisibility = expand ? 0 : 8;
            } else {
                childVisibility = 0;
                rotation = 0;
            }
        } else {
            childVisibility = 0;
            selected = false;
            rotation = 0;
            count = 0;
            nameIsNull = 0;
            name = null;
            circleDrawable = null;
        }
        Integer uiColor;
        // The UI color is read only for a selected node. Reading it also registers the UI
        // singleton as field 0, so later color changes come back through onFieldChange.
        if ((0x800L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                // read uiState.color
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        long textDirty = dirtyFlags & 0x22L;
        String title;
        if (textDirty != 0L) {
            // A null name becomes an empty string. For example, the name "Diabetes" and a count of
            // 3 are passed as the two format arguments of the section text.
            String nodeName = nameIsNull != 0 ? "" : name;
            title = mboundView2.getResources().getString(R.string.patient_group_second_section_text, nodeName, Integer.valueOf(count));
        } else {
            title = null;
        }
        long tintDirty = dirtyFlags & 0x2fL;
        // A selected node takes the UI color; any other node takes the normal circle color from
        // resources.
        if (tintDirty != 0L) {
            // read (node.isSelected) ? (uiState.color) : (getColorFromResource(ivExpend, @color/std_ic_circle_normal_color))
            tintColor = selected ? uiColor.intValue()
                    : ViewDataBinding.getColorFromResource(ivExpend, R.color.std_ic_circle_normal_color);
        }
        if ((0x2aL & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivExpend, circleDrawable);
        }
        // Image tint lists exist only from API 21, so older devices keep the untinted drawable.
        if (tintDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            ivExpend.setImageTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView2, title);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // setRotation needs API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mboundView3.setRotation(rotation);
            }
            rvChild.setVisibility(childVisibility);
        }
    }

    /**
     * Registers the new node as field 1 and marks 0x2 before asking for a rebind; the views change
     * only when executeBindings runs.
     */
    public void setNode(ItemGroupNode node) {
        updateRegistration(1, node);
        mNode = node;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, including the 0x20 left by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 on its own falls inside every mask in
                // executeBindings, so all views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field index given to updateRegistration: 0 is the UI singleton and 1
        // is the node; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeNode((ItemGroupNode) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.node is accepted; any other id returns false, so the caller knows the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.node == variableId) {
            setNode((ItemGroupNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSelectPatientGroupParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 go to the base class as the status icon and the child list, and slots 0, 2
        // and 3 are kept here. The base is told there are two observable fields, and tags are
        // cleared once the views are mapped.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.ivExpend.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
