package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

/**
 * @category signature extension information
 */
public class ExtInfo{
	/**
	 * Default1 has no SerialField marker, unlike EMail.
	 */
	public String Default1 = "1386655344912";
	@SerialField
	public String EMail;
}
