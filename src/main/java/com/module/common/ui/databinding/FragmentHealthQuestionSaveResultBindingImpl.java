/*
 * Binds the saved health-question result screen. It shows the result text, or a fixed empty-record
 * string when there is none. The consult button shows only when a result exists and showConsult is
 * false. The result text color and the button tint come from the UI singleton, observed in slot 0.
 * Setters and the UI observer only mark dirty bits; executeBindings takes and clears them and
 * updates just the affected views.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentHealthQuestionSaveResultBindingImpl extends FragmentHealthQuestionSaveResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The result container is found by ID at index 3 and carries no expression.
        sViewsWithIds.put(R.id.result_view, 3);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the result or the empty-record text, colored from the UI singleton.
     */
    public final android.widget.TextView mboundView1;

    public FragmentHealthQuestionSaveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four array entries: 0 root layout, 1 text view, 2 consult button, 3 result container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHealthQuestionSaveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.consultButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, and the button label is written
                // only under 0x20, so only a full invalidation sets that label.
                mDirtyFlags = 0x20L;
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
        if (BR.result == variableId) {
            setResult((String) variable);
        }
        else if (BR.showConsult == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean.
            setShowConsult((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(String Result) {
        this.mResult = Result;
        synchronized(this) {
            // 0x2 lies in masks 0x26 and 0x22, so a new result rewrites both the text and the
            // button visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    public void setShowConsult(boolean ShowConsult) {
        this.mShowConsult = ShowConsult;
        synchronized(this) {
            // 0x4 lies only in mask 0x26, so changing showConsult affects only the button
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showConsult);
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
        // A whole-object change sets 0x1, which is in both UI masks. textColor sets 0x8 (mask
        // 0x29) and backgroundTint sets 0x10 (mask 0x31), so each refreshes only its own
        // attribute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock lets a change that arrives during the bind trigger another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String result = mResult;
        java.lang.Integer uiBackgroundTint = null;
        boolean resultEmptyJavaLangStringResultEmptyString = false;
        int uiTextColor = 0;
        boolean showConsultEmptyJavaLangStringResult = false;
        boolean showConsult = mShowConsult;
        java.lang.String ResultEmptyString = null;

        // 0x39 covers 0x1, 0x8, 0x10 and 0x20. Example: a backgroundTint change alone gives 0x10,
        // which passes 0x39 and 0x31 but not 0x29, so the text color is not rewritten.
        if ((dirtyFlags & 0x39L) != 0) {
                // read UI.getInstance()
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
            if ((dirtyFlags & 0x29L) != 0) {
                    // read ui.textColor
                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (ui != null) {
                    // read ui.backgroundTint
                    uiBackgroundTint = ui.getBackgroundTint();
                }
            }
        }
        // 0x26 covers result 0x2, showConsult 0x4 and invalidate-all 0x20. Emptiness is computed
        // even for a showConsult change alone because the button rule depends on it.
        if ((dirtyFlags & 0x26L) != 0) {



                // read result.empty()
                resultEmptyJavaLangStringResultEmptyString = android.text.TextUtils.isEmpty(result);
            if((dirtyFlags & 0x22L) != 0) {
                if(resultEmptyJavaLangStringResultEmptyString) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !result.empty()
                showConsultEmptyJavaLangStringResult = !resultEmptyJavaLangStringResultEmptyString;
            // The 0x80 bit, kept only in this local copy, gates the showConsult read just below.
            if((dirtyFlags & 0x26L) != 0) {
                if(showConsultEmptyJavaLangStringResult) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        boolean showConsultShowConsult = false;

        // For an empty result this read is skipped and the value stays false; the visibility rule
        // ignores it in that case anyway.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !showConsult
                showConsultShowConsult = !showConsult;
        }
        // An empty or null result shows the empty_record string resource; any other result is
        // shown as is.
        if ((dirtyFlags & 0x22L) != 0) {



                // read result.empty() ? getString(R.string.empty_record) : result
                ResultEmptyString = resultEmptyJavaLangStringResultEmptyString ? (this.mboundView1.getResources().getString(R.string.empty_record)) : (result);
        }

            boolean showConsultShowConsultShowConsult = false;
        if ((dirtyFlags & 0x26L) != 0) {
                // read !result.empty() ? !showConsult : false
                showConsultShowConsultShowConsult = showConsultEmptyJavaLangStringResult ? (showConsultShowConsult) : (false);

           ViewBindingAdapters.setVisible(this.consultButton, showConsultShowConsultShowConsult);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // tint.
            if (getBuildSdkInt() >= 21) {

                    this.consultButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundTint));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The label is read from resources only when 0x20 is set, which happens only on a full
            // invalidation.
            TextViewBindingAdapter.setText(this.consultButton, this.consultButton.getResources().getString(R.string.common_ui_short_video_consult));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ResultEmptyString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Only the result text view takes the UI text color.
            this.mboundView1.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI.getInstance()
        flag 1 (0x2L): result
        flag 2 (0x4L): showConsult
        flag 3 (0x8L): UI.getInstance().textColor
        flag 4 (0x10L): UI.getInstance().backgroundTint
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): result is empty (button visibility)
        flag 7 (0x80L): result is not empty (button visibility)
        flag 8 (0x100L): result is not empty (text)
        flag 9 (0x200L): result is empty (text)
    flag mapping end*/
}
