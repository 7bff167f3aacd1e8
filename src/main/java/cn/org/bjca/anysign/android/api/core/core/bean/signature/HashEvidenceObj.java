/*
 * One hashed evidence entry: format, hash, numeric bio type, code and optional location.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import serial.SerialField;

public class HashEvidenceObj {
	/**
	 * Not annotated for serialization; BioFeature uses it as the key when it decides between
	 * replacing an entry and appending one.
	 */
	public int index;
	@SerialField
	public String Format;
	@SerialField
	public String Hash;
	@SerialField
	public int BioType;
	@SerialField
	public String Code;
	@SerialField
	public Geoloca Geoloca;
}
