/*
 * Binds a delivery row: one TextView shows the delivery remark and another shows its display
 * date-time, and a null value in either is shown as empty text. The remark's color depends on the
 * selected state: while selected it takes the theme color from the UI object, and otherwise it
 * uses a fixed color resource. Setters and observable notifications set bits in mDirtyFlags and
 * request a rebind; executeBindings clears those bits and updates only the views they cover. Two
 * objects can be observed: the delivery information in local slot 0 and the UI object in slot 1.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.order.ItemDeliveryInformation;

import com.module.entities.BR;

public class ItemDeliveryBindingImpl extends ItemDeliveryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views looked up by id: all three views are located through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 3 views (the root plus two TextViews) and passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields: slot 0 for the delivery information and slot 1 for
        // the UI object.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each update mask (0x21, 0x29, 0x36), so a full invalidation refreshes
                // the remark, its color and the date-time.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.deliveryInformation == variableId) {
            setDeliveryInformation((ItemDeliveryInformation) variable);
        }
        else if (BR.selected == variableId) {
            // The value must be a non-null Boolean, because it is unboxed for setSelected.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryInformation(@Nullable ItemDeliveryInformation DeliveryInformation) {
        // Observes the object in slot 0 so its notifications reach onChangeDeliveryInformation.
        updateRegistration(0, DeliveryInformation);
        this.deliveryInformation = DeliveryInformation;
        synchronized(this) {
            // 0x1 is in 0x21 and 0x29, so both the remark and the date-time are re-read; the color
            // is unaffected.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryInformation);
        super.requestRebind();
    }
    /**
     * A plain value with no registration: bit 0x4 appears only in the 0x36 mask, so changing it
     * recomputes just the remark's text color.
     */
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryInformation((ItemDeliveryInformation) object, fieldId);
            case 1 :
                // Slot 1 holds the UI object once executeBindings has registered it, and its
                // notifications are handled here.
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeliveryInformation(ItemDeliveryInformation DeliveryInformation, int fieldId) {
        // BR._all sets 0x1, the same bit as a new object, so the remark and date-time are both
        // re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayDateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Any UI change, whether 0x2 or 0x10 for themeColor, falls in the 0x36 mask and recomputes
        // the remark color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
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
            // Snapshot and clear under the lock, so concurrent notifications set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDeliveryInformation deliveryInformation = this.deliveryInformation;
        boolean selected = this.selected;
        int remarkTextColor = 0;
        String remarkText = null;
        String deliveryInformationRemark;
        boolean deliveryInformationRemarkIsNull;
        String deliveryInformationDisplayDateTime;
        boolean deliveryInformationDisplayDateTimeIsNull;

        // Example: after a displayDateTime notification the flags are 0x8. 0x29 matches but 0x21
        // does not, so the remark is not read and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (deliveryInformation != null) {
                    deliveryInformationRemark = deliveryInformation.getRemark();
                }
                else {
                    deliveryInformationRemark = null;
                }
                deliveryInformationRemarkIsNull = deliveryInformationRemark == null;
                if((dirtyFlags & 0x21L) != 0) {
                    if(deliveryInformationRemarkIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                deliveryInformationRemarkIsNull = false;
                deliveryInformationRemark = null;
            }

            if (deliveryInformation != null) {
                deliveryInformationDisplayDateTime = deliveryInformation.getDisplayDateTime();
            }
            else {
                deliveryInformationDisplayDateTime = null;
            }
            deliveryInformationDisplayDateTimeIsNull = deliveryInformationDisplayDateTime == null;
            if((dirtyFlags & 0x29L) != 0) {
                if(deliveryInformationDisplayDateTimeIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            deliveryInformationDisplayDateTimeIsNull = false;
            deliveryInformationRemarkIsNull = false;
            deliveryInformationDisplayDateTime = null;
            deliveryInformationRemark = null;
        }

        // The color mask 0x36 covers selection, UI and theme color changes plus full invalidation;
        // a selected item sets 0x200, which decides below whether the theme color is read.
        if ((dirtyFlags & 0x36L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            if (deliveryInformationDisplayDateTimeIsNull) {
                // A missing date-time is shown as empty text.
                deliveryInformationDisplayDateTime = "";
            }
        }
        else {
            deliveryInformationDisplayDateTime = null;
        }

        // the theme color is only read (and observed) while the item is selected
        Integer uiThemeColor;
        if ((dirtyFlags & 0x200L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
            else {
                uiThemeColor = null;
            }
        }
        else {
            uiThemeColor = null;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // A null remark is shown as empty text.
            remarkText = deliveryInformationRemarkIsNull ? "" : deliveryInformationRemark;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Example: with selected true the remark uses the UI theme color; with selected false
            // it uses the std_text_color_black_33 color resource, looked up through mboundView1.
            remarkTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(selected ? uiThemeColor.intValue()
                    : ViewDataBinding.getColorFromResource(mboundView1, R.color.std_text_color_black_33)));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, remarkText);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.mboundView1.setTextColor(remarkTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, deliveryInformationDisplayDateTime);
        }
    }
    // dirty flags: 0x1 deliveryInformation, 0x2 ui, 0x4 selected, 0x8 displayDateTime, 0x10 ui.themeColor, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
