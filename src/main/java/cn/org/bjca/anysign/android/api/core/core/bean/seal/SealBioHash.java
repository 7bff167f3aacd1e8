package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import serial.SerialField;

/**
 * @category Signature one more information structure
 */
public class SealBioHash {
	/**
	 * Screen writing evidence
	 */
	public static final String  HASHTYPE_SCRIPT 			   =   "hash/script";
	
	/**
	 * Screen writing data evidence
	 */
	public static final String  HASHTYPE_SCRIPTDATA 		   =   "hash/scriptdata";
	
	
	/**
	 * Screen movement rate value Evidence
	 */
	public static final String  HASHTYPE_EVIDENCE       	   =   "hash/evidence";
	
	/**
	 * Remark
	 */
	public static final String  HASHTYPE_REMARK 	       	   =   "hash/remark";
	
	/**
	 * index has no SerialField marker; SealCertOID.addEvidence uses it to find an existing entry
	 * to overwrite.
	 */
	public int index;
	/**
	 * Data type
	 */
	@SerialField
	public String Format = "image/png";
	/**
	 * The data content
	 */
	@SerialField
	public String Content;  
	/**
	 * Hash algorithm
	 */
	@SerialField
	public String HashAlg = "";
	/**
	 * hash type
	 */
	@SerialField
	public String HashType;
	
}
