/*
 * Declares the view references and the ScanViewModel variable for a scan screen. The views are a
 * camera PreviewView, a title text, an album text, a left icon, header and footer FrameLayouts,
 * and a ConstraintLayout. A concrete subclass supplies the views through the constructor and
 * implements setViewModel so it can schedule rebinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.scan.ScanViewModel;

public abstract class FragmentNavScanBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FrameLayout footerLayout;
    public final FrameLayout headerLayout;
    public final AppCompatImageView leftIconView;
    public final AppCompatTextView titleTextView;
    public final PreviewView previewView;
    public final TextView albumTextView;

    /**
     * The last ScanViewModel passed to setViewModel; null before the first call.
     */
    public ScanViewModel viewModel;

    public abstract void setViewModel(ScanViewModel viewModel);

    /**
     * The header and footer are both FrameLayout, so passing them in swapped order still compiles;
     * subclasses must follow this argument order.
     */
    public FragmentNavScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout, FrameLayout footerLayout,
                                     FrameLayout headerLayout, AppCompatImageView leftIconView,
                                     AppCompatTextView titleTextView, PreviewView previewView,
                                     TextView albumTextView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.leftIconView = leftIconView;
        this.titleTextView = titleTextView;
        this.previewView = previewView;
        this.albumTextView = albumTextView;
    }
}
