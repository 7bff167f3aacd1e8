/*
 * Binds a survey question to a single root LinearLayout whose only dynamic property is its height:
 * WRAP_CONTENT while the question is shown and 0 while it is hidden. setQuestion registers the
 * question in observer slot 0, so a change to its hidden property sets bit 0x2 through
 * onChangeQuestion. A new question or a whole-object change sets 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits and reapplies the height when any of them is
 * set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyCurrentNotSupportBindingImpl extends ItemSurveyCurrentNotSupportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ItemSurveyCurrentNotSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view: the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSurveyCurrentNotSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the first pass always sets the height.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.module.data.model.survey.ItemSurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(com.module.data.model.survey.ItemSurveyQuestion Question) {
        // Registering the question lets its own property notifications reach onFieldChange;
        // passing a different question moves slot 0 to the new object.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        // A whole-question change sets the same bit as replacing the question, so the hidden state
        // is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hidden) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only the hidden property affects this layout; other question properties report no change
        // and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change flagged during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Question question = mQuestion;
        long questionDirtyFlags = dirtyFlags & 0x7L;
        // Stays 0 unless the question is shown; for example, isHidden() true gives questionShown
        // false and a height of 0, collapsing the row, while false gives WRAP_CONTENT.
        int layoutHeight = 0;

        if (questionDirtyFlags != 0) {
                // read question.hidden
                boolean questionShown = !(question != null ? question.isHidden() : false);
            if(questionDirtyFlags != 0) {
                if(questionShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (questionShown) {
                    layoutHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
        }
        // This is the same 0x7 mask as above, so the height is written whenever it was computed.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, layoutHeight);
        }
    }
}
