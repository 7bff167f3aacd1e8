/*
 * Top-level signature envelope serialized to JSON: a fixed version, a digest, a terminal source
 * label, and the encrypted payload with the certificate serial and key used to encrypt it.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.core.bean.Digest;
import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;
import serial.SerialField;

public class AnySignRoot implements ISerializableObj{
	@SerialField
	public String Version = "4.7";
	@SerialField
	public Digest Digest;
	
	@SerialField
	public String TermSrc = "PAD";
	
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
