/*
 * Turns the brightness slider position into a 0–255 brightness value on the capture activity once
 * the user lets go of the slider. Moving the slider does nothing until then.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.widget.SeekBar;

final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    private CaptureSignActivity activity;

    public BrightnessSeekListener(CaptureSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The progress is treated as a percentage and scaled to 0–255. For example, 50 gives
        // (int)(0.5 × 255) = 127. The value is stored before the task below applies it.
        CaptureSignActivity.setBrightness(activity, (int) ((float) seekBar.getProgress() / 100.0F * 255.0F));
        this.activity.new ApplyBrightnessTask().execute(new Void[]{null});
    }

}
