/*
 * Configuration object for one signature: signer name, title and its styling, input area size,
 * prompt texts, board type, camera and face-detection options, evidence media type and an optional
 * custom input API. Signing code reads and sets its fields directly. The signature activity reads
 * signatureBoardType, title, doubleViewScale and customSignature, plus penColor and penSize, which
 * come from SignatureImageHolder.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Color;

import cn.org.bjca.anysign.core.domain.BJCAAnySignAVType;
import cn.org.bjca.anysign.core.domain.BJCASignatureBoardType;

/**
 * 签名类文件
 * 
 */
public class BJCAAnySignSignatureObj extends SignatureImageHolder {
    /**
     * 签名人
     */
    public String signName = "";
    /**
     * 标题
     */
    public String title;
    /**
     * 标题Span起始位置
     */
    public int titleSpanFromOffset;
    /**
     * 标题Span结束位置
     */
    public int titleSpanToOffset;
    /**
     * 标题字体大小
     */
    protected int titleSize = -1;
    /**
     * 标题字体颜色
     */
    protected int titleColor = Color.parseColor("#A5A5A5");
    /**
     * 签名区域宽度
     */
    public float single_width = 150;
    /**
     * 签名区域高度
     */
    public float single_height = 120;
    /**
     * 签名笔画是否记录轨迹
     */
    @Deprecated
    public boolean enableSignatureRecording = false;
    /**
     * 签名识别失败提示语
     */
    public String distinguishErrorText = "识别失败";
    /**
     * 人脸检测失败提示语
     */
    public String checkfaceMarkedwords = "系统检测不到人脸图像或照片模糊，请重新拍照";

    /**
     * Chooses the layout in the signature activity: BJCAAnySignDoubleViewType gives the double
     * view, and any other value takes the single input path.
     */
    public BJCASignatureBoardType signatureBoardType = BJCASignatureBoardType.BJCAAnySignWordNumberTransformType;
    /**
     * 是否显示背景文字
     */
    protected boolean isShowBgText = true;
    protected boolean isShowDeleteBtn = true;
    /**
     * 是否打开摄像头
     */
    public boolean openCamera = false;

    public boolean openFaceDetection = false;
    /**
     * 视频预览框的宽度和位置
     */
    public int cameraPreviewWidth = 0;
    public int cameraPreview_X = 0;
    public int cameraPreview_Y = 0;
    /**
     * Sets the camera preview's left and top position and its width in one call; the three getters
     * below return them.
     */
    public void avViewRect(int x,int y,int width){
        this.cameraPreview_X = x;
        this.cameraPreview_Y = y;
        this.cameraPreviewWidth = width;
    }
    public int getCameraPreviewWidth() {
        return cameraPreviewWidth;
    }

    public int getCameraPreview_X() {
        return cameraPreview_X;
    }

    public int getCameraPreview_Y() {
        return cameraPreview_Y;
    }

    /**
     * 是否没笔刷
     */
    public boolean isNoBrushes = false;

    /**
     * 光学字符识别（ocr服务）允许识别失败次数
     */
    public int ocrErrorTime = 0;

    /**
     * 多行汉字每行个数
     */
    public int doubleViewLineWords = 3;

    /**
     * Same values as the defaults of single_width and single_height.
     */
    private static final int DEFAULT_WIDTH = 150;
    private static final int DEFAULT_HEIGHT = 120;


    public boolean isAddEvidence = true;
    public BJCAAnySignAVType bjcaAnySignAVType = BJCAAnySignAVType.BJCAAnySign_AVType_PHOTO;
    public String VideoMsg = "录制结束是否重新开始";
    public int VideoTime = 30;

    /**
     * Passed as the scale argument when the activity builds the double signature view.
     */
    public double doubleViewScale = 0.8;
    

    /**
     * 支持自定义Api签名
     */
    public BJCAAnySignAbsSingleInputApi customSignature;

    
}
