/*
 * Binds a choice-question row from an ItemSurveyQuestion and a last-row flag, covering an included
 * title binding, a divider view, a root whose height can collapse, and a RecyclerView. Setters and
 * question property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, computes the description, required flag, root height and divider
 * visibility, and pushes the title values into the nested binding. It then runs that binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the title
 * binding so both stay in step.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyOptionQuestionBindingImpl extends ItemSurveyOptionQuestionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped; the root (index 0) includes the item_survey_public_title layout,
        // whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_survey_public_title"},
            new int[] {2},
            new int[] {R.layout.item_survey_public_title});
        sViewsWithIds = new SparseIntArray();
        // recyclerAnswer has an id but no expressions; it is mapped to index 3, which becomes
        // recyclerView.
        sViewsWithIds.put(R.id.recyclerAnswer, 3);
    }
    /**
     * Bits: 0x1 title binding, 0x2 question, 0x4 last, 0x8 question.hidden, 0x10
     * question.required, 0x20 question.displayIndex, 0x40 full rebind. 0x80 and 0x100 are scratch
     * branch markers inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;
    public final View mboundView1;

    public ItemSurveyOptionQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSurveyOptionQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (ItemSurveyPublicTitleBinding) bindings[2]
            );
        this.mboundView0 =  ((LinearLayoutCompat) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((View) bindings[1]);
        this.mboundView1.setTag(null);
        // Registers the title as a child binding of this row.
        setContainedBinding(titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included title is invalidated too, since its values are pushed from here.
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
        // Pending work in the title binding counts as pending for this row.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((java.lang.Boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.module.data.model.survey.ItemSurveyQuestion) variable);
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
        // Listens for the question's property changes under local field 1, which routes them to
        // onChangeQuestion.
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
                return onChangeTitle((com.module.data.databinding.ItemSurveyPublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(com.module.data.databinding.ItemSurveyPublicTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        // Each question field maps to its own bit so only the views that depend on it are
        // rewritten; BR._all counts as a new question.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hidden) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.required) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean last = mLast;
        com.module.data.model.survey.ItemSurveyQuestion question = mQuestion;
        // read !last
        boolean notLast = (dirtyFlags & 0x44L) != 0L ? !last : false;
        SpannableStringBuilder questionDesc = null;
        boolean questionRequired;
        int mboundView0Height;

        if ((dirtyFlags & 0x7aL) != 0L) {
            // The description depends on the question, its required flag, its displayIndex or a
            // full rebind (0x72); without a question it stays null.
            if ((dirtyFlags & 0x72L) != 0L) {
                boolean questionAnswerUpToLimit;
                java.lang.String questionDisplayIndex;
                if (question != null) {
                    // read question.isAnswerUpToLimit()
                    questionAnswerUpToLimit = question.isAnswerUpToLimit();
                    // read question.getDisplayIndex()
                    questionDisplayIndex = question.getDisplayIndex();
                } else {
                    questionDisplayIndex = null;
                    questionAnswerUpToLimit = false;
                }
                // The display index and the up-to-limit state are read first and passed back into
                // getQuestionDesc along with the context.
                if (question != null) {
                    // read question.getQuestionDesc(context, question.getDisplayIndex(), question.isAnswerUpToLimit())
                    questionDesc = question.getQuestionDesc(getRoot().getContext(), questionDisplayIndex, questionAnswerUpToLimit);
                }
            }
            long hiddenFlags = dirtyFlags & 0x4aL;
            if (hiddenFlags != 0L) {
                // read !question.isHidden()
                boolean questionShown = !(question != null ? question.isHidden() : false);
                if (hiddenFlags != 0L) {
                    dirtyFlags |= questionShown ? 256L : 128L;
                }
                // wrap content when shown, collapsed otherwise
                if (questionShown) {
                    // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; a hidden question
                    // gets height 0 instead.
                    mboundView0Height = -2;
                } else {
                    mboundView0Height = 0;
                }
            } else {
                mboundView0Height = 0;
            }
            if ((dirtyFlags & 0x52L) != 0L && question != null) {
                // read question.isRequired()
                questionRequired = question.isRequired();
            } else {
                questionRequired = false;
            }
        } else {
            questionDesc = null;
            questionRequired = false;
            mboundView0Height = 0;
        }

        if ((dirtyFlags & 0x4aL) != 0L) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, mboundView0Height);
        }
        // The divider view shows on every row except the last.
        if ((dirtyFlags & 0x44L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView1, notLast);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            // Values reach the title through its setters and are applied when the title binding
            // executes.
            this.titleBinding.setRequired(questionRequired);
        }
        if ((dirtyFlags & 0x72L) != 0L) {
            this.titleBinding.setDescription(questionDesc);
        }
        // Runs the title binding's pending bindings on every pass, so its views are current before
        // this pass returns.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title observes the same lifecycle owner as this row.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
