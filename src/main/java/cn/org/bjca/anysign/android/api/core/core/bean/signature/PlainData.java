/*
 * Payload pairing signer information (CertOID) with P10Data, serialized to JSON through the shared
 * GsonUtil instance using its runtime class.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;
import serial.SerialField;

public class PlainData   implements ISerializableObj{

    @SerialField
    public CertOID CertOID;
    @SerialField
    public P10Data P10Data;
    @Override
    public String getJsonStr(){
        return GsonUtil.getInstance().getJsonStr(this, this.getClass());
    }
}
