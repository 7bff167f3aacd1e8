/*
 * Describes one seal signing entry: the signer, the serialized image format and Base64 content,
 * the evidence plain data, the remark list, and board, recognition, camera and identity options
 * that the constructor fills with defaults. addEvidence lazily builds Points and its CertOID,
 * picks a hash algorithm from the configured certificate algorithm, then appends evidence under a
 * lock. getWriteObj copies the board options of a given object into a BJCAAnySignSignatureObj and
 * replaces unset window sizes with the dialog sizes. encodeSignature turns a bitmap into PNG
 * Base64, and getSignatureBytes decodes it back.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealCertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealPlainData;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Script;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.BJCAAnySignAVType;
import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.BJCAAnySignSignatureObj;
import cn.org.bjca.anysign.core.domain.BJCASignatureBoardType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import serial.SerialField;

/**
 * 相应印章数据分类的签署对象；通常一个对象对应一份格式数据描述
 */
public class SealSignObj {
	
	public @SerialField
	int signIndex;
	public @SerialField
	Script Script;
	/**
	 * 签字数据类型 0 不带批注的签字版 ；1 带批注的签字版；
	 */
	protected @SerialField
	String SignType;
	/**
	 * 签字数据的图片格式
	 */
	protected @SerialField
	String Format;
	/**
	 * base64 编码后的图片数据
	 */
	protected @SerialField
	String Content;
	/**
	 * 签字原文，包括签字密文、签字原文、证据哈希值、定位信息、本地随机数等
	 */
	protected @SerialField
	SealPlainData Points;
	
	public @SerialField
	Signer Signer;
	
	/**
	 * 需要批注的数据
	 */
	protected @SerialField
	ArrayList<SealCommentObj> RemarkArray;

	public float single_width;
	public float single_height;
	public BJCASignatureBoardType signatureBoardType;

	/**
	 * 每批签字每行最多输入几个字。混批签字用。 如果此值为-1，则为原有的单一签字数据。 每个批量的数据行号，即批注内容所输入的行数。
	 * 则为原有的单一签字数据 每个批量的数据 每个批量的行号，即批注内容所输入的行数
	 */
	@Deprecated
	public int lines;
	/**
	 * 云盾输入自定义签名界面的签名view和云盾输入板之间的缩放比例；双缩放比例功能 -- 业务层专用
	 */
	public double doubleViewScale;
	public int lineMax;
	protected Bitmap signature;
	/**
	 * 是否开启抗锯齿，默认值为true
	 */
	@Deprecated
	public boolean antialias;
	/**
	 * 笔画数据的采集和回放
	 */
	@Deprecated
	public boolean enableSignatureRecording;
	/**
	 * 单个输入窗口的宽 默认 800 像素
	 * @deprecated
	 */
	@Deprecated
	public int single_dialog_width;
	/**
	 * 单个输入窗口的高 默认为600像素
	 * @deprecated
	 */
	@Deprecated
	public int single_dialog_height;
	@SerialField
	@Deprecated
	public boolean IsTSS;
	private static final int defaultDialogWidth = 800;
	private static final int defaultDialogHeight = 600;

	/* +++++++++++++++++++++++ 手写签字板属性 start ++++++++++++++++++++++++++++ */
	/**
	 * 触摸屏输入板的笔迹颜色
	 */
	public int penColor;
	/**
	 * 触摸屏输入板的笔迹粗细 ； 粗:6, 细:4
	 */
	public int penSize;
	/* +++++++++++++++++++++++ 触摸屏签字板属性 end ++++++++++++++++++++++++++++ */
	/**
	 * 单批是否允许为空
	 */
	public boolean nessesary;
	/**
	 * 自定义签名输入界面对象
	 */
	public transient BJCAAnySignAbsSingleInputApi customSignature;
	/**
	 * 单批输入是否开启手写识别功能。
	 */
	public boolean isdistinguish;
	/**
	 * 手写识别错误时提示语；默认"识别失败"。
	 */
	public String distinguishErrorText;
	/** 记录手写识别出错次数，默认为0，若次数小于0，则按0处理 */
	public int ocrErrorTime;
	/**
	 * 是否取消书写笔锋（笔迹）的特效；默认是有笔锋的默认，请根据实际情况才考虑关闭这个特效
	 */
	public boolean isNoBrushes;
	/**
	 * 是否开启摄像功能
	 */
	public boolean openCamera;
	/**
	 * 打开人脸检测
	 */
	public boolean openFaceDetection;
	/**
	 * 拍照弹窗提示语，默认值：系统检测不到人脸图像或照片模糊，请重新拍照
	 */
	public String checkfaceMarkedwords;
	/**
	 * 开启摄像时，是否加入证据
	 */
	public boolean isAddEvidence;

	/**
	 * AVType类型，默认为BJCAAnySign_AVType_PHOTO
	 */
	public BJCAAnySignAVType bjcaAnySignAVType;

	/**
	 * 视频摄像头预览界面宽度
	 */
	public int cameraPreviewWidth;

	/**
	 * 视频摄像头预览界面 预览区域左上坐标X
	 */
	public int cameraPreview_X;
	/**
	 * 视频摄像头预览界面 预览区域左上坐标Y
	 */
	public int cameraPreview_Y;

	/**
	 * 可设置视频录制结束后提示语
	 */
	public String VideoMsg;

	/**
	 * 采集时长，单位:秒
	 */
	public int VideoTime;

	/** 添加一些生物特征验证的内容 **/

	/**
	 * 身份类型
	 */

	public BJCAIdentityType bjcaIdentityType;
	/**
	 * 所传身份值
	 */

	public String customizeIdentityTransId;

	/**
	 * 批量名称
	 */
	public String title;

	/**
	 * 批量名称突出显示范围的开始位置
	 */
	public int titleSpanFromOffset;

	/**
	 * 批量名称突出显示范围的结束位置，大于0时生效
	 */
	public int titleSpanToOffset;
	/**
	 * EvidenceIndex用于证据编号
	 */
	private int eviIndex = 1000;

	/**
	 * 证据采集接口
	 * 
	 * @param signObj
	 *            需要添加证据的签署对象
	 * @param index
	 *            模拟签署批量编号
	 * @param src
	 *            采集到的证据的base64值
	 * @param dataType 附件类型{@link cn.org.bjca.anysign.android.api.core.domain.DataType}
	 * @param evdName
	 *            证据名称
	 * @return 0，成功；非0，错误码
	 */
	public int addEvidence(SealSignObj signObj, int index, String src,
                           DataType dataType, String evdName) {
		// Points and CertOID are created only on the first call and reused afterwards, so the
		// model, version, hash algorithm and ID fields keep whatever the configuration and Signer
		// held at that first call.
		if(signObj.Points == null) {
			signObj.Points = new SealPlainData();
		}
		if(signObj.Points.CertOID == null) {
			signObj.Points.CertOID = new SealCertOID();
			signObj.Points.CertOID.PROModel = "MSDS";
			signObj.Points.CertOID.Version = Constants.SealSign_Point_version;
			
			// A nonempty seal-specific algorithm overwrites the shared static Default_Cert_EncAlg,
			// so every later reader of that field sees the change, not just this object.
			if(!AnySignBuild.SealSign_Default_Cert_EncAlg.equals("")) { /** 电子印章 证书算法 */
				AnySignBuild.Default_Cert_EncAlg = AnySignBuild.SealSign_Default_Cert_EncAlg;
			}
			// RSA selects the SHA1 point hash constant and SM2 selects the SM3 one, compared
			// without regard to case; any other algorithm leaves Hashalg unset.
			if(AnySignBuild.Default_Cert_EncAlg.equalsIgnoreCase("RSA") || AnySignBuild.Default_Cert_EncAlg == "RSA") {
				signObj.Points.CertOID.Hashalg = Constants.SealSign_Default_Point_HashAlg_SHA1;
			}else if(AnySignBuild.Default_Cert_EncAlg.equalsIgnoreCase("SM2") || AnySignBuild.Default_Cert_EncAlg == "SM2") {
				signObj.Points.CertOID.Hashalg = Constants.SealSign_Default_Point_HashAlg_SM3;
			}
			// The ID fields come from signObj's Signer, which must be set before the first call.
			signObj.Points.CertOID.IDType=signObj.Signer.IDType;
			signObj.Points.CertOID.IDNumber=signObj.Signer.IDNumber;
		}
		// The monitor is this receiver, not signObj.
		synchronized (this) { // 保证添加证据的线程安全
			// A null src returns the nonzero error code and adds nothing, even though Points and
			// CertOID may already have been created above.
			if (null == src) {
				return 31010502;
			}
			// Index, content, type and name are handed to SealCertOID.addEvidence together with
			// SealCertOID.EVIDENCEHASH.
			signObj.Points.CertOID.addEvidence(index, src, dataType, evdName, SealCertOID.EVIDENCEHASH);
		}
		return 0;
	}

	/**
	 * Maps the stored code back to the enum: "0" gives SIGN_TYPE_SIGN, "1" gives
	 * SIGN_TYPE_SIGN_COMMENT, and any other string gives null.
	 */
	public SignatureType getSignType() {
		if(SignType.equals("0") || SignType == "0") {
			return SignatureType.SIGN_TYPE_SIGN;
		}else if(SignType.equals("1") || SignType == "1") {
			return SignatureType.SIGN_TYPE_SIGN_COMMENT;
		}
		return null;
	}
	
	/**
	 * This is the inverse of getSignType; any enum value other than the two handled leaves
	 * SignType unchanged.
	 */
	public void setSignType(SignatureType signatureType) {
		switch (signatureType) {
		case SIGN_TYPE_SIGN:
			SignType = "0";
			break;
		case SIGN_TYPE_SIGN_COMMENT:
			SignType = "1";
			break;
		default:
			break;
		}
		
	}

	public SealSignObj(int signIndex, Signer signer) {
		// single_width and single_height start at -1, so getWriteObj falls back to
		// single_dialog_width and single_dialog_height, which are set to 800 and 600 below.
		this.single_width = -1;
		this.single_height = -1;
		this.nessesary = true;
		this.signatureBoardType = BJCASignatureBoardType.BJCAAnySignWordNumberTransformType;
		this.lines = 0;
		this.doubleViewScale = 1;
		this.lineMax = -1;
		this.penColor = Color.BLACK;
		this.penSize = 6;
		this.signature = null;
		this.distinguishErrorText = "识别失败";
		this.isdistinguish = false;
		this.ocrErrorTime = 0;
		this.isNoBrushes = false;
		this.openCamera = false;
		this.openFaceDetection = false;
		this.checkfaceMarkedwords = "系统检测不到人脸图像或照片模糊，请重新拍照";
		this.isAddEvidence = true;
		this.bjcaAnySignAVType = BJCAAnySignAVType.BJCAAnySign_AVType_PHOTO;
		this.cameraPreviewWidth = 0;
		this.cameraPreview_X = 0;
		this.cameraPreview_Y = 0;
		this.VideoMsg = "录制结束是否重新开始";
		this.VideoTime = 30;
		this.bjcaIdentityType = BJCAIdentityType.NoIdentity;
		this.customizeIdentityTransId = "";
		this.single_dialog_width = 800;
		this.single_dialog_height = 600;
		this.IsTSS = false;
		this.antialias = true;
		this.enableSignatureRecording = false;
		this.Signer = signer;
		this.signIndex = signIndex;
	}

	/**
	 * 将混批签字数据的图片数据转换为base 64。
	 */
	public void encodeSignature() {
		if (signature == null)
			return;
		// The bitmap is compressed to PNG, then recycled and dropped so that a repeat call returns
		// at the null check. After that, one-line Base64 and the image/png format are stored.
		try {
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			signature.compress(Bitmap.CompressFormat.PNG, 100, bao);
			bao.flush();
			signature.recycle();
			signature = null;
			Content = Base64.encodeToString(bao.toByteArray(), Base64.NO_WRAP);
			Format = "image/png";
			bao.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * 取签名图片字节码
	 * 
	 * @return 签字图片的字节码
	 */
	public byte[] getSignatureBytes() {
		if (Content == null)
			return null;
		// The decode uses the same NO_WRAP flag that encodeSignature used.
		return Base64.decode(Content, Base64.NO_WRAP);
	}

	/**
	 * 获取证据索引编号
	 * @return 返回证据编号
	 */
	public int getEviIndex() {
		// Nothing in this class changes the private eviIndex, so this returns 1000.
		return eviIndex;
	}
	
	/**
	 * 不均分的格式混批的转换写入对象
	 * 
	 * @param mAnySignSignatureObj 需要转换的签署对象
	 * @return BJCAAnySignSignatureObj(云盾标准的写入和转换对象)
	 */
	public BJCAAnySignSignatureObj getWriteObj(SealSignObj mAnySignSignatureObj) {
		BJCAAnySignSignatureObj bsw;

		bsw = new BJCAAnySignSignatureObj();
		// Every value is read from the argument rather than from this, and the argument's Signer
		// must be non-null to supply UName.
		bsw.signName = mAnySignSignatureObj.Signer.UName;
		// 握笔颜色
		bsw.penColor = mAnySignSignatureObj.penColor;
		// The title is copied only when it is non-null and nonempty; otherwise bsw keeps its own
		// value.
		if (!"".equals(mAnySignSignatureObj.title) && mAnySignSignatureObj.title != null) {
			bsw.title = mAnySignSignatureObj.title;
		}
		// The span is copied only when the end offset is positive; for example, 2 to 5 is copied,
		// while 2 to 0 is not.
		if (mAnySignSignatureObj.titleSpanToOffset > 0) {
			bsw.titleSpanFromOffset = mAnySignSignatureObj.titleSpanFromOffset;
			bsw.titleSpanToOffset = mAnySignSignatureObj.titleSpanToOffset;
		}
		
		bsw.penSize = mAnySignSignatureObj.penSize;

		bsw.distinguishErrorText = mAnySignSignatureObj.distinguishErrorText;
		bsw.isdistinguish = mAnySignSignatureObj.isdistinguish;
		bsw.single_width = mAnySignSignatureObj.single_width;
		bsw.single_height = mAnySignSignatureObj.single_height;
		// 负值按0处理
		if (mAnySignSignatureObj.ocrErrorTime < 0) {
			// The clamp writes back into the source object, so an ocrErrorTime of -3 becomes 0 on
			// both that object and bsw.
			mAnySignSignatureObj.ocrErrorTime = 0;
		}
		bsw.ocrErrorTime = mAnySignSignatureObj.ocrErrorTime;
		bsw.isNoBrushes = mAnySignSignatureObj.isNoBrushes;
		// Sizes of 0 or less count as unset. With the constructor's -1 values, bsw gets the dialog
		// sizes, 800 wide and 600 high unless the caller changed them.
		if (bsw.single_height <= 0) {
			bsw.single_height = mAnySignSignatureObj.single_dialog_height;
		}
		if (bsw.single_width <= 0) {
			bsw.single_width = mAnySignSignatureObj.single_dialog_width;
		}
		return bsw;
	}
}
