/*
 * Seal form payload serialized to JSON: the original document, channel, encryption algorithm, raw
 * hash and the list of seal signatures.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import cn.org.bjca.anysign.android.api.core.SealSignObj;
import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import serial.SerialField;

import java.util.ArrayList;

public class SealFormInfo  implements ISerializableObj{
	@SerialField
	public SealOriginal Original;
	@SerialField
	public String Channel;
	/**
	 * Copies AnySignBuild.Default_Cert_EncAlg when this object is created; a SealOriginal
	 * constructed later can change that static, and this field keeps the earlier value.
	 */
	@SerialField
    public String EncAlg = AnySignBuild.Default_Cert_EncAlg;
	@SerialField
	public String RawHash;
	/**
	 * Starts as an empty list, not null, so callers can add signatures at once.
	 */
	@SerialField
	public ArrayList<SealSignObj> USignArray = new ArrayList<SealSignObj>();
	@Override
	public String getJsonStr() {
		return GsonUtil.getInstance().getJsonStr(this, this.getClass());
	}
}
