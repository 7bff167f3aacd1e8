/*
 * Public entry point of the signature SDK. Dialog, listener and signature-object calls are
 * delegated to one AnySignManager per instance, and OCR settings go to the shared OCR singleton.
 * The integer constants are result codes returned here or reported by the signature activity.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;

import cn.org.bjca.anysign.Interface.BJCAAnySignISignatureAPI;
import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;

public class BJCAAnySignSignatureAPI implements BJCAAnySignISignatureAPI {

    private AnySignManager signatureImpl;
    /**
     * 成功
     */
    public static final int SUCCESS = 0;
    
    /**
     * 签名api未初始化
     */
    public static final int ERROR_API_NOT_INITED = 31000101;
    
    /**
     * 内存溢出
     */
    public static final int ERROR_OUT_OF_MEMORY = 31000404;
    
    /**
     * 签名控件索引配置错误
     */
    public static final int ERROR_SIGNATURE_CONFIG_WRONG_INDEX = 31000405;

    /**
     * Each API object gets its own manager, bound to the given context.
     */
    public BJCAAnySignSignatureAPI(Context context) {
        signatureImpl = new AnySignManager(context);
    }

    /* (non-Javadoc)
     * @see cn.org.bjca.anysign.Interface.BJCAAnySignISignatureAPI#addSignatureObj(cn.org.bjca.anysign.core.BJCAAnySignSignatureObj)
     */
    @Override
    public int addSignatureObj(BJCAAnySignSignatureObj obj) {
        return signatureImpl.setSignatureObj(obj);
    }

    /* (non-Javadoc)
     * @see cn.org.bjca.anysign.Interface.BJCAAnySignISignatureAPI#setOnSignatureResultListener(cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener)
     */
    @Override
    public void setOnSignatureResultListener(BJCAAnySignOnSignatureResultListener listener) {
        signatureImpl.setResultListener(listener);
    }

    /* (non-Javadoc)
     * @see cn.org.bjca.anysign.Interface.BJCAAnySignISignatureAPI#showSignatureDialog()
     */
    @Override
    public int showSignatureDialog() {
        return signatureImpl.startSignatureActivity();
    }

    /**
     * 配置光学字符识别（ocr服务）识别参数
     */
    @Override
    public int startOCR(BJCAAnySignOCRCapture capture) {
    	// Stores the capture in the OCR singleton, which Base64-encodes its text, and reports
    	// SUCCESS even when that encoding throws.
    	BJCAAnySignOCRObj.getSingleton().setOCRCapture(capture);
    	return SUCCESS;
    }
}
