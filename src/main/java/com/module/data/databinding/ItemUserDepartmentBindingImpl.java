/*
 * Binds one row of a user department tree: the row indents by the node's level, shows the node's
 * name and a checkbox icon, tints that icon, and shows an arrow only when the node has children.
 * Two observables feed it: the node as local field 1 and the shared UI instance as local field 0,
 * whose theme color is read only for a selected node. Setters and change callbacks OR dirty bits
 * under the object lock. executeBindings snapshots those bits, computes each value only when a bit
 * it depends on is set, and then pushes the values into the three views.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.enterprise.ItemUserDepartmentNode;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import com.module.entities.BR;

public class ItemUserDepartmentBindingImpl extends ItemUserDepartmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final TextView titleView;

    public ItemUserDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots, for the root layout, the icon and the title, and no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUserDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the UI instance and slot 1 for the node.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every dirty-bit mask in executeBindings
                // includes it, so this one bit makes it recompute every value.
                mDirtyFlags = 0x20L;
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
        if (BR.node == variableId) {
            setNode((ItemUserDepartmentNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNode(ItemUserDepartmentNode Node) {
        // Registering slot 1 routes the node's own property change events into onChangeNode.
        updateRegistration(1, Node);
        this.node = Node;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.node);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeNode((ItemUserDepartmentNode) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks a whole UI change and 0x4 a theme color change; of the view masks, only the
     * tint mask 0x2f contains them.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks a whole-node change, 0x8 a selection change and 0x10 an expansion change; any
     * other property returns false and triggers no rebind.
     */
    public final boolean onChangeNode(ItemUserDepartmentNode Node, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUserDepartmentNode node = this.node;
        boolean nodeExpand = false;
        Integer iconTintColor = null;
        boolean nodeChildrenNodeListEmpty;
        String nodeCurrentNodeName;
        boolean nodeCurrentNodeNameNull;
        float titleTextSize;
        boolean nodeSelected;
        Drawable iconDrawable;
        int paddingStart;

        // Masks used below: 0x32 (node, expand, all) drives the child check and the arrow, 0x22
        // (node, all) the name, indent and text size, 0x2f (both observables, selection, all) the
        // selection and tint, and 0x2a (node, selection, all) the checkbox drawable.
        if ((dirtyFlags & 0x3fL) != 0) {
                    if ((dirtyFlags & 0x32L) != 0) {
                        // A null node passes null to isEmptyList. The result picks branch bit 0x80
                        // for no children or 0x40 for children, and only 0x40 lets the arrow be
                        // built below.
                        nodeChildrenNodeListEmpty = CollectionUtils.isEmptyList(node != null ? node.getChildrenNodeList() : null);
                        if((dirtyFlags & 0x32L) != 0) {
                                if(nodeChildrenNodeListEmpty) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                    }
                    else {
                        nodeChildrenNodeListEmpty = false;
                    }
                    if ((dirtyFlags & 0x22L) != 0) {
                        int nodeLevel;
                        if (node != null) {
                            nodeCurrentNodeName = node.getCurrentNodeName();
                            nodeLevel = node.getLevel();
                        }
                        else {
                            nodeLevel = 0;
                            nodeCurrentNodeName = null;
                        }
                        nodeCurrentNodeNameNull = nodeCurrentNodeName == null;
                        boolean nodeLevelPositive = nodeLevel > 0;
                        // indent each level by 18dp
                        paddingStart = nodeLevel * DensityUtil.dp2px(getRoot().getContext(), 18.0F);
                        if((dirtyFlags & 0x22L) != 0) {
                                if(nodeCurrentNodeNameNull) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }
                        if((dirtyFlags & 0x22L) != 0) {
                                if(nodeLevelPositive) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                        // Only nodes above level 0 use the smaller sp_16 size; level 0, negative
                        // levels and a null node use sp_17.
                        titleTextSize = titleView.getResources().getDimension(nodeLevelPositive ? R.dimen.sp_16 : R.dimen.sp_17);
                    }
                    else {
                        paddingStart = 0;
                        nodeCurrentNodeNameNull = false;
                        titleTextSize = 0.0F;
                        nodeCurrentNodeName = null;
                    }
                    if ((dirtyFlags & 0x2fL) != 0) {
                        if (node != null) {
                            nodeSelected = node.isSelected();
                        }
                        else {
                            nodeSelected = false;
                        }
                        // A null node counts as unselected. Bit 0x800 marks a selected node and is
                        // what later makes the binding fetch the theme color; 0x2000 and 0x1000
                        // record the same choice for the icon drawable.
                        if((dirtyFlags & 0x2fL) != 0) {
                                if(nodeSelected) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }
                        if((dirtyFlags & 0x2aL) != 0) {
                                if(nodeSelected) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                        if ((dirtyFlags & 0x2aL) != 0) {
                                    if (nodeSelected) {
                                            // The checked or normal rectangle drawable is loaded
                                            // through AppCompatResources, which also resolves
                                            // vector drawables on older platform versions.
                                            iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.std_ic_rect_checked);
                                    }
                                    else {
                                            iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.std_ic_rect_normal);
                                    }
                        }
                        else {
                            iconDrawable = null;
                        }
                    }
                    else {
                        nodeSelected = false;
                        iconDrawable = null;
                    }
        }
        else {
            // Nothing relevant is dirty, so these defaults only satisfy definite assignment; none
            // of them reaches a view, because each view write below is guarded by a mask inside
            // 0x3f.
            paddingStart = 0;
            nodeSelected = false;
            nodeChildrenNodeListEmpty = false;
            nodeCurrentNodeNameNull = false;
            iconDrawable = null;
            titleTextSize = 0.0F;
            nodeCurrentNodeName = null;
        }

        Integer uiThemeColor;
        // The UI singleton is fetched and registered as local field 0 only when a selected node is
        // bound, so the UI instance is observed only after such a node has been bound.
        if ((dirtyFlags & 0x800L) != 0) {
            UI uiInstance = UI.getInstance();
            updateRegistration(0, uiInstance);
            if (uiInstance != null) {
                uiThemeColor = uiInstance.getThemeColor();
            }
            else {
                uiThemeColor = null;
            }
        }
        else {
            uiThemeColor = null;
        }

        // A null name becomes an empty string; the null result for a clean mask is never applied.
        String titleText = (dirtyFlags & 0x22L) != 0 ? nodeCurrentNodeNameNull ? "" : nodeCurrentNodeName : null;

        Drawable arrowDrawable;
        // Expansion is read only when branch bit 0x40 shows the node has children; an expanded
        // node gets the down arrow and a collapsed one the right arrow.
        if ((dirtyFlags & 0x40L) != 0) {
            if (node != null) {
                nodeExpand = node.getExpand();
            }
            if((dirtyFlags & 0x40L) != 0) {
                    if(nodeExpand) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            arrowDrawable = AppCompatResources.getDrawable(titleView.getContext(),
                    nodeExpand ? R.drawable.ic_user_department_arrow_down : R.drawable.ic_user_department_arrow_right);
        }
        else {
            arrowDrawable = null;
        }
        // nodes without children show no arrow
        if ((dirtyFlags & 0x32L) == 0 || nodeChildrenNodeListEmpty) {
            arrowDrawable = null;
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // A selected node takes the theme color, and an unselected one takes the fixed
            // color_C3C2C2 resource.
            iconTintColor = nodeSelected ? uiThemeColor.intValue() : ViewDataBinding.getColorFromResource(iconView, R.color.color_C3C2C2);
        }

        if ((dirtyFlags & 0x22L) != 0) {
                ViewBindingAdapter.setPaddingStart(this.rootLayout, paddingStart);
                TextViewBindingAdapter.setText(this.titleView, titleText);
                TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        // setImageTintList exists only from API 21, so older devices keep the untinted drawable.
        if ((dirtyFlags & 0x2fL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
        }
        // Because the arrow mask includes expand and node changes, toggling expansion or replacing
        // the node rewrites the end drawable, and for a leaf that clears it.
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setDrawableEnd(this.titleView, arrowDrawable);
        }
    }
    // one bit per observed variable plus the invalidate-all bit; higher bits record resolved branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
