/*
 * Declares the view references and the recording flag for the short-video recording layout, plus
 * static helpers that inflate it from R.layout.fragment_short_video_record. The constructor takes
 * each view already located by the concrete subclass and stores it in a final field, so the
 * references stay fixed once the binding exists. Callers switch the screen between idle and
 * recording through setRecording, and the subclass turns that flag into visibility and icon
 * changes. The three-argument inflate uses the process-wide default binding component, while the
 * four-argument form lets a caller pass its own.
 */
package com.aldenex.medical.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.aldenex.medical.provider.R;

public abstract class FragmentShortVideoRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final TextView localVideoText;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final DonutProgress progress;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ConstraintLayout recordLayout;

    @NonNull
    public final TextView switchCameraText;

    @NonNull
    public final TextView hintText;

    /**
     * Last value passed to setRecording, read by the subclass on each rebind.
     */
    public boolean mRecording;

    /**
     * _localFieldCount is the number of observable objects the subclass may register for change
     * notifications; each view parameter is assigned to the field of the same name, so the
     * subclass must pass them in this order.
     */
    public FragmentShortVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView closeButton, TextView limitText, TextView localVideoText,
                                              PreviewView previewView, DonutProgress progress, ImageView recordButton,
                                              ConstraintLayout recordLayout, TextView switchCameraText,
                                              TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.limitText = limitText;
        this.localVideoText = localVideoText;
        this.previewView = previewView;
        this.progress = progress;
        this.recordButton = recordButton;
        this.recordLayout = recordLayout;
        this.switchCameraText = switchCameraText;
        this.hintText = hintText;
    }

    /**
     * The subclass stores the flag, marks it dirty and schedules a rebind.
     */
    public abstract void setRecording(boolean Recording);

    @NonNull
    public static FragmentShortVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is true
        // and root is non-null, the inflated view is added to root.
        return ViewDataBinding.<FragmentShortVideoRecordBinding>inflateInternal(inflater,
                R.layout.fragment_short_video_record, root, attachToRoot, component);
    }
}
