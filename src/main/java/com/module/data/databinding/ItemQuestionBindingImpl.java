/*
 * Binds a selectable question row. The question text, a check icon, a divider and the row
 * background all follow ItemQuestion.isSelected, with colors taken from the shared UI object or
 * from fixed color resources. Both the question (local field 1, registered in setQuestion) and the
 * UI singleton (local field 0, registered in executeBindings) are observed, and their
 * notifications set bits in mDirtyFlags. executeBindings reads isSelected once, then adds branch
 * bits for the selected or unselected case, so a second UI read happens only for the colors that
 * the selected state needs.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.guide.ItemQuestion;

import com.module.entities.BR;

public class ItemQuestionBindingImpl extends ItemQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are bound by id alone; all four slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;

    public ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 for UI and id 1 for the question.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.questionIcon.setTag(null);
        this.questionDivider.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It lies in every mask used below (0x25, 0x3f, 0x32,
                // 0x3b, 0x37), so all views are set.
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
        if (BR.question == variableId) {
            setQuestion((ItemQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(ItemQuestion Question) {
        // Registering before storing lets questionName changes on the new question reach
        // onQuestionChange; passing a different question moves the listener to that object.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
            case 1 :
                return onQuestionChange((ItemQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI ui, int fieldId) {
        if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // Bit 0x4 lies in masks 0x25 and 0x37, so a background color change retints the row and
        // reapplies the divider tint; mask 0x3b lacks it, so the text color is left alone.
        if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        // Bit 0x8 lies only in 0x3f and 0x3b. Example: with the question selected, the pass sets
        // 0x200, reads the UI text color at the 0xa00 check, and only the color of questionText is
        // set.
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A questionName notification sets 0x10. That bit is in the selection masks (0x32, 0x3b, 0x37)
     * and in the name mask 0x32.
     */
    public final boolean onQuestionChange(ItemQuestion Question, int fieldId) {
        // A BR.empty notification on the question is handled like a new question (0x2).
        if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == BR.questionName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemQuestion question = mQuestion;
        int textColorValue = 0;
        Integer backgroundColorValue;
        // Mask 0x25 is the UI bit, its background color bit and the full-rebind bit; this value
        // feeds the row tint, and on the selected branch it is read again for the divider.
        if ((dirtyFlags & 0x25L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                backgroundColorValue = ui.getBackgroundColor();
            } else {
                backgroundColorValue = null;
            }
        } else {
            backgroundColorValue = null;
        }
        boolean questionSelected;
        Drawable rootBackground;
        int iconVisibility;
        String questionQuestionName;
        boolean questionNameNull;
        // 0x3f covers every input bit, so isSelected is read on any change; a null question counts
        // as unselected.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (question != null) {
                questionSelected = question.isSelected();
            } else {
                questionSelected = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // These branch bits record which side of each selected ternary this pass takes;
                // 0x200 and 0x800 are the ones tested again below.
                dirtyFlags |= questionSelected ? 0x2080L : 0x1040L;
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                if (questionSelected) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x37L) != 0) {
                if (questionSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Unselected rows get a null background, which removes the bordered drawable left
                // from an earlier selected state.
                rootBackground = questionSelected ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.std_bg_border_2)
                        : null;
                // INVISIBLE keeps the icon's space in the layout when the question is not
                // selected.
                iconVisibility = questionSelected ? View.VISIBLE : View.INVISIBLE;
            } else {
                iconVisibility = 0;
                rootBackground = null;
            }
            long questionNameDirty = dirtyFlags & 0x32L;
            if (questionNameDirty != 0) {
                if (question != null) {
                    questionQuestionName = question.getQuestionName();
                } else {
                    questionQuestionName = null;
                }
                questionNameNull = questionQuestionName == null;
                if (questionNameDirty != 0) {
                    dirtyFlags |= questionNameNull ? 0x8000L : 0x4000L;
                }
            } else {
                questionNameNull = false;
                questionQuestionName = null;
            }
        } else {
            iconVisibility = 0;
            questionSelected = false;
            questionNameNull = false;
            questionQuestionName = null;
            rootBackground = null;
        }
        Integer selectedTextColor;
        // Second UI read, made only when the selected branch needs the UI text color (0x200) or
        // the background color (0x800).
        if ((dirtyFlags & 0xa00L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // backgroundColorValue is read again here only on the selected divider branch; on the
            // unselected branch it keeps the value from the 0x25 read, or null.
            if ((dirtyFlags & 0x800L) != 0 && ui != null) {
                backgroundColorValue = ui.getBackgroundColor();
            }
            if ((dirtyFlags & 0x200L) != 0 && ui != null) {
                selectedTextColor = ui.getTextColor();
            } else {
                selectedTextColor = null;
            }
        } else {
            selectedTextColor = null;
        }
        long bindQuestionName = dirtyFlags & 0x32L;
        if (bindQuestionName != 0) {
            if (questionNameNull) {
                questionQuestionName = "";
            }
        } else {
            questionQuestionName = null;
        }
        long bindTextColor = dirtyFlags & 0x3bL;
        if (bindTextColor != 0) {
            // Selected text uses the UI text color, and unselected text uses the color_black_57
            // resource.
            textColorValue = ViewDataBinding.safeUnbox(Integer.valueOf(questionSelected ? selectedTextColor.intValue()
                    : ViewDataBinding.getColorFromResource(questionText, R.color.color_black_57)));
        }
        long bindDividerTint = dirtyFlags & 0x37L;
        // Divider tint is the UI background color when selected and color_gray_99 otherwise; it
        // stays null when the divider mask is clean.
        Integer dividerTint = bindDividerTint != 0
                ? Integer.valueOf(questionSelected ? backgroundColorValue.intValue()
                : ViewDataBinding.getColorFromResource(questionDivider, R.color.color_gray_99)) : null;
        if ((dirtyFlags & 0x32L) != 0) {
            this.questionIcon.setVisibility(iconVisibility);
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        // Tint lists are applied only on API 21 and later, where setBackgroundTintList exists.
        if (bindDividerTint != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.questionDivider.setBackgroundTintList(Converters.convertColorToColorStateList(dividerTint));
        }
        if ((dirtyFlags & 0x25L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColorValue));
        }
        if (bindQuestionName != 0) {
            TextViewBindingAdapter.setText(this.questionText, questionQuestionName);
        }
        if (bindTextColor != 0) {
            this.questionText.setTextColor(textColorValue);
        }
    }
    // dirty flags: 0x1 UI, 0x2 question, 0x4 UI background color, 0x8 UI text color, 0x10 question field, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
