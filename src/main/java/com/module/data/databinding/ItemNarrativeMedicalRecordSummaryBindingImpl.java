/*
 * Colors the title of a medical record summary row by message direction. setAttachment and
 * setDirect store the value, set a dirty bit, notify and schedule a rebind. executeBindings later
 * takes the bits under the lock and sets the title color when either the direction bit or the full
 * rebind bit is present.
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
import com.module.entities.BR;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.module.imlite.session.extension.MedicalRecordSummaryAttachment;

/**
 * Binds item_narrative_medical_record_summary.xml. Dirty bits: 0x1L attachment, 0x2L direct; 0x4L rebinds everything.
 */
public class ItemNarrativeMedicalRecordSummaryBindingImpl extends ItemNarrativeMedicalRecordSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped; the root and the title are found through their binding tags, which gives
     * the two slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemNarrativeMedicalRecordSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemNarrativeMedicalRecordSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both bound views lose the tags that mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in the 0x6 mask, so the first pass colors the title.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((MedicalRecordSummaryAttachment) variable);
        }
        else if (BR.direct == variableId) {
            // The cast accepts any object, so this branch cannot fail on type.
            setDirect((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(MedicalRecordSummaryAttachment attachment) {
        this.mAttachment = attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    public void setDirect(Object direct) {
        this.mDirect = direct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can trigger a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalRecordSummaryAttachment attachment = mAttachment;
        Object direct = mDirect;
        // Example: setDirect alone gives 0x2, and 0x2 & 0x6 is nonzero; setAttachment alone gives
        // 0x1, which misses the mask and recolors nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            // incoming and outgoing messages use their own text colors; a null direction renders as outgoing
            int textColor = getColorFromResource(mboundView0, direct == MsgDirectionEnum.In ? R.color.im_custom_text_in : R.color.im_custom_text_out);
            this.titleText.setTextColor(textColor);
        }
    }
}
