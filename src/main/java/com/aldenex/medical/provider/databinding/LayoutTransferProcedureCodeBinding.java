/*
 * Declares the binding for a transfer procedure QR code layout: qrCodeView and qrCodeMsgView are
 * handed in by the subclass, while qrCodeImage is looked up in the root by id.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTransferProcedureCodeBinding extends ViewDataBinding {
  public final android.widget.ImageView qrCodeImage;


    @NonNull
    public final android.widget.ImageView qrCodeView;
    @NonNull
    public final android.widget.TextView qrCodeMsgView;

    public LayoutTransferProcedureCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView qrCodeView
        , android.widget.TextView qrCodeMsgView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeView = qrCodeView;
        this.qrCodeMsgView = qrCodeMsgView;
        // findViewById returns null when the root holds no view with that id.
        this.qrCodeImage = _root.findViewById(com.aldenex.medical.provider.R.id.qr_code_image);
  }

}
