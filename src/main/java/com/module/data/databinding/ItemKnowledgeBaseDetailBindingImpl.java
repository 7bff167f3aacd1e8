/*
 * Binds one knowledge-base detail row: two text views show the detail's property strings, the
 * divider and background views are painted with the UI text colour, and the content text's
 * background tint uses the UI primary colour. The UI object is observed in slot 0 and the detail
 * in slot 1. Setters and change callbacks only set bits in mDirtyFlags, and executeBindings clears
 * them under the lock. It then uses separate masks, so a change to one colour touches only the
 * views that use that colour.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

/**
 * Dirty bits: 0x1 means the whole UI object changed, 0x2 the detail was set or changed, 0x4 the
 * primary colour changed, 0x8 the text colour changed and 0x10 everything is invalid. Masks: 0x1d
 * for any UI work, 0x15 for the primary colour, 0x19 for the text colour and 0x12 for the detail
 * texts. mDirtyFlags is only touched inside synchronized(this).
 */
public class ItemKnowledgeBaseDetailBindingImpl extends ItemKnowledgeBaseDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.TextView titleView;

    public ItemKnowledgeBaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, each holding one of the five views that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, with the UI object in field 0 and the detail in field
        // 1; separately, bindings entries 2 and 1 are the divider view and the content text passed
        // up.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dividerView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[3];
        this.backgroundView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches all four masks, so the first bind and any forced bind refresh
                // every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail Detail) {
        // Moves the detail listener from the old object to the new one before storing it; a null
        // detail just stops listening.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onDetailChanged((com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: whole-object, primary colour and text colour notifications each set their own bit,
     * and any other property returns false and causes no rebind.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all from the detail sets 0x2; property-specific notifications are ignored.
     */
    public final boolean onDetailChanged(com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.Integer UiPrimaryColor = null;
        java.lang.Integer UiTextColor = null;
        java.lang.String detailPropertyName = null;
        java.lang.String detailPropertyContent = null;
        com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail detail = mDetail;
        boolean detailPropertyContentNull = false;
        boolean detailPropertyNameNull = false;
        com.module.data.common.UI Ui = null;

        // Example: a primary colour change sets only 0x4. Then 0x4 & 0x1d fetches the UI and 0x4 &
        // 0x15 reads the primary colour, but 0x4 & 0x19 is zero, so the text colour stays null and
        // the divider and background are not repainted below.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read UI.getInstance()
                Ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, Ui);
                if ((dirtyFlags & 0x15L) != 0) {
                        if (Ui != null) {
                            // read UI.getInstance().primaryColor
                            UiPrimaryColor = Ui.getPrimaryColor();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Ui != null) {
                            // read UI.getInstance().textColor
                            UiTextColor = Ui.getTextColor();
                        }
                }
        }
        // Runs for 0x2 or 0x10; a null detail leaves both strings null, and they become empty
        // text.
        if ((dirtyFlags & 0x12L) != 0) {


                if (detail != null) {
                    // read detail.propertyContent
                    detailPropertyContent = detail.getPropertyContent();
                    // read detail.propertyName
                    detailPropertyName = detail.getPropertyName();
                }


                // read detail.propertyContent == null
                detailPropertyContentNull = (detailPropertyContent) == (null);
                // read detail.propertyName == null
                detailPropertyNameNull = (detailPropertyName) == (null);
            // These branch bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(detailPropertyContentNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(detailPropertyNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read detail.propertyContent == null ? "" : detail.propertyContent
                detailPropertyContent = ((detailPropertyContentNull) ? ("") : (detailPropertyContent));
                // read detail.propertyName == null ? "" : detail.propertyName
                detailPropertyName = ((detailPropertyNameNull) ? ("") : (detailPropertyName));
        }
        // Both views get a colour drawable built from the same text colour value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(UiTextColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(UiTextColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailPropertyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, detailPropertyName);
        }
        // setBackgroundTintList needs API level 21, so older devices keep the content text's
        // current tint.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) { this.contentText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UiPrimaryColor)); }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
