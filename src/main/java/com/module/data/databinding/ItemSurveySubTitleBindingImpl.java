/*
 * Binds a survey sub-title row: the LinearLayout root collapses to zero height when the question
 * is hidden, and a TextView shows the question name with a background tint taken from the shared
 * UI object. Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. The question is observed in slot 1 and the UI singleton in slot 0, so
 * their property notifications come back through onFieldChange. Bit 0x10 means a full refresh and
 * is part of every mask.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveySubTitleBindingImpl extends ItemSurveySubTitleBinding {

    /**
     * Both are null because the layout includes no other layout and exposes no views by ID, so
     * mapBindings returns only the two bound views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public ItemSurveySubTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root's two bound views into an array, with the LinearLayout at index 0 and
        // the TextView at index 1, and passes it to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSurveySubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped, so it no longer carries the binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x10 alone matches every mask in
                // executeBindings, so height, tint and text are all refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included bindings, so only its own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the question variable is accepted. Any other id changes nothing and returns false.
        if (BR.question == variableId) {
            setQuestion((com.module.data.model.survey.ItemSurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestion(com.module.data.model.survey.ItemSurveyQuestion Question) {
        // Registering in slot 1 makes the binding listen for property changes on the new question
        // instead of the previous one. Those changes arrive in onFieldChange case 1.
        updateRegistration(1, Question);
        this.question = Question;
        synchronized(this) {
            // Bit 0x2 marks the question object as replaced. It feeds both the height mask 0x1a
            // and the text mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the UI singleton, 1 for the question.
        // Returning true tells the base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 and a tintColor change sets 0x4. Both fall
        // inside mask 0x15, so either one refreshes the tint. Other properties return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        // BR._all sets 0x2, which refreshes height and text. A hidden change sets only 0x8, which
        // refreshes the height but not the text.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tmpStringName = null;
        java.lang.Integer uiTintColor;
        java.lang.String questionQuestionName;
        com.module.entities.survey.Question question = this.question;
        boolean questionNameIsNull = false;
        int questionLayoutHeight;

        // 0x15 means the UI was replaced, the tint changed, or a full refresh is due. The
        // singleton is re-read and re-registered in slot 0 each time, so later tint changes keep
        // reaching onChangeUi.
        if ((dirtyFlags & 0x15L) != 0) {
                // read ui
                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                // read ui.getTintColor()
                uiTintColor = ((ui) != null) ? ui.getTintColor() : null;
        }
        else {
                uiTintColor = null;
        }
        long hiddenDirty = dirtyFlags & 0x1aL;
        // 0x1a means the question was replaced, hidden changed, or a full refresh is due. With no
        // question bound, the row counts as visible.
        if (hiddenDirty != 0) {
                // read !question.isHidden
                boolean questionVisible = !((question != null) ? question.isHidden() : false);

                if (hiddenDirty != 0) {
                        dirtyFlags |= questionVisible ? 0x40L : 0x20L;
                }

                // visible questions wrap their content, hidden ones collapse to zero height
                questionLayoutHeight = questionVisible ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : 0;

                long nameDirty = dirtyFlags & 0x12L;
                // The name is read only when the question object changed or on a full refresh
                // (0x12). A hidden-only change (0x8) skips it, and textDirty is then zero as well.
                if (nameDirty != 0) {
                        if (question != null) {
                                // read question.questionName
                                questionQuestionName = question.getQuestionName();
                        }
                        else {
                                questionQuestionName = null;
                        }
                        if (questionQuestionName == null) {
                                questionNameIsNull = true;
                        }

                        if (nameDirty != 0) {
                                dirtyFlags |= questionNameIsNull ? 0x100L : 0x80L;
                        }
                }
                else {
                        questionQuestionName = null;
                }
        }
        else {
                questionQuestionName = null;
                questionLayoutHeight = 0;
        }
        long textDirty = 0x12L & dirtyFlags;
        // A null name is shown as an empty string. For example, a question whose name is null
        // clears the TextView rather than leaving the old text.
        if (textDirty != 0) {
                // read question.questionName == null ? "" : question.questionName
                tmpStringName = ((questionNameIsNull) ? ("") : (questionQuestionName));
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            colorbinding.ViewBindingAdapters.setLayoutHeight(this.mboundView0, questionLayoutHeight);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep their default
        // background.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiTintColor));
        }
        if (textDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tmpStringName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
