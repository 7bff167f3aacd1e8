/*
 * Full-screen activity that hosts signature input, choosing between a double signature view and a
 * single input view from the signature object held by the session manager. onCreate fetches the
 * session, config and result listener and clears the config buffer. It then builds the view in
 * ShowView and sets it as content. The public static accessors let the callback objects created
 * here, the double-view callback and the confirm listener, read and clear the activity's state.
 */
package cn.org.bjca.anysign.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;
import cn.org.bjca.anysign.account.AccountApi;
import cn.org.bjca.anysign.component.signatureview.consts.AnySignImgType;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.UI.BJCAAnySignCmd526TouchViewForApi;
import cn.org.bjca.anysign.core.UI.BJCADoubleSignatureView;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignResult;
import cn.org.bjca.anysign.core.domain.BJCASignatureBoardType;

public class BJCAAnySignSignatureActivity extends Activity {
    private View signatureView;

    private SignatureSessionManager helper;
    private BJCAAnySignSignatureObj signatureObj;
    private BJCAAnySignAbsSingleInputApi inputApi;
    private BJCAAnySignOnSignatureResultListener resultListener;
    private BJCAAnySignSignResult signResult;

    private BJCAAnySignConfigManager configManager;

    /* 供回调类访问内部状态的辅助方法 */
    public static BJCAAnySignAbsSingleInputApi resetInputApi(BJCAAnySignSignatureActivity activity,
            BJCAAnySignAbsSingleInputApi api) {
        activity.inputApi = null;
        return null;
    }

    public static BJCAAnySignSignatureObj getSignatureObj(BJCAAnySignSignatureActivity activity) {
        return activity.signatureObj;
    }

    public static BJCAAnySignOnSignatureResultListener getResultListener(BJCAAnySignSignatureActivity activity) {
        return activity.resultListener;
    }

    public static BJCAAnySignSignResult getSignResult(BJCAAnySignSignatureActivity activity) {
        return activity.signResult;
    }

    public static BJCAAnySignAbsSingleInputApi getInputApi(BJCAAnySignSignatureActivity activity) {
        return activity.inputApi;
    }

    public static BJCAAnySignConfigManager getConfigManager(BJCAAnySignSignatureActivity activity) {
        return activity.configManager;
    }
    
    /**
     * Both branches return SUCCESS. The double branch puts the double view in a landscape,
     * full-screen, centred gray container. The single branch reuses a caller-supplied custom input
     * when there is one, or else builds a new input.
     */
    public int ShowView() {
            Log.e("test","ShowView()");        
            signatureObj = helper.getSignatureObj();
			if (signatureObj.signatureBoardType == BJCASignatureBoardType.BJCAAnySignDoubleViewType) {

		         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		           setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		            signatureView = new LinearLayout(BJCAAnySignSignatureActivity.this);
			        signatureView.setBackgroundColor(Color.GRAY);
			        ((LinearLayout) signatureView).setGravity(Gravity.CENTER);
				BJCADoubleSignatureView mDoubleView = new BJCADoubleSignatureView(BJCAAnySignSignatureActivity.this,signatureObj.doubleViewScale,signatureObj.title);
					mDoubleView.setActivity(BJCAAnySignSignatureActivity.this);
					mDoubleView.setAnySignImgType(AnySignImgType.SIGN_LR_CUTOUT_IMG);
					mDoubleView.setPenColor(signatureObj.penColor);
					mDoubleView.setPenSize(signatureObj.penSize);
					((LinearLayout) signatureView).addView(mDoubleView.getDoubleSignLinearLayout());
					signResult = new BJCAAnySignSignResult();
					mDoubleView.setDoubleListener(new DoubleViewCallback(this));
	                return BJCAAnySignSignatureAPI.SUCCESS;
			}
			else {
		 	 if (signatureObj.customSignature != null) {
	                inputApi = signatureObj.customSignature;
	                // The custom input's drawing view must be a BJCAAnySignCmd526TouchViewForApi
	                // or this cast throws. It is then rebound to this activity and cleared, so
	                // strokes from an earlier session do not carry over.
	                BJCAAnySignCmd526TouchViewForApi tempTouchView = (BJCAAnySignCmd526TouchViewForApi) inputApi.getDoodleView();
	                tempTouchView.refreshView(this);
	                tempTouchView.setIsCustomSignatrue(true);
	                tempTouchView.clearDrawing();
	                BJCAAnySignAbsSingleInputApi.setHasCustomSignature(true);
	            } else {
	                inputApi = new BJCAAnySignAbsSingleInputApi(BJCAAnySignSignatureActivity.this, signatureObj);
	            }
	            

	            BJCAAnySignAbsSingleInputApi.setMyActivity(BJCAAnySignSignatureActivity.this);
	            
	            BJCAAnySignISingleInputApi singleInputApi = inputApi;
	            
	            // Created before the dialog is shown so the out-of-memory path below has a result
	            // object to fill.
	            signResult = new BJCAAnySignSignResult();

	            // Any Throwable from building the dialog is caught. Its message, if any, is
	            // recorded through AccountApi, a missing class shows a toast about the missing
	            // plugin package, and out-of-memory reaches the listener as ERROR_OUT_OF_MEMORY.
	            // signatureView then keeps its previous value, null on a first run.
	            try {
	            	singleInputApi.showSignatureDialog();
	                signatureView = singleInputApi.getMySingleView();
	            } catch (Throwable e) {
	            	String testSign = e.getMessage();
                    if (null != testSign) {
                        AccountApi.recordError(testSign);
                    }
	                if (e instanceof NoClassDefFoundError) {
	                    Toast toast = Toast.makeText(BJCAAnySignSignatureActivity.this, "没有检测到拍照签名所用的插件包", Toast.LENGTH_SHORT);
	                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0); //can set the postion.
	                    toast.show();
	                }

	                if (e instanceof OutOfMemoryError) {
	                    if (resultListener != null) {
	                        signResult.resultCode = BJCAAnySignSignatureAPI.ERROR_OUT_OF_MEMORY;
	                        resultListener.onSignResult(signResult);
	                    }
	                }
	            }
	            // The confirm listener is attached even when showing the dialog threw.
	            singleInputApi.setOnConfirmListener(new SignatureConfirmListener(this));
	            return BJCAAnySignSignatureAPI.SUCCESS;		  	
			}
    	
    }
 
    public void destroy() {
    	signatureView = null;
    	helper = null;
    	signatureObj = null;
    	configManager = null;
    }

    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		// These must be set before ShowView, which reads the session's signature object and may
		// report through resultListener.
		helper = SignatureSessionManager.getInstance();
		configManager = BJCAAnySignConfigManager.getInstance(this);
		configManager.clearBuffer();
		resultListener = SignatureSessionManager.getResultListener();
		
		Log.e("test","onCreate");	
        int ret = ShowView();
        if (ret != BJCAAnySignSignatureAPI.SUCCESS) 
        {
        	Log.e("info", ""+ret);
        	return;
        }
  	
		// signatureView is still null when the single input dialog failed to build, so no content
		// view is set in that case.
		if (signatureView != null) 
		{
			setContentView(signatureView);
		}
    }
    
    @Override
    public void onDestroy() {	
    	destroy();
        super.onDestroy();
    }
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key so it cannot close the signature screen; every
		// other key returns false without calling the superclass.
		return keyCode == KeyEvent.KEYCODE_BACK; // 拦截返回按钮
	}
	
    
	@Override
	public void onPause() {
        super.onPause();
        // Only the single-input branch of ShowView sets inputApi, so with the double view nothing
        // is hidden or shown here.
        if (inputApi != null) {
        	inputApi.dissDialog();
        }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (inputApi != null) {
       	    inputApi.showDialog();
        }
	}
}
