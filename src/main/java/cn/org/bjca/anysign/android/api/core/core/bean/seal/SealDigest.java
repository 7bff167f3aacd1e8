/*
 * Algorithm and value pair for the seal envelope's digest; both start null.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import serial.SerialField;

public class SealDigest {
	@SerialField
	public String Alg;
	@SerialField
	public String Value;
}
