/*
 * A clickable text view that, once startCountdown is called, becomes unclickable and shows the
 * remaining seconds once per second until timeDuration elapses, then returns to its normal text.
 * Normal text, countdown format and duration come from XML attributes, falling back to string
 * resources and 60 seconds. lastSendTime records when the last countdown began, for
 * isRecentlySent.
 */
package com.module.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CaptchaTextView extends AppCompatTextView {
    private static final int STATE_NORMAL = 1;
    private static final int STATE_COUNTING = 2;
    public int state;

    public CharSequence normalText;
    public CharSequence timeText;
    public int timeDuration;
    public long lastSendTime;

    public CountDownTimer timer;

    public CaptchaTextView(@NonNull Context context) {
        this(context, null);
    }

    public CaptchaTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptchaTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaptchaTextView, defStyleAttr, 0);
        normalText = typedArray.getText(R.styleable.CaptchaTextView_ctv_normal_text);
        timeText = typedArray.getText(R.styleable.CaptchaTextView_ctv_time_text);
        timeDuration = typedArray.getInteger(R.styleable.CaptchaTextView_ctv_time_duration, 60);
        if (TextUtils.isEmpty(normalText)) {
            normalText = context.getText(R.string.ctv_normal_text);
        }
        if (TextUtils.isEmpty(timeText)) {
            timeText = context.getText(R.string.ctv_time_text);
        }
        typedArray.recycle();
        reset();
    }

    public boolean isRecentlySent() {
        // True within ten minutes (600000 ms) of the last startCountdown; after a reset
        // lastSendTime is 0, so it returns false.
        return System.currentTimeMillis() - lastSendTime <= 10 * 60 * 1000L;
    }

    public void reset() {
        resetState(false);
    }

    /**
     * finished is true only from the timer's onFinish, which keeps lastSendTime so a completed
     * countdown still counts as recent; any other reset clears it.
     */
    public final void resetState(boolean finished) {
        state = STATE_NORMAL;
        setClickable(true);
        setText(normalText);
        if (timer != null) {
            timer.cancel();
        }
        if (!finished) {
            lastSendTime = 0;
        }
    }

    public void setNormalText(CharSequence normalText) {
        this.normalText = normalText;
        setText(normalText);
    }

    public void setTimeText(CharSequence timeText) {
        this.timeText = timeText;
    }

    public void setTimeDuration(int timeDuration) {
        this.timeDuration = timeDuration;
    }

    public void startCountdown() {
        setClickable(false);
        state = STATE_COUNTING;
        // Converts seconds to milliseconds with a one-second tick, so the default 60 gives 60000
        // ms.
        timer = new CountDownTimer(timeDuration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // timeText serves as a format string that receives the remaining whole seconds;
                // 59500 ms left gives 59.
                setText(String.format(Locale.CHINA, String.valueOf(timeText), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                resetState(true);
            }
        };
        timer.start();
        lastSendTime = System.currentTimeMillis();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Stops further ticks from updating a detached view.
            timer.cancel();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Restoring saved state returns the view to its normal text and clears lastSendTime, so a
        // countdown does not resume.
        reset();
    }
}
