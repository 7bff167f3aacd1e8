/*
 * Binds one report problem to the single text view inside a relative layout, by passing the
 * problem's name, a keyword and the shared UI font size to SpannableUtils.colorAllOccurrences.
 * Setters and the UI change callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the text.
 * Because mDirtyFlags is written both from setters and from observable callbacks, every read or
 * write of it is done inside synchronized(this).
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.followup.report.ItemPatientReportProblem;
import com.module.entities.followup.report.PatientReportProblem;
import com.module.util.SpannableUtils;

import com.module.entities.BR;

public class ItemPatientReportProblemBindingImpl extends ItemPatientReportProblemBinding {

    /**
     * With no included layouts and no ID-only views, mapBindings finds both views through their
     * binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemPatientReportProblemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array: index 0 is the root layout and index 1 is the text
        // view, which the three-argument constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPatientReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, and executeBindings uses slot 0 for the UI
        // singleton.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill the text even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set by no setter or listener but lies inside the 0x1f mask, so it forces
                // a full rebind; plain assignment also drops any pending bits, which the full
                // rebind covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 left by the constructor, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // False is returned for an unknown id, so a caller can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.problem == variableId) {
            setProblem((ItemPatientReportProblem) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblem(ItemPatientReportProblem Problem) {
        this.mproblem = Problem;
        synchronized(this) {
            // Bit 0x2 is the problem variable; setKeyword below uses 0x4. Both fall in 0x1f, so
            // either one recomputes the whole text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.problem);
        super.requestRebind();
    }
    public void setKeyword(String Keyword) {
        this.mkeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI singleton registered in executeBindings; any other slot is ignored and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(UI UiChange, int fieldId) {
        // A whole-object change sets 0x1 and a fontSize change sets 0x8; any other UI property
        // returns false, so it triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String problemProblemNameC = null;
        PatientReportProblem problem = mproblem;
        Integer uiChangeFontSize = null;
        boolean problemProblemNameCNull = false;
        UI uiChange = null;
        String keyword = mkeyword;
        CharSequence conditionSpannableColorConditionKeywordEm = null;

        // Every dirty bit lies inside 0x1f, so any change at all rereads the name, the keyword and
        // the font size together.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read uiChange
                uiChange = UI.getInstance();
            // Registering the singleton in slot 0 on each pass routes its property changes to
            // onFieldChange and handleUiChange.
            updateRegistration(0, uiChange);

                // With no problem set, the name stays null and is turned into "" below, so the
                // highlight call never gets a null name.
                if (problem != null) {
                    // read problem.problemNameCN
                    problemProblemNameC = problem.getProblemNameCN();
                }

                // A null font size becomes 0 further down; for example, name "fever", keyword "fe"
                // and no font size reach colorAllOccurrences as ("fever", "fe", 0).
                if (uiChange != null) {
                    // read uiChange.fontSize
                    uiChangeFontSize = uiChange.getFontSize();
                }

                // read problem.problemNameCN == null
                problemProblemNameCNull = (problemProblemNameC) == (null);
            if((dirtyFlags & 0x1fL) != 0) {
                if(problemProblemNameCNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read uiChange.fontSize != null ? uiChange.fontSize : 0
                uiChangeFontSize = (uiChangeFontSize) != (null) ? uiChangeFontSize : 0;
                // read problem.problemNameCN == null ? "" : problem.problemNameCN
                problemProblemNameC = ((problemProblemNameCNull) ? ("") : (problemProblemNameC));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            conditionSpannableColorConditionKeywordEm = SpannableUtils.colorAllOccurrences(problemProblemNameC, keyword, ViewDataBinding.safeUnbox(uiChangeFontSize));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The CharSequence from colorAllOccurrences goes in as is, so any spans it carries
            // reach the view.
            TextViewBindingAdapter.setText(this.mboundView1, conditionSpannableColorConditionKeywordEm);
        }
    }
}
