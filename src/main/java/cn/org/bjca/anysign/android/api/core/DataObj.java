/*
 * Describes one file to be signed: its format, name, hash and hash algorithm (SM3 unless changed),
 * along with Cid, OwnerCid, PointHash and a PDF coordinate rule. The fields marked with
 * SerialField carry the descriptive values. The raw bytes in originalContent and the boolean flags
 * are public fields without that annotation.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.core.bean.signature.PDFCrdRule;
import serial.SerialField;

public class DataObj implements Cloneable {

    /**
     * 业务扩展的数据区
     */
    @SerialField
    protected String Data = null;

    /**
     * 需要签章的文件数据格式
     */
    @SerialField
    public String Format;

    /**
     * 需要签章的文件数据Hash值
     */
    @SerialField
    public String DataHash;
    /**
     * 文件数据的文件名
     */
    @SerialField
    public String Name;
    /**
     * 文件数据Hash值的算法，默认为 SM3
     */
    @SerialField
    public String DataHashAlg = "SM3";

    @SerialField
    protected int Cid;

    @SerialField
    protected int OwnerCid;

    @SerialField
    protected String PointHash;


    @SerialField
    protected PDFCrdRule PDFCrdRule;

    /**
     * 原文件内容
     */
    public byte[] originalContent;

    public boolean nessesary = true;

    public boolean encodeToDataGram = false;

    public boolean saveContentToRom = false;


    public int getCid() {
        return Cid;
    }

    public String getData() {
        return Data;
    }

    public String getDataHash() {
        return DataHash;
    }

    /**
     * This returns the array itself, so a caller that changes it changes this object's content.
     */
    public byte[] getOriginalContent() {
        return originalContent;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public void setDataHash(String dataHash) {
        this.DataHash = dataHash;
    }
}
