/*
 * Abstract data-binding base for a short-video recording screen. It holds nine views: the camera
 * preview, the record and close buttons, a circular progress, the timer, hint, duration and size
 * texts, and the controls container. It also holds a recording flag whose setter the
 * implementation supplies.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import androidx.databinding.Bindable;

public abstract class ActivityShortVideoRecordBinding extends ViewDataBinding {
    @Bindable
    protected boolean recording;

    public boolean mRecording;
    public final ImageView closeButton;
    public final TextView timerText;
    public final TextView hintText;
    public final PreviewView previewView;
    public final DonutProgress recordProgress;
    public final ImageView recordButton;
    public final ConstraintLayout controlsLayout;
    public final TextView durationText;
    public final TextView sizeText;

    public ActivityShortVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, TextView timerText, TextView hintText, PreviewView previewView
        , DonutProgress recordProgress, ImageView recordButton, ConstraintLayout controlsLayout, TextView durationText
        , TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.timerText = timerText;
        this.hintText = hintText;
        this.previewView = previewView;
        this.recordProgress = recordProgress;
        this.recordButton = recordButton;
        this.controlsLayout = controlsLayout;
        this.durationText = durationText;
        this.sizeText = sizeText;
    }
    /**
     * The implementation decides which views react when the recording flag changes.
     */
    public abstract void setRecording(boolean recording);
}
