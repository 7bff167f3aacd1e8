/*
 * Binds the survey introduction screen: it shows the introduction text in a text view and tints
 * the action button from the UI singleton. setSurveyIntroduction and the UI observer only set
 * dirty bits and request a rebind; executeBindings then takes and clears those bits and refreshes
 * the text, the tint or both. Observer slot 0 holds the UI object.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentHealthQuestionIntroductionBindingImpl extends FragmentHealthQuestionIntroductionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The bottom frame is found by ID at index 3 and has no expression, so its tag is never
        // cleared.
        sViewsWithIds.put(R.id.fl_bottom, 3);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * Receives the introduction text.
     */
    public final android.widget.TextView mboundView1;

    public FragmentHealthQuestionIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four array entries: 0 root frame, 1 text view, 2 button, 3 bottom frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHealthQuestionIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings, 0xa and 0xd, so a full
                // invalidation refreshes the text and the tint.
                mDirtyFlags = 0x8L;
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
        // Only BR.surveyIntroduction is accepted; any other ID returns false.
        if (BR.surveyIntroduction == variableId) {
            setSurveyIntroduction((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyIntroduction(String SurveyIntroduction) {
        this.mSurveyIntroduction = SurveyIntroduction;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new text rewrites the text view and leaves the tint
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surveyIntroduction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(UI ui, int fieldId) {
        // A whole-object change sets 0x1 and a backgroundTint change sets 0x4, both inside mask
        // 0xd. Any other UI property returns false because this layout uses only the tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock lets a change that arrives during the bind trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyIntroduction = mSurveyIntroduction;
        java.lang.Integer uiBackgroundTint = null;
        boolean surveyIntroductionNull = false;

        // 0xa covers the text bit 0x2 and invalidate-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // read surveyIntroduction == null
                surveyIntroductionNull = surveyIntroduction == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(surveyIntroductionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xd covers 0x1, 0x4 and 0x8; each pass reads the singleton again and re-registers it in
        // slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read UI.getInstance()
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read ui.backgroundTint
                    uiBackgroundTint = ui.getBackgroundTint();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the button keeps
            // its default tint.
            if (getBuildSdkInt() >= 21) {

                    this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundTint));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null introduction is shown as an empty string, so setSurveyIntroduction(null)
                // clears the text view.
                TextViewBindingAdapter.setText(this.mboundView1, surveyIntroductionNull ? "" : surveyIntroduction);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI.getInstance()
        flag 1 (0x2L): surveyIntroduction
        flag 2 (0x4L): UI.getInstance().backgroundTint
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): surveyIntroduction != null
        flag 5 (0x20L): surveyIntroduction == null
    flag mapping end*/
}
