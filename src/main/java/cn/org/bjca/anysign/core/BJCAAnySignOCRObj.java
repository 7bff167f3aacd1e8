/*
 * Sends handwriting strokes to a remote recognition service and checks the recognized text against
 * an expected string. One lazily created instance holds one request object (root plus info).
 * recognition refills it from the current capture settings on each call, serializes it with Gson,
 * posts it to the capture's IPAddress and turns the JSON reply into a status string. setOCRCapture
 * must run before recognition for the caller's settings to apply, because the constructor only
 * ever sees a fresh default capture.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import cn.org.bjca.anysign.core.ocr.BJCAAnySignHWRInfo;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignHWRResult;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignHWRRoot;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignHttpUtil;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignUUIDGenerator;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

/**
 * 手写识别（OCR）服务调用
 * 
 */
public class BJCAAnySignOCRObj {

	/**
	 * Volatile so that the double-checked locking in getSingleton hands a fully built instance to
	 * other threads.
	 */
	private static volatile BJCAAnySignOCRObj instance;

	private BJCAAnySignHWRRoot hwrRoot;
	private BJCAAnySignHWRInfo hwrInfo;
	
	private BJCAAnySignOCRCapture capture;
	
	/* OCR错误码 */
	public String FORM_ERROR = "10001"; // 输入数据格式错误
	public String INCOMPLETE_DATA_ITEM = "10002"; // 输入数据项不完整
	public String DATA_CANNOT_PARSED = "10003"; // 输入数据无法解析
	public String SERVICE_SYSTEM_EXCEPTION = "10011"; // 服务系统异常错误
	public String RECOGNITION_RESULT_EMPTY = "10100"; // 识别结果为空
	public String CONNECTION_SERVICE_TIMEOUT = "10101"; // 连接识别服务超时
	public String CONNECTION_RECOGNITION_EXCEPTION = "10102"; // 连接识别服务异常

	public String RECOGNITION_FALSE = "-1"; // 识别不一致
	public String SUCCESS = "0"; // 识别一致
	
	public boolean PHONE_DIS = true;
	public boolean PAD_DIS = true;
	
	/**
	 * Request fields are copied from a fresh capture here, once per process. Recognition copies
	 * userID, serviceID, lang, similar, text and count again from the current capture.
	 */
	private BJCAAnySignOCRObj() {
		if (capture == null) {
			capture = new BJCAAnySignOCRCapture();
		}
		
		hwrRoot = new BJCAAnySignHWRRoot();
		hwrInfo = new BJCAAnySignHWRInfo();

		// 组装DATA数据
		hwrRoot.version = "1.0";
		// transID is set only here, so every request sent through this instance carries the same
		// value.
		hwrRoot.transID = BJCAAnySignUUIDGenerator.getUUID();
		hwrRoot.encKey = "enckey";
		hwrRoot.userID = capture.appID;
		hwrRoot.serviceID = capture.serviceID;

		hwrInfo.type = 1;
		// If the language is neither CHS nor CHT, lang is not assigned; here it stays null, and in
		// recognition it keeps its earlier value.
		if (capture.language == BJCAAnySignOCRCapture.Language.CHS) {
			hwrInfo.lang = "1";
		} else if (capture.language == BJCAAnySignOCRCapture.Language.CHT) {
			hwrInfo.lang = "2";
		}
		hwrInfo.similar = capture.resolution;
		hwrInfo.text = capture.text;
		hwrInfo.hwrNum = capture.count;

		hwrRoot.hwrInfo = hwrInfo;
	}

	public static BJCAAnySignOCRObj getSingleton() {
		if (instance == null) {
			synchronized (BJCAAnySignOCRObj.class) {
				if (instance == null) {
					instance = new BJCAAnySignOCRObj();
				}
			}
		}
		return instance;
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public boolean isNetworkAvailable(Context context) {
		// 获得网络连接服务
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// 判断是否支持联网
		if (connManager == null) {
			return false;
		} else {
			// Returns true as soon as any listed network reports CONNECTED; each entry's state and
			// type name are printed to standard output along the way.
			NetworkInfo[] info = connManager.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					System.out.println(i + "===状态===" + info[i].getState());
					System.out.println(i + "===类型===" + info[i].getTypeName());
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * 识别验证，将笔迹提交识别服务，与期望的文字比对。一致时返回SUCCESS，否则返回RECOGNITION_FALSE或错误提示。
	 * 
	 * @param pointStrings
	 *            笔迹数据，格式：X坐标,Y坐标,压力，多组之间用英文逗号隔开
	 * @param expected
	 *            期望的文字
	 * @return
	 */
	public String recognition(StringBuilder pointStrings, String expected) {
		// A null or empty builder returns this English message instead of one of the code strings.
		if (pointStrings == null || pointStrings.toString().equals("")) {
			return "Identification parameter is empty";
		}

		// Each comma-separated value becomes its own element, so "10,20,5,11,21,6" yields six
		// strings, three per point.
		hwrInfo.strokes = pointStrings.toString().split(",");// 按逗号拆分笔迹数据
		hwrRoot.userID = capture.appID;
		hwrRoot.serviceID = capture.serviceID;
		if (capture.language == BJCAAnySignOCRCapture.Language.CHS) {
			hwrInfo.lang = "1";
		} else if (capture.language == BJCAAnySignOCRCapture.Language.CHT) {
			hwrInfo.lang = "2";
		}
		hwrInfo.similar = capture.resolution;
		hwrInfo.text = capture.text;
		hwrInfo.hwrNum = capture.count;
		hwrRoot.hwrInfo = hwrInfo;

		Gson gson = new Gson();
		String data = gson.toJson(hwrRoot, BJCAAnySignHWRRoot.class);

		// A null reply from the post maps to the connection-exception message; any other reply is
		// parsed as a result object.
		String response = (String) BJCAAnySignHttpUtil.post(capture.IPAddress, data);
		String recognitionStr = ""; // 识别的字
		if (response == null) {
			return "连接识别服务异常";
		}
		BJCAAnySignHWRResult hwr = gson.fromJson(response,
				BJCAAnySignHWRResult.class);
		if (hwr != null) {
			// On success, result is a list of numeric character codes in which "0" closes one
			// candidate, and the first candidate equal to expected returns SUCCESS. For example,
			// ["65","66","0"] builds "AB" and succeeds only if expected is "AB". Codes after the
			// last "0" are never compared, and if no candidate matches, the method falls through
			// to RECOGNITION_FALSE.
			if (hwr.errCode.equals(SUCCESS)) { // 识别成功
				String[] arr = hwr.result;
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].equals("0")) {
						// 识别出一个字
						if (expected.equals(recognitionStr)) {
							return SUCCESS;
						} else {
							recognitionStr = ""; // 重置
						}
					} else if (arr[i] != null && !arr[i].equals("")) {
						recognitionStr += (char) Integer.parseInt(arr[i]); // 字
					}
				}
			} else {
				// Each known error code maps to a Chinese message; an unrecognized code falls
				// through to RECOGNITION_FALSE.
				if (hwr.errCode.equals(FORM_ERROR)) { // 输入数据格式错误
					return "输入数据格式错误";
				} else if (hwr.errCode.equals(INCOMPLETE_DATA_ITEM)) { // 输入数据项不完整
					return "输入数据项不完整";
				} else if (hwr.errCode.equals(DATA_CANNOT_PARSED)) { // 输入数据项无法解析
					return "输入数据项无法解析";
				} else if (hwr.errCode.equals(SERVICE_SYSTEM_EXCEPTION)) { // 服务系统异常
					return "服务系统异常错误";
				} else if (hwr.errCode.equals(RECOGNITION_RESULT_EMPTY)) { // 识别结果为空
					return "识别结果为空";
				} else if (hwr.errCode.equals(CONNECTION_SERVICE_TIMEOUT)) { // 连接识别服务超时
					return "连接识别服务超时";
				} else if (hwr.errCode.equals(CONNECTION_RECOGNITION_EXCEPTION)) { // 连接识别服务异常
					return "连接识别服务异常";
				}
			}
		}

		return RECOGNITION_FALSE;
	}

	/**
	 * Replaces the shared capture and Base64-encodes its text in place (UTF-8, no line wrapping).
	 * The caller's object is changed, and later requests send the encoded form as hwrInfo.text.
	 */
	public void setOCRCapture(BJCAAnySignOCRCapture bOCRCapture) {
		try {
			this.capture = bOCRCapture;
			this.capture.text = Base64.encodeToString(capture.text.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
