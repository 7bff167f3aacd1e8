/*
 * Binds one date-style ADR question row (an included title binding, the answer text view, an icon,
 * a divider and a container) to three variables: question, last and edit. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, recomputes only the values whose bits are set, writes them to the views and then runs
 * the nested title binding. Text typed into the answer view flows back into the question through
 * answerListener, and the question's own change notifications come in through onFieldChange.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.model.adr.ItemADRQuestion;
import com.module.entities.adr.ADRQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdrDateQuestionBindingImpl extends ItemAdrDateQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares the single include: at root index 0 the layout item_adr_public_title is
        // inflated, and its binding is stored in slot 4 of the six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_adr_public_title"},
            new int[] {4},
            new int[] {R.layout.item_adr_public_title});
        sViewsWithIds = new SparseIntArray();
        // The answer container has an id but no expression, so it is mapped into slot 5 and handed
        // to the base class.
        sViewsWithIds.put(R.id.rl_answer, 5);
    }
    // views
    public final ItemAdrPublicTitleBinding titleView;
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final View mboundView3;
    // listeners
    public InverseBindingListener answerListener = new InverseBindingListener() {
        // Two-way path: reads the current text of answerView and stores it as the question's
        // answer. When no question is bound, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of question.answer
            //         is question.setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(answerView);
            // question
            com.module.entities.adr.ADRQuestion question = mQuestion;
            // question != null
            boolean questionJavaLangObjectNull = false;

            questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {

                question.setAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // 0x1 question, 0x2 last, 0x4 edit, 0x8 question.answer, 0x10 rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Collects the six views (slots 0 to 5) under root, including the title include, then
     * delegates to the array constructor.
     */
    public ItemAdrDateQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAdrDateQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the question. Slot 5 is the
        // answer container and slot 1 the answer text view.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.titleView = (ItemAdrPublicTitleBinding) bindings[4];
        // Registers the title binding as a child so lifecycle owner and pending-binding checks
        // reach it.
        setContainedBinding(this.titleView);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate this view while mapping; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.answerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone already enters every branch of
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The title keeps its own dirty state, so it must be invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this row is clean but the nested title has work left.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the three ids this row declares; any other id returns false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((ItemADRQuestion) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    public void setQuestion(ItemADRQuestion Question) {
        // Registers the new question as observed local field 0, replacing any previous one, so its
        // change events are routed to onFieldChange with id 0.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((ItemADRQuestion) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets 0x1, which refreshes title, required flag and answer.
     * An answer-only change sets 0x8, which refreshes answer and hint but leaves the title alone.
     * Any other field returns false and causes no rebind.
     */
    public final boolean onChangeQuestion(ItemADRQuestion QuestionObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter called during this pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean last = mLast;
        ItemADRQuestion question = mQuestion;
        boolean edit = mEdit;
        // Recomputed only when last (0x2) or everything (0x10) is dirty; e.g. last=false gives
        // notLast=true and the divider is shown.
        boolean notLast = (dirtyFlags & 0x12L) != 0 ? !last : false;
        SpannableStringBuilder questionTitle;
        boolean required;
        String answer;
        // 0x19 is question, answer or everything. Title and required need a whole-question change
        // (0x11), while the answer is read on any of the three bits.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0 && question != null) {
                questionTitle = question.getQuestionTitle(getRoot().getContext());
                required = question.isRequired();
            } else {
                questionTitle = null;
                required = false;
            }
            if (question != null) {
                answer = question.getAnswer();
            } else {
                answer = null;
            }
        } else {
            questionTitle = null;
            required = false;
            answer = null;
        }
        // 0x1d is question, edit, answer or everything, each of which can change the hint. So the
        // mode is chosen here: 0x40 marks edit mode and 0x20 read-only mode for the hint code
        // below.
        long editFlags = dirtyFlags & 0x1dL;
        float padding = 0.0F;
        if (editFlags != 0) {
            if (editFlags != 0) {
                if (edit) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= edit ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Edit mode pads the answer with dp_2 top and bottom and read-only mode with dp_0;
                // looked up only when edit or everything changed.
                padding = answerView.getResources().getDimension(edit ? R.dimen.dp_2 : R.dimen.dp_0);
            }
        }
        String hint;
        String placeHolder;
        boolean hasPlaceHolder;
        if ((dirtyFlags & 0x60L) != 0) {
            // read-only mode: hint shown when there is no answer
            long readOnlyFlags = dirtyFlags & 0x20L;
            if (readOnlyFlags != 0) {
                if (question != null) {
                    answer = question.getAnswer();
                }
                boolean answerEmpty = TextUtils.isEmpty(answer);
                if (readOnlyFlags != 0) {
                    dirtyFlags |= answerEmpty ? 0x400L : 0x200L;
                }
                // Example: an answer of null or empty yields the un_write_info string, while
                // answer "x" yields an empty hint.
                hint = answerEmpty ? answerView.getResources().getString(R.string.un_write_info) : "";
            } else {
                hint = null;
            }
            // edit mode: hint is the question's placeholder
            long editHintFlags = dirtyFlags & 0x40L;
            if (editHintFlags != 0) {
                if (question != null) {
                    placeHolder = question.getPlaceHolder();
                } else {
                    placeHolder = null;
                }
                // A null or empty placeholder counts as absent.
                hasPlaceHolder = !TextUtils.isEmpty(placeHolder);
                if (editHintFlags != 0) {
                    dirtyFlags |= hasPlaceHolder ? 0x1000L : 0x800L;
                }
            } else {
                placeHolder = null;
                hasPlaceHolder = false;
            }
        } else {
            placeHolder = null;
            hint = null;
            hasPlaceHolder = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Falls back to the please_select string when the question offers no placeholder.
            if (!hasPlaceHolder) {
                placeHolder = answerView.getResources().getString(R.string.please_select);
            }
        } else {
            placeHolder = null;
        }
        long hintFlags = dirtyFlags & 0x1dL;
        if (hintFlags != 0) {
            // In edit mode the placeholder replaces the read-only hint; otherwise hint keeps the
            // value computed above.
            if (edit) {
                hint = placeHolder;
            }
        } else {
            hint = null;
        }

        // Title and required flag are pushed only on a whole-question change, so typing an answer
        // never resets the title.
        if ((dirtyFlags & 0x11L) != 0) {
            this.titleView.setRequired(required);
            this.titleView.setTitle(questionTitle);
        }
        // Edit mode shows the icon, pads the answer and keeps it to one line.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, edit);
            ViewBindingAdapter.setPaddingTop(this.answerView, padding);
            ViewBindingAdapter.setPaddingBottom(this.answerView, padding);
            this.answerView.setSingleLine(edit);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.setDividerVisible(this.mboundView3, notLast);
        }
        if (hintFlags != 0) {
            this.answerView.setHint(hint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The androidx adapter skips the write when the text is unchanged, which stops the
            // listener's setAnswer from echoing back into the view endlessly.
            TextViewBindingAdapter.setText(this.answerView, answer);
        }
        // The watcher is attached only on a full rebind, so it is installed once after
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.answerView, null, null, null, answerListener);
        }
        // Runs the nested title binding last so it picks up the title and required values set just
        // above.
        executeBindingsOn(titleView);
    }
}
