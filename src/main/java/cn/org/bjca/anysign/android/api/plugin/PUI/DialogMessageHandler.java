/*
 * Turns messages posted by the dialog's timer tasks into UI work on the handler's thread: it
 * updates the time text or the waveform level, or ends a recording or a playback. The message
 * numbers match the private constants in RecordDialog.
 */
package cn.org.bjca.anysign.android.api.plugin.PUI;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

/**
 * 处理录音界面的时长、波形与结束消息
 *
 */
final class DialogMessageHandler implements Handler.Callback {

	/** 录音界面 */
	private RecordDialog dialog;

	/**
	 * 构造方法
	 *
	 * @param dialog 录音界面
	 */
	public DialogMessageHandler (RecordDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * 消息处理
	 *
	 * @param msg 消息源
	 * @return 是否成功处理
	 */
	@Override
	public final boolean handleMessage (Message msg) {
		if (msg.what == 0x006) {
			int time = (Integer)msg.obj; // milliseconds
			TextView timeText = RecordDialog.getTimeText(dialog);
			// Milliseconds are split into whole minutes and leftover whole seconds: 75500 gives 1
			// minute and 15 seconds, and fractions of a second are dropped.
			int minutes = time / (60 * 1000);
			int seconds = (time - (60 * 1000 * minutes)) / 1000;
			timeText.setText(TimeFormatter.format(minutes) + "." + TimeFormatter.format(seconds));
		} 
		if (msg.what == 0x007) {
			RecordDialog.finishRecording(dialog);
		} 
		if (msg.what == 0x008) {
			RecordDialog.finishPlaying(dialog);
		}
		if (msg.what == 0x009) {
			float amplitude = (Float)msg.obj;
			RecordDialog.getWaveformView(dialog).update(amplitude);
		}
		// Always true, so the Handler's own handleMessage is never reached.
		return true;
	}
	
}
