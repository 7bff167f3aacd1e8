/*
 * Holds a signature bitmap, pen settings and recorded stroke text; compressSignature turns the
 * bitmap into a Base64 PNG string and its MIME type.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * @Description: 提供base64格式的签名图片信息
 */
public class SignatureImageHolder {
	protected String Image = null;
	protected String ImageFMT;
	protected Bitmap signature = null;
	public String pointStrackString = null;
	@Deprecated
	public boolean antialias = true;
	public int penColor = Color.BLACK;
	public int penSize = 6;

	public boolean isdistinguish = false;

	/**
	 * Returns at once when no bitmap is held. Otherwise it encodes PNG at quality 100, which PNG
	 * ignores, then recycles and drops the bitmap. It stores the bytes as unwrapped Base64 in
	 * Image and sets ImageFMT to image/png. Because the bitmap is gone afterwards, a repeated call
	 * does nothing.
	 */
	public final void compressSignature() {
		if(null == signature){
			return;
		}
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			signature.compress(Bitmap.CompressFormat.PNG, 100, output);
			output.flush();
			signature.recycle();
			signature = null;
			Image = Base64.encodeToString(output.toByteArray(),
					Base64.NO_WRAP);
			ImageFMT = "image/png";
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
