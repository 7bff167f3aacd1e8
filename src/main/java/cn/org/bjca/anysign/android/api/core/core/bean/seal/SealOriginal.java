/*
 * Holds the original data as unwrapped Base64 with its compression label, and computes a Base64
 * hash of the raw bytes whose method follows the configured certificate encryption algorithm.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.utils.digest.DigestUtil;
import serial.SerialField;

/**
 * para: $CompAlg: Compress zip * $Data : Compressed base64 content
 */
public class SealOriginal {
	public SealOriginal(byte[] data, String compAlg){
		this.CompAlg = compAlg;
		this.Data = Base64.encodeToString(data,Base64.NO_WRAP);
		
		// a configured seal encryption algorithm overrides the default one
		if(!AnySignBuild.SealSign_Default_Cert_EncAlg.equals("")){
			// This overwrites the shared static default, so FormInfo and SealFormInfo objects
			// created afterwards take the seal algorithm as their EncAlg.
			AnySignBuild.Default_Cert_EncAlg = AnySignBuild.SealSign_Default_Cert_EncAlg;
		}
		// The case-insensitive check means "rsa" also picks the RSA hash. A value other than RSA
		// or SM2 leaves hashBase64 null.
		if(AnySignBuild.Default_Cert_EncAlg.equalsIgnoreCase("RSA")|| AnySignBuild.Default_Cert_EncAlg == "RSA"){
			this.hashBase64 = DigestUtil.hashBase64ForRsa(data);
		}else if(AnySignBuild.Default_Cert_EncAlg.equalsIgnoreCase("SM2")|| AnySignBuild.Default_Cert_EncAlg == "SM2"){
			this.hashBase64 = DigestUtil.hashBase64ForSm2(data);
		}
		
	}
    @SerialField
    public String CompAlg;
    @SerialField
    public String Data;
    public String hashBase64;
}
