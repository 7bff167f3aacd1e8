package cn.org.bjca.anysign.android.api.core.core.bean;

import serial.SerialField;

/**
 * The structure of the identity data
 */
public class IdentityVerification {
	/**
	 * Identity data type
	 */
	@SerialField
	public String Type = "";
	/**
	 * Identity data value
	 */
	@SerialField
	public String Content = "";
}
