/*
 * String fields for a value and its type, the signer ID type and number, a raw hash, a hash
 * algorithm and hash, a Dn and a P10SignValue. Templname and Channel carry fixed defaults, while
 * the rest start null.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class P10Data {
    @SerialField
    public String Value;
    @SerialField
    public String ValueType;
    @SerialField
    public String IDType;
    @SerialField
    public String IDNumber;
    @SerialField
    public String RawHash;
    @SerialField
    public String Hashalg;
    @SerialField
    public String Hash;
    @SerialField
    public String Dn;
    @SerialField
    public String P10SignValue;
    @SerialField
    public String Templname = "3";
    @SerialField
    public String Channel = "99999999";
}
