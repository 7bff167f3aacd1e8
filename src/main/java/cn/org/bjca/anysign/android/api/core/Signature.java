/*
 * Stores one signature: its index, placement rule, signer, Base64 image with its format and size,
 * evidence plain data, and the input-board settings set by the constructor. addEvidence lazily
 * builds Points, CertOID and BioFeature and files each evidence item into the photo, sound or
 * video list by its data type. removeEvidence deletes items by index from the sound or photo list.
 * setSignature holds a bitmap that encodeSignature later turns into PNG Base64 in Image.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.core.bean.signature.BioFeature;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.CertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.HashEvidenceObj;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.PlainData;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.TimeTag;
import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.BioType;
import cn.org.bjca.anysign.android.api.core.domain.DataType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import serial.SerialField;

/** 签字数据存储对象 **/
public class Signature {

	/**
	 * 签字批数索引
	 */
	@SerialField
	protected int Cid;
	/**
	 * 签字规则
	 */
	@SerialField
	public SignRule SignRule;
	/**
	 * 签字数据的图片格式（编码后为image/png）
	 */
	@SerialField
	protected String ImageFMT;

	/**
	 * base64 编码后的图片数据（默认值：空）
	 */
	@SerialField
	protected String Image = null;
	/**
	 * 表示签字图片大小的对象（默认值：600*50）
	 */
	@SerialField
	protected ImageSize ImageSize = new ImageSize(defaultImageWidth, defaultImageHeight);
	/**
	 * 签字者的签名时间(服务器生成时间; 默认值: null)
	 */
	@SerialField
	@Deprecated
	public TimeTag TimeTag;

	/**
	 * 签字原文，包括签字密文、签字原文、证据哈希值、定位信息、本地随机数等（默认值：null）
	 */
	@SerialField
	protected PlainData Points = null;
	
	/**
	 * 当且仅当为true的时候，服务器生成TimeTag（默认值：false）
	 */
	@SerialField
	public boolean IsTSS = false;

	/**
	 * 签名者个人信息
	 */
	@SerialField
	public Signer Signer;

	protected Bitmap signature = null;
	private static final int defaultImageWidth = 600;
	private static final int defaultImageHeight = 50;
	protected String pointStrackString = null;

	/**
	 * 是否抗锯齿，默认值为true
	 */
	@Deprecated
	public boolean antialias;
	/**
	 * 触摸屏输入板的笔迹颜色
	 */
	public int penColor;
	/**
	 * 触摸屏输入板的笔迹粗细 ； 粗:6, 细:4
	 */
	public int penSize;
	/**
	 * 单个输入窗口的宽
	 */
	public float single_width;
	/**
	 * 单个输入窗口的高
	 */
	public float single_height;
	/**
	 * 单批输入是否开启手写识别功能。
	 */
	public boolean isdistinguish;
	/**
	 * 记录手写识别出错次数，默认为0
	 */
	public int ocrErrorTime;

	/**
	 * Holds the highest index passed to addEvidence; it starts from the constructor's 1000, and an
	 * index not above it leaves it unchanged.
	 */
	private int eviIndex;

	public int getCid() {
		return Cid;
	}

	/**
	 * 在单个签字时的一次签字事件中，可能会有多个证据
	 * 
	 * @param signObj 需要添加证据的签字
	 * @param index 表示签字的第index个证据；
	 * @param content 证据base64
	 * @param type 证据种类 {@link cn.org.bjca.anysign.android.api.core.domain.BioType}
	 * @param dataType 结合新协议统一到附件中进行上传
	 * @return 0成功；证据类型无效时返回错误码
	 */
	public int addEvidence(Signature signObj, int index, String content,
                           BioType type, DataType dataType) {

		// The three nested containers are created on demand, so the first evidence added to a
		// fresh object needs no setup.
		if(signObj.Points == null) {
			signObj.Points = new PlainData();
		}
		if(signObj.Points.CertOID == null) {
			signObj.Points.CertOID = new CertOID();
		}
		if(signObj.Points.CertOID.BioFeature == null) {
			signObj.Points.CertOID.BioFeature = new BioFeature();
		}

		// A missing evidence kind falls back to OTHER_TYPES_OF_EVIDENCE.
		if (null == type)
			type = BioType.OTHER_TYPES_OF_EVIDENCE;
		// With eviIndex at 1000, index 1005 raises it to 1005, and a later 1002 keeps it there.
		// The raise happens before the data type check, so it also happens when the call returns
		// the error code.
		if (index > eviIndex) {
			eviIndex = index;
		}
        synchronized (this) {
        	// The type string is built from the enum name split at its underscore: IMAGE_JPEG
        	// gives image/jpeg, and MEDIA_MP4 gives media/mp4.
        	String dataTypeStr = dataType.toString().split("_")[0].toLowerCase() + "/" + dataType.toString().split("_")[1].toLowerCase();
			switch (dataType) {
            case IMAGE_JPEG: // 图片
            case IMAGE_GIF:
            case IMAGE_PNG:
				signObj.Points.CertOID.BioFeature.addPhotoEvidence(index, content, type, dataTypeStr);
				break;
            case MEDIA_AIFF:
            case MEDIA_AU:
            case MEDIA_MIDI:
            case MEDIA_WAVE:
				signObj.Points.CertOID.BioFeature.addSoundEvidence(index, content, type, dataTypeStr);
				break;
            case MEDIA_3G2:
            case MEDIA_3GP:
            case MEDIA_3GP2:
            case MEDIA_3GPP:
            case MEDIA_M4V:
            case MEDIA_MP4:
				signObj.Points.CertOID.BioFeature.addVideoEvidence(index, content, type, dataTypeStr);
				break;
            default:
                // Any other data type adds nothing and returns the nonzero code.
                return 31000503;
			}
        }
		
		return 0;
	}

	/**
	 * 从BioFeature对应的证据数组中移除指定编号的证据
	 */
	public int removeEvidence(Signature signObj, int index,
                              DataType dataType) {
		if(signObj.Points  == null  || signObj.Points.CertOID == null || signObj.Points.CertOID.BioFeature == null) {
			// With no evidence containers there is nothing to remove, so 0 is returned.
			return 0;
		}
		
		ArrayList<HashEvidenceObj> eviList;
		// 序号3至12的类型从声音证据中移除，其余从照片证据中移除
		switch (dataType.ordinal()) {
        // The choice rests on the declaration order of DataType, so inserting or reordering its
        // constants changes which list is searched; no branch picks the video list.
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
            eviList = signObj.Points.CertOID.BioFeature.SoundArray;
            break;
        default:
            eviList = signObj.Points.CertOID.BioFeature.PhotoArray;
            break;
		}
		return removeEvidenceFromList(index, eviList);
	}

	/* 从对应的证据数组中移除对应的下标 */
	private int removeEvidenceFromList(int index, ArrayList<HashEvidenceObj> mPhotoArray) {
		// Every entry with a matching index is removed, not just the first. Removing through the
		// iterator keeps the loop valid, and the result is 0 whether or not anything matched.
		Iterator<HashEvidenceObj> iterator = mPhotoArray.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().index == index) {
				iterator.remove();
			}
		}
		return 0;
	}
	

	/**
	 * 将签字数据的图片数据转换为base 64。
	 */
	public void encodeSignature() {
		if (signature == null)
			return;
		// The bitmap is compressed to PNG, then recycled and dropped so a repeat call returns at
		// the null check. After that, one-line Base64 goes into Image and image/png into ImageFMT.
		try {
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			signature.compress(Bitmap.CompressFormat.PNG, 100, bao);
			bao.flush();
			signature.recycle();
			signature = null;
			Image = Base64.encodeToString(bao.toByteArray(), Base64.NO_WRAP);
			ImageFMT = "image/png";
			bao.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public int getEviIndex() {
		return eviIndex;
	}

	public void setSignature(Bitmap signature) {
		// The bitmap is only held here; Image stays unchanged until encodeSignature runs.
		this.signature = signature;
	}
	
	/**
	 * 此属性可以实现批注框里面显示的行数，支持整数，负数，或者-1（即任意）；数值代表批注框里面显示的行数
	 * 1. 当值=-1时：表示批注内容可以显示成多行的文本；
	 * 2. 当值=0时：表示批注内容显示成一行文本；
	 * 3. 当值>0时：表示批注内容显示成对应的行数文本，如设置3，则批注内容显示成三行文本，并且其他的不能再显示了，文档可以上下滑动的。
	 */
	public int lineMax;

	@Deprecated
	public int mass_words_in_single_line;
	
	/**
	 * 显示比例因子。
	 */
	public double doubleViewScale;
	/**
	 * 书写时笔迹的规则宽度是否需要平滑性（默认可以平滑）
	 * 有笔锋
	 */
	public boolean isNoBrushes;
	/** 添加一些生物特征验证的内容 **/

	/**
	 * 身份类型
	 */
	public BJCAIdentityType bjcaIdentityType;

	/**
	 * 所传身份值
	 */
	public String customizeIdentityTransId;

	public Signature() {
		// eviIndex starts at 1000, so only evidence indices above 1000 move it. Points and Image
		// start null and are filled by addEvidence and encodeSignature.
		this.doubleViewScale = 1;
		this.penColor = Color.BLACK;
		this.penSize = 6;
		this.eviIndex = 1000;
		this.antialias =true;
		this.Image = null;
		this.ImageSize = new ImageSize(defaultImageWidth, defaultImageHeight);
		this.IsTSS = false;
		this.Points = null;
		this.single_width = -1;
		this.single_height = -1;
		this.TimeTag = null;
		this.mass_words_in_single_line = -1;
		this.bjcaIdentityType = BJCAIdentityType.NoIdentity;
		this.customizeIdentityTransId = "";
		this.signature = null;
		this.pointStrackString = null;
	}
}
