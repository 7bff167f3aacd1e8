/*
 * Binds a quick-reply list, an expanded flag and the shared UI theme colour to a dialog's views.
 * Both setters OR a bit into mDirtyFlags under the object lock and request a rebind. onUiChanged
 * ORs a bit and returns true for the field ids it knows. executeBindings takes a snapshot of the
 * flags, clears them, and refreshes only the views whose mask matches. The UI object comes from
 * UI.getInstance() and is registered in local slot 0, so its property changes come back through
 * onFieldChange.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class DialogQuickReplyBindingImpl extends DialogQuickReplyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 are views located by id. Slots 0 to 4 are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.etSearchInput, 8);
        sViewsWithIds.put(R.id.quick_reply, 9);
        sViewsWithIds.put(R.id.button_barrier, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: ui, 0x2: quickReplies, 0x4: expanded, 0x8: ui theme color, 0x10: rebind everything
    public long mDirtyFlags = -1L;

    public DialogQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 11 views. The 1 passed to the superclass reserves the single observable
        // slot that is later used for UI.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogQuickReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.module.common.ui.view.MaxHeightRecyclerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.titleIcon.setTag(null);
        this.sendButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quickReplyPanel.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 1173 goes to the list setter and id 1425 to the expanded setter. The boolean cast
        // throws if variable is null or not a Boolean.
        if (1173 == variableId) {
            setQuickReplies((java.util.List) variable);
        }
        else if (1425 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickReplies(java.util.List QuickReplies) {
        this.mQuickReplies = QuickReplies;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1173);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1425);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Field id 0 reports that the whole UI object changed and sets 0x1, and id 159 sets 0x8.
        // Any other id returns false, so no rebind is triggered for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List quickReplies = mQuickReplies;
        boolean hasQuickReplies = false;
        UI Ui = null;
        java.lang.Integer uiThemeColor = null;
        boolean expanded = mExpanded;

        // 0x12 is the list bit plus the full-rebind bit. Example: setQuickReplies with an empty
        // list sets 0x2, hasQuickReplies becomes false, and both the send and save buttons are
        // disabled; a null list gives the same result.
        if ((dirtyFlags & 0x12L) != 0) {
                hasQuickReplies = (quickReplies != null) && (quickReplies.size() > 0);
        }
        // 0x19 combines the UI, theme-colour and full-rebind bits. The registration is renewed on
        // each such pass, so slot 0 follows the current UI instance.
        if ((dirtyFlags & 0x19L) != 0) {
                Ui = UI.getInstance();
                updateRegistration(0, Ui);
                if (Ui != null) {
                    uiThemeColor = Ui.getThemeColor();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            // safeUnbox turns a null colour into 0.
            if(getBuildSdkInt() >= 21) {
                    this.titleIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiThemeColor)));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.sendButton.setEnabled(hasQuickReplies);
                this.saveButton.setEnabled(hasQuickReplies);
        }
        // 0x14 is the expanded bit plus the full-rebind bit, so toggling expanded leaves the
        // buttons and the icon untouched.
        if ((dirtyFlags & 0x14L) != 0) {
                ViewBindingAdapters.setPanelExpanded(this.quickReplyPanel, expanded);
        }
    }
}
