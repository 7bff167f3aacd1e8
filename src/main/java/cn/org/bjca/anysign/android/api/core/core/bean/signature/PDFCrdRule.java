/*
 * Holds an int DocFormat, which defaults to 0, and two string ids, DocCrdTid and DocStyleTid.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class PDFCrdRule {
    @SerialField
    public int  DocFormat;
    @SerialField
    public String DocCrdTid;
    @SerialField
    public String DocStyleTid;
}
