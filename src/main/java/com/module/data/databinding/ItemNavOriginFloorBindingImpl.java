/*
 * Binds a collapsible floor row: the floor title, an up or down arrow, a background drawable, the
 * expanded state of a nested RecyclerView and the title text color. setFloor registers the floor
 * as local field 1, and executeBindings registers the shared UI instance as field 0. Property
 * changes on either come back through onFieldChange, which sets dirty bits. executeBindings takes
 * a snapshot of those bits, clears them and refreshes only the view groups whose mask they touch.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNavOriginFloorBindingImpl extends ItemNavOriginFloorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNavOriginFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 the background view, 2 the title text, 3 the
        // arrow image and 4 the floor recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNavOriginFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are declared: 0 for the UI singleton and 1 for the floor.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.arrowImage.setTag(null);
        this.backgroundView.setTag(null);
        this.floorRecycler.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x15, 0x1a, 0x12), so every view is rebound.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.floor == variableId) {
            setFloor((com.module.data.model.organization_group.ItemNavOriginFloor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable com.module.data.model.organization_group.ItemNavOriginFloor Floor) {
        // Registering before storing lets expanded changes on this floor reach onChangeFloor.
        updateRegistration(1, Floor);
        this.mFloor = Floor;
        synchronized(this) {
            // 0x2 is in masks 0x1a and 0x12, so the expand visuals and the title refresh, but not
            // the 0x15 text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.floor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeFloor((com.module.data.model.organization_group.ItemNavOriginFloor) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFloor(com.module.data.model.organization_group.ItemNavOriginFloor Floor, int fieldId) {
        // _all sets the whole-floor bit 0x2. An expanded change sets only 0x8, which lies in mask
        // 0x1a but not 0x12, so toggling expansion does not reformat the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.expanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // 0x1 covers the whole UI object and 0x4 covers textColor; both lie only in mask 0x15.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock keeps bits set by changes that arrive
        // mid-pass for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable arrowDrawable = null;
        java.lang.String floorSuborganizationFloorName = null;
        boolean floorSuborganizationFloorStoreyIsNull = false;
        boolean floorSuborganizationFloorNameIsNull = false;
        java.lang.String titleTextValue = null;
        boolean floorExpanded = false;
        com.module.data.model.organization_group.ItemNavOriginFloor floor = mFloor;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String floorSuborganizationFloorStorey = null;
        int textColor = 0;

        // 0x15 = UI (0x1) | textColor (0x4) | invalidateAll (0x10). safeUnbox turns a null UI or a
        // null color into 0, and that 0 is what setTextColor receives.
        if ((dirtyFlags & 0x15L) != 0) {
                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                // read ui.textColor
                textColor = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        // 0x1a = floor (0x2) | expanded (0x8) | invalidateAll (0x10). A null floor counts as
        // collapsed, giving the down arrow and the bg_nav_floor_collapse background.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (floor != null) {
                    // read floor.expanded
                    floorExpanded = floor.isExpanded();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(floorExpanded) {
                            // 0x140 and 0xa0, like the storey and name bits below, only record the
                            // branch taken on the local copy; no later test reads them.
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                // read floor.expanded ? std_icon_arrow_up : std_icon_arrow_down
                arrowDrawable = floorExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.std_icon_arrow_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.std_icon_arrow_down);
                // read floor.expanded ? bg_nav_floor : bg_nav_floor_collapse
                backgroundDrawable = floorExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.bg_nav_floor) : androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.bg_nav_floor_collapse);

                // This 0x12 block sits inside the 0x1a block. Because 0x12 is a subset of 0x1a,
                // the floor strings are read whenever the title needs them.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (floor != null) {
                        // read floor.suborganizationFloorStorey
                        floorSuborganizationFloorStorey = floor.getSuborganizationFloorStorey();
                        // read floor.suborganizationFloorName
                        floorSuborganizationFloorName = floor.getSuborganizationFloorName();
                    }
                    // read floor.suborganizationFloorStorey == null
                    floorSuborganizationFloorStoreyIsNull = (floorSuborganizationFloorStorey) == (null);
                    // read floor.suborganizationFloorName == null
                    floorSuborganizationFloorNameIsNull = (floorSuborganizationFloorName) == (null);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(floorSuborganizationFloorStoreyIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(floorSuborganizationFloorNameIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }
        // A null name or storey becomes "" before formatting. Example: name "A" with a null storey
        // formats R.string.navigation_department_name with ("A", "").
        if ((dirtyFlags & 0x12L) != 0) {
                // navigation_department_name formatted with the floor name and storey
                titleTextValue = titleText.getResources().getString(R.string.navigation_department_name, floorSuborganizationFloorNameIsNull ? "" : floorSuborganizationFloorName, floorSuborganizationFloorStoreyIsNull ? "" : floorSuborganizationFloorStorey);
        }
        // Example: after an expanded change, dirtyFlags is 0x8. 0x8 & 0x1a is nonzero, so the
        // arrow, background and recycler update. 0x8 & 0x12 and 0x8 & 0x15 are zero, so the title
        // text and color stay as they were.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundDrawable);
            ViewBindingAdapters.ItemNavOriginFloorExpandable(this.floorRecycler, floorExpanded);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleText.setTextColor(textColor);
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
