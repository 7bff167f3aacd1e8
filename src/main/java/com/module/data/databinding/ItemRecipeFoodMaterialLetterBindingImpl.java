/*
 * Renders a letter label. The text comes from letter.letter, and the text color is std_white or
 * std_text_color_black_2B according to the letter's selected flag. The background tint is the
 * shared UI instance's selectedColor when selected, or std_transparent when not. The letter is
 * observed in slot 0 and the UI singleton in slot 1, which executeBindings fetches and registers
 * only on a selected pass. Setters and change callbacks just set bits in mDirtyFlags;
 * executeBindings snapshots and clears them under the lock, derives branch bits and updates only
 * the attributes whose masks were hit.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemRecipeFoodMaterialLetterBindingImpl extends ItemRecipeFoodMaterialLetterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView textView;

    public ItemRecipeFoodMaterialLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRecipeFoodMaterialLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the letter and 1 for the shared UI instance.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings (0x1f, 0x15,
                // 0x11) includes it, so a full rebind recomputes text, text color and tint.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.letter == variableId) {
            setLetter((com.module.data.model.health_record.ItemRecipeFoodMaterialLetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLetter(com.module.data.model.health_record.ItemRecipeFoodMaterialLetter Letter) {
        updateRegistration(0, Letter);
        this.letter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.letter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLetterChanged((com.module.data.model.health_record.ItemRecipeFoodMaterialLetter) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which refreshes text, text color and tint. A BR.selected
     * change sets only 0x4, which refreshes color and tint but not the letter text, since 0x4 &
     * 0x11 = 0.
     */
    public final boolean onLetterChanged(com.module.data.model.health_record.ItemRecipeFoodMaterialLetter Letter, int fieldId) {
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
        return false;
    }
    /**
     * 0x2 and 0x8 fall within the tint mask 0x1f but not within 0x15 or 0x11, so a UI change can
     * alter only the background tint.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // localize variables for thread safety
        // letter
        com.module.data.model.health_record.ItemRecipeFoodMaterialLetter letter = this.letter;
        // letter.selected
        boolean letterSelected = false;
        // ui.selectedColor
        java.lang.Integer uiSelectedColor = null;
        // selected ? @color/std_white : @color/std_text_color_black_2B
        int selectedStdWhiteStdTextColorBlack2B = 0;
        // letter.letter
        java.lang.String letterLetter = null;
        // selected ? ui.selectedColor : @color/std_transparent
        int selectedUiSelectedColorStdTransparent = 0;
        // letter.letter != null
        boolean letterLetterNonNull = false;
        // ui
        UI ui = null;

        // Bit map: 0x1 letter, 0x2 UI, 0x4 letter.selected, 0x8 UI tint, 0x10 invalidate all; 0x1f
        // covers them all. A null letter reads as not selected.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (letter != null) {
                    // read letter.selected
                    letterSelected = letter.isSelected();
                }
            // 0x40 (selected) or 0x20 (not selected) picks the tint branch; only 0x40 is acted on,
            // and it gates the UI read below.
            if((dirtyFlags & 0x1fL) != 0) {
                if(letterSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x15 leaves out the UI bits 0x2 and 0x8, because the text color comes from color
            // resources alone.
            if((dirtyFlags & 0x15L) != 0) {
                if(letterSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                selectedStdWhiteStdTextColorBlack2B = ViewDataBinding.getColorFromResource(this.textView, ((letterSelected) ? (R.color.std_white) : (R.color.std_text_color_black_2B)));
            }
            // The letter text is read again only on a whole-letter change or invalidate all
            // (0x11).
            if ((dirtyFlags & 0x11L) != 0) {

                    if (letter != null) {
                        // read letter.letter
                        letterLetter = letter.getLetter();
                    }


                    // read letter.letter != null
                    letterLetterNonNull = (letterLetter) != (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(letterLetterNonNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the shared UI instance is only read when the letter is selected
        if ((dirtyFlags & 0x40L) != 0) {
            // Slot 1 is registered here, so UI changes are observed only after a selected pass has
            // run. For example, a BR.selected flip to true sets 0x4, then 0x40, so UI is fetched
            // and its selectedColor becomes the tint.
            ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.selectedColor
                uiSelectedColor = ui.getSelectedColor();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Selected rows take ui.selectedColor; all others take the std_transparent resource
            // color.
            selectedUiSelectedColorStdTransparent = ((letterSelected) ? (uiSelectedColor) : (ViewDataBinding.getColorFromResource(this.textView, R.color.std_transparent)));
        }

        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if (((dirtyFlags & 0x1fL) != 0) && (ViewDataBinding.getBuildSdkInt() >= 21)) {

            this.textView.setBackgroundTintList(Converters.convertColorToColorStateList(selectedUiSelectedColorStdTransparent));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null letter is shown as an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, ((letterLetterNonNull) ? (letterLetter) : (""))
            );
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.textView.setTextColor(selectedStdWhiteStdTextColorBlack2B);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
