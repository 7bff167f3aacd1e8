/*
 * Binds a logout hint row: the hint's index string goes into indexView, its message into msgView,
 * and indexView's background is tinted with the UI singleton's theme color. The hint itself is not
 * observed; only setHint re-texts the row. The UI singleton is registered as local field 0, so
 * theme color changes re-tint the index view. Dirty bits are 0x1 UI text, 0x2 hint, 0x4 theme
 * color and 0x8 a full pass; executeBindings copies and clears them under the lock before applying
 * only the matching updates.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.ItemLogoutHint;

import com.module.entities.BR;

public class ItemLogoutHintBindingImpl extends ItemLogoutHintBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

    public ItemLogoutHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLogoutHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the UI singleton. bindings[1] becomes indexView and
        // bindings[2] msgView in the superclass.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.indexView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-pass bit and belongs to both masks used in executeBindings, so the
     * constructor's call updates texts and tint once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.hint == variableId) {
            setHint((ItemLogoutHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in the text mask 0xa but not the theme mask 0xd, so a new hint updates both texts
     * without re-reading the theme color.
     */
    public void setHint(ItemLogoutHint Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made with the UI singleton in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Both UI bits, 0x1 and 0x4, lie in mask 0xd and not in 0xa, so either change re-tints the
     * index view and leaves both texts alone.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.themeColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLogoutHint hint = mHint;
        String hintMsgText = null;
        String hintMsg;
        String hintIndexStr;
        boolean hintIndexStrIsNull;
        boolean hintMsgIsNull;

        // Mask 0xa matches a new hint or a full pass. Both strings are read together, and a null
        // hint yields null for each.
        if ((dirtyFlags & 0xaL) != 0) {

                if (hint != null) {
                    hintMsg = hint.getMsg();
                    hintIndexStr = hint.getIndexStr();
                } else {
                    hintIndexStr = null;
                    hintMsg = null;
                }

                hintMsgIsNull = hintMsg == null;
                hintIndexStrIsNull = hintIndexStr == null;
            // Bits 0x10 to 0x80 record the null or non-null branches on the local copy only.
            if((dirtyFlags & 0xaL) != 0) {
                if(hintMsgIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0xaL) != 0) {
                    if(hintIndexStrIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        } else {
            hintIndexStrIsNull = false;
            hintMsgIsNull = false;
            hintIndexStr = null;
            hintMsg = null;
        }

        Integer themeColor;
        // The first full pass reads the UI singleton and registers it, so later theme changes
        // arrive through onChangeUi. Example: a theme change sets 0x4, which matches 0xd but not
        // 0xa, so only the tint is reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                } else {
                    themeColor = null;
                }
        } else {
            themeColor = null;
        }

        String hintIndexText;
        if ((dirtyFlags & 0xaL) != 0) {
                // A null message or index string is shown as an empty string.
                hintMsgText = hintMsgIsNull ? "" : hintMsg;
                hintIndexText = hintIndexStrIsNull ? "" : hintIndexStr;
        } else {
            hintIndexText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The background tint list API exists from API 21 onward, so older devices skip
                // the tint.
                if (getBuildSdkInt() >= 21) {

                    this.indexView.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                }
        }
        // Both texts are written together whenever the hint or a full pass is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.indexView, hintIndexText);
            TextViewBindingAdapter.setText(this.msgView, hintMsgText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
