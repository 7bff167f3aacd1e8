/*
 * Binds one selectable item to a single-choice row: a round icon in the checked or normal state,
 * tinted, plus the item's display name. The views are the displayNameText and checkImage fields of
 * the parent class, and the selector is stored in the inherited mSelector. Setters and observed
 * changes OR bits into mDirtyFlags and schedule a rebind. executeBindings then consumes the bits
 * and refreshes only the affected views. While the item is selected, the UI singleton is observed,
 * so its primary colour drives the tint.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemRecyclerSelector;

import com.module.entities.BR;

public class ItemRecyclerSelectorSingleBindingImpl extends ItemRecyclerSelectorSingleBinding  {

    /**
     * With no included layouts and no id-mapped views, the array holds only tagged views: the root
     * at 0, the check image at 1 and the name text at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout mboundView0;

    public ItemRecyclerSelectorSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecyclerSelectorSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields (0 for the selector, 1 for UI), and the two views are
        // handed to the parent constructor in the order it declares them.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.displayNameText.setTag(null);
        this.checkImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value of mDirtyFlags is replaced by
        // 0x20 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings, so after this call everything is
                // re-read and re-applied.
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
        if (BR.selector == variableId) {
            setSelector((ItemRecyclerSelector) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(ItemRecyclerSelector Selector) {
        // Observing the selector as local field 0 routes its selected and displayName changes to
        // onChangeSelector.
        updateRegistration(0, Selector);
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selector);
        // requestRebind schedules executeBindings, which applies the bit set above.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 can only fire after executeBindings has registered the UI singleton, which
        // happens only for a selected item.
        switch (localFieldId) {
            case 0 :
                return onChangeSelector((ItemRecyclerSelector) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelector(ItemRecyclerSelector Selector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to properties this row does not display return false and cause no rebind.
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primary) {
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
            // The lock makes the read and the reset of the flags one step, so bits set by another
            // thread during the pass wait for the next pass.
            mDirtyFlags = 0;
        }
        ItemRecyclerSelector Selector = mSelector;
        boolean displayNameIsNull = false;
        Integer tintColor = null;
        Integer uiPrimary = null;
        String selectorDisplayName = null;
        Drawable selectorDrawable = null;
        boolean selectorSelected = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, if only displayName changed (0x8), this block is skipped because 0x37
            // does not match. Only the 0x29 parts run, and the icon keeps its drawable and tint.
            if ((dirtyFlags & 0x37L) != 0) {
                if (Selector != null) {
                    // read selector.selected
                    selectorSelected = Selector.isSelected();
                }
                if(selectorSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if(selectorSelected) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // 0x25 covers the selector, its selected property and a full invalidate. A change
                // to the UI colour alone therefore retints without reloading the drawable.
                if ((dirtyFlags & 0x25L) != 0) {
                    selectorDrawable = AppCompatResources.getDrawable(checkImage.getContext(),
                            selectorSelected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Selector != null) {
                    // read selector.displayName
                    selectorDisplayName = Selector.getDisplayName();
                }
                displayNameIsNull = selectorDisplayName == null;
                if(displayNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x80 is set only on the selected branch above, so unselected rows neither fetch nor
        // observe the UI singleton.
        if ((dirtyFlags & 0x80L) != 0) {
                    UI Ui = UI.getInstance();
                    updateRegistration(1, Ui);

                if (Ui != null) {
                    // read ui.primary
                    uiPrimary = Ui.getPrimary();
                }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            if (displayNameIsNull) {
                // A missing name becomes empty text, which clears whatever the recycled view
                // showed before.
                selectorDisplayName = "";
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The tint is either the observed primary colour or the fixed normal circle colour
            // resource.
            tintColor = selectorSelected ? uiPrimary.intValue()
                    : ViewDataBinding.getColorFromResource(checkImage, R.color.std_ic_circle_normal_color);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameText, selectorDisplayName);
        }
        if ((dirtyFlags & 0x37L) != 0) {
                // Image tint lists need API 21 or later; below that the circle keeps its own
                // colours.
                if(getBuildSdkInt() >= 21) {
                    checkImage.setImageTintList(Converters.convertColorToColorStateList(tintColor));
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(checkImage, selectorDrawable);
        }
    }
    // dirty flags: 0x1 selector, 0x2 UI instance, 0x4 selector.selected, 0x8 selector.displayName,
    // 0x10 ui.primary, 0x20 invalidate all; 0x40 to 0x800 record the branches taken for selected and displayName
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
