/*
 * Binds a date-type survey question. An included title layout receives the required flag and the
 * question description, answerEdit shows the answer and writes edits back into it, mboundView1 is
 * hidden on the last item, and the root collapses when the question is hidden. Observer slot 0
 * tracks the UI singleton's tint and slot 1 tracks the question's hidden, questionDesc and
 * answerText properties; the setters add bits 0x2, 0x4 and 0x8. While editing, answerEdit is
 * padded, full width and single line with a select hint. Otherwise it wraps its content, shows a
 * fill-in hint and may show an abnormal drawable.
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

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyDateQuestionBindingImpl extends ItemSurveyDateQuestionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four mapped views; the root at index 0 includes item_survey_public_title, whose binding
        // is placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_survey_public_title"},
            new int[] {3},
            new int[] {R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }
    // writes the edited text back into the question's answer
    public InverseBindingListener answerEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ItemSurveyDateQuestionBindingImpl.this.answerEdit);
            Question question = ItemSurveyDateQuestionBindingImpl.this.mQuestion;
            // With no question bound, the typed text is dropped.
            if (question != null) {
                question.setAnswerText(textString);
            }
        }
    };
    /**
     * Bits: 0x1 whole UI change, 0x2 question, 0x4 last, 0x8 edit, 0x10 tint, 0x20 hidden, 0x40
     * description, 0x80 answer text, 0x100 full pass; higher bits are set only on the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final com.module.data.databinding.ItemSurveyPublicTitleBinding mboundView03;
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View mboundView1;

    public ItemSurveyDateQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSurveyDateQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the UI singleton and 1 for the question.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.answerEdit.setTag(null);
        this.mboundView03 = (com.module.data.databinding.ItemSurveyPublicTitleBinding) bindings[3];
        // Makes this binding the container of the included title binding, which is also driven
        // from invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings below.
        setContainedBinding(this.mboundView03);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask that writes a view, and it is the only bit that
                // installs the text watcher, so a full pass rewires answerEdit too.
                mDirtyFlags = 0x100L;
        }
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since that work is executed from
        // this binding's executeBindings.
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.last == variableId) {
            // last and edit must arrive as non-null Boolean values, since the casts unbox them.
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
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    public void setQuestion(com.module.data.model.survey.ItemSurveyQuestion Question) {
        // Slot 1 tracks the question, so changes inside the same question object still reach
        // onChangeQuestion, unlike changes to last and edit.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mboundView03.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        // A whole-question change sets 0x2, which lies in every question-related mask, so every
        // view derived from the question is refreshed.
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
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a change flagged during binding survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean last = mLast;
        com.module.data.model.survey.ItemSurveyQuestion Question = mQuestion;
        boolean edit = mEdit;
        GradientDrawable cursorDrawable;

        // The cursor drawable is a solid shape in the UI tint with a dp_2 corner radius, rebuilt
        // on any UI change or full pass.
        if ((dirtyFlags & 0x111L) != 0) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            // read Ui.tintColor
            Integer tintColor = Ui != null ? Ui.getTintColor() : null;
            ShapeDrawables.Builder solidBuilder = ShapeDrawables.create().solid(tintColor);
            ShapeDrawables.Builder radiusBuilder;
            // Each builder step is null-checked, so a null result at any step leaves
            // cursorDrawable null.
            if (solidBuilder != null) {
                radiusBuilder = solidBuilder.radius(answerEdit.getResources().getDimension(R.dimen.dp_2));
            }
            else {
                radiusBuilder = null;
            }
            if (radiusBuilder != null) {
                cursorDrawable = radiusBuilder.build();
            }
            else {
                cursorDrawable = null;
            }
        }
        else {
            cursorDrawable = null;
        }

        boolean notLast;
        // mboundView1 is shown only on items that are not last; for example, last true gives
        // notLast false.
        if ((dirtyFlags & 0x104L) != 0) {
            notLast = !last;
        }
        else {
            notLast = false;
        }

        int wrapContent = -2;
        java.lang.String itemAnswerText;
        SpannableStringBuilder itemQuestionDesc;
        int layoutHeight;
        boolean itemRequired;
        // 0x1e2 gathers the values derived from the question; each is then read only if its own
        // narrower mask is set, and is otherwise left at null, false or 0.
        if ((dirtyFlags & 0x1e2L) != 0) {
                if ((dirtyFlags & 0x182L) != 0 && Question != null) {
                    // read question.answerText
                    itemAnswerText = Question.getAnswerText();
                }
                else {
                    itemAnswerText = null;
                }
                if ((dirtyFlags & 0x102L) != 0 && Question != null) {
                    // read question.required
                    itemRequired = Question.isRequired();
                }
                else {
                    itemRequired = false;
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    // read question.displayIndex
                    java.lang.String itemDisplayIndex = Question != null ? Question.getDisplayIndex() : null;
                    if (Question != null) {
                        // The description is built from the root's context and the question's
                        // display index.
                        itemQuestionDesc = Question.getQuestionDesc(getRoot().getContext(), itemDisplayIndex);
                    }
                    else {
                        itemQuestionDesc = null;
                    }
                }
                else {
                    itemQuestionDesc = null;
                }
                long hiddenDirtyFlags = dirtyFlags & 0x122L;
                if (hiddenDirtyFlags != 0) {
                    // read question.hidden
                    boolean questionShown = !(Question != null ? Question.isHidden() : false);
                    if (hiddenDirtyFlags != 0) {
                        dirtyFlags |= questionShown ? 0x1000L : 0x800L;
                    }
                    layoutHeight = questionShown ? -2 : 0;
                }
                else {
                    layoutHeight = 0;
                }
        }
        else {
            itemQuestionDesc = null;
            layoutHeight = 0;
            itemRequired = false;
            itemAnswerText = null;
        }

        // 0x18a covers question, edit, answer text and full pass; inside this block, 0x200 (not
        // editing) and 0x80000 (not editing, with question or edit dirty) are added to the local
        // flags to steer the hint and drawable steps below.
        long editDirtyFlags = dirtyFlags & 0x18aL;
        int editBackgroundTint;
        int editWidth;
        float editPadding;
        if (editDirtyFlags != 0) {
            if (editDirtyFlags != 0) {
                if (edit) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= edit ? 0x414000L : 0x20a000L;
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (edit) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                // Editing gives dp_12 vertical padding, width -1 (MATCH_PARENT) and the content
                // background tint; not editing gives dp_0 padding, wrap-content width and a
                // transparent tint.
                editPadding = edit ? answerEdit.getResources().getDimension(R.dimen.dp_12) : answerEdit.getResources().getDimension(R.dimen.dp_0);
                editWidth = edit ? -1 : wrapContent;
                editBackgroundTint = ViewDataBinding.getColorFromResource(answerEdit,
                        edit ? R.color.common_content_fragment_bg : R.color.std_transparent);
            }
            else {
                editPadding = 0.0F;
                editWidth = 0;
                editBackgroundTint = 0;
            }
        }
        else {
            editPadding = 0.0F;
            editWidth = 0;
            editBackgroundTint = 0;
        }

        java.lang.String hint;
        Drawable abnormalDrawable;
        // Reached only when not editing; an empty answer (null or "") gives the un_write_info
        // hint, and a filled one gives "".
        if ((dirtyFlags & 0x80200L) != 0) {
            long hintDirtyFlags = dirtyFlags & 0x200L;
            if (hintDirtyFlags != 0) {
                // Rereads the answer, because itemAnswerText above is filled only when 0x182 is
                // set, and a change to edit alone does not set it.
                if (Question != null) {
                    // read question.answerText
                    itemAnswerText = Question.getAnswerText();
                }
                boolean answerEmpty = TextUtils.isEmpty(itemAnswerText);
                if (hintDirtyFlags != 0) {
                    dirtyFlags |= answerEmpty ? 0x40000L : 0x20000L;
                }
                hint = answerEmpty ? answerEdit.getResources().getString(R.string.un_write_info) : "";
            }
            else {
                hint = null;
            }
            // The abnormal drawable is fetched only when not editing and only for a non-null
            // question.
            if ((dirtyFlags & 0x80000L) != 0 && Question != null) {
                // read question.abnormalDrawable
                abnormalDrawable = Question.getAbnormalDrawable(getRoot().getContext());
            }
            else {
                abnormalDrawable = null;
            }
        }
        else {
            hint = null;
            abnormalDrawable = null;
        }

        long hintFlags = dirtyFlags & 0x18aL;
        // While editing, the please_select hint replaces any hint computed above; when 0x18a is
        // clear, no hint is applied at all.
        if (hintFlags != 0) {
            if (edit) {
                hint = answerEdit.getResources().getString(R.string.please_select);
            }
        }
        else {
            hint = null;
        }
        long drawableEndFlags = dirtyFlags & 0x10aL;
        // The end drawable is cleared whenever editing, so it appears only on the field that is
        // not being edited.
        if (drawableEndFlags == 0 || edit) {
            abnormalDrawable = null;
        }

        // Layout shape follows only edit or a full pass; the background tint call needs API 21.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingAdapters.setLayoutWidth(this.answerEdit, editWidth);
            ViewBindingAdapter.setPaddingTop(this.answerEdit, editPadding);
            ViewBindingAdapter.setPaddingBottom(this.answerEdit, editPadding);
            this.answerEdit.setSingleLine(edit);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.answerEdit.setBackgroundTintList(Converters.convertColorToColorStateList(editBackgroundTint));
            }
        }
        if (drawableEndFlags != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.answerEdit, abnormalDrawable);
        }
        if (hintFlags != 0) {
            this.answerEdit.setHint(hint);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.answerEdit, itemAnswerText);
        }
        // setTextCursorDrawable exists from API 29, so earlier devices keep the default cursor.
        if ((dirtyFlags & 0x111L) != 0 && ViewDataBinding.getBuildSdkInt() >= 29) {
            this.answerEdit.setTextCursorDrawable(cursorDrawable);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is installed only on a full pass and feeds edits back through
            // answerEditTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.answerEdit, null, null, null, answerEditTextAttrChanged);
        }
        // The included title shows the required state, which is reread only when the question is
        // replaced or on a full pass.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView03.setRequired(itemRequired);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView03.setQuestionDesc(itemQuestionDesc);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, layoutHeight);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.setViewShown(this.mboundView1, notLast);
        }
        // Runs the included title binding after its required flag and description were set above,
        // so it shows this pass's values.
        ViewDataBinding.executeBindingsOn(mboundView03);
    }
}
