/*
 * Writes a survey's name and display time into the two base-class texts of a follow-up record row.
 * setSurvey stores the survey, ORs bit 0x1L and requests a rebind; executeBindings copies and
 * clears the bits under the lock and, when either bit is set, reads both strings and writes them.
 * The number and line views are looked up by id but get no value here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.BR;

/**
 * Binds item_follow_up_record.xml: the survey's name and its date and time. Dirty bits: 0x1L
 * survey; 0x2L rebinds everything.
 */
public class ItemFollowUpRecordBindingImpl extends ItemFollowUpRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the number (slot 1) and the line (slot 2) are found by id; the root at 0 and the
        // name and time texts at 3 and 4 are found without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.line, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemFollowUpRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, number, line, name and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemFollowUpRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so a change inside the survey shows only after setSurvey runs
        // again.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views this binding writes, plus the root, get their tags cleared; number and
        // line keep theirs.
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit and clears both texts if no survey is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.survey == variableId) {
            // A value of another type fails the cast with a ClassCastException; an unknown id
            // returns false.
            setSurvey((ItemSurvey) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurvey(ItemSurvey survey) {
        this.mSurvey = survey;
        synchronized(this) {
            // ORed under the lock so a pending full rebind is kept when the survey bit is added.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing with the read means a setSurvey during the pass leaves its bit for the next
            // one.
            mDirtyFlags = 0;
        }
        ItemSurvey survey = mSurvey;
        String surveyName = null;
        String surveyDisplayTime = null;

        // 0x3L is the survey bit plus the full-rebind bit; e.g. right after the constructor
        // dirtyFlags is 0x2L, 0x2L & 0x3L is nonzero, and both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (survey != null) {
                // read survey.name
                surveyName = survey.getName();
                // read survey.displayTime
                surveyDisplayTime = survey.getDisplayTime();
            }
            // A null survey leaves both strings null, so the texts are cleared rather than keeping
            // earlier values.
            TextViewBindingAdapter.setText(this.nameText, surveyName);
            TextViewBindingAdapter.setText(this.timeText, surveyDisplayTime);
        }
    }
}
