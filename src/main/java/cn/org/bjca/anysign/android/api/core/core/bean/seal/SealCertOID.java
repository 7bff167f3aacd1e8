package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import cn.org.bjca.anysign.android.api.core.core.bean.IdentityVerification;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import serial.SerialField;

import java.util.ArrayList;

/**
 * Seal signer information structure
 */
public class SealCertOID{

	/**
	 * {@link #addEvidence(int, String, DataType, String, int)} Picture evidence type for method 4
	 */
	public static int IMAGEHASH = 0;
	/**
	 * {@link #addEvidence(int, String, DataType, String, int)} Writingevidence type for method 4
	 */
	public static int SCRIPTHASH = 1;
	/**
	 * {@link #addEvidence(int, String, DataType, String, int)} The evidencetype for method 4
	 */
	public static int EVIDENCEHASH = 2;
	@SerialField
	public String PROModel = "MSDS";
	@SerialField
	public String Version = Constants.SealSign_Point_version;
	@SerialField
	public String IDType;
	@SerialField
	public String IDNumber;
	@SerialField
	public String Hashalg = Constants.SealSign_Default_Point_HashAlg_SHA1;
	@SerialField
	public String RawHash;
	@SerialField
	public IdentityVerification IdentityVerification = new IdentityVerification();
	@SerialField
	public SealClientOS ClientOS = new SealClientOS();
	@SerialField
	public ArrayList<SealBioHash> BioHash;
	
	/**
	 * Adds a busienss data evidence
	 * @param index Business data indexThe default to 0
	 * @param hashInfo Evidence summary value
	 * @param format File type
	 * @param hashAlg Evidence summary algorithm
	 * @param hashKind {@link #IMAGEHASH} screen handwriting picture
	 * @see {@link #SCRIPTHASH} screen handwriting source data
	 */
	public void addEvidence (int index,String hashInfo,DataType format, String hashAlg,int hashKind){
		// Locking on this makes creating the list and the find-or-add below one step for
		// concurrent callers on the same object.
		synchronized (this) {
			if(BioHash==null){
				BioHash = new ArrayList<SealBioHash>();
			}
			// A null hashInfo adds nothing, though BioHash is still created empty.
			if(hashInfo != null){
			
			    // Formats not listed below, PNG included, keep this default. A null format throws
			    // NullPointerException at the switch.
			    String type = "image/png";
			    
		        switch (format) {
		        case IMAGE_JPEG:
		            type = "image/jpeg";
	                break;
	            case IMAGE_GIF:
	                type = "image/gif";
	                break;
	            case MEDIA_AU:
	                type = "media/au";
	                break;
	            case MEDIA_AIFF:
	                type = "media/aiff";
	                break;
	            case MEDIA_WAVE:
	                type = "media/wave";
	                break;
	            case MEDIA_MIDI:
	                type = "media/midi";
	                break;
	            case MEDIA_MP4:
	                type = "media/mp4";
	                break;
	            case MEDIA_M4V:
	                type = "media/m4v";
	                break;
	            case MEDIA_3G2:
	                type = "media/3g2";
	                break;
	            case MEDIA_3GP2:
                    type = "media/3gp2";
                    break;
	            case MEDIA_3GP:
	                type = "media/3gp";
	                break;
	            case MEDIA_3GPP:
	                type = "media/3gpp";
	                break;
	            default:
                    break;
            }
				// Only the first entry takes its index from hashKind: IMAGEHASH stores 0 and
				// SCRIPTHASH stores 1 whatever index is passed. So a first call with IMAGEHASH and
				// index 5 stores 0, and a later call with index 5 appends a new entry.
				if(BioHash!=null&&BioHash.size()==0){
					
					SealBioHash h = new SealBioHash();
					if(hashKind==IMAGEHASH){
						h.index=0;
						
					}else if(hashKind==SCRIPTHASH){
						h.index=1;
						
					}else{
						
						h.index=index;
					}
					h.Format=type;
					h.Content=hashInfo;
					h.HashType=hashAlg;
					BioHash.add(h);
				}else{
					// After the first entry, hashKind is ignored. An entry with the same index is
					// overwritten in place, otherwise a new one is appended.
					boolean serach = false;
					for (SealBioHash one : BioHash) {
						if(one.index==index){
							serach = true;
							one.index=index;
							one.Format=type;
							one.Content=hashInfo;
							one.HashType=hashAlg;
							break;
						}
					}
					if(!serach){
						SealBioHash h = new SealBioHash();
						h.index=index;
						h.Format=type;
						h.Content=hashInfo;
						h.HashType=hashAlg;
						BioHash.add(h);
					}
				}
			}
		}
	}
}
