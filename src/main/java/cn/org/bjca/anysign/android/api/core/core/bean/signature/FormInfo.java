/*
 * Signature form payload serialized to JSON. It holds a work-order number and hash, sync and unit
 * flags, the encryption algorithm and a flow id. It also carries lists of cachets, data objects
 * and signatures, plus extension info and a channel.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.CachetObj;
import cn.org.bjca.anysign.android.api.core.DataObj;
import cn.org.bjca.anysign.android.api.core.Signature;
import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import serial.SerialField;

import java.util.ArrayList;

public class FormInfo implements ISerializableObj{
	@SerialField
	public String WONo = null;
	@SerialField
	public String WOHash = null;
	@SerialField
	public boolean IsSync = false;
	@SerialField
	public boolean IsUnit = false;
	/**
	 * Copied from AnySignBuild.Default_Cert_EncAlg at creation; if a SealOriginal has already
	 * replaced that static with the seal algorithm, this form takes the seal value.
	 */
	@SerialField
	public String  EncAlg = AnySignBuild.Default_Cert_EncAlg;
	@SerialField
	public String  FlowID = "12";
	/**
	 * The three lists start null, unlike SealFormInfo's USignArray, so callers must create them
	 * before adding.
	 */
	@SerialField
	public ArrayList<CachetObj> CachetArray;
	@SerialField
	public ArrayList<DataObj> DataArray;
	@SerialField
	public ArrayList<Signature> USignArray;
	@SerialField
	public ExtInfo ExtInfo;
	@SerialField
	public String Channel = "";
	@Override
    public String getJsonStr(){
        return GsonUtil.getInstance().getJsonStr(this, this.getClass());
    }
}
