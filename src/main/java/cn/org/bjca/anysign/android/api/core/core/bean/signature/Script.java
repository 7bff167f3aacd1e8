/*
 * Handwriting script evidence: data labelled zip by default, plus location, capture device, width,
 * reference dimensions, color and count.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class Script {
	@SerialField
	public String Format = "zip";
	@SerialField
	public String Data;
	@SerialField
	public Geoloca Geoloca;
	@SerialField
	public Device Device;
	/**
	 * Width is a string, while RefHeight and RefWidth are ints.
	 */
	@SerialField
	public String Width = "180";
	@SerialField
	public int    RefHeight = 99999;
	@SerialField
	public int    RefWidth = 99999;
	@SerialField
	public String Color;
	@SerialField
	public String Count;
}
