/*
 * Binds a select-an-option survey question to its row: the included title binding shows the
 * description and the required marker, titleView and mboundView2 show the answer or a placeholder,
 * and mboundView4 is a divider. Setters and question property callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, derives only the values whose bits changed, writes them to the views, and
 * then runs the title binding's own pending work. The edit flag decides whether the answer appears
 * in titleView (edit mode) or in the read-only mboundView2.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyOptionSelectBindingImpl extends ItemSurveyOptionSelectBinding {

    /**
     * Describes six bound views; slot 1, the RelativeLayout, includes item_survey_public_title,
     * whose binding ends up in bindings[5].
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_survey_public_title"},
            new int[] {5},
            new int[] { com.module.data.R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 0x1 title, 0x2 question, 0x4 last, 0x8 edit, 0x10 hidden, 0x20
     * requireUpdate, 0x40 selectAnswer, 0x80 full refresh. It starts at -1 until the constructor's
     * invalidateAll sets it to 0x80, and every view-writing check in executeBindings includes
     * 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final View mboundView4;

    public ItemSurveyOptionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSurveyOptionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots to the base class: slot 0 for the title binding and slot 1 for
        // the question.
        super(bindingComponent, root, 2
            , (ItemSurveyPublicTitleBinding) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags drops the markers that mapBindings used to find each view.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, because the full-refresh bit alone
                // makes every write branch run.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included title too, so executeBindingsOn at the end of executeBindings
        // refreshes all of its views.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included title still has its
        // own.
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
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare. last and edit are unboxed, so passing null for either throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((ItemSurveyQuestion) variable);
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
        // Stores the value before flagging bit 0x4, so the next pass reads the new value; only the
        // divider depends on it.
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable ItemSurveyQuestion Question) {
        // Moves the slot-1 observer from the previous question to this one, so later property
        // changes on it reach onFieldChange.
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
        // Bit 0x8 drives both the view visibilities and which view receives the answer text.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware data it observes follows
        // this row.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration. Returning true makes the library
        // schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ItemSurveyPublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeQuestion((ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ItemSurveyPublicTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(ItemSurveyQuestion Question, int fieldId) {
        // A whole-object change marks the question bit, which every question-derived value tests.
        // Each named property marks only its own bit, so only the views that depend on it are
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        else if (fieldId == BR.selectAnswer) {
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean last = mLast;
        ItemSurveyQuestion question = mQuestion;
        boolean edit = mEdit;
        // Shows the divider on every row except the last: last=true gives showDivider=false, and
        // setShown hides mboundView4.
        boolean showDivider = (dirtyFlags & 0x84L) != 0L ? !last : false;
        long emptyAnswerFlag = 2097152L;
        String noText = null;
        boolean questionRequired;
        SpannableStringBuilder questionDesc;
        int layoutHeight;
        String questionSelectAnswer;
        String hint;
        // 0xf2 covers question, hidden, requireUpdate, selectAnswer and full refresh; if none of
        // these changed, the question-derived values keep their defaults.
        if ((0xf2L & dirtyFlags) != 0L) {
            // A null question counts as not required.
            questionRequired = (dirtyFlags & 0x82L) != 0L && question != null ? question.isRequired() : false;
            if ((dirtyFlags & 0xa2L) != 0L) {
                String displayIndex = question != null ? question.getDisplayIndex() : null;
                if (question != null) {
                    questionDesc = question.getQuestionDesc(getRoot().getContext(), displayIndex);
                } else {
                    questionDesc = null;
                }
            } else {
                questionDesc = null;
            }
            long hiddenFlags = dirtyFlags & 0x92L;
            if (hiddenFlags != 0L) {
                boolean visible = !(question != null ? question.isHidden() : false);
                if (hiddenFlags != 0L) {
                    // These bits only record, in the local copy, which branch was taken;
                    // mDirtyFlags itself is not touched.
                    dirtyFlags |= visible ? 512L : 256L;
                }
                // wrap content while shown, collapse to zero while hidden
                if (visible) {
                    layoutHeight = -2;
                } else {
                    layoutHeight = 0;
                }
            } else {
                layoutHeight = 0;
            }
            long answerFlags = dirtyFlags & 0xc2L;
            // 0xc2 is question, selectAnswer or full refresh. An empty or null answer gives the
            // please_select hint and any other answer gives an empty hint; for example, answer "A"
            // gives hint "".
            if (answerFlags != 0L) {
                if (question != null) {
                    questionSelectAnswer = question.getSelectAnswer();
                } else {
                    questionSelectAnswer = null;
                }
                boolean empty = TextUtils.isEmpty(questionSelectAnswer);
                if (answerFlags != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                hint = empty ? titleView.getResources().getString(R.string.please_select) : "";
            } else {
                hint = null;
                questionSelectAnswer = null;
            }
        } else {
            questionDesc = null;
            hint = null;
            questionSelectAnswer = null;
            layoutHeight = 0;
            questionRequired = false;
        }
        // 0xca is question, edit, selectAnswer or full refresh. Edit sets marker 0x800 and
        // non-edit sets 0x80000, and these markers decide below whether the answer is read again.
        long editFlags = dirtyFlags & 0xcaL;
        boolean notEdit;
        int answerVisibility;
        int optionVisibility;
        if (editFlags != 0L) {
            if (editFlags != 0L) {
                dirtyFlags |= edit ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= edit ? 8192L : 4096L;
            }
            long visibilityFlags = dirtyFlags & 0x88L;
            int gone = 8;
            // With edit=false the option view gets 8 (gone); with edit=true it gets 0 (visible).
            if (visibilityFlags != 0L && !edit) {
                optionVisibility = 8;
            } else {
                optionVisibility = 0;
            }
            notEdit = !edit;
            if (visibilityFlags != 0L) {
                dirtyFlags |= notEdit ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xcaL) != 0L) {
                if (notEdit) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                // The read-only answer view is the opposite: it is visible only outside edit mode.
                answerVisibility = notEdit ? 0 : gone;
            } else {
                answerVisibility = 0;
            }
        } else {
            notEdit = false;
            answerVisibility = 0;
            optionVisibility = 0;
        }
        boolean hasAnswer;
        // Re-reads the answer because the question block above may have been skipped, for example
        // when only edit changed.
        if ((dirtyFlags & 0x80800L) != 0L) {
            if (question != null) {
                questionSelectAnswer = question.getSelectAnswer();
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                boolean empty = TextUtils.isEmpty(questionSelectAnswer);
                if ((dirtyFlags & 0xc2L) != 0L) {
                    dirtyFlags |= !empty ? 1048576L : emptyAnswerFlag;
                }
                hasAnswer = !empty;
                if ((dirtyFlags & 0x80000L) != 0L) {
                    dirtyFlags |= hasAnswer ? 131072L : 65536L;
                }
            } else {
                hasAnswer = false;
            }
        } else {
            hasAnswer = false;
        }
        long textFlags = 0xcaL & dirtyFlags;
        // In edit mode titleView receives the raw answer; outside edit mode it receives null.
        String optionText = textFlags != 0L && edit ? questionSelectAnswer : null;
        // Outside edit mode an empty answer is replaced by no_select. For example, edit=false and
        // answer null give hasAnswer=false, so mboundView2 shows no_select. In edit mode the value
        // is cleared, and mboundView2 gets null.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (!hasAnswer) {
                questionSelectAnswer = mboundView2.getResources().getString(R.string.no_select);
            }
        } else {
            questionSelectAnswer = null;
        }
        String answerText = textFlags != 0L && notEdit ? questionSelectAnswer : noText;
        // Writes the height only when a hidden-related bit changed: -2 while the question is
        // shown, 0 while it is hidden.
        if ((dirtyFlags & 0x92L) != 0L) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, layoutHeight);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, answerText);
            TextViewBindingAdapter.setText(this.titleView, optionText);
        }
        // Both visibilities are written together, so the two views can never be visible or gone at
        // the same time.
        if ((dirtyFlags & 0x88L) != 0L) {
            this.mboundView2.setVisibility(answerVisibility);
            this.titleView.setVisibility(optionVisibility);
        }
        if ((0x84L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setShown(this.mboundView4, showDivider);
        }
        // Pushes the title values into the included binding; executeBindingsOn then applies them
        // to its views in the same pass.
        if ((dirtyFlags & 0x82L) != 0L) {
            this.titleBinding.setRequired(questionRequired);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            this.titleBinding.setDescription(questionDesc);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.titleView.setHint(hint);
        }
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
