/*
 * Fills the share panel's verify code, expiry line and QR code visibility from four variables.
 * Each setter stores its value, sets its own bit and schedules a rebind. setVerifyCodeEntity also
 * registers the entity as observed slot 0, so changes the entity reports later arrive in
 * onFieldChange, which sets the entity's bit again. executeBindings takes the flags and rewrites
 * only the views whose variable bit, or the rebind-all bit 0x10, is set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.data.model.procedure.CloudImageQrcodeVerifyCodeEntity;
import com.module.entities.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds layout_cloud_image_wechat_share.xml. Dirty bits: 0x1L defPlaintext, 0x2L verifyCodeEntity, 0x4L expireLength, 0x8L weChatShareEnabled; 0x10L rebinds everything.
 */
public class LayoutCloudImageWechatShareBindingImpl extends LayoutCloudImageWechatShareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four id views take slots 1 to 4; slot 0 is the root LinearLayout and slot 5 the expiry
        // text.
        sViewsWithIds.put(R.id.binding, 1);
        sViewsWithIds.put(R.id.plaintext_toggle, 2);
        sViewsWithIds.put(R.id.refresh_verify_code, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView5;

    public long mDirtyFlags = -1;

    public LayoutCloudImageWechatShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutCloudImageWechatShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observed slot that setVerifyCodeEntity
        // registers the entity in.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaving only 0x10 set makes the first pass apply all three rules: the code text, the
        // expiry line and the QR code visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // defPlaintext and weChatShareEnabled arrive boxed. A null Boolean throws
        // NullPointerException when it is unboxed for the setter.
        if (BR.defPlaintext == variableId) {
            setDefPlaintext((Boolean) variable);
        }
        else if (BR.verifyCodeEntity == variableId) {
            setVerifyCodeEntity((CloudImageQrcodeVerifyCodeEntity) variable);
        }
        else if (BR.expireLength == variableId) {
            setExpireLength((String) variable);
        }
        else if (BR.weChatShareEnabled == variableId) {
            setWeChatShareEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDefPlaintext(boolean defPlaintext) {
        this.mDefPlaintext = defPlaintext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defPlaintext);
        super.requestRebind();
    }

    @Override
    public void setVerifyCodeEntity(CloudImageQrcodeVerifyCodeEntity verifyCodeEntity) {
        // observed: the plaintext toggle flips the entity's flag, which changes the code shown
        updateRegistration(0, verifyCodeEntity);
        // The registration replaces whatever entity slot 0 held before, so only the current
        // entity's changes come back through onFieldChange.
        this.mVerifyCodeEntity = verifyCodeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verifyCodeEntity);
        super.requestRebind();
    }

    @Override
    public void setExpireLength(String expireLength) {
        this.mExpireLength = expireLength;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expireLength);
        super.requestRebind();
    }

    @Override
    public void setWeChatShareEnabled(boolean weChatShareEnabled) {
        this.mWeChatShareEnabled = weChatShareEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.weChatShareEnabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. A change there sets the entity bit 0x2 so the code
        // text is recomputed, and returning true asks for a rebind.
        if (localFieldId == 0) {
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
        // All four fields are read after the flags are cleared, so a pass always uses the latest
        // stored values.
        boolean defPlaintext = mDefPlaintext;
        CloudImageQrcodeVerifyCodeEntity verifyCodeEntity = mVerifyCodeEntity;
        String expireLength = mExpireLength;
        boolean weChatShareEnabled = mWeChatShareEnabled;
        // the verify code (masked unless shown in plain text), the link's expiry and the WeChat QR code when sharing is on
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 = entity 0x2 | rebind-all 0x10. A null entity or a null random number sets the
            // text to null and clears it. Otherwise getDisplayVerifyCode supplies the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.binding,
                    verifyCodeEntity != null && verifyCodeEntity.getRandomNumber() != null ? verifyCodeEntity.getDisplayVerifyCode() : null);
        }
        // 0x14 = expireLength 0x4 | rebind-all 0x10; a null expiry clears the line.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, expireLength);
        }
        // 0x18 = weChatShareEnabled 0x8 | rebind-all 0x10. False uses GONE, so the image takes no
        // space. After the constructor only 0x10 is set, and the default false hides it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivQrCode.setVisibility(weChatShareEnabled ? View.VISIBLE : View.GONE);
        }
    }
}
