/*
 * Binds one option row with three parts: an icon that shows checked or unchecked, a value text,
 * and a comment field that writes back into the option. setAdrOption and setEdit store their
 * inputs and set dirty bits. Observable changes of the option and of the shared UI color singleton
 * arrive through onFieldChange. executeBindings later turns the collected bits into view updates.
 * While edit is on, the icon uses the enabled drawables and the comment field appears for a
 * selected option with a text area; otherwise the disabled drawables are used and the field
 * appears only when a comment exists.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.adr.ItemADROption;
import com.module.entities.adr.ADROption;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Input dirty bits are 0x1 whole UI, 0x2 option, 0x4 edit, 0x8 onSurfaceColor, 0x10 primaryColor,
 * 0x20 optComment, 0x40 optVal and 0x80 full invalidation; higher bits are set only inside
 * executeBindings to record which side of a condition was taken.
 */
public class ItemAdrMultiOptionBindingImpl extends ItemAdrMultiOptionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dummyView has no binding expression, so it is located by id into slot 4 of the five-slot
        // bindings array, which the constructor passes on as the first TextView.
        sViewsWithIds.put(R.id.dummyView, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public InverseBindingListener optCommentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adrOption.optComment
            String optCommentTemp = TextViewBindingAdapter.getTextString(input);
            // The option is read at the moment of the change, so text typed while no option is
            // bound is not stored anywhere.
            ADROption adrOption = mAdrOption;
            if (adrOption != null) {
                adrOption.setOptComment(optCommentTemp);
            }
        }
    };

    public ItemAdrMultiOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots: 0 root layout, 1 icon, 2 hint, 3 input, 4 dummyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAdrMultiOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the UI singleton and slot 1 for the
        // option, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.input.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hint.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every view-update mask (0x82, 0xa6, 0xaf, 0xb3, 0xc2, 0xe6), so
                // the next pass refreshes all views and installs the text watcher.
                mDirtyFlags = 0x80L;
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
        if (BR.adrOption == variableId || BR.option == variableId) { // the option hands itself on as option
            setAdrOption((ItemADROption) variable);
        }
        else if (BR.edit == variableId) {
            // Unboxing the Boolean means a null edit value throws instead of clearing the flag.
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdrOption(ItemADROption AdrOption) {
        // Moves the slot 1 listener to the new option, so later changes of optComment or optVal on
        // it reach onOptionChanged.
        updateRegistration(1, AdrOption);
        this.mAdrOption = AdrOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adrOption);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.edit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI singleton registered during executeBindings, and slot 1 is the option
        // registered in setAdrOption; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onOptionChanged((ItemADROption) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change or one of the two colors counts; any other UI property returns
     * false and causes no rebind.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.onSurfaceColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change, optComment or optVal counts; other option properties return
     * false and cause no rebind.
     */
    private boolean onOptionChanged(ItemADROption Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.optComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.optVal) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during the
            // pass sets fresh bits and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ADROption adrOption = mAdrOption;
        boolean edit = this.edit;
        // Starts true so that a selected option in edit mode whose text area is on stays visible
        // with no further checks.
        boolean textAreaVisible = true;
        String adrOptionOptComment;
        String adrOptionOptVal;
        boolean optValNull;
        boolean adrOptionSelected;
        // 0xf3 covers UI, option, optComment, primaryColor, optVal and full invalidation; edit
        // (0x4) is not in it, which is why selection is read again further down.
        if ((dirtyFlags & 0xf3L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0 && adrOption != null) {
                adrOptionOptComment = adrOption.getOptComment();
            } else {
                adrOptionOptComment = null;
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (adrOption != null) {
                    adrOptionOptVal = adrOption.getOptVal();
                } else {
                    adrOptionOptVal = null;
                }
                optValNull = adrOptionOptVal == null;
                dirtyFlags |= optValNull ? 0x20000000L : 0x10000000L;
            } else {
                optValNull = false;
                adrOptionOptVal = null;
            }
            if ((dirtyFlags & 0xb3L) != 0) {
                if (adrOption != null) {
                    adrOptionSelected = adrOption.isSelected();
                } else {
                    adrOptionSelected = false;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (adrOptionSelected) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (adrOptionSelected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (adrOptionSelected) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xb3L) != 0) {
                    if (adrOptionSelected) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= adrOptionSelected ? 0x80000000L : 0x40000000L;
                }
            } else {
                adrOptionSelected = false;
            }
        } else {
            adrOptionSelected = false;
            optValNull = false;
            adrOptionOptComment = null;
            adrOptionOptVal = null;
        }
        // Derives the edit branch bits: 0x200/0x100 for edit on or off, 0x80000/0x40000 for
        // enabled or disabled drawables, and 0x200000/0x100000 for the tint rule. The drawable
        // block below tests these bits, so this step must run first.
        if ((dirtyFlags & 0xefL) != 0) {
            if ((dirtyFlags & 0xe6L) != 0) {
                dirtyFlags |= edit ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xa6L) != 0) {
                if (edit) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xafL) != 0) {
                if (edit) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // Holds the disabled icon first and ends up as the icon actually shown
        Drawable optionIconDrawable;
        Drawable enabledOptionIconDrawable;
        // Selection is read again here because the earlier block is skipped when only edit (0x4)
        // is dirty, which would leave adrOptionSelected false.
        if ((dirtyFlags & 0x3c0200L) != 0) {
            if (adrOption != null) {
                adrOptionSelected = adrOption.isSelected();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (adrOptionSelected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (adrOptionSelected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= !adrOptionSelected ? 0x10000L : 0x20000L;
            }
            if ((dirtyFlags & 0xb3L) != 0) {
                if (adrOptionSelected) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= adrOptionSelected ? 0x80000000L : 0x40000000L;
            }
            // Example: not editing and selected picks std_ic_rect_checked_disabled, while editing
            // and unselected picks std_ic_rect_normal just below.
            optionIconDrawable = (dirtyFlags & 0x40000L) != 0
                    ? AppCompatResources.getDrawable(icon.getContext(),
                    adrOptionSelected ? R.drawable.std_ic_rect_checked_disabled : R.drawable.std_ic_rect_normal_disabled) : null;
            if ((dirtyFlags & 0x80000L) != 0) {
                enabledOptionIconDrawable = AppCompatResources.getDrawable(icon.getContext(),
                        adrOptionSelected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
            } else {
                enabledOptionIconDrawable = null;
            }
        } else {
            optionIconDrawable = null;
            enabledOptionIconDrawable = null;
        }
        // Example: a null optVal becomes "" in the hint, and a present value is shown as it is;
        // null here only means the hint is not touched this pass.
        String valueText = (dirtyFlags & 0x82L) != 0 ? optValNull ? "" : adrOptionOptVal : null;
        boolean editAndSelected;
        // True only when editing and the option is selected; it decides whether the option's own
        // text-area flag is consulted.
        if ((dirtyFlags & 0xe6L) != 0) {
            if (edit) {
                editAndSelected = adrOptionSelected;
            } else {
                editAndSelected = false;
            }
            dirtyFlags |= editAndSelected ? 0x2000000L : 0x1000000L;
        } else {
            editAndSelected = false;
        }
        // While editing the enabled icon is shown, otherwise the disabled one
        if ((dirtyFlags & 0xa6L) != 0) {
            if (edit) {
                optionIconDrawable = enabledOptionIconDrawable;
            }
        } else {
            optionIconDrawable = null;
        }
        Integer onSurfaceColor;
        Integer primaryColor;
        // Colors are fetched only on branches where the option is selected: 0x2000 editing and
        // selected, 0x80000000 not editing and selected, 0x8000000 selected for the value color.
        // Registering the singleton in slot 0 makes later color changes rebind this row.
        if ((dirtyFlags & 0x88002000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x80002000L) != 0 && ui != null) {
                onSurfaceColor = ui.getOnSurfaceColor();
            } else {
                onSurfaceColor = null;
            }
            primaryColor = (dirtyFlags & 0x8000000L) != 0 && ui != null ? ui.getPrimaryColor() : null;
        } else {
            primaryColor = null;
            onSurfaceColor = null;
        }
        boolean adrOptionShowTextArea;
        if ((dirtyFlags & 0x2000000L) != 0 && adrOption != null) {
            adrOptionShowTextArea = adrOption.isShowTextArea();
        } else {
            adrOptionShowTextArea = false;
        }
        // While editing, a selected icon takes onSurfaceColor and an unselected one takes the
        // std_ic_rect_normal_color resource.
        Integer optionIconTint = (dirtyFlags & 0x200000L) != 0
                ? Integer.valueOf(adrOptionSelected ? onSurfaceColor.intValue()
                : ViewDataBinding.getColorFromResource(icon, R.color.std_ic_rect_normal_color)) : null;
        if ((dirtyFlags & 0xe6L) != 0) {
            if (!editAndSelected) {
                adrOptionShowTextArea = false;
            }
            if (adrOptionShowTextArea) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            adrOptionShowTextArea = false;
        }
        // The value text is primaryColor when selected and the std_text_color_gray_66 resource
        // otherwise; the fallback 0 is never applied because the setter below uses the same 0xb3
        // mask.
        int valueTextColor = (dirtyFlags & 0xb3L) != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(adrOptionSelected ? primaryColor.intValue()
                : ViewDataBinding.getColorFromResource(hint, R.color.std_text_color_gray_66))) : 0;
        // onSurfaceColor is kept only for the case of not editing and selected. Outside edit mode
        // a selected icon is therefore tinted with it, and an unselected icon gets a null tint.
        if ((dirtyFlags & 0x100000L) == 0 || !adrOptionSelected) {
            onSurfaceColor = null;
        }
        if ((dirtyFlags & 0xafL) != 0) {
            if (!edit) {
                optionIconTint = onSurfaceColor;
            }
        } else {
            optionIconTint = null;
        }
        boolean notEdit;
        // 0x400000 means the text area was not forced on; only then, and only outside edit mode,
        // does an existing comment decide visibility.
        if ((dirtyFlags & 0x400000L) != 0) {
            notEdit = !edit;
            dirtyFlags |= notEdit ? 0x800L : 0x400L;
        } else {
            notEdit = false;
        }
        boolean hasOptComment;
        if ((dirtyFlags & 0x800L) != 0) {
            if (adrOption != null) {
                adrOptionOptComment = adrOption.getOptComment();
            }
            // Example: a null or "" comment gives false, so the field stays GONE when not editing,
            // while any non-empty comment makes it VISIBLE.
            hasOptComment = !TextUtils.isEmpty(adrOptionOptComment);
        } else {
            hasOptComment = false;
        }
        if ((dirtyFlags & 0x400000L) == 0 || !notEdit) {
            hasOptComment = false;
        }
        // The comment field shows for a selected option with a text area while editing,
        // or for an existing comment while not editing
        int commentVisibility;
        if ((dirtyFlags & 0xe6L) != 0) {
            if (!adrOptionShowTextArea) {
                textAreaVisible = hasOptComment;
            }
            dirtyFlags |= textAreaVisible ? 0x200000000L : 0x100000000L;
            commentVisibility = textAreaVisible ? View.VISIBLE : View.GONE;
        } else {
            commentVisibility = 0;
        }
        // Comment text is pushed under 0xc2 (option, optVal or full invalidation), whether or not
        // the field is visible.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.input, adrOptionOptComment);
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            this.input.setVisibility(commentVisibility);
        }
        // Attached only on full invalidation, so the watcher is installed once per invalidateAll
        // rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, optCommentListener);
        }
        if ((dirtyFlags & 0xafL) != 0) {
            ViewBindingAdapters.setImageTint(this.icon, optionIconTint);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, optionIconDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.hint, valueText);
        }
        if ((dirtyFlags & 0xb3L) != 0) {
            this.hint.setTextColor(valueTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
