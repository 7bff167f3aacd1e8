/*
 * Pairs a certificate serial number with the certificate itself; both start null.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class CertInfo {
	@SerialField
	public String CertSN;
	@SerialField
	public String Cert;
}
