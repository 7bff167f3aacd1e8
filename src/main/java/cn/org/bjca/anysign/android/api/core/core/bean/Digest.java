package cn.org.bjca.anysign.android.api.core.core.bean;

import serial.SerialField;

/**
 * Digest structure: algorithm and value
 */
public class Digest {
	/**
	 * Summary algorithm
	 */
	@SerialField
	public String Alg;
	/**
	 * Summary value
	 */
	@SerialField
	public String Value;
}
