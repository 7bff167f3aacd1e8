/*
 * Describes the client device for the seal flow; the fields are filled from android.os.Build when
 * the object is created, apart from the fixed ServicePack.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import android.os.Build;
import serial.SerialField;

public class SealClientOS {
	
	/**
	 * Name joins brand, board and device with single spaces.
	 */
	@SerialField
	public String Name = Build.BRAND + " " + Build.BOARD + " "+ Build.DEVICE;
	@SerialField
	public String Edition = Build.ID;
	@SerialField
	public String ServicePack = "None";
	@SerialField
	public String Version = Build.VERSION.RELEASE;
	@SerialField
	public String OSArch = Build.CPU_ABI;
}
