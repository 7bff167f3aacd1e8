/*
 * Binds one free-text survey question to a row made of an EditText, an extra view and an included
 * title layout, and writes typed text back into the question's answer. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * shared UI singleton is observed at local id 0 for the cursor colour, and the question at id 1
 * for its hidden state, index and answer. The included title binding gets the required flag and
 * description and runs in the same pass.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;

import com.module.entities.BR;
import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

public class ItemSurveyTextQuestionBindingImpl extends ItemSurveyTextQuestionBinding {

    /**
     * Index 0 (the root) includes item_survey_public_title, whose binding lands in slot 3 of the
     * four-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_survey_public_title"},
            new int[] {3},
            new int[] {R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }

    // Writes the edited text back into the question's answer
    public InverseBindingListener questionAnswerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher that executeBindings attaches under bit 0x100, and reads
            // the field's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            Question question = mQuestion;
            boolean questionJavaLangObjectNull = false;
            // With no question bound, the typed text is dropped instead of stored.
            questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {
                question.setAnswerText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // State variables
    public long mDirtyFlags = -1L;
    // Included Layouts
    public final ItemSurveyPublicTitleBinding mContainedBinding3;
    // Container Views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shown for every row except the last one; see the 0x104 branch in executeBindings.
     */
    public final android.view.View mboundView2;

    public ItemSurveyTextQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into four slots: the root layout, the EditText, the
        // extra view and the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * A whole-object change sets 0x2, which every question-driven mask includes, while hidden,
     * displayIndex and answerText set 0x20, 0x40 and 0x80 so only the matching view is refreshed.
     * Returning true asks for a rebind; any other field returns false and is ignored.
     */
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hidden) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.displayIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.answerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both bits, 0x1 and 0x10, fall inside the cursor mask 0x111.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        boolean last = mLast;
        ItemSurveyQuestion question = mQuestion;
        boolean edit = mEdit;
        GradientDrawable cursorDrawable;
        // Mask 0x111 covers a UI change, a theme colour change or a full rebind; the cursor
        // becomes a solid drawable in the theme colour, dp_2 wide, and re-registering
        // UI.getInstance() keeps the current singleton observed.
        if ((dirtyFlags & 0x111L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            Integer themeColor = ui != null ? ui.getThemeColor() : null;
            ShapeDrawables.Builder colorBuilder = ShapeDrawables.builder().solidColor(themeColor);
            ShapeDrawables.Builder sizedBuilder;
            if (colorBuilder != null) {
                sizedBuilder = colorBuilder.width(editText.getResources().getDimension(R.dimen.dp_2));
            } else {
                sizedBuilder = null;
            }
            if (sizedBuilder != null) {
                cursorDrawable = sizedBuilder.build();
            } else {
                cursorDrawable = null;
            }
        } else {
            cursorDrawable = null;
        }
        // Bit 0x4 comes from setLast.
        boolean notLast = (dirtyFlags & 0x104L) != 0L ? !last : false;
        String answerText;
        SpannableStringBuilder questionDesc;
        int layoutHeight;
        boolean required;
        // 0x1e2 is any question bit or the full rebind. Each value is read only under its own
        // narrower mask, and a value left at its default is never applied, because each view
        // update below checks that same mask.
        if ((0x1e2L & dirtyFlags) != 0L) {
            answerText = (dirtyFlags & 0x182L) != 0L && question != null ? question.getAnswerText() : null;
            if ((dirtyFlags & 0x102L) != 0L && question != null) {
                required = question.isRequired();
            } else {
                required = false;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                String displayIndex = question != null ? question.getDisplayIndex() : null;
                if (question != null) {
                    // Bit 0x40 alone rebuilds the description, so a changed display index
                    // refreshes it without touching the answer.
                    questionDesc = question.getQuestionDesc(getRoot().getContext(), displayIndex);
                } else {
                    questionDesc = null;
                }
            } else {
                questionDesc = null;
            }
            long hiddenFlags = dirtyFlags & 0x122L;
            if (hiddenFlags != 0L) {
                // A missing question is treated as not hidden.
                boolean shown = !(question != null ? question.isHidden() : false);
                if (hiddenFlags != 0L) {
                    dirtyFlags |= shown ? 1024L : 512L;
                }
                // -2 wraps the content, 0 collapses a hidden question
                layoutHeight = shown ? -2 : 0;
            } else {
                layoutHeight = 0;
            }
        } else {
            layoutHeight = 0;
            questionDesc = null;
            required = false;
            answerText = null;
        }
        // Mask 0x108 (setEdit or a full rebind) chooses the styling. edit = true gives dp_12 top
        // padding, the std_bg_color_FA tint, the please_input hint and a dp_100 minimum height;
        // edit = false gives dp_0 padding, a transparent tint, the un_write_info hint and a
        // minimum height of -1.
        long editFlags = dirtyFlags & 0x108L;
        float paddingTop;
        int backgroundTint;
        String hint;
        int minHeight;
        if (editFlags != 0L) {
            if (editFlags != 0L) {
                dirtyFlags |= edit ? 348160L : 174080L;
            }
            paddingTop = edit ? editText.getResources().getDimension(R.dimen.dp_12) : editText.getResources().getDimension(R.dimen.dp_0);
            backgroundTint = edit ? getColorFromResource(editText, R.color.std_bg_color_FA)
                    : getColorFromResource(editText, R.color.std_transparent);
            hint = editText.getResources().getString(edit ? R.string.please_input : R.string.un_write_info);
            minHeight = edit ? (int) editText.getResources().getDimension(R.dimen.dp_100) : -1;
        } else {
            paddingTop = 0.0F;
            minHeight = 0;
            backgroundTint = 0;
            hint = null;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.editText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTint));
            }
            this.editText.setHint(hint);
            this.editText.setMinHeight(minHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.editText, paddingTop);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its content already
            // equals the answer, so an answer the listener just wrote back does not retype the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, answerText);
        }
        // setTextCursorDrawable needs API 29; below that, the default cursor stays.
        if ((dirtyFlags & 0x111L) != 0 && getBuildSdkInt() >= 29) {
            this.editText.setTextCursorDrawable(cursorDrawable);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The inverse listener is attached only on a full rebind, which the constructor
            // triggers through invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, questionAnswerListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mContainedBinding3.setRequired(required);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mContainedBinding3.setDescription(questionDesc);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, layoutHeight);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView2, notLast);
        }
        // Runs the included title binding's pending work in this same pass.
        executeBindingsOn(mContainedBinding3);
    }

    /**
     * Moves the observer at local id 1 to the new question, then marks 0x2 so every
     * question-derived view is recomputed.
     */
    public void setQuestion(com.module.data.model.survey.ItemSurveyQuestion Question) {
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x100 is in every mask that executeBindings checks, so the next pass refreshes all views and
     * attaches the text watcher; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mContainedBinding3.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is the UI singleton and id 1 is the question, matching the ids given to
     * updateRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }

    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.module.data.model.survey.ItemSurveyQuestion) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Two local fields (UI and question) are declared, and the EditText from slot 1 goes to the
     * base class. Clearing the tags removes the markers that mapBindings used to find the views,
     * and invalidateAll schedules the first full bind.
     */
    public ItemSurveyTextQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mContainedBinding3 = (com.module.data.databinding.ItemSurveyPublicTitleBinding) bindings[3];
        setContainedBinding(this.mContainedBinding3);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
