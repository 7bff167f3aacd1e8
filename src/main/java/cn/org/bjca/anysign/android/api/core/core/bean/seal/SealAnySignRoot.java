/*
 * Top-level seal signing envelope serialized to JSON: a version taken from Constants, a digest, a
 * fixed protocol model label, and the encrypted payload with the certificate serial and key used
 * to encrypt it.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import serial.SerialField;

public class SealAnySignRoot implements ISerializableObj{
	@SerialField
	public String Version = Constants.SealSign_Version;
	@SerialField
	public SealDigest Digest;
	
	@SerialField
	public String PROModel = "MSDS";
	
	@SerialField
	public String EncData;
	
	@SerialField
	public String EncCertSN;
	
	@SerialField
	public String EncKey;
	
	@Override
	public String getJsonStr() {
		// Passes the runtime class, so a subclass is serialized with its own fields too.
		return GsonUtil.getInstance().getJsonStr(this, this.getClass());
	}
}
