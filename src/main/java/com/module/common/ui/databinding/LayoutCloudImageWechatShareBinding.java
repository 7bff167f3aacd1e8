/*
 * Exposes the views of the cloud image WeChat share panel that callers work with directly: the
 * verify code text, the plaintext toggle, the refresh layout around the code and the QR code
 * image. It also holds four bound variables. Their setters are abstract. The getters return the
 * stored fields, so both booleans read false and the entity and expiry text read null until set.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.CloudImageQrcodeVerifyCodeEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of layout_cloud_image_wechat_share.xml that its callers use.
 */
public abstract class LayoutCloudImageWechatShareBinding extends ViewDataBinding {
    public final TextView binding;
    public final TextView plaintextToggle;
    public final SmartRefreshLayout refreshVerifyCode;
    public final ImageView ivQrCode;

    /**
     * Read through isDefPlaintext, while the other boolean, mWeChatShareEnabled, is read through
     * getWeChatShareEnabled.
     */
    @Bindable
    protected boolean mDefPlaintext;

    @Bindable
    protected CloudImageQrcodeVerifyCodeEntity mVerifyCodeEntity;

    @Bindable
    protected String mExpireLength;

    @Bindable
    protected boolean mWeChatShareEnabled;

    public LayoutCloudImageWechatShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView binding, TextView plaintextToggle, SmartRefreshLayout refreshVerifyCode, ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binding = binding;
        this.plaintextToggle = plaintextToggle;
        this.refreshVerifyCode = refreshVerifyCode;
        this.ivQrCode = ivQrCode;
    }

    public abstract void setDefPlaintext(boolean defPlaintext);

    public boolean isDefPlaintext() {
        return mDefPlaintext;
    }

    public abstract void setVerifyCodeEntity(CloudImageQrcodeVerifyCodeEntity verifyCodeEntity);

    public CloudImageQrcodeVerifyCodeEntity getVerifyCodeEntity() {
        return mVerifyCodeEntity;
    }

    public abstract void setExpireLength(String expireLength);

    public String getExpireLength() {
        return mExpireLength;
    }

    public abstract void setWeChatShareEnabled(boolean weChatShareEnabled);

    public boolean getWeChatShareEnabled() {
        return mWeChatShareEnabled;
    }
}
