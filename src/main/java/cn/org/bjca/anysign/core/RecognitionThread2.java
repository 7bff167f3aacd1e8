/*
 * Worker thread that sends the drawn strokes for online recognition against the expected sign
 * name. It reports the outcome to api.networkErrorHandler as code 1 for success, 2 for no network
 * and 3 for failure. On success in video mode it also stops recording and passes the video file it
 * reads to onVideoConfirm, before posting code 1.
 */
package cn.org.bjca.anysign.core;

final class RecognitionThread2 extends Thread {
	private BJCAAnySignAbsSingleInputApi api;
	
	public RecognitionThread2(BJCAAnySignAbsSingleInputApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void run() {
		synchronized (this){	
			StringBuilder allStroke = BJCAAnySignAbsSingleInputApi.getTouchView(api).getStrings();
			// A fixed end marker is appended to the stroke string before it is sent for
			// recognition.
			allStroke.append("-1,0,");
			allStroke.append("-1,");
			allStroke.append("-1");
			if(allStroke.length() >= 10) {
				if( !BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(BJCAAnySignAbsSingleInputApi.getContext(api)) ){
					api.networkErrorHandler.sendEmptyMessage(2);
		    		return;
				}
				
	            // 开始识别签名
	            BJCAAnySignAbsSingleInputApi.setSignText(api, BJCAAnySignOCRObj.getSingleton().recognition(allStroke, BJCAAnySignAbsSingleInputApi.getSignatureObj(api).signName));
	    		
	    		// Only a result of "0" counts as success; any other text, "-1" included, stays in
	    		// signText for the failure toast of code 3.
	    		if(BJCAAnySignAbsSingleInputApi.getSignText(api).equals("0")) {
	    			if(BJCAAnySignAbsSingleInputApi.checkVideoMode(api)) {
		    			// 成功时才去获取视频数据
	    				if(BJCAAnySignAbsSingleInputApi.getVideoView(api)!=null){
							BJCAAnySignAbsSingleInputApi.getVideoView(api).stopVideo();
						}
	    				if (BJCAAnySignAbsSingleInputApi.getConfirmListener(api) != null && BJCAAnySignAbsSingleInputApi.getVideoView(api) != null)
	    					BJCAAnySignAbsSingleInputApi.getConfirmListener(api).onVideoConfirm(BJCAAnySignAbsSingleInputApi.getVideoView(api).ReadFile());
		    		}
	    			
	    			// 成功的提示
	    			api.networkErrorHandler.sendEmptyMessage(1);
	    		}else{
	    			// 失败的提示
	    			api.networkErrorHandler.sendEmptyMessage(3);
	    		}
			}else{
				// 失败的提示
				api.networkErrorHandler.sendEmptyMessage(3);
			}
    	}
	}
}
