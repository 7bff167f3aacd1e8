/*
 * Binds a free-text survey answer row made of four parts: an EditText for the answer, an included
 * title binding for the required marker and description, a divider view, and a LinearLayout root
 * that collapses when the question is hidden. Setters and the onChange callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, derives values
 * only for views whose inputs changed, and then runs the title binding. The edit flag switches the
 * EditText between an input style and a compact display style. Typed text flows back into the
 * question's answer through an inverse listener.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemSurveyTextNumQuestionBindingImpl extends ItemSurveyTextNumQuestionBinding {

    /**
     * Four binding slots: the root, the EditText, the divider and the included title layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes item_survey_public_title, whose binding is stored at slot 3
        // of the mapped array.
        sIncludes.setIncludes(0,
                new String[]{"item_survey_public_title"},
                new int[]{3},
                new int[]{R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }

    // writes the edited text back into question.answerText
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText);
            Question question = mQuestion;
            // If no question is bound, the typed text stays only in the view.
            if (question != null) {
                question.setAnswerText(textString);
            }
        }
    };

    public final ItemSurveyPublicTitleBinding titleBinding;
    // views
    public final LinearLayout mboundView0;
    public final View mboundView2;

    public ItemSurveyTextNumQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSurveyTextNumQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the UI singleton and slot 1 the question.
        // The EditText is mapped at index 1.
        super(bindingComponent, root, 2, (android.widget.EditText) bindings[1]
        );
        this.editText.setTag(null);
        this.titleBinding = (com.module.data.databinding.ItemSurveyPublicTitleBinding) bindings[3];
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every view mask in executeBindings includes it,
                // and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x100L;
        }
        // The included title binding is invalidated too, so both refresh together.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending for this row.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // last and edit arrive boxed and are unboxed here. Unknown ids return false and change
        // nothing.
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

    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // 0x8 drives the width, padding, single-line and tint group (mask 0x108). It is also
            // part of the hint mask 0x18a and the end-drawable mask 0x10a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            // 0x4 affects only the divider visibility (mask 0x104).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    public void setQuestion(com.module.data.model.survey.ItemSurveyQuestion Question) {
        // Registering in slot 1 routes the question's property notifications to onChangeQuestion.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // BR._all sets 0x1 and cursorColor sets 0x10. Both fall inside the cursor mask 0x111.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cursorColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        // Each watched property has its own bit: hidden is 0x20 (height), questionDesc is 0x40
        // (title description) and answerText is 0x80 (text and hint). Any other property returns
        // false.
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
        else if (fieldId == BR.questionDesc) {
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

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Anything set after this point
            // triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = mLast;
        com.module.data.model.survey.ItemSurveyQuestion question = mQuestion;
        boolean edit = mEdit;
        android.graphics.drawable.GradientDrawable cursorDrawable;

        // Runs when the UI object, its cursor colour or everything changed. It builds a cursor
        // shape filled with the UI cursor colour, with its width from R.dimen.dp_2, and
        // re-registers the singleton in slot 0 each time.
        if ((dirtyFlags & 0x111L) != 0) {
                // read ui
                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                // read ui.getCursorColor()
                java.lang.Integer uiCursorColor = ((ui) != null) ? ui.getCursorColor() : null;

                colorbinding.ShapeDrawables.Builder colorBuilder = colorbinding.ShapeDrawables.builder().setSolidColor(uiCursorColor);
                colorbinding.ShapeDrawables.Builder sizedBuilder;
                if (colorBuilder != null) {
                        sizedBuilder = colorBuilder.setWidth(editText.getResources().getDimension(R.dimen.dp_2));
                }
                else {
                        sizedBuilder = null;
                }
                if (sizedBuilder != null) {
                        cursorDrawable = sizedBuilder.build();
                }
                else {
                        cursorDrawable = null;
                }
        }
        else {
                cursorDrawable = null;
        }
        boolean lastTrue;
        // The divider is shown for every row except the last.
        if ((dirtyFlags & 0x104L) != 0) {
                // read !last
                lastTrue = !(last);
        }
        else {
                lastTrue = false;
        }
        java.lang.String questionAnswerText;
        android.text.SpannableStringBuilder questionDesc;
        int questionLayoutHeight;
        boolean tmpQuestionRequired;
        // 0x1e2 covers every question-derived input. Each value below is read only when its own
        // narrower mask matches.
        if ((dirtyFlags & 0x1e2L) != 0) {
                if ((dirtyFlags & 0x182L) != 0 && question != null) {
                        // read question.answerText
                        questionAnswerText = question.getAnswerText();
                }
                else {
                        questionAnswerText = null;
                }
                if ((dirtyFlags & 0x102L) != 0 && question != null) {
                        // read question.required
                        tmpQuestionRequired = question.isRequired();
                }
                else {
                        tmpQuestionRequired = false;
                }
                // The description is built from the question, its display index and the root's
                // Context. With no question bound it is null.
                if ((dirtyFlags & 0x142L) != 0) {
                        // read question.displayIndex
                        java.lang.String questionDisplayIndex = (question != null) ? question.getDisplayIndex() : null;
                        if (question != null) {
                                // read question.questionDesc
                                questionDesc = question.getQuestionDesc(getRoot().getContext(), questionDisplayIndex);
                        }
                        else {
                                questionDesc = null;
                        }
                }
                else {
                        questionDesc = null;
                }
                long hiddenDirty = dirtyFlags & 0x122L;
                if (hiddenDirty != 0) {
                        // read !question.isHidden
                        boolean questionVisible = !((question != null) ? question.isHidden() : false);

                        if (hiddenDirty != 0) {
                                dirtyFlags |= questionVisible ? 0x400L : 0x200L;
                        }

                        // visible questions wrap their content, hidden ones collapse to zero height
                        questionLayoutHeight = questionVisible ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                }
                else {
                        questionLayoutHeight = 0;
                }
        }
        else {
                questionDesc = null;
                questionLayoutHeight = 0;
                tmpQuestionRequired = false;
                questionAnswerText = null;
        }
        int editBackgroundTint;
        int editLayoutWidth;
        float editVerticalPadding;
        // Besides computing values, this block sets derived bits in the local dirtyFlags. 0x80000
        // is set when not editing and the hint mask 0x18a matched. 0x200000 is set when not
        // editing and the drawable mask 0x10a matched. These two bits select the view-mode hint
        // and end drawable further down.
        if ((dirtyFlags & 0x18aL) != 0) {
                if ((dirtyFlags & 0x108L) != 0) {
                        dirtyFlags |= edit ? 0x15000L : 0xa800L;
                }
                if ((dirtyFlags & 0x18aL) != 0) {
                    if (edit) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                    if (edit) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x108L) != 0) {
                        // In edit mode the field gets the std_bg_color_FA tint, dp_12 vertical
                        // padding and MATCH_PARENT width. Otherwise it gets std_transparent, dp_0
                        // padding and WRAP_CONTENT.
                        editBackgroundTint = edit ? ViewDataBinding.getColorFromResource(editText, R.color.std_bg_color_FA)
                                : ViewDataBinding.getColorFromResource(editText, R.color.std_transparent);
                        editVerticalPadding = editText.getResources().getDimension(edit ? R.dimen.dp_12 : R.dimen.dp_0);
                        // read edit ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT
                        editLayoutWidth = edit ? android.view.ViewGroup.LayoutParams.MATCH_PARENT : android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                else {
                        editVerticalPadding = 0f;
                        editLayoutWidth = 0;
                        editBackgroundTint = 0;
                }
        }
        else {
                editVerticalPadding = 0f;
                editLayoutWidth = 0;
                editBackgroundTint = 0;
        }
        java.lang.String editTextHint;
        android.graphics.drawable.Drawable questionAbnormalDrawable;
        // This runs only in view mode. An empty answer gets the un_write_info hint and a non-empty
        // one gets an empty hint: an answer of "" shows that hint, while "42" shows none. The end
        // drawable comes from the question's abnormal drawable.
        if ((dirtyFlags & 0x280000L) != 0) {
                long emptyDirty = dirtyFlags & 0x80000L;
                if (emptyDirty != 0) {
                        if (question != null) {
                                // The answer is re-read here because this path also runs when only
                                // edit changed, and in that case the earlier read under mask 0x182
                                // was skipped.
                                questionAnswerText = question.getAnswerText();
                        }
                        // read TextUtils.isEmpty(question.answerText)
                        boolean answerEmpty = android.text.TextUtils.isEmpty(questionAnswerText);

                        if (emptyDirty != 0) {
                            dirtyFlags |= answerEmpty ? 0x40000L : 0x20000L;
                        }

                        editTextHint = answerEmpty ? editText.getResources().getString(R.string.un_write_info) : "";
                }
                else {
                        editTextHint = null;
                }
                if ((dirtyFlags & 0x200000L) != 0 && question != null) {
                        // read question.getAbnormalDrawable(getRoot().getContext())
                        questionAbnormalDrawable = question.getAbnormalDrawable(getRoot().getContext());
                }
                else {
                        questionAbnormalDrawable = null;
                }
        }
        else {
                editTextHint = null;
                questionAbnormalDrawable = null;
        }
        // In edit mode the hint is always please_input, replacing the view-mode hint. When
        // question, edit and answer are all unchanged, the hint is not touched.
        long hintDirty = dirtyFlags & 0x18aL;
        if (hintDirty != 0) {
                if (edit) {
                        editTextHint = editText.getResources().getString(R.string.please_input);
                }
        }
        else {
                editTextHint = null;
        }
        long drawableDirty = dirtyFlags & 0x10aL;
        // The end drawable is cleared while editing, so the abnormal marker appears only in view
        // mode.
        if (drawableDirty == 0 || edit) {
                questionAbnormalDrawable = null;
        }

        if ((dirtyFlags & 0x108L) != 0) {
            colorbinding.ViewBindingAdapters.setLayoutWidth(this.editText, editLayoutWidth);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.editText, editVerticalPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.editText, editVerticalPadding);
            this.editText.setSingleLine(edit);
            // setBackgroundTintList needs API 21.
            if (getBuildSdkInt() >= 21) {
                        this.editText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editBackgroundTint));
            }
        }
        if (drawableDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.editText, questionAbnormalDrawable);
        }
        if (hintDirty != 0) {
            this.editText.setHint(editTextHint);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, questionAnswerText);
        }
        // setTextCursorDrawable exists only from API 29, so earlier devices keep the default
        // cursor.
        if ((dirtyFlags & 0x111L) != 0 && getBuildSdkInt() >= 29) {
                    this.editText.setTextCursorDrawable(cursorDrawable);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The inverse listener is attached only on a full refresh, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The required flag and the description are pushed into the included title binding. It
            // applies them when executeBindingsOn runs below.
            this.titleBinding.setRequired(tmpQuestionRequired);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.titleBinding.setDescription(questionDesc);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // Collapses the root to zero height for a hidden question and uses WRAP_CONTENT
            // otherwise.
            colorbinding.ViewBindingAdapters.setLayoutHeight(this.mboundView0, questionLayoutHeight);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            colorbinding.ViewBindingAdapters.setVisible(this.mboundView2, lastTrue);
        }
        // Runs the title binding's pending updates after its required and description values were
        // set in this pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
