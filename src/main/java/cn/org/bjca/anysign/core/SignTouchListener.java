/*
 * Touch handler for the buttons of the signing dialog. A touch on the sign view, accepted at most
 * once per second, first checks that something was drawn. It then takes one path: take a photo in
 * photo mode, run recognition while tries remain, stop the video and read its data in video mode,
 * or confirm. A touch on the clear layout or clear button wipes the drawing and dismisses the
 * dialog, and the cancel view cancels.
 */
package cn.org.bjca.anysign.core;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

final class SignTouchListener implements View.OnTouchListener {
	final BJCAAnySignAbsSingleInputApi api;
	
	private TextView cancelView;
	private RelativeLayout clearLayout;
	private ImageButton clearButton;
	private TextView signView;
	
	public SignTouchListener(BJCAAnySignAbsSingleInputApi api, TextView signView, RelativeLayout clearLayout, ImageButton clearButton, TextView cancelView) {
		this.api = api;
		this.signView = signView;
		this.clearLayout = clearLayout;
		this.clearButton = clearButton;
		this.cancelView = cancelView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(v.equals(signView)) {
			// 防连击
			if(System.currentTimeMillis() - BJCAAnySignAbsSingleInputApi.getLastShowTime(api) < 1000)	
				return false;
			BJCAAnySignAbsSingleInputApi.setLastShowTime(api, System.currentTimeMillis());
			
			if(BJCAAnySignAbsSingleInputApi.getTouchView(api) == null)
				return false;
			if(BJCAAnySignAbsSingleInputApi.getTouchView(api).isDrawn == false) {
				Toast toast = Toast.makeText(BJCAAnySignAbsSingleInputApi.getContext(api), "请输入签名信息", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return false;
			}
			
			// Photo mode comes first, and the flow goes on in PictureTakenCallback once the
			// picture arrives.
			if(BJCAAnySignAbsSingleInputApi.checkPhotoMode(api)) {
				BJCAAnySignAbsSingleInputApi.getCameraAgent(api).takePicture(null, new PictureTakenCallback(this));
				
				return false;
			}
				
			if(BJCAAnySignAbsSingleInputApi.getSignatureObj(api).isdistinguish && (BJCAAnySignAbsSingleInputApi.getSignatureObj(api).ocrErrorTime <= 0 || BJCAAnySignAbsSingleInputApi.getDistinguishCount() < BJCAAnySignAbsSingleInputApi.getSignatureObj(api).ocrErrorTime - 1)) {
				api.touchDistinguish();
			}else {
				if(BJCAAnySignAbsSingleInputApi.checkVideoMode(api)) {
					if(BJCAAnySignAbsSingleInputApi.getVideoView(api)!=null){
						BJCAAnySignAbsSingleInputApi.getVideoView(api).stopVideo();
					}
					api.touchVideoData();
				}else {
					api.confirm();
				}
			}
		}else {
			if(v.equals(clearLayout)) {
				BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();
				api.dismiss();
				
				return true;
			}else if(v.equals(clearButton)) {
				BJCAAnySignAbsSingleInputApi.getTouchView(api).clearDrawing();
				api.dismiss();
				
				return true;
			}else if(v.equals(cancelView)) {
				api.cancel();
				
				return true;
			}
		}
		return false;
	}

}
