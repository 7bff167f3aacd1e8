/*
 * Binds one license-plate item. The plate's content becomes the number text, and its selected
 * state picks the number view's background drawable and tint. The index, selected and level
 * variables set the root's size and margins and decide which of the two text views is visible.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks intersect them. The UI singleton (local field 0) and the plate (local field 1) are
 * observed, so their property changes feed back into the same bits.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemLicensePlate;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemLicensePlateNumberBindingImpl extends ItemLicensePlateNumberBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills the array only with the
     * views bound by tag: index 0 is the root, 1 the number view and 2 the status view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView statusView;

    public ItemLicensePlateNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views mapBindings collects into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLicensePlateNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable field count: slot 0 is the UI singleton and slot 1 the
        // plate, matching the cases in onFieldChange. bindings[1] becomes numberView in the
        // superclass.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        // The binding tags were only needed to locate the views, so each mapped view's tag is
        // cleared.
        this.numberView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        // invalidateAll runs last so the first pass recomputes every view once all view fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 UI text, 0x2 plate, 0x4 index, 0x8 selected, 0x10 level, 0x20 theme
     * color, 0x40 plate selection, 0x80 plate content, and 0x100 everything. Every mask in
     * executeBindings includes 0x100, so this assignment forces a full pass; it replaces the
     * pending bits rather than OR-ing into them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including before the first executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. Index and
     * level are unboxed from Integer and selected from Boolean, so those values must be non-null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.plate == variableId) {
            setPlate((ItemLicensePlate) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new plate as local field 1 so its property changes reach onChangePlate. Bit
     * 0x2 lies in the text, background and tint masks, so all three are recomputed.
     */
    public void setPlate(ItemLicensePlate Plate) {
        updateRegistration(1, Plate);
        this.plate = Plate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plate);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x104, so a new index touches only the root's width and height.
     */
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both the visibility mask 0x108 and the margin mask 0x118.
     */
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    /**
     * The value is stored in mLevel. Bit 0x10 only reaches the margin mask 0x118.
     */
    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls: 0 for the UI in executeBindings, 1 for
     * the plate in setPlate. A true result tells ViewDataBinding to schedule a rebind; unknown
     * slots or fields return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangePlate((ItemLicensePlate) object, fieldId);
        }
        return false;
    }
    /**
     * A theme color change sets 0x20, which lies only in masks 0x1e3 and 0x163. So a theme change
     * re-tints a selected plate without touching its text or background.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A plate text change is treated like replacing the plate (0x2). plateSelected (0x40) reaches
     * only the background and tint. content (0x80) reaches only the number text.
     */
    private boolean onChangePlate(ItemLicensePlate Plate, int fieldId) {
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.plateSelected) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock, so changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLicensePlate plate = this.plate;
        int index = this.index;
        boolean selected = this.selected;
        int level = mLevel;
        boolean indexIsZero = true;
        Integer numberTint = null;
        int margin = 0;
        String plateNumber;
        boolean plateNumberIsNull;
        boolean plateSelected;
        Drawable plateBg;

        // 0x1e3 gathers every bit that needs the plate or the UI: 0x1, 0x2, 0x20, 0x40, 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x1e3L) != 0) {

            // 0x182 covers a new plate, a content change or a full pass. These are the only cases
            // where the number text is recomputed.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (plate != null) {
                        plateNumber = plate.getContent();
                    } else {
                        plateNumber = null;
                    }

                    plateNumberIsNull = plateNumber == null;
                // Bits from 0x200 upward are set only on the local copy to record which branch was
                // taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x182L) != 0) {
                    if(plateNumberIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                plateNumberIsNull = false;
                plateNumber = null;
            }

            // Example: a plateSelected change sets 0x40. That matches 0x163 and 0x142 but not
            // 0x182, so selection, drawable and tint are recomputed while the text is skipped.
            if ((dirtyFlags & 0x163L) != 0) {

                    if (plate != null) {
                        plateSelected = plate.isSelected();
                    } else {
                        plateSelected = false;
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(plateSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x163L) != 0) {
                    // The selected branch sets 0x4000, and only that bit makes the pass read the
                    // theme color below.
                    if(plateSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x142L) != 0) {
                    // The plate's selected state chooses between the plate border drawable and the
                    // standard border drawable.
                    plateBg = AppCompatResources.getDrawable(numberView.getContext(),
                            plateSelected ? R.drawable.license_plate_border_bg : R.drawable.std_bg_border_4);
                } else {
                    plateBg = null;
                }
            } else {
                plateSelected = false;
                plateBg = null;
            }
        } else {
            plateSelected = false;
            plateNumberIsNull = false;
            plateBg = null;
            plateNumber = null;
        }

        // An index change, or a full pass, decides whether the index is zero.
        if ((dirtyFlags & 0x104L) != 0) {
                if (index != 0) {
                    indexIsZero = false;
                }
            if((dirtyFlags & 0x104L) != 0) {
                if(indexIsZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            indexIsZero = false;
        }

        boolean notSelected;
        // Margins need selected, level or a full pass (0x118). Visibility needs only selected or a
        // full pass (0x108), so notSelected is computed just in that case.
        if ((dirtyFlags & 0x118L) != 0) {
            if((dirtyFlags & 0x118L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                notSelected = !selected;
            } else {
                notSelected = false;
            }
        } else {
            notSelected = false;
        }

        // Null content, including a null plate, is shown as an empty string.
        if ((dirtyFlags & 0x182L) != 0) {
                if (plateNumberIsNull) {
                    plateNumber = "";
                }
        } else {
            plateNumber = null;
        }

        Integer themeColor;
        // The UI singleton is read, and registered as local field 0, only when the selected branch
        // was taken. Only that branch uses the theme color.
        if ((dirtyFlags & 0x4000L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                } else {
                    themeColor = null;
                }
        } else {
            themeColor = null;
        }

        if ((dirtyFlags & 0x104L) != 0) {
                // an index of 0 is bound as -1
                if (indexIsZero) {
                    index = -1;
                }
        } else {
            index = 0;
        }

        if ((dirtyFlags & 0x163L) != 0) {
                // Example: for a selected plate the tint is the UI theme color; for an unselected
                // plate it is the fixed black text color resource.
                numberTint = plateSelected ? themeColor.intValue()
                        : getColorFromResource(numberView, R.color.std_text_color_black_33);
        }

        if ((dirtyFlags & 0x118L) != 0) {
                // Example: unselected with level 8 gives start and end margins of 8. Once
                // selected, both margins use the dp_0 dimension whatever the level.
                margin = selected ? (int) rootLayout.getResources().getDimension(R.dimen.dp_0) : level;
        }

        if ((dirtyFlags & 0x104L) != 0) {
            // Width and height both receive the same value, which is the index, or -1 when the
            // index was zero.
            ViewBindingAdapters.setLayoutWidth(this.rootLayout, index);
            ViewBindingAdapters.setLayoutHeight(this.rootLayout, index);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            float marginValue = margin;
            ViewBindingAdapters.setMarginStart(this.rootLayout, marginValue);
            ViewBindingAdapters.setMarginEnd(this.rootLayout, marginValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The status view and the number view are shown in turn: exactly one of them is
            // visible for any selected value.
            ViewBindingAdapters.setVisible(this.statusView, selected);
            ViewBindingAdapters.setVisible(this.numberView, notSelected);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ViewBindingAdapter.setBackground(this.numberView, plateBg);
        }
        if ((dirtyFlags & 0x163L) != 0) {
                // setBackgroundTintList exists from API 21 onward, so older devices keep the
                // background untinted.
                if (getBuildSdkInt() >= 21) {

                    this.numberView.setBackgroundTintList(Converters.convertColorToColorStateList(numberTint));
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, plateNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
