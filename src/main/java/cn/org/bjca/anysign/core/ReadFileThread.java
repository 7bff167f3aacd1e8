/*
 * Worker thread that reads the video view's file off the main thread and posts the resulting
 * string as msg.obj with code 4 to api.networkErrorHandler, where ConfirmHandler code 4 handles
 * it.
 */
package cn.org.bjca.anysign.core;

import android.os.Message;

final class ReadFileThread extends Thread {
	private BJCAAnySignAbsSingleInputApi api;
	
	public ReadFileThread(BJCAAnySignAbsSingleInputApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void run() {
		synchronized (this){
			String baseStr = BJCAAnySignAbsSingleInputApi.getVideoView(api).ReadFile();
			Message msg = new Message();
			msg.what = 4;
			msg.obj = baseStr;
			api.networkErrorHandler.sendMessage(msg);
		}
	}	
}
