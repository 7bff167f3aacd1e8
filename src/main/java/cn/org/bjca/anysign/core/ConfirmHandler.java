/*
 * Main-thread handler that finishes a signing attempt according to a message code. Codes 1 and 4
 * end the attempt: they close the progress dialog, interrupt any live recognition thread and call
 * api.confirm(), and code 4 first hands the string in msg.obj to the confirm listener's
 * onVideoConfirm. Codes 2 and 3 report a failure by toast, wipe the drawing and close the dialog,
 * leaving the API open for another try. These are the same codes that RecognitionThread2 (1 to 3)
 * and ReadFileThread (4) post to api.networkErrorHandler.
 */
package cn.org.bjca.anysign.core;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 点击确定的处理
final class ConfirmHandler extends Handler {
	private BJCAAnySignAbsSingleInputApi api;
	
	public ConfirmHandler(BJCAAnySignAbsSingleInputApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void handleMessage(Message msg) { 
		super.handleMessage(msg);
		
		switch(msg.what) {
		case 1:
		{	
			if(BJCAAnySignAbsSingleInputApi.getProgressDialog(api) != null) {
				BJCAAnySignAbsSingleInputApi.getProgressDialog(api).cancel();
				BJCAAnySignAbsSingleInputApi.setProgressDialog(api, null);
			}
			
			// 清空所有笔画
			BJCAAnySignAbsSingleInputApi.getTouchView(api).resetStrings();
			
			// 清空识别线程
			if(BJCAAnySignAbsSingleInputApi.getDistinguishThread(api) != null && BJCAAnySignAbsSingleInputApi.getDistinguishThread(api).isAlive()) {
				BJCAAnySignAbsSingleInputApi.getDistinguishThread(api).interrupt();
				BJCAAnySignAbsSingleInputApi.setDistinguishThread(api, null);
			}
			
			// Recognition is switched off through a static setter, so it stays off for the whole
			// API class until something turns it back on, as ResultHandler code 1 does when
			// isdistinguish is set.
			BJCAAnySignAbsSingleInputApi.setDistinguishEnabled(false);  // 屏蔽识别
		}
		api.confirm();
		break;
		case 2:
			Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api).getApplicationContext(), "当前没有可用网络无法识别！", Toast.LENGTH_SHORT).show();
            
            BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();
            
            if(BJCAAnySignAbsSingleInputApi.getProgressDialog(api) == null)
            	break;
            
			BJCAAnySignAbsSingleInputApi.getProgressDialog(api).cancel();
			BJCAAnySignAbsSingleInputApi.setProgressDialog(api, null);
			break;
		case 3:
		{	
			// A sign text of "-1" counts as a failed recognition: the shared failure counter that
			// callers compare with ocrErrorTime goes up, and the configured error text is shown
			// only when it is non-empty; any other text is shown as it is.
			if(BJCAAnySignAbsSingleInputApi.getSignText(api).equals("-1")) {
				BJCAAnySignAbsSingleInputApi.incrementDistinguishCount();  // 自增
				
				if (!BJCAAnySignAbsSingleInputApi.getSignatureObj(api).distinguishErrorText.equals(""))
					Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api).getApplicationContext(), BJCAAnySignAbsSingleInputApi.getSignatureObj(api).distinguishErrorText, Toast.LENGTH_SHORT).show();
			}else
				Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api).getApplicationContext(), BJCAAnySignAbsSingleInputApi.getSignText(api), Toast.LENGTH_SHORT).show();
			
			BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();	
			
			// 清空ocr的运行线程
			if(BJCAAnySignAbsSingleInputApi.getDistinguishThread(api) != null && BJCAAnySignAbsSingleInputApi.getDistinguishThread(api).isAlive()) {
				BJCAAnySignAbsSingleInputApi.getDistinguishThread(api).interrupt();  // 强制终止此次请求
				BJCAAnySignAbsSingleInputApi.setDistinguishThread(api, null);
			}
			
			if(BJCAAnySignAbsSingleInputApi.getProgressDialog(api) == null)
            	break;
            
			BJCAAnySignAbsSingleInputApi.getProgressDialog(api).cancel();
			BJCAAnySignAbsSingleInputApi.setProgressDialog(api, null);
		}
		break;
		case 4:
			String res = (String)msg.obj;
						 
			if(BJCAAnySignAbsSingleInputApi.getConfirmListener(api) != null)
				BJCAAnySignAbsSingleInputApi.getConfirmListener(api).onVideoConfirm(res);
			
			// 确定完毕后，需要释放资源
			BJCAAnySignAbsSingleInputApi.getProgressDialog(api).dismiss();
			// 清空ocr的运行线程
			if(BJCAAnySignAbsSingleInputApi.getDistinguishThread(api) != null && BJCAAnySignAbsSingleInputApi.getDistinguishThread(api).isAlive()) {
				BJCAAnySignAbsSingleInputApi.getDistinguishThread(api).interrupt();  // 强制终止此次请求
				BJCAAnySignAbsSingleInputApi.setDistinguishThread(api, null);
			}
			api.confirm();
			break;
		default:
			break;
		}
	}
}
