/*
 * Main-thread handler for the results of drawing one character in the input box. Code 1 turns the
 * finished drawing into two scaled bitmaps, a base one and one sized single_width by
 * single_height, and sends them to the UI handler as code 1. It sends code 4 instead when the
 * input already reaches getSignNameLength. Codes 2 and 3 report no network or a failed recognition
 * by toast and wipe the drawing, as ConfirmHandler does, but without closing a dialog or stopping
 * a thread.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

// 识别处理
final class ResultHandler extends Handler {
	private BJCAAnySignAbsSingleInputApi api;
	
	public ResultHandler(BJCAAnySignAbsSingleInputApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void handleMessage(Message msg) { 
		super.handleMessage(msg);
		switch(msg.what) {
		case 1:
	        BJCAAnySignAbsSingleInputApi.getTouchView(api).isDrawn = false;
	        
	        Message message;
	        
	        // The cursor position and the text length, both counted without line breaks, are
	        // divided by 4 before the comparison; with a sign name length of 3, a text length of
	        // 12 counts as full and code 4 is sent.
	        if(BJCAAnySignAbsSingleInputApi.getInputEditText(api).getSelectionStartWithoutLineBreak() / 4 >= BJCAAnySignAbsSingleInputApi.getSignNameLength(api) || BJCAAnySignAbsSingleInputApi.getInputEditText(api).getEditableWithoutLineBreak().length() / 4 >= BJCAAnySignAbsSingleInputApi.getSignNameLength(api)) {
		    	message = BJCAAnySignAbsSingleInputApi.getUiHandler(api).obtainMessage();
	    		message.what = 4;
	    	}
	        
	        else{
	        	Bitmap rawBitmap;
	        	// If the fixed bitmap cannot be made, any Throwable is caught and the message is
	        	// dropped, so no UI message is sent and isDrawn stays false.
	        	try {
	        		rawBitmap = BJCAAnySignAbsSingleInputApi.getTouchView(api).getFixedBitmap();
	            } catch (Throwable e) {
	            	// 不采取任何措施
					return;
				}	 	    
		        BJCAAnySignAbsSingleInputApi.getTouchView(api).resetCorners();
		        
		        // 生成基础位图和监听位图
		        // 基础位图
		        Bitmap baseBitmap = api.renderSignatureBitmap(rawBitmap.getWidth(), rawBitmap.getHeight(), BJCAAnySignAbsSingleInputApi.getBaseWidth(), BJCAAnySignAbsSingleInputApi.getBaseHeight());
		        
		        // 监听位图
		        Bitmap listenBitmap = api.renderSignatureBitmap(rawBitmap.getWidth(), rawBitmap.getHeight(), BJCAAnySignAbsSingleInputApi.getSignatureObj(api).single_width, BJCAAnySignAbsSingleInputApi.getSignatureObj(api).single_height);
		        
		        List<Bitmap> uiBitmapList = new ArrayList<Bitmap>();
		        uiBitmapList.add(baseBitmap);
		        uiBitmapList.add(listenBitmap);
		        
		        // 每次识别后记得恢复开启
		        if(BJCAAnySignAbsSingleInputApi.getSignatureObj(api).isdistinguish) {
		        	BJCAAnySignAbsSingleInputApi.setDistinguishEnabled(true);
		        	BJCAAnySignAbsSingleInputApi.resetDistinguishCount(0);
		        }
		        
		    	message = BJCAAnySignAbsSingleInputApi.getUiHandler(api).obtainMessage();
	    		message.what = 1;
	    		message.obj = uiBitmapList;
	        }
	        BJCAAnySignAbsSingleInputApi.getUiHandler(api).sendMessage(message);
			break;
		case 2:
			Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api).getApplicationContext(), "当前没有可用网络无法识别！", Toast.LENGTH_SHORT).show();
            
            BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();
            break;
		case 3:
			if(BJCAAnySignAbsSingleInputApi.getSignText(api).equals("-1")) {
				BJCAAnySignAbsSingleInputApi.incrementDistinguishCount();  // 自增
				
				if (!BJCAAnySignAbsSingleInputApi.getSignatureObj(api).distinguishErrorText.equals(""))
					Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api).getApplicationContext(), BJCAAnySignAbsSingleInputApi.getSignatureObj(api).distinguishErrorText, Toast.LENGTH_SHORT).show();
			}else
				Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api).getApplicationContext(), BJCAAnySignAbsSingleInputApi.getSignText(api), Toast.LENGTH_SHORT).show();
			
			BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();
			break;
		default:
			break;
		}
	}
}
