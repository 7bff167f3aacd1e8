/*
 * Fingerprint evidence: its format, its data and the device that captured it, all null until set.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class FingerPrint {
	@SerialField
	public String Format;
	@SerialField
	public String Data;
	@SerialField
	public Device Device;
}
