/*
 * Wraps the seal signer information under a single CertOID field for serialization.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import serial.SerialField;

public class SealPlainData {
	@SerialField
	public SealCertOID CertOID;
}
