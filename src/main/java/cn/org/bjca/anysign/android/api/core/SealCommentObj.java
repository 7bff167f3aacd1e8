/*
 * Holds one seal comment entry: its sign and comment indices, the serialized image format and
 * Base64 content, and the input-board settings that the constructor fills with defaults. A bitmap
 * in signature becomes PNG Base64 in Content through encodeSignature, and getSignatureBytes
 * decodes that text back to bytes. Until encoding has run, Content stays null and
 * getSignatureBytes returns null.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.UI.Interface.ISingleInputApi;
import cn.org.bjca.anysign.android.api.core.domain.SealCommentInputType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import serial.SerialField;

/**
 * 相应印章数据分类的批注对象；通常一个对象对应一份格式数据描述
 */
public class SealCommentObj {
	
	/**
	 * These are instance fields, not constants: the constructor sets them to 600 and 50 on every
	 * object.
	 */
	public int DEFAULT_SINGLE_WIDTH;
	public int DEFAULT_SINGLE_HEIGHT;
	public @SerialField int signIndex;
	public @SerialField int commentIndex;
	protected @SerialField String Format;
	protected @SerialField String Content;
	
	/**
	 * 每行输入多少个汉字后自动回车换行输入。 用来实现原批量输入功能 默认值是-1，不实现换行。 自定义批量输入则赋值大于0的值。
	 */
	@Deprecated
	public int lines;
	/**
	 * 批注弹窗输入控件类型，默认为Normal
	 */
	public SealCommentInputType mass_dlg_type;
	/**
	 * 承诺书，批注弹窗弹出的承诺书
	 */
	public String commitment;
	/**
	 * 如果此值为-1，则为原有的单一签字数据 每个批量的数据 每个批量的行号，即批注内容所输入的行数
	 */
	public int lineMax;
	/**
	 * 云盾输入自定义签名界面的签名view和云盾输入板之间的缩放比例；双缩放比例功能 -- 业务层专用
	 */
	public double doubleViewScale;
	protected Bitmap signature;
	/**
	 * 触摸屏输入板的笔迹颜色
	 */
	public int penColor;
	/**
	 * 触摸屏输入板的笔迹粗细 ； 粗:6, 细:4
	 */
	public int penSize;
	/** 单个输入窗口的宽 **/
	public float single_width;
	/** 单个输入窗口的高 **/
	public float single_height;
	/**
	 * 单个输入界面是是否允许为空
	 */
	public boolean nessesary;

	/**
	 * 单个输入的自定义签名界面对象
	 */
	public transient ISingleInputApi customSignature;

	/**
	 * 取签名图片字节码
	 * 
	 * @return 签字图片的字节码
	 */
	public byte[] getSignatureBytes() {
		if (Content == null)
			return null;
		return Base64.decode(Content, Base64.NO_WRAP);
	}

	/**
	 * 将混批批注数据的图片数据转换为base 64。
	 */
	public void encodeSignature() {
		if (signature == null)
			return;

		try {
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 100 does not change the output.
			signature.compress(Bitmap.CompressFormat.PNG, 100, bao);
			bao.flush();
			// The bitmap is recycled and dropped right after compression, so a second call returns
			// at the null check and keeps the Content already written.
			signature.recycle();
			signature = null;
			Format = "image/png";
			// NO_WRAP keeps the Base64 on one line; getSignatureBytes decodes with the same flag.
			Content = Base64.encodeToString(bao.toByteArray(), Base64.NO_WRAP);
			bao.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public SealCommentObj(int signIndex, int commentIndex) {
		this.DEFAULT_SINGLE_WIDTH = 600;
		this.DEFAULT_SINGLE_HEIGHT = 50;
		this.lines = -1;
		this.mass_dlg_type = SealCommentInputType.Normal;
		this.commitment = "";
		this.lineMax = -1;
		this.doubleViewScale = 1;
		this.signature = null;
		this.penColor = Color.BLACK;
		this.penSize = 6;
		// -1 is the starting value for both window dimensions.
		this.single_width = -1;
		this.single_height = -1;
		this.nessesary = true;
		this.signIndex = signIndex;
		this.commentIndex = commentIndex;
	}

}
