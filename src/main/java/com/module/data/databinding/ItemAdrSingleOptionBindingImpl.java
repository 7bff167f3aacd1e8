/*
 * Binds one selectable option row, made of a check icon, the option's value text and a comment
 * box, from the bound option, an edit flag and the shared UI colors. Setters and change callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits. It then derives further bits from edit, selected and the comment state,
 * and updates only the views whose inputs changed. Typing in the comment box flows back into the
 * option through textListener, so the box and the option's comment stay in step.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.adr.ItemADROption;
import com.module.entities.adr.ADROption;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdrSingleOptionBindingImpl extends ItemAdrSingleOptionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps the view id of dummyView to slot 4 of the bindings array, so mapBindings finds that
        // view by id; the constructor hands slot 4 to the parent as its first TextView.
        viewIds.put(R.id.dummyView, 4);
    }
    @NonNull
    public final LinearLayout container;
    /**
     * This is the write-back path for the comment box. After each text change it reads the
     * EditText as a String and passes it to mOption.setOptComment, and does nothing while no
     * option is bound. It is attached once, on the initial binding.
     */
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of option.optComment
            java.lang.String adrOptionOptComment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // Is the 'option' variable null?
            com.module.entities.adr.ADROption optionJavaLangObjectNull = mOption;
            // If not, set 'option.optComment'
            if (optionJavaLangObjectNull != null) {
                optionJavaLangObjectNull.setOptComment(adrOptionOptComment);
            }
        }
    };
    // 0x1 ui, 0x2 option, 0x4 edit, 0x8 ui primary color, 0x10 ui secondary color,
    // 0x20 option selected, 0x40 option comment, 0x80 initial binding
    public long mDirtyFlags = -1L;

    public ItemAdrSingleOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its tagged children into a five-slot array: 0 container, 1 icon, 2
        // value text, 3 comment box, 4 dummyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public ItemAdrSingleOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: local field 0 is the UI
        // singleton and local field 1 is the option.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; the views stay unbound until executeBindings runs with
        // the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested against the stored bits in
                // executeBindings includes 0x80, so this one bit redraws all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit counts as pending, including the 0x80 left by invalidateAll before
            // its pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A null value for edit
        // throws NullPointerException when it is unboxed for setEdit.
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((com.module.data.model.adr.ItemADROption) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.module.data.model.adr.ItemADROption Option) {
        // Registering under local field 1 moves the property listener onto this option, so its
        // later notifications arrive in onFieldChange case 1.
        updateRegistration(1, Option);
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        // A plain boolean, so unlike option it needs no listener registration; only this setter
        // marks bit 0x4.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onOptionChanged((com.module.data.model.adr.ItemADROption) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // BR._all means any property may have changed, so it marks the same bit as replacing the
        // whole UI object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOptionChanged(com.module.data.model.adr.ItemADROption Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.optComment) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ADROption option = this.option;
        boolean edit = this.edit;
        String optComment;
        String optVal;
        boolean optValIsNull;
        boolean selected;

        // 0xf3 covers every bit except edit (0x4) and primary color (0x8). For example, a change
        // to edit alone skips these reads and leaves selected false until it is read again further
        // down.
        if ((dirtyFlags & 0xf3L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0 && option != null) {
                // read option.optComment
                optComment = option.getOptComment();
            } else {
                optComment = null;
            }
            // 0x82 means initial binding or a new option. A null option or null optVal ends up as
            // an empty string in tvValue.
            if ((dirtyFlags & 0x82L) != 0) {
                if (option != null) {
                    // read option.optVal
                    optVal = option.getOptVal();
                } else {
                    optVal = null;
                }
                optValIsNull = optVal == null;
                if (optValIsNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            } else {
                optValIsNull = false;
                optVal = null;
            }
            if ((dirtyFlags & 0xb3L) != 0) {
                if (option != null) {
                    // read option.selected
                    selected = option.isSelected();
                } else {
                    selected = false;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= selected ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= selected ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    dirtyFlags |= selected ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xb3L) != 0) {
                    // Bit 0x8000000 (selected) or 0x4000000 (not selected) later decides the value
                    // text color and whether the secondary color is read.
                    dirtyFlags |= selected ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= selected ? 0x80000000L : 0x40000000L;
                }
            } else {
                selected = false;
            }
        } else {
            selected = false;
            optValIsNull = false;
            optComment = null;
            optVal = null;
        }

        if ((dirtyFlags & 0xefL) != 0) {
            if ((dirtyFlags & 0xe6L) != 0) {
                // Splits each view group by edit: 0x100/0x200 for the comment box (mask 0xe6),
                // 0x1000/0x2000 for the icon drawable (0xa6) and 0x10000/0x20000 for the icon tint
                // (0xaf). The higher bit of each pair means edit is true.
                dirtyFlags |= edit ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xa6L) != 0) {
                dirtyFlags |= edit ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xafL) != 0) {
                dirtyFlags |= edit ? 0x20000L : 0x10000L;
            }
        }

        Drawable disabledDrawable;
        Drawable enabledDrawable;
        if ((dirtyFlags & 0x33200L) != 0) {
            if (option != null) {
                // Reads selected again because the first block may have been skipped. For example,
                // after only setEdit (dirty 0x4) the 0xf3 test fails, but 0x4 then sets 0x1000 or
                // 0x2000, which lands here.
                selected = option.isSelected();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= selected ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= selected ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= selected ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xb3L) != 0) {
                dirtyFlags |= selected ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= selected ? 0x80000000L : 0x40000000L;
            }
            // With edit false, a selected option gets the disabled checked circle and an
            // unselected one the disabled plain circle; only the drawable for the current edit
            // state is loaded.
            disabledDrawable = (dirtyFlags & 0x1000L) != 0
                    ? AppCompatResources.getDrawable(ivIcon.getContext(),
                    selected ? R.drawable.std_ic_circle_checked_disabled : R.drawable.std_ic_circle_normal_disabled)
                    : null;
            if ((dirtyFlags & 0x2000L) != 0) {
                enabledDrawable = AppCompatResources.getDrawable(ivIcon.getContext(),
                        selected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
            } else {
                enabledDrawable = null;
            }
        } else {
            disabledDrawable = null;
            enabledDrawable = null;
        }

        // read option.optVal == null ? "" : option.optVal
        String valueText = (dirtyFlags & 0x82L) != 0 ? (optValIsNull ? "" : optVal) : null;

        boolean editAndSelected;
        if ((dirtyFlags & 0xe6L) != 0) {
            // The text area can show only while editing a selected option. True sets 0x200000,
            // which gates the read of showTextArea below.
            editAndSelected = edit && selected;
            dirtyFlags |= editAndSelected ? 0x200000L : 0x100000L;
        } else {
            editAndSelected = false;
        }

        Drawable iconDrawable;
        if ((dirtyFlags & 0xa6L) != 0) {
            // On this path exactly one of the two drawables was loaded above, matching edit.
            iconDrawable = edit ? enabledDrawable : disabledDrawable;
        } else {
            iconDrawable = null;
        }

        Integer primaryColor;
        Integer secondaryColor;
        if ((dirtyFlags & 0x88008000L) != 0) {
            // Registering the UI singleton as local field 0 makes its primaryColor and
            // secondaryColor notifications reach onUiChanged. This happens only on passes that
            // need a color.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x80008000L) != 0 && ui != null) {
                primaryColor = ui.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            secondaryColor = (dirtyFlags & 0x8000000L) != 0 && ui != null ? ui.getSecondaryColor() : null;
        } else {
            secondaryColor = null;
            primaryColor = null;
        }

        boolean showTextArea;
        if ((dirtyFlags & 0x200000L) != 0 && option != null) {
            showTextArea = option.isShowTextArea();
        } else {
            showTextArea = false;
        }

        // In edit mode a selected option's icon takes the primary color and an unselected one the
        // std_ic_circle_normal_color resource.
        Integer editIconTint = (dirtyFlags & 0x20000L) != 0
                ? Integer.valueOf(selected ? primaryColor.intValue()
                : getColorFromResource(ivIcon, R.color.std_ic_circle_normal_color)) : null;

        if ((dirtyFlags & 0xe6L) != 0) {
            // Forces the text-area flag off unless editing a selected option. False sets 0x40000,
            // which is what lets a saved comment be checked below.
            if (!editAndSelected) {
                showTextArea = false;
            }
            dirtyFlags |= showTextArea ? 0x80000L : 0x40000L;
        } else {
            showTextArea = false;
        }

        // Selected options draw their value in the secondary color, others in the
        // std_text_color_gray_66 resource; safeUnbox turns the Integer into an int.
        int valueTextColor = (dirtyFlags & 0xb3L) != 0
                ? safeUnbox(Integer.valueOf(selected ? secondaryColor.intValue()
                : getColorFromResource(tvValue, R.color.std_text_color_gray_66))) : 0;

        // Outside edit mode, primaryColor survives as a tint only for a selected option.
        if ((dirtyFlags & 0x10000L) == 0 || !selected) {
            primaryColor = null;
        }
        Integer iconTint;
        if ((dirtyFlags & 0xafL) != 0) {
            // Example: edit false and selected gives the primary color, edit false and unselected
            // gives null, and edit true uses editIconTint from above.
            iconTint = edit ? editIconTint : primaryColor;
        } else {
            iconTint = null;
        }

        boolean notEdit;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Reached only when showTextArea ended false. A read-only row then sets 0x800, so the
            // saved comment decides the visibility.
            notEdit = !edit;
            dirtyFlags |= notEdit ? 0x800L : 0x400L;
        } else {
            notEdit = false;
        }

        boolean hasComment;
        if ((dirtyFlags & 0x800L) != 0) {
            if (option != null) {
                optComment = option.getOptComment();
            }
            // A null or empty comment counts as none.
            hasComment = !TextUtils.isEmpty(optComment);
        } else {
            hasComment = false;
        }
        // A saved comment counts only in read-only mode, so an editing row without a text area
        // keeps the box hidden.
        if ((dirtyFlags & 0x40000L) == 0 || !notEdit) {
            hasComment = false;
        }

        // The comment box shows while editing a selected option with a text area, or when a saved comment exists
        int commentVisibility;
        if ((dirtyFlags & 0xe6L) != 0) {
            boolean showComment = showTextArea || hasComment;
            dirtyFlags |= showComment ? 0x200000000L : 0x100000000L;
            // Examples: edit true, selected and showTextArea true gives VISIBLE; edit false with
            // comment "ok" gives VISIBLE; edit true on an unselected option gives GONE even with a
            // comment.
            commentVisibility = showComment ? View.VISIBLE : View.GONE;
        } else {
            commentVisibility = 0;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // Rewrites the box from the option's comment on initial binding, a new option or a
            // comment change (0xc2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, optComment);
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            this.etInput.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed once, on the first binding (0x80); from then on every user edit reaches
            // textListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0xafL) != 0) {
            // Mask 0xaf includes the ui and primary color bits, so a theme color change re-tints
            // the icon; the drawable (0xa6) does not depend on colors.
            ViewBindingAdapters.setColor(this.ivIcon, iconTint);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, valueText);
        }
        if ((dirtyFlags & 0xb3L) != 0) {
            // Mask 0xb3 includes the ui and secondary color bits, so a theme color change recolors
            // the value text.
            this.tvValue.setTextColor(valueTextColor);
        }
    }
}
