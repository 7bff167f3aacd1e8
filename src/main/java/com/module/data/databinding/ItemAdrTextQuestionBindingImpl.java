/*
 * Binds a free-text survey question: an included title row with the question title and required
 * mark, an EditText for the answer, and a divider. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, updates only
 * the views whose inputs changed, and then runs the included title binding. The EditText is
 * two-way: a text watcher installed on the first binding writes each edit to question.answer, and
 * answer notifications set the text back.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.adr.ItemADRQuestion;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemAdrTextQuestionBindingImpl extends ItemAdrTextQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts ;
    public static final SparseIntArray viewIds ;
    static  {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
            // Root slot 0 contains one include, item_survey_public_title, whose binding lands in
            // slot 3 of the bindings array. No views are located by id alone, so viewIds is null.
            includedLayouts.setIncludes(0, new String[] {"item_survey_public_title"}, new int[] {3}, new int[] {com.module.data.R.layout.item_survey_public_title});
        viewIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.module.data.databinding.ItemSurveyPublicTitleBinding publicTitleBinding;
    /**
     * Reads the EditText as a String after each change and stores it with setAnswer; it does
     * nothing while question is null.
     */
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of question.answer
            java.lang.String adrQuestionAnswer = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // Is the 'question' variable null?
            com.module.entities.adr.ADRQuestion questionJavaLangObjectNull = question;
            // If not, set 'question.answer'
            if (questionJavaLangObjectNull != null) {
                questionJavaLangObjectNull.setAnswer(adrQuestionAnswer);
            }
        }
    };
    // 0x1 ui, 0x2 question, 0x4 last, 0x8 edit, 0x10 ui primary color,
    // 0x20 question answer, 0x40 initial binding
    public long mDirtyFlags = -1L;

    public ItemAdrTextQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 editText, 2 divider, 3 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public ItemAdrTextQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.publicTitleBinding = (com.module.data.databinding.ItemSurveyPublicTitleBinding) bindings[3];
        setContainedBinding(this.publicTitleBinding);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included title binding is invalidated too, so a full refresh redraws both layouts.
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
        // Pending work in the included title binding also counts.
        if (publicTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A null value for last or edit throws
        // NullPointerException when it is unboxed.
        if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.module.data.model.adr.ItemADRQuestion) variable);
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
        this.last = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    public void setQuestion(@Nullable com.module.data.model.adr.ItemADRQuestion Question) {
        // Moves the property listener onto the new question under local field 1, so its answer
        // notifications reach onQuestionChanged.
        updateRegistration(1, Question);
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.edit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding shares the same lifecycle.
        publicTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onQuestionChanged((com.module.data.model.adr.ItemADRQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionChanged(com.module.data.model.adr.ItemADRQuestion Question, int fieldId) {
        // An answer change sets only 0x20. That bit re-reads and rewrites the answer text but
        // leaves the title and required mark alone, since those need 0x42.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = this.last;
        ItemADRQuestion question = this.question;
        boolean edit = this.edit;

        GradientDrawable cursorDrawable;
        // 0x51 means initial binding, UI replaced or primary color changed. Registering the UI
        // singleton as local field 0 routes its notifications to onUiChanged.
        if ((dirtyFlags & 0x51L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // read ui.getPrimaryColor()
            Integer primaryColor = ui != null ? ui.getPrimaryColor() : null;
            // cursor shape in the primary color with 2dp corners
            ShapeDrawables.Builder colorBuilder = ShapeDrawables.builder().solidColor(primaryColor);
            ShapeDrawables.Builder cornerBuilder;
            // Each builder step is null-checked, so a null at any step leaves cursorDrawable null.
            if (colorBuilder != null) {
                cornerBuilder = colorBuilder.cornerSize(editText.getResources().getDimension(R.dimen.dp_2));
            } else {
                cornerBuilder = null;
            }
            if (cornerBuilder != null) {
                cursorDrawable = cornerBuilder.build();
            } else {
                cursorDrawable = null;
            }
        } else {
            cursorDrawable = null;
        }

        // the divider shows on every item but the last
        boolean showDivider = (dirtyFlags & 0x44L) != 0 ? !last : false;

        SpannableStringBuilder questionTitle;
        boolean required;
        String answer;
        // 0x62 re-reads the answer on initial binding, a new question or an answer change. The
        // title and required flag are read only for initial binding or a new question (0x42).
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x42L) != 0 && question != null) {
                // read question.getQuestionTitle(getRoot().getContext())
                questionTitle = question.getQuestionTitle(getRoot().getContext());
                // read question.isRequired()
                required = question.isRequired();
            } else {
                questionTitle = null;
                required = false;
            }
            if (question != null) {
                // read question.answer
                answer = question.getAnswer();
            } else {
                answer = null;
            }
        } else {
            questionTitle = null;
            required = false;
            answer = null;
        }

        float paddingTop = 0.0F;
        if ((dirtyFlags & 0x4aL) != 0) {
            // Mask 0x4a means initial, edit or question. Edit true sets 0x400, which gates the
            // placeholder read below, so a new question also refreshes the hint.
            dirtyFlags |= edit ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= edit ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // Editing adds 12dp of top padding and read-only uses 0dp; singleLine follows edit
                // too.
                paddingTop = edit ? editText.getResources().getDimension(R.dimen.dp_12) : editText.getResources().getDimension(R.dimen.dp_0);
            }
        }

        String placeHolder;
        boolean hasPlaceHolder;
        if ((dirtyFlags & 0x400L) != 0) {
            if (question != null) {
                placeHolder = question.getPlaceHolder();
            } else {
                placeHolder = null;
            }
            // Example: a question whose placeholder is null or "" falls back to the please_input
            // string.
            hasPlaceHolder = !TextUtils.isEmpty(placeHolder);
            dirtyFlags |= hasPlaceHolder ? 0x100L : 0x80L;
        } else {
            placeHolder = null;
            hasPlaceHolder = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (!hasPlaceHolder) {
                placeHolder = editText.getResources().getString(R.string.please_input);
            }
        } else {
            placeHolder = null;
        }

        String hint;
        if ((dirtyFlags & 0x4aL) != 0) {
            // Read-only rows always show un_write_info whatever the placeholder; editing rows show
            // the placeholder chosen above.
            hint = edit ? placeHolder : editText.getResources().getString(R.string.un_write_info);
        } else {
            hint = null;
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.editText, paddingTop);
            this.editText.setSingleLine(edit);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, answer);
        }
        // TextView.setTextCursorDrawable exists only from API 29, so older devices keep the
        // default cursor.
        if ((dirtyFlags & 0x51L) != 0 && getBuildSdkInt() >= 29) {
            this.editText.setTextCursorDrawable(cursorDrawable);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed once, on the first binding, so each user edit reaches textListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The title row's variables are set before executeBindingsOn below, so it draws them
            // in this same pass.
            this.publicTitleBinding.setRequired(required);
            this.publicTitleBinding.setDescription(questionTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Hidden on the last item (last true) and shown on all others.
            ViewBindingAdapters.setVisible(this.divider, showDivider);
        }

        // Runs the included binding's pending work right after this one, so the title and body
        // update together.
        executeBindingsOn(publicTitleBinding);
    }
}
