/*
 * Timer task that runs once a second during playback. Each run advances the dialog's elapsed time
 * and posts either a time update or the play-finished message to the dialog's handler, which
 * applies it on the handler's thread.
 */
package cn.org.bjca.anysign.android.api.plugin.PUI;

import android.os.Message;

import java.util.TimerTask;

/**
 * 放音计时任务
 *
 */
final class PlaybackTimerTask extends TimerTask {
	
	/** 录音对话框 */
	private RecordDialog dialog;
	
	/** 当前最大时长 */
	private int maxTime;

	/**
	 * 构造方法
	 *
	 * @param dialog 录音对话框
	 * @param maxTime 最大播放时长（毫秒）
	 */
	public PlaybackTimerTask(RecordDialog dialog, int maxTime) {
		this.dialog = dialog;
		this.maxTime = maxTime;
	}

	/**
	 * 累加播放时长，超过最大时长时通知结束播放，否则通知更新时长显示
	 */
	@Override
	public final void run() {
		// Sets the state to the dialog's statePlaying value on every tick.
		RecordDialog.setState(this.dialog, 0x00A);
		RecordDialog.setElapsedTime(this.dialog, RecordDialog.getElapsedTime(this.dialog) + 1000);
		Message message = null;
		// The test is strictly greater: with maxTime 3000 the ticks show 1000, 2000 and 3000, and
		// the fourth tick ends playback.
		if (RecordDialog.getElapsedTime(this.dialog) > maxTime) {
			message = RecordDialog.getHandler(this.dialog).obtainMessage(0x008);
		} else {
			message = RecordDialog.getHandler(this.dialog).obtainMessage(0x006, Integer.valueOf(RecordDialog.getElapsedTime(this.dialog)));
		}
		
		RecordDialog.getHandler(this.dialog).sendMessage(message);
	}
	
}
