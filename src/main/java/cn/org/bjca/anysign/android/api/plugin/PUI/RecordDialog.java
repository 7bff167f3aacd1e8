/*
 * Shows a square, non-cancelable recording dialog built entirely in code, with a time label, a
 * waveform, and save, record and play buttons. An int state field drives onClick, and the ready,
 * recording, recorded and playing states change as buttons are pressed. Recording and playback
 * each start a daemon Timer whose task posts messages to a Handler; DialogMessageHandler handles
 * them and calls back through the static accessors to update the label and waveform or to stop.
 * Save stops any activity, closes the engine and drops the listener; detaching from the window
 * releases the engine and cancels the timers.
 */
package cn.org.bjca.anysign.android.api.plugin.PUI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.Interface.OnRecordStatusListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.plugin.AudioObj;
import cn.org.bjca.anysign.android.api.plugin.pcore.recorder.AudioEngine;

import java.util.Timer;
import java.util.TimerTask;

/**
 * {@code RecordDialog} 录音对话框自定义 UI
 * <p>
 * 提供保存、录音、播放三个按钮，并显示录音时长与录音波形
 * <p>
 * 点击保存按钮时，先停止正在进行的录音或播放，再关闭对话框
 * <p>
 * {@code RecordDialog} 采用 {@code WaveformView} 组件绘制录音波形，
 * <p>
 * 在创建时采用 {@code ConfigManager} 获取界面资源，采用 {@code AudioEngine} 进行录音与放音
 *
 * @see WaveformView
 * @see ConfigManager
 * @see AudioEngine
 *
 */
public final class RecordDialog extends Dialog implements OnClickListener {
	/** 消息常量：更新录音时长 */
	private static final int msgUpdateTime = 0x006;
	/** 消息常量：录音结束 */
	private static final int msgRecordFinished = 0x007;
	/** 消息常量：放音结束 */
	private static final int msgPlayFinished = 0x008;
	/** 消息常量：更新波形 */
	private static final int msgUpdateWaveform = 0x009;
	
	/** 状态：尚未录音 */
	private static final int stateReady = 0x001;
	/** 状态：录音进行中 */
	private static final int stateRecording = 0x002;
	/** 状态：录音已结束，可保存或播放 */
	private static final int stateRecorded = 0x003;
	/** 状态：忙碌，点击录音按钮时提示等待 */
	private static final int stateBusy = 0x004;
	/** 状态：结束 */
	private static final int stateEnded = 0x005;
	/** 状态：放音进行中 */
	private static final int statePlaying = 0x00A;
	
	/** 创建控件 Id：录音按钮 */
	private static final int recordButtonId = 0x1F010000;
	/** 创建控件 Id：保存按钮 */
	private static final int saveButtonId = 0x1F010001;
	/** 创建控件 Id：播放按钮 */
	private static final int playButtonId = 0x1F010002;
	
	/** 当前状态抽象 */
	private int state = stateReady;
	/** 当前运行时长 */
	private int elapsedTime;
	
	/** 公共资源管理实例 */
	private ConfigManager config;
	
	/** 上下文 */
	private Context context;
	
	/** 音频输入输出实例 */
	private AudioEngine audioEngine;
	
	/** 当前数据记录 */
	private AudioObj audioObj;
	
	/** 录音时长显示 */
	private TextView timeText;
	/** 录音波形 */
	private WaveformView waveformView;
	/** 录音按钮 */
	private Button recordButton;
	/** 保存按钮 */
	private Button saveButton;
	/** 播放按钮 */
	private Button playButton;
	/** 计时器 */
	private Timer timer;
	/** 计时器任务 */
	private TimerTask timerTask;
	/** UI 消息管理 */
	private Handler handler;
	
	/** 事件监听回调 */
	private OnRecordStatusListener statusListener;
	
	/**
	 * <i>当前构造方法 {@code RecordDialog(Context context, AudioEngine engine, AudioObj audioObj)}
	 * 已废弃，推荐使用 {@link #RecordDialog(Context, AudioEngine, AudioObj, OnRecordStatusListener)}
	 * </i>
	 * 初始化录音控件的各个参数
	 * @param context 上下文
	 *            <p>
	 *            用于访问资源等操作</p>
	 * @param engine 录音引擎
	 *            <p>
	 *            用于录音时采集数据</p>
	 * @param audioObj 音频采集记录类
	 *            <p>
	 *            用于获取采集参数</p>
	 * @see #RecordDialog(Context, AudioEngine, AudioObj, OnRecordStatusListener)
	 * @deprecated 推荐使用 {@link #RecordDialog(Context, AudioEngine, AudioObj, OnRecordStatusListener)}
	 */
	@Deprecated
	private RecordDialog(Context context, AudioEngine engine, AudioObj audioObj) {
		super(context);
		// The handler is created here, so its messages run on the thread that builds the dialog.
		this.handler = new Handler(new DialogMessageHandler(this));
		this.context = context;
		this.audioEngine = engine;
		this.audioObj = audioObj;
		
		this.config = ConfigManager.getInstance(context);
		
		// Views are built before adjustSize, so the window size set there replaces the
		// wrap-content size from initViews.
		this.initViews();
		this.adjustSize();
	}

	/**
	 * 初始化录音控件的各个参数
	 * @param context 上下文
	 *            <p>
	 *            用于访问资源等操作</p>
	 * @param engine 录音引擎
	 *            <p>
	 *            用于录音时采集数据</p>
	 * @param audioObj 音频采集记录类
	 *            <p>
	 *            用于获取采集参数</p>
	 * @param listener 录音事件回调
	 *            <p>
	 *            当录音无法开始时，将调用其 onPermissionDenied 方法</p>
	 */
	public RecordDialog(Context context, AudioEngine engine, AudioObj audioObj, OnRecordStatusListener listener) {
		super(context);
		this.handler = new Handler(new DialogMessageHandler(this));
		this.context = context;
		
		// Notified by startRecording when the engine cannot start recording; dismissDialog clears
		// it.
		this.statusListener = listener;
		this.audioEngine = engine;
		this.audioObj = audioObj;
		
		this.config = ConfigManager.getInstance(context);
		
		this.initViews();
		this.adjustSize();
	}
	
	/** 设置当前状态 */
	public static int setState(RecordDialog dialog, int state) {
		// These static setters and getters let PlaybackTimerTask and DialogMessageHandler reach
		// this dialog's private fields from the timer and the handler.
		dialog.state = state;
		return state;
	}
	
	/** 设置当前运行时长 */
	public static int setElapsedTime(RecordDialog dialog, int elapsedTime) {
		// PlaybackTimerTask writes this from the timer thread on each tick.
		dialog.elapsedTime = elapsedTime;
		return elapsedTime;
	}
	
	/** 获取录音波形控件 */
	public static WaveformView getWaveformView(RecordDialog dialog) {
		return dialog.waveformView;
	}
	
	/** 获取当前运行时长 */
	public static int getElapsedTime(RecordDialog dialog) {
		return dialog.elapsedTime;
	}
	
	/** 获取 UI 消息管理 */
	public static Handler getHandler(RecordDialog dialog) {
		return dialog.handler;
	}
	
	/** 获取音频输入输出实例 */
	public static AudioEngine getAudioEngine(RecordDialog dialog) {
		return dialog.audioEngine;
	}
	
	/** 获取录音时长显示控件 */
	public static TextView getTimeText(RecordDialog dialog) {
		return dialog.timeText;
	}
	
	/** 结束播放录音 */
	public static void finishPlaying(RecordDialog dialog) {
		// Called by DialogMessageHandler when PlaybackTimerTask reports that elapsed time has
		// passed the audio length.
		dialog.stopPlaying();
	}
	
	/** 结束录音 */
	public static void finishRecording(RecordDialog dialog) {
		// Called by DialogMessageHandler on the record-finished message.
		dialog.stopRecording();
	}

	/**
	 * 初始化界面
	 *
	 */
	private void initViews () {
		// Sizes for the side buttons (50 dp) and for the record button (75 dp), converted to
		// pixels through the config.
		final int pixel50 = config.dipToPixel(50);
		final int pixel75 = config.dipToPixel(75);
		
		final Window window = this.getWindow();
		// A transparent window background leaves only the config's audio background visible.
		window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		// Back presses and outside touches do nothing, so apart from a failed recording start,
		// only the save button closes the dialog.
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
    	
    	WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
    	layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// This wrap-content size is replaced by the square size that adjustSize sets after this
		// method returns.
		this.onWindowAttributesChanged(layoutParams);
		
    	LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout1Params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        linearLayout1.setLayoutParams(linearLayout1Params);
        linearLayout1.setBackground(config.getAudioBackground());
    	
    	LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
    	dialogParams.gravity = Gravity.CENTER;
    	LinearLayout st_view = new LinearLayout(context);
    	st_view.setLayoutParams(dialogParams);
    	st_view.setOrientation(LinearLayout.VERTICAL);
    	
    	LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
    	timeParams.gravity = Gravity.CENTER;
    	timeParams.weight = 1;
    	timeText = new TextView(context);
    	timeText.setGravity(Gravity.CENTER);
    	timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.dipToPixel(20));
    	timeText.setTextColor(0xFFFFFFFF);
    	timeText.setText("00.00");
    	st_view.addView(timeText,timeParams);
    	
    	// A height of 0 with weight 1 lets the waveform share the vertical space with the time
    	// label and the button row.
    	LinearLayout.LayoutParams waveformParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0);
    	waveformParams.gravity = Gravity.CENTER;
    	waveformParams.weight = 1;
		waveformView = new WaveformView(context);
		st_view.addView(waveformView, waveformParams);
    	
		LinearLayout.LayoutParams recordPlayParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		recordPlayParams.weight = 1;
    	LinearLayout recordPlay = new LinearLayout(context);
    	recordPlay.setLayoutParams(recordPlayParams);
    	recordPlay.setOrientation(LinearLayout.HORIZONTAL);
    	recordPlay.setGravity(Gravity.CENTER);
    	
    	// Each button sits centered in a cell of equal weight, so the three cells split the row
    	// into thirds.
    	LinearLayout ll1 = new LinearLayout(context);
    	LinearLayout.LayoutParams ll1Params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
    	ll1Params.weight = 1;
    	ll1.setGravity(Gravity.CENTER);
    	ll1.setLayoutParams(ll1Params);
		saveButton = new Button(context);
		LinearLayout.LayoutParams saveButtonParams = new LinearLayout.LayoutParams(pixel50,pixel50);
		saveButton.setId(saveButtonId);
		saveButton.setLayoutParams(saveButtonParams);
		saveButton.setBackground(config.getAudioBtnSave());
		ll1.addView(saveButton);
    	recordPlay.addView(ll1);
    	
    	LinearLayout ll2 = new LinearLayout(context);
    	LinearLayout.LayoutParams ll2Params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
    	ll2Params.weight = 1;
    	ll2.setGravity(Gravity.CENTER);
    	ll2.setLayoutParams(ll2Params);
		recordButton = new Button(context);
		LinearLayout.LayoutParams recordButtonParams = new LinearLayout.LayoutParams(pixel75,pixel75);
		recordButton.setId(recordButtonId);
		recordButton.setLayoutParams(recordButtonParams);
		recordButton.setBackground(config.getAudioBtnRecording());
		ll2.addView(recordButton);
    	recordPlay.addView(ll2);
    	
    	LinearLayout ll3 = new LinearLayout(context);
        LinearLayout.LayoutParams ll3Params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        ll3.setGravity(Gravity.CENTER);
        ll3Params.weight = 1;
        ll3.setLayoutParams(ll3Params);
        playButton = new Button(context);
		LinearLayout.LayoutParams playButtonParams = new LinearLayout.LayoutParams(pixel50,pixel50);
		playButton.setId(playButtonId);
		playButton.setLayoutParams(playButtonParams);
		playButton.setBackground(config.getAudioBtnPlay());
		ll3.addView(playButton);
    	recordPlay.addView(ll3);
    	
    	st_view.addView(recordPlay);
    	
    	linearLayout1.addView(st_view);
    	
   		// Requested before setContentView, which Android requires for window features.
   		this.requestWindowFeature(1);
		this.getWindow().setContentView(linearLayout1);
		
    	// The buttons are looked up again by the fixed ids that onClick switches on.
    	saveButton = (Button)findViewById(saveButtonId);
    	recordButton = (Button)findViewById(recordButtonId);
    	playButton = (Button)findViewById(playButtonId);
    	
    	// The dialog itself handles all three clicks in onClick.
    	saveButton.setOnClickListener(this);
    	recordButton.setOnClickListener(this);
    	playButton.setOnClickListener(this);
	}

	/**
	 * 开始录音
	 */
	private void startRecording() {
		// Reset so that the recording timer task starts counting from zero.
		this.elapsedTime = 0;

		if (this.audioEngine.startRecording()) {
			this.state = stateRecording;
			recordButton.setBackground(config.getAudioBtnStopRecording());
			// A new daemon Timer is made each time, because a cancelled java.util.Timer cannot
			// schedule again and stopRecording cancels it.
			this.timer = new Timer(true);
			// maxDuration is multiplied by 1000, so 60 gives 60000, which is passed to the task;
			// the task runs at once and then every 10 ms.
			int total = audioObj.getMaxDuration() * 1000;
			this.timerTask = new RecordTimerTask(this, total);
			this.timer.schedule(this.timerTask, 0, 10);
		} else {
			// When the engine refuses to start, the listener hears a permission denial and the
			// dialog closes together with the engine.
			statusListener.onPermissionDenied();
			this.dismissDialog();
		}
	}
	
	/**
	 * 结束录音
	 */
	private void stopRecording() {
		// The state changes first, so a click that arrives afterwards sees a finished recording.
		this.state = stateRecorded;
		recordButton.setBackground(config.getAudioBtnRecording());
		// Flattens the waveform to level zero.
		waveformView.update(0.f);
		if (handler != null && timer != null && timerTask != null) {
			// Pending waveform and time messages are dropped so that a queued update cannot redraw
			// after the stop.
			handler.removeMessages(msgUpdateWaveform);
			handler.removeMessages(msgUpdateTime);
			timer.cancel();
			timerTask.cancel();
		}
		if (this.audioEngine != null) {
			this.audioEngine.stopRecording();
		}
	}
	
	/**
	 * 开始播放录音
	 */
	private void startPlayback() {
		this.state = statePlaying;
		this.elapsedTime = 0;
		playButton.setBackground(config.getAudioBtnStopPlay());
		
		this.audioEngine.startPlaying(); 
		this.timer = new Timer(true);
		// The duration is rounded down to whole seconds and treated as milliseconds: 4700 gives
		// 4000, so PlaybackTimerTask ends playback on its fifth tick.
		int mTotalTime = (int) (1000 * Math.floor(this.audioEngine.getDuration() / 1000.F));
		this.timerTask = new PlaybackTimerTask(this, mTotalTime);
		// The first tick fires at once, then every second.
		this.timer.schedule(this.timerTask, 0, 1000);
	}  
	
	/**
	 * 结束播放录音
	 */
	private void stopPlaying() {
		// Back to recorded, so play can start again and record can start a new recording.
		this.state = stateRecorded;
		playButton.setClickable(true);
		playButton.setBackground(config.getAudioBtnPlay());
		this.audioEngine.stopPlaying();
		// The timer is cancelled only when the handler, the timer and the task all exist.
		if (handler != null && timer != null && timerTask != null) {
			handler.removeMessages(msgUpdateWaveform);
			timer.cancel();
			timerTask.cancel();
		}
	}
	
	/**
	 * 关闭对话框
	 *
	 */
	private void dismissDialog() {
		if (this.audioEngine != null) {
			// The engine is closed before dismiss; onDetachedFromWindow later releases it as well.
			this.audioEngine.close();
		}
		this.dismiss();
		if (statusListener != null) {
			// Dropping the listener keeps the dialog from notifying it after closing.
			statusListener = null;
		}
	}
	
	/**
	 * 设置窗口大小
	 */
	private void adjustSize() {
		Window window = this.getWindow();

		WindowManager wm = window.getWindowManager();

		Display display = wm.getDefaultDisplay();
		int screenHeight = display.getHeight();
		int screenWidth = display.getWidth();
		// The shorter screen side sets the size of a square window: on a 1080 x 1920 screen it is
		// 1080, which gives 972 x 972 on a device under 7 inches and 648 x 648 otherwise.
		int defaultWidth = Math.min(screenWidth, screenHeight);

		WindowManager.LayoutParams layoutParams = window.getAttributes();
		
		// 小于 7 英寸的设备占屏幕短边的 90%，否则占 60%
		if (config.isBelow7InchDevice()) {
			layoutParams.width = (int) (defaultWidth * 0.9);
			layoutParams.height = (int) (defaultWidth * 0.9);
		} else {
			layoutParams.width = (int) (defaultWidth * 0.6);
			layoutParams.height = (int) (defaultWidth * 0.6);
			
		}
		window.setAttributes(layoutParams);
	}
	
	/**
	 * 启动播放计时器
	 */
	private void startPlaybackTimer() {
		this.timer = new Timer(true);
		// Same rounding as in startPlayback: a duration of 2999 gives 2000.
		int mTotalTime = (int) (1000 * Math.floor(this.audioEngine.getDuration() / 1000.F));
		this.timerTask = new PlaybackTimerTask(this, mTotalTime);
		this.timer.schedule(this.timerTask, 0, 1000);
	}
	
	/**
	 * 启动录音计时器
	 */
	private void startRecordingTimer() {
		// Same timer setup as in startRecording: a daemon timer runs the recording task every 10
		// ms, with maxDuration multiplied by 1000 as the limit.
		this.timer = new Timer(true);
		int mTotal = audioObj.getMaxDuration() * 1000;
		this.timerTask = new RecordTimerTask(this, mTotal);
		this.timer.schedule(this.timerTask, 0, 10);
	}
	
	/**
	 * 释放录音、计时与界面资源
	 */
	private void clearResources() {
		// Release order is the engine first, then pending handler messages, then the timer and its
		// task; the handler is nulled, so getHandler returns null afterwards.
		if (this.audioEngine != null) {
			this.audioEngine.release();
		}
		if (this.handler != null) {
			this.handler.removeMessages(msgUpdateTime);
			this.handler.removeMessages(msgUpdateWaveform);
			this.handler = null;
		}
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		
		if (this.timerTask != null) {
			this.timerTask.cancel();
		}
		if (this.waveformView != null) {
			this.waveformView = null;
		}
		this.elapsedTime = 0;
		this.context = null;
		this.config = null;
	}
	
	/**
	 * 从控件处获取点击事件
	 *
	 * @param v
	 *            点击触发控件
	 */
	@Override
	public final void onClick(View v) {
		// Dispatches by the fixed button id first, then by the current state.
		switch (v.getId()) {
		case recordButtonId: {
			switch (this.state) {
			// Ready and recorded both start a new recording.
			case stateReady: {
				this.startRecording();
			} break;
			case stateRecording: {
				this.stopRecording();
			} break;
			// While playing or busy, recording is refused with a toast asking the user to wait for
			// playback to finish.
			case statePlaying: {
				Toast.makeText(this.context, "请等待播放完毕", Toast.LENGTH_SHORT).show();
			} break;
			case stateBusy: {
				Toast.makeText(this.context, "请等待播放完毕", Toast.LENGTH_SHORT).show();
			} break;
			case stateRecorded: {
				this.startRecording();
			} break;
			default:
				return;
			}
		} break;
		case saveButtonId: {
			// Save first ends whatever is running, recording or playback, and then closes; from
			// ready it closes right away.
			if (state == stateRecording) {
				stopRecording();
			} else if (state == stateRecorded) {
				// 已录音完成，无需停止
			} else if (state == statePlaying) {
				stopPlaying();
			}
			dismissDialog();
		} break;
		case playButtonId: {
			switch (this.state) {
			// Play needs a finished recording; during a recording the click falls to default and
			// is ignored.
			case stateReady: {
				Toast.makeText(this.context, "请先进行录音", Toast.LENGTH_SHORT).show();
				return;
			}
			case stateRecorded: {
				// Starts playback with the same steps as startPlayback.
				this.state = statePlaying;
				this.elapsedTime = 0;
				playButton.setBackground(config.getAudioBtnStopPlay());
				
				this.audioEngine.startPlaying();
				this.timer = new Timer(true);
				int mTotalTime = (int) (1000 * Math.floor(this.audioEngine.getDuration() / 1000.F));
				this.timerTask = new PlaybackTimerTask(this, mTotalTime);
				this.timer.schedule(this.timerTask, 0, 1000);
			} break;
			case statePlaying: {
				this.stopPlaying();
			} break;
			default:
				return;
			}
		} 
		}
	}

	/**
	 * 当对话框被销毁时，执行清空操作
	 *
	 */
	@Override
	public final void onDetachedFromWindow () {
		// Runs however the dialog leaves the window, so the engine, timers and pending messages
		// are released even if save was never pressed.
		if (this.audioEngine != null) {
			this.audioEngine.release();
		}
		if (this.handler != null) {
			this.handler.removeMessages(msgUpdateTime);
			this.handler.removeMessages(msgUpdateWaveform);
			this.handler = null;
		}
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		
		if (this.timerTask != null) {
			this.timerTask.cancel();
		}
		if (this.waveformView != null) {
			this.waveformView = null;
		}
		this.elapsedTime = 0;
		this.context = null;
		this.config = null;
		// Dialog's own detach handling runs last, after this dialog's resources are freed.
		super.onDetachedFromWindow();
	}
	
}
