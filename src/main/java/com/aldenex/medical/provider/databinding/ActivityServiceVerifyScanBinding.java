/*
 * Abstract data-binding base for a service verification scan screen. It holds the included title
 * layout, the verification text and the barcode scanner view, and leaves the title configuration
 * setter to the implementation.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;

public abstract class ActivityServiceVerifyScanBinding extends ViewDataBinding {
    /**
     * Holds the last configuration passed to setTitleConfig; the implementation forwards it to the
     * included title layout.
     */
    public TitleConfig mTitleConfig;
    public final LayoutTitleCustomBinding layoutTitle;
    public final TextView verificationText;
    public final DecoratedBarcodeView barcodeScanner;

    public ActivityServiceVerifyScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleCustomBinding layoutTitle, TextView verificationText, DecoratedBarcodeView barcodeScanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.verificationText = verificationText;
        this.barcodeScanner = barcodeScanner;
    }
    public abstract void setTitleConfig(TitleConfig TitleConfig);
}
