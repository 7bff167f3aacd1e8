/*
 * Device description for the signature flow, filled in the constructor from android.os.Build.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import android.os.Build;
import serial.SerialField;

public class ClientOS {
	
	public ClientOS(){
		// Name joins brand, board and device with single spaces. Edition and DeviceID both take
		// Build.ID, and ServicePack is fixed to "None".
		this.Name = Build.BRAND + " " + Build.BOARD + " "+ Build.DEVICE;
		this.Edition = Build.ID;
		this.ServicePack = "None";
		this.Version = Build.VERSION.RELEASE;
		this.OSArch = Build.CPU_ABI;
		this.DeviceID = Build.ID;
	}
	
	
	@SerialField
	public String Name;
	@SerialField
	public String Edition;
	@SerialField
	public String ServicePack;
	@SerialField
	public String Version;
	@SerialField
	public String OSArch;
	@SerialField
	public String DeviceID;
}
