/*
 * Binds a satisfaction survey question onto a row that has an included title header, a summary
 * text, a divider and an option list whose visibility is set by a flag. Setters and question
 * property callbacks set bits in mDirtyFlags. executeBindings takes those bits, refreshes only the
 * views that depend on them and finishes by flushing the header. The summary shows a formatted
 * score only when the answer text is non-empty and is blank otherwise; a hidden question collapses
 * the row to zero height.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveySatisfactionBindingImpl extends ItemSurveySatisfactionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header is included under the root view and placed at slot 4 of the five-entry
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"item_survey_public_title"}, new int[] {4}, new int[] {R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mLayout;
    public final ItemSurveyPublicTitleBinding publicTitleBinding;
    public final TextView mSummary;
    public final View mDivider;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSurveySatisfactionBindingImpl(DataBindingComponent bindingComponent1, View root1) {
        this(bindingComponent1, root1, ViewDataBinding.mapBindings(bindingComponent1, root1, 5, sIncludes, sViewsWithIds));
    }

    public ItemSurveySatisfactionBindingImpl(DataBindingComponent bindingComponent1, View root1, Object[] bindings1) {
        // One local field is declared: slot 0 observes the question.
        super(bindingComponent1, root1, 1
            , (RecyclerView) bindings1[1]
        );
        this.publicTitleBinding = (ItemSurveyPublicTitleBinding) bindings1[4];
        setContainedBinding(this.publicTitleBinding);
        this.mLayout = (LinearLayout) bindings1[0];
        this.mLayout.setTag(null);
        this.mSummary = (TextView) bindings1[2];
        this.mSummary.setTag(null);
        this.mDivider = (View) bindings1[3];
        this.mDivider.setTag(null);
        this.rvSatisfaction.setTag(null);
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x100 remains; every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x100L;
        }
        publicTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id that is not one of this layout's five variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.edit == variableId) {
            setEdit((boolean) variable);
        }
        else if (BR.summaryVisible == variableId) {
            setSummaryVisible((boolean) variable);
        }
        else if (BR.listVisible == variableId) {
            setListVisible((boolean) variable);
        }
        else if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((ItemSurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; executeBindings does not read edit, so no bit is set.
     */
    public void setEdit(boolean Edit) {
        this.edit = Edit;
    }
    /**
     * Bit 0x2 only affects the summary's visibility, not its text.
     */
    @Override
    public void setSummaryVisible(boolean SummaryVisible) {
        this.summaryVisible = SummaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryVisible);
        super.requestRebind();
    }
    @Override
    public void setListVisible(boolean ListVisible) {
        this.listVisible = ListVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listVisible);
        super.requestRebind();
    }
    /**
     * Moves the observer to the new question, so its property changes reach onQuestionChanged
     * through slot 0.
     */
    public void setQuestion(ItemSurveyQuestion Question) {
        updateRegistration(0, Question);
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setLast(boolean Last) {
        this.last = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestionChanged((ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit (0x1 whole question, 0x20 hidden, 0x40 displayIndex,
     * 0x80 answerText) and returns true so a rebind is scheduled; unknown ids return false.
     */
    private boolean onQuestionChanged(ItemSurveyQuestion Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean SummaryVisible = this.summaryVisible;
        boolean Last = this.last;
        ItemSurveyQuestion question = this.question;
        boolean ListVisible = this.listVisible;
        // Computed before the question block because bit 0x4 for last lies outside that block's
        // 0x1e1 mask.
        boolean LastBoolean = (dirtyFlags & 0x104L) != 0 ? !Last : false;
        String question1;
        boolean questionRequired;
        SpannableStringBuilder QuestionDesc;
        int Invisible0;
        boolean hasAnswer;
        if ((dirtyFlags & 0x1e1L) != 0) {
            long answerFlags = dirtyFlags & 0x181L;
            if (answerFlags != 0) {
                if (question != null) {
                    question1 = question.getAnswerText();
                }
                else {
                    question1 = null;
                }
                // TextUtils.isEmpty treats both null and "" as no answer.
                hasAnswer = !TextUtils.isEmpty(question1);
                if (answerFlags != 0) {
                    if (hasAnswer) {
                            // 0x1000 marks an answer as present and 0x800 marks it absent; the
                            // summary formatting below checks bit 0x1000.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                question1 = null;
                hasAnswer = false;
            }
            // Read only when the question changed or a full refresh is due; otherwise the value
            // stays false and the header is not written.
            questionRequired = (dirtyFlags & 0x101L) != 0 && question != null ? question.isRequired() : false;
            if ((dirtyFlags & 0x141L) != 0) {
                String displayIndex = question != null ? question.getDisplayIndex() : null;
                if (question != null) {
                    QuestionDesc = question.getQuestionDesc(getRoot().getContext(), displayIndex);
                }
                else {
                    QuestionDesc = null;
                }
            }
            else {
                QuestionDesc = null;
            }
            // 0x121 means the hidden property, the question object or a full refresh.
            long hiddenFlags = dirtyFlags & 0x121L;
            if (hiddenFlags != 0) {
                boolean questionHiddenBoolean = !(question != null ? question.isHidden() : false);
                if (hiddenFlags != 0) {
                    dirtyFlags |= questionHiddenBoolean ? 0x400L : 0x200L;
                }
                // -2 is WRAP_CONTENT; a hidden question collapses to zero height
                Invisible0 = questionHiddenBoolean ? -2 : 0;
            }
            else {
                Invisible0 = 0;
            }
        }
        else {
            QuestionDesc = null;
            question1 = null;
            Invisible0 = 0;
            questionRequired = false;
            hasAnswer = false;
        }
        long listFlags = dirtyFlags & 0x110L;
        // Formats score_s with the answer text only when bit 0x1000 was set in this pass. Example:
        // answer "5" sets bit 0x1000 and produces the formatted string; a null answer sets 0x800,
        // leaves scoreD null, and the summary becomes "".
        String scoreD = (dirtyFlags & 0x1000L) != 0 ? this.mSummary.getResources().getString(R.string.score_s, question1) : null;
        long summaryTextFlags = dirtyFlags & 0x181L;
        // The value is null when the summary text is not dirty, and setText below is skipped in
        // that case.
        String summaryText = summaryTextFlags != 0 ? hasAnswer ? scoreD : "" : null;

        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            this.publicTitleBinding.setRequired(questionRequired);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.publicTitleBinding.setDescription(QuestionDesc);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.mLayout, Invisible0);
        }
        // Visibility and text are independent: summaryVisible shows or hides the view, while the
        // answer text decides its contents.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapters.setVisible(this.mSummary, SummaryVisible);
        }
        if (summaryTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mSummary, summaryText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.setVisible(this.mDivider, LastBoolean);
        }
        // 0x110 means listVisible or a full refresh.
        if (listFlags != 0) {
            ViewBindingAdapters.setVisible(this.rvSatisfaction, ListVisible);
        }
        // Flushes the header now, so the required flag and description written above show in this
        // same pass.
        ViewDataBinding.executeBindingsOn(publicTitleBinding);
    }
}
