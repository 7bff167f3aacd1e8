/*
 * Signer information for the signature flow: ID type and number, raw hash, identity data, client
 * OS details and biometric features.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.core.bean.IdentityVerification;
import serial.SerialField;

public class CertOID {
	@SerialField
	public String Version = "3.2";
	@SerialField
	public String IDType;
	@SerialField
	public String IDNumber;
	@SerialField
	public String RawHash;
	@SerialField
	public IdentityVerification IdentityVerification;
	/**
	 * Built eagerly, so device details are captured at creation; IdentityVerification and
	 * BioFeature stay null until set.
	 */
	@SerialField
	public ClientOS ClientOS = new ClientOS();
	@SerialField
	public BioFeature BioFeature;
	
	
	
	
	
}
