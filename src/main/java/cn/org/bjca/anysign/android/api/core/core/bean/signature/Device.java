/*
 * Describes a capture device: its identifier, name, driver version, size, certificate info, sample
 * rate and maximum pressure.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class Device {
	@SerialField
	public String DeviceID;
	@SerialField
	public String DeviceName;
	@SerialField
	public String DriverVer;
	/**
	 * Height and Width are ints that default to 0, while SampleRate and PressMax are strings.
	 */
	@SerialField
	public int    Height;
	@SerialField
	public CertInfo CertInfo;
	@SerialField
	public int    Width;
	@SerialField
	public String SampleRate;
	@SerialField
	public String PressMax;
}
