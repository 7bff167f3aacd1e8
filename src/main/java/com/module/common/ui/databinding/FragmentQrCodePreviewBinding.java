/*
 * Holds the qrImage view of the QR code preview layout, a visibility flag and a QR content string;
 * FragmentQrCodePreviewBindingImpl implements the two setters by storing each value and scheduling
 * a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQrCodePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrImage;

    @Bindable
    public boolean mVisible;
    @Bindable
    public String mQrContent;

    public FragmentQrCodePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = qrImage;
    }
    public abstract void setVisible(boolean visible);

    public abstract void setQrContent(@Nullable String qrContent);

}
