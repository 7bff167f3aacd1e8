/*
 * Binds one inspection option to a single TextView. The view shows the option text, a checked or
 * normal circle drawn at its start, a tint for that circle, and a text color. It observes two
 * local fields. Field 1 is the inspection value, registered by setInspectionValue. Field 0 is
 * UI.current(), registered only inside executeBindings. Change notices OR bits into mDirtyFlags.
 * executeBindings turns them into extra branch bits, and the 0x80 bit (selected) decides whether
 * the tint comes from the UI color, the red resource, or the neutral circle color.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemContinueInspectionOptionBindingImpl extends ItemContinueInspectionOptionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 ui, 0x2 inspectionValue, 0x4 ui.color,
    // 0x8 inspectionValue.selected, 0x10 inspectionValue.normal, 0x20 invalidate all
    public long mDirtyFlags = -1L;

    public ItemContinueInspectionOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root itself, index 0, is handed to the base as optionTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemContinueInspectionOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the UI object, 1 for the inspection value.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        this.optionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every write mask (0x3f, 0x22, 0x2a, 0x32), so one bit forces a
                // full pass.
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
        // BR.inspectionValue is the only accepted variable; any other id returns false.
        if (BR.inspectionValue == variableId) {
            setInspectionValue((ItemInspectionValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspectionValue(ItemInspectionValue InspectionValue) {
        // Registers the value as local field 1, so its property changes reach
        // onChangeInspectionValue.
        updateRegistration(1, InspectionValue);
        this.mInspectionValue = InspectionValue;
        synchronized(this) {
            // 0x2 lies inside 0x22, 0x2a and 0x32, so the text, the start drawable and the text
            // color all refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inspectionValue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeInspectionValue((ItemInspectionValue) object, fieldId);
        }
        return false;
    }
    /**
     * Both bits, 0x1 and 0x4, fall only inside 0x3f. A UI color change therefore recomputes just
     * the circle tint and leaves the text, the text color and the drawable as they were.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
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
     * selected sets 0x8, which is inside 0x2a and 0x3f: the drawable and the tint are redone.
     * normal sets 0x10, which is inside 0x32 and 0x3f: the text color and the tint are redone. The
     * option text changes only for _all.
     */
    public final boolean onChangeInspectionValue(ItemInspectionValue InspectionValue, int fieldId) {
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
        else if (fieldId == BR.normal) {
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
            // Copies and clears the flags under the lock, so changes that arrive mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemInspectionValue inspectionValue = mInspectionValue;
        String mInspectionValueOptionValue;
        boolean mInspectionValueOptionValueNull;
        boolean mInspectionValueIsSelected;
        Drawable mInspectionValueIsSelectedIcCircleCheckedIcCircleNormal;
        boolean inspectionValueIsNormal;
        int mInspectionValueIsNormalStdTextColorBlack2BStdRedE31818;

        // With no bit set, the else branch only fills defaults, and every write below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            long dirtyFlags_0 = dirtyFlags & 0x22L;
            if (dirtyFlags_0 != 0) {
                if (inspectionValue != null) {
                    // read mInspectionValue.optionValue
                    mInspectionValueOptionValue = inspectionValue.getOptionValue();
                } else {
                    mInspectionValueOptionValue = null;
                }
                // read mInspectionValue.optionValue == null
                mInspectionValueOptionValueNull = mInspectionValueOptionValue == null;
                // 0x200 and 0x100 only record the null check and lie above every write mask.
                if((dirtyFlags_0) != 0) {
                    if(mInspectionValueOptionValueNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                mInspectionValueOptionValue = null;
                mInspectionValueOptionValueNull = false;
            }

                // isSelected is read on every dirty pass, because the tint written for any mask in
                // 0x3f depends on it.
                if (inspectionValue != null) {
                    // read mInspectionValue.isSelected()
                    mInspectionValueIsSelected = inspectionValue.isSelected();
                } else {
                    mInspectionValueIsSelected = false;
                }
            if((dirtyFlags & 0x3fL) != 0) {
                // 0x80 marks the selected state and, unlike the other branch bits, is tested
                // below. It gates the isNormal re-read, the UI lookup, and the choice between the
                // UI color and red. 0x40 is never tested.
                if(mInspectionValueIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x8000 and 0x4000 only record the branch; nothing below reads them.
            if((dirtyFlags & 0x2aL) != 0) {
                if(mInspectionValueIsSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read mInspectionValue.isSelected() ? @drawable/std_ic_circle_checked : @drawable/std_ic_circle_normal
            mInspectionValueIsSelectedIcCircleCheckedIcCircleNormal = (dirtyFlags & 0x2aL) != 0
                    ? mInspectionValueIsSelected
                            ? AppCompatResources.getDrawable(optionTextView.getContext(), R.drawable.std_ic_circle_checked)
                            : AppCompatResources.getDrawable(optionTextView.getContext(), R.drawable.std_ic_circle_normal)
                    : null;

            // isNormal is read here only for 0x2, 0x10 or 0x20.
            long dirtyFlags_1 = dirtyFlags & 0x32L;
            if (dirtyFlags_1 != 0) {
                if (inspectionValue != null) {
                    // read mInspectionValue.isNormal()
                    inspectionValueIsNormal = inspectionValue.isNormal();
                } else {
                    inspectionValueIsNormal = false;
                }
                if((dirtyFlags_1) != 0) {
                    if(inspectionValueIsNormal) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x2000 is set only when the option is both selected and normal; below it decides
                // whether UI.current() is consulted.
                if((dirtyFlags & 0x80L) != 0) {
                    if(inspectionValueIsNormal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read mInspectionValue.isNormal() ? @color/std_text_color_black_2B : @color/std_red_E31818
                mInspectionValueIsNormalStdTextColorBlack2BStdRedE31818 = getColorFromResource(optionTextView,
                        inspectionValueIsNormal ? R.color.std_text_color_black_2B : R.color.std_red_E31818);
            } else {
                // The text-color write is guarded by 0x32, so this 0 never reaches the view.
                mInspectionValueIsNormalStdTextColorBlack2BStdRedE31818 = 0;
                inspectionValueIsNormal = false;
            }
        } else {
            mInspectionValueIsSelectedIcCircleCheckedIcCircleNormal = null;
            mInspectionValueIsNormalStdTextColorBlack2BStdRedE31818 = 0;
            mInspectionValueIsSelected = false;
            inspectionValueIsNormal = false;
            mInspectionValueOptionValue = null;
            mInspectionValueOptionValueNull = false;
        }

        // read mInspectionValue.optionValue == null ? "" : mInspectionValue.optionValue
        String optionText = (dirtyFlags & 0x22L) != 0
                ? mInspectionValueOptionValueNull ? "" : mInspectionValueOptionValue
                : null;

        // When only a UI bit (0x1 or 0x4) is dirty, the 0x32 block was skipped and isNormal is
        // still false, so it is re-read here before the tint is chosen. Example: the option is
        // selected and normal, and the UI color changes. This block sets 0x2000, the new UI color
        // is fetched, and it becomes the tint.
        if ((dirtyFlags & 0x80L) != 0) {
            if (inspectionValue != null) {
                // read mInspectionValue.isNormal()
                inspectionValueIsNormal = inspectionValue.isNormal();
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(inspectionValueIsNormal) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(inspectionValueIsNormal) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        Integer uiColor;
        // The UI is looked up and registered as field 0 only on a pass where the option is
        // selected and normal. Its color changes reach onChangeUi through that registration.
        if ((dirtyFlags & 0x2000L) != 0) {
            UI ui = UI.current();
            updateRegistration(0, ui);
            if (ui != null) {
                // read ui.color
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }

        // read mInspectionValue.isNormal() ? ui.color : @color/std_red_E31818
        Integer mInspectionValueIsNormalUiColorStdRedE31818 = (dirtyFlags & 0x80L) != 0
                ? Integer.valueOf(inspectionValueIsNormal ? uiColor.intValue()
                        : getColorFromResource(optionTextView, R.color.std_red_E31818))
                : null;

        // Tint choice. A selected option uses the value above (the UI color if normal,
        // std_red_E31818 otherwise). An unselected option uses std_ic_circle_normal_color.
        long dirtyFlags_2 = dirtyFlags & 0x3fL;
        // read mInspectionValue.isSelected() ? (...) : @color/std_ic_circle_normal_color
        Integer mInspectionValueIsSelectedColorStdIcCircleNormalColor = dirtyFlags_2 != 0
                ? Integer.valueOf(mInspectionValueIsSelected ? mInspectionValueIsNormalUiColorStdRedE31818.intValue()
                        : getColorFromResource(optionTextView, R.color.std_ic_circle_normal_color))
                : null;

        if ((dirtyFlags & 0x2aL) != 0) {
            // The checked circle when selected, the normal circle otherwise.
            TextViewBindingAdapter.setDrawableStart(this.optionTextView, mInspectionValueIsSelectedIcCircleCheckedIcCircleNormal);
        }
        if (dirtyFlags_2 != 0) {
            ViewBindingAdapters.setDrawableTint(this.optionTextView, mInspectionValueIsSelectedColorStdIcCircleNormalColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // std_text_color_black_2B when normal, std_red_E31818 otherwise.
            this.optionTextView.setTextColor(mInspectionValueIsNormalStdTextColorBlack2BStdRedE31818);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null option value is shown as an empty string.
            TextViewBindingAdapter.setText(this.optionTextView, optionText);
        }
    }
}
