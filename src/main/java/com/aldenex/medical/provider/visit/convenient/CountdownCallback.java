package com.aldenex.medical.provider.visit.convenient;

import android.os.Handler;
import android.os.Message;

import com.aldenex.medical.provider.R;

/**
 * Ticks the resend countdown of the review's SMS dialog once a second: each tick shows the seconds
 * left on the resend button, and at zero the button is restored through resetCountdown.
 */
public class CountdownCallback implements Handler.Callback {

    public final ConvenientVisitOrderReviewFragment fragment;

    public CountdownCallback(ConvenientVisitOrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (fragment.countdownSeconds <= 0) {
            fragment.resetCountdown();
            return true;
        }
        if (fragment.countdownView != null) {
            fragment.countdownView.setText(fragment.getString(R.string.text_second_retry, String.valueOf(fragment.countdownSeconds)));
        }
        fragment.countdownSeconds--;
        fragment.countdownHandler.sendEmptyMessageDelayed(msg.what, 1000);
        return true;
    }
}
