/*
 * Binds a phone-number survey question to its row: an answer field, a randomCodeInput field with a
 * CaptchaTextView and a separator view, a tips text, a divider, and the included title binding.
 * Two observables feed the row, the question in slot 0 and the shared UI singleton in slot 1.
 * Their property changes and the question, edit and last setters only set bits in mDirtyFlags, and
 * executeBindings turns those bits into view updates. Text watchers, installed on a full refresh,
 * copy typed text back into the current question. Edit mode decides the hints, the padding, and
 * whether the code field, captcha and tips are shown.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.customview.CaptchaTextView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyPhoneNumberBindingImpl extends ItemSurveyPhoneNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Describes eight bound views; the root, slot 0, includes item_survey_public_title, whose
        // binding is bindings[7].
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_survey_public_title"},
            new int[] {7},
            new int[] { com.module.data.R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }
    /**
     * Runs on each text change and reads mQuestion at that moment, so typing always updates the
     * currently bound question. With no question set, the text stays only in the view.
     */
    public InverseBindingListener randomCodeInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of question.randomCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ItemSurveyPhoneNumberBindingImpl.this.randomCodeInput);
            Question question = ItemSurveyPhoneNumberBindingImpl.this.mQuestion;
            if (question != null) {
                question.setRandomCode(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way for answerInput: each change is written to answerText of the current
     * question.
     */
    public InverseBindingListener answerInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of question.answerText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ItemSurveyPhoneNumberBindingImpl.this.answerInput);
            Question question = ItemSurveyPhoneNumberBindingImpl.this.mQuestion;
            if (question != null) {
                question.setAnswerText(callbackArg_0);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 question, 0x2 UI, 0x4 last, 0x8 edit, 0x10 hidden, 0x20
     * requireUpdate, 0x40 type, 0x80 onceLived, 0x100 sAnswerTextColor, 0x200 tipsUnderInput,
     * 0x400 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ItemSurveyPublicTitleBinding titleBinding;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView6;

    public ItemSurveyPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSurveyPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots, 0 for the question and 1 for the UI singleton; the two
        // inputs and the captcha view are kept by the base class.
        super(bindingComponent, root, 2
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (CaptchaTextView) bindings[3]
            );
        this.randomCodeInput.setTag(null);
        this.answerInput.setTag(null);
        this.titleBinding = (ItemSurveyPublicTitleBinding) bindings[7];
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x400 installs the text watchers, so a full pass must
                // run before typed text reaches the question.
                mDirtyFlags = 0x400L;
        }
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((ItemSurveyQuestion) variable);
        }
        else if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable ItemSurveyQuestion Question) {
        // Re-registers slot 0 on the new question, so its hidden, requireUpdate, type and
        // onceLived changes reach onChangeQuestion.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((ItemSurveyQuestion) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(ItemSurveyQuestion Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hidden) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.requireUpdate) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.onceLived) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 later rebuilds both cursor drawables and 0x200 the captcha text color; a whole-object
     * change (0x2) rebuilds both.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sAnswerTextColor) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tipsUnderInput) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes made during the pass trigger another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemSurveyQuestion question = mQuestion;
        boolean last = mLast;
        boolean edit = mEdit;
        String questionRandomCode;
        SpannableStringBuilder questionDesc;
        int layoutHeight;
        boolean questionRequired;
        String questionAnswerText;
        String questionInputTips;
        // 0x4f1 gathers every question-derived bit, and each value inside has its own mask. For
        // example, onceLived (0x80) refreshes only the code text and type (0x40) only the answer
        // text.
        if ((0x4f1L & dirtyFlags) != 0L) {
            // A null question yields null texts, false for required and null tips.
            questionRandomCode = (dirtyFlags & 0x481L) != 0L && question != null ? question.getRandomCode() : null;
            if ((dirtyFlags & 0x441L) != 0L && question != null) {
                questionAnswerText = question.getAnswerText();
            } else {
                questionAnswerText = null;
            }
            if ((dirtyFlags & 0x401L) != 0L && question != null) {
                questionRequired = question.isRequired();
                questionInputTips = question.getInputTips();
            } else {
                questionRequired = false;
                questionInputTips = null;
            }
            if ((dirtyFlags & 0x421L) != 0L) {
                String displayIndex = question != null ? question.getDisplayIndex() : null;
                if (question != null) {
                    questionDesc = question.getQuestionDesc(getRoot().getContext(), displayIndex);
                } else {
                    questionDesc = null;
                }
            } else {
                questionDesc = null;
            }
            long hiddenFlags = dirtyFlags & 0x411L;
            if (hiddenFlags != 0L) {
                // The existing wrap/collapse rule applies: -2 while shown, 0 while hidden.
                boolean visible = !(question != null ? question.isHidden() : false);
                if (hiddenFlags != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                // wrap content while shown, collapse to zero while hidden
                layoutHeight = visible ? -2 : 0;
            } else {
                layoutHeight = 0;
            }
        } else {
            questionRandomCode = null;
            questionDesc = null;
            layoutHeight = 0;
            questionAnswerText = null;
            questionInputTips = null;
            questionRequired = false;
        }
        GradientDrawable randomCodeCursor;
        GradientDrawable answerCursor;
        int captchaTextColor;
        // 0x702 is UI, sAnswerTextColor, tipsUnderInput or full refresh. The singleton is fetched
        // and registered in slot 1 here, so observing UI starts with the first full bind.
        if ((dirtyFlags & 0x702L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x502L) != 0L) {
                Integer themeColor = ui != null ? ui.getThemeColor() : null;
                // Builds each cursor as a solid shape in the theme color, sized by R.dimen.dp_2; a
                // null theme color is passed to the builder as is.
                ShapeDrawables.Builder builder = ShapeDrawables.builder().solidColor(themeColor);
                ShapeDrawables.Builder randomCodeBuilder;
                ShapeDrawables.Builder answerBuilder;
                if (builder != null) {
                    randomCodeBuilder = builder.size(randomCodeInput.getResources().getDimension(R.dimen.dp_2));
                    answerBuilder = builder.size(answerInput.getResources().getDimension(R.dimen.dp_2));
                } else {
                    answerBuilder = null;
                    randomCodeBuilder = null;
                }
                randomCodeCursor = randomCodeBuilder != null ? randomCodeBuilder.build() : null;
                answerCursor = answerBuilder != null ? answerBuilder.build() : null;
            } else {
                answerCursor = null;
                randomCodeCursor = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                // safeUnbox turns a missing captcha color into 0.
                captchaTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getCaptchaTextColor() : null);
            } else {
                captchaTextColor = 0;
            }
        } else {
            answerCursor = null;
            randomCodeCursor = null;
            captchaTextColor = 0;
        }
        // Shows the divider on every row except the last one.
        boolean showDivider = (dirtyFlags & 0x404L) != 0L ? !last : false;
        float verticalPadding = 0.0F;
        // 0x449 is question, type, edit or full refresh. Edit adds markers 0x104000 and 0x40000,
        // view mode adds 0x82000 and 0x20000; the first pair needs question, edit or full refresh.
        // These markers choose which lookups run below.
        if ((dirtyFlags & 0x449L) != 0L) {
            if ((dirtyFlags & 0x409L) != 0L) {
                dirtyFlags |= edit ? 1064960L : 532480L;
            }
            if ((dirtyFlags & 0x449L) != 0L) {
                if (edit) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0L) {
                dirtyFlags |= edit ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x408L) != 0L) {
                // Edit mode pads answerInput with R.dimen.dp_12 top and bottom, otherwise
                // R.dimen.dp_0.
                verticalPadding = answerInput.getResources().getDimension(edit ? R.dimen.dp_12 : R.dimen.dp_0);
            }
        }
        boolean questionIsCheckRandomCodeAvailable;
        boolean hasInputTips;
        String hint;
        if ((dirtyFlags & 0x124000L) != 0L) {
            if ((dirtyFlags & 0x100000L) != 0L && question != null) {
                questionIsCheckRandomCodeAvailable = question.isCheckRandomCodeAvailable();
            } else {
                questionIsCheckRandomCodeAvailable = false;
            }
            // View-mode hint: an empty answer gives the un_write_info text, otherwise the hint is
            // empty. For example, answer "x" gives hint "".
            long emptyHintFlags = dirtyFlags & 0x20000L;
            if (emptyHintFlags != 0L) {
                if (question != null) {
                    questionAnswerText = question.getAnswerText();
                }
                boolean empty = TextUtils.isEmpty(questionAnswerText);
                if (emptyHintFlags != 0L) {
                    dirtyFlags |= empty ? 65536L : 32768L;
                }
                if (empty) {
                    hint = answerInput.getResources().getString(R.string.un_write_info);
                } else {
                    hint = "";
                }
            } else {
                hint = null;
            }
            // Only in edit mode are the tips re-read to decide whether the tips view is shown.
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (question != null) {
                    questionInputTips = question.getInputTips();
                }
                hasInputTips = !TextUtils.isEmpty(questionInputTips);
            } else {
                hasInputTips = false;
            }
        } else {
            hint = null;
            questionIsCheckRandomCodeAvailable = false;
            hasInputTips = false;
        }
        // Outside edit mode the code field, its separator, the captcha and the tips are all
        // hidden, whatever the question says.
        long editFlags = dirtyFlags & 0x409L;
        if (editFlags != 0L) {
            if (!edit) {
                hasInputTips = false;
            }
            if (!edit) {
                questionIsCheckRandomCodeAvailable = false;
            }
        } else {
            hasInputTips = false;
            questionIsCheckRandomCodeAvailable = false;
        }
        // In edit mode the hint is always phone_empty_hint, overriding the view-mode value.
        long hintFlags = dirtyFlags & 0x449L;
        if (hintFlags != 0L) {
            if (edit) {
                hint = answerInput.getResources().getString(R.string.phone_empty_hint);
            }
        } else {
            hint = null;
        }
        // The separator and the captcha follow the same flag as the code field, so the three
        // appear and disappear together.
        if (editFlags != 0L) {
            ViewBindingAdapters.setVisible(this.randomCodeInput, questionIsCheckRandomCodeAvailable);
            ViewBindingAdapters.setVisible(this.mboundView2, questionIsCheckRandomCodeAvailable);
            ViewBindingAdapters.setVisible(this.mboundView5, hasInputTips);
            ViewBindingAdapters.setVisible(this.mboundView3, questionIsCheckRandomCodeAvailable);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.randomCodeInput, questionRandomCode);
        }
        // TextView.setTextCursorDrawable exists only from API 29, so older devices keep the
        // default cursor.
        if ((dirtyFlags & 0x502L) != 0L && ViewDataBinding.getBuildSdkInt() >= 29) {
            this.randomCodeInput.setTextCursorDrawable(randomCodeCursor);
            this.answerInput.setTextCursorDrawable(answerCursor);
        }
        // Attaches the watchers only on a full refresh; later passes keep the same listeners.
        if ((0x400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.randomCodeInput, null, null, null, randomCodeInputAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.answerInput, null, null, null, answerInputAndroidTextAttrChanged);
        }
        if (hintFlags != 0L) {
            this.answerInput.setHint(hint);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            ViewBindingAdapter.setPaddingTop(this.answerInput, verticalPadding);
            ViewBindingAdapter.setPaddingBottom(this.answerInput, verticalPadding);
        }
        if ((0x441L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.answerInput, questionAnswerText);
        }
        // Required and tips share mask 0x401, so both refresh on question or full-refresh changes
        // only.
        if ((0x401L & dirtyFlags) != 0L) {
            this.titleBinding.setRequired(questionRequired);
            TextViewBindingAdapter.setText(this.mboundView5, questionInputTips);
        }
        if ((0x421L & dirtyFlags) != 0L) {
            this.titleBinding.setDescription(questionDesc);
        }
        if ((0x411L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, layoutHeight);
        }
        if ((0x404L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setShown(this.mboundView6, showDivider);
        }
        // Sets the captcha color from the UI singleton, or 0 when it has none.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.mboundView3.setTextColor(captchaTextColor);
        }
        // Runs the included title's pending work after its required flag and description were set
        // above.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
