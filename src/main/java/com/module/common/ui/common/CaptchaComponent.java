/*
 * Ties a TextView and a CountDownTimer to a lifecycle it observes. On stop it drops the TextView
 * reference, and on destroy it cancels the timer if one is set. Nothing in this class assigns the
 * timer or starts it.
 */
package com.module.common.ui.common;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class CaptchaComponent implements DefaultLifecycleObserver {

    public TextView textView;

    public CountDownTimer countDownTimer;

    public void setTextView(TextView textView) {

        this.textView = textView;

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);

        // Guards against the case where no timer was ever assigned.
        if (countDownTimer != null) {

            countDownTimer.cancel();

        }

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

        DefaultLifecycleObserver.super.onStop(owner);

        setTextView(null);

    }
}
