/*
 * Collects biometric evidence for a signature: a handwriting script, a fingerprint, and three
 * lists of hashed photo, video and sound evidence. All three add methods follow one pattern while
 * holding the lock on this object. Each creates its list on first use and ignores a null hash. It
 * then replaces the entry whose index matches or appends a new one, so each index appears at most
 * once per list, as long as the lists are filled only through these methods. Only photo evidence
 * maps its type to fixed BioType codes; sound and video store the enum ordinal.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.domain.BioType;
import serial.SerialField;

import java.util.ArrayList;

public class BioFeature {
	
	public void addPhotoEvidence (int index, String hashInfo,
			BioType type, String hashAlg) {
		// Holding the lock keeps the create-if-null and the search-then-append steps together
		// against other add calls on the same object.
		synchronized (this) {
			// The list is created even when hashInfo is null, so after any call it is non-null,
			// though it may be empty.
			if(PhotoArray==null){
				PhotoArray = new ArrayList<HashEvidenceObj>();
			}
			if(hashInfo != null){
				// An empty list needs no search, so the entry is appended directly; the result
				// matches the append after a failed search.
				if(PhotoArray!=null&&PhotoArray.size()==0){
					HashEvidenceObj h = new HashEvidenceObj();
					h.index=index;
					// The ordinal is only a fallback: the switch below replaces it for the six
					// listed photo types, e.g. FACE_PHOTO_OF_SIGNER becomes 1000. Any other
					// constant keeps its ordinal.
					h.BioType= type != null?type.ordinal():0;
					h.Hash=hashInfo;
					// The hashAlg argument is stored in the Format field.
					h.Format=hashAlg;
					
					switch (type) {
					case FACE_PHOTO_OF_SIGNER:
						h.BioType = 1000;
						break;
					case SIGNER_OTHER_CERTIFICATES:
						h.BioType = 1020;
						break;
					case SIGNATURE_ACTION_PHOTO:
						h.BioType = 1040;
						break;
					case SIGNATURE_SITE_ENVIRONMENT_PHOTO:
						h.BioType = 1060;
						break;
					case OTHER_PHOTO:
						h.BioType = 1600;
						break;
					case OTHER_TYPES_OF_EVIDENCE:
						h.BioType = 5000;
						break;
					}
					PhotoArray.add(h);
				}else{
					// Only the first entry with a matching index is updated: its type, hash and
					// format are overwritten and the loop stops.
					boolean serach = false;
					for (HashEvidenceObj one : PhotoArray) {
						if(one.index==index){
							serach = true;
							one.BioType= type != null?type.ordinal():0;
							one.Hash=hashInfo;
							one.Format=hashAlg;
							switch (type) {
							case FACE_PHOTO_OF_SIGNER:
								one.BioType = 1000;
								break;
							case SIGNER_OTHER_CERTIFICATES:
								one.BioType = 1020;
								break;
							case SIGNATURE_ACTION_PHOTO:
								one.BioType = 1040;
								break;
							case SIGNATURE_SITE_ENVIRONMENT_PHOTO:
								one.BioType = 1060;
								break;
							case OTHER_PHOTO:
								one.BioType = 1600;
								break;
							case OTHER_TYPES_OF_EVIDENCE:
								one.BioType = 5000;
								break;
							}
							break;
						}
					}
					// No entry had this index, so a new one is appended; adding index 2 to a list
					// holding indexes 0 and 1 gives three entries.
					if(!serach){
						HashEvidenceObj h = new HashEvidenceObj();
						h.index=index;
						h.BioType= type != null?type.ordinal():0;
						h.Hash=hashInfo;
						h.Format=hashAlg;
						switch (type) {
						case FACE_PHOTO_OF_SIGNER:
							h.BioType = 1000;
							break;
						case SIGNER_OTHER_CERTIFICATES:
							h.BioType = 1020;
							break;
						case SIGNATURE_ACTION_PHOTO:
							h.BioType = 1040;
							break;
						case SIGNATURE_SITE_ENVIRONMENT_PHOTO:
							h.BioType = 1060;
							break;
						case OTHER_PHOTO:
							h.BioType = 1600;
							break;
						case OTHER_TYPES_OF_EVIDENCE:
							h.BioType = 5000;
							break;
						}
						PhotoArray.add(h);
					}
				}
			}
		}
	}
	/**
	 * Same replace-or-append rule as addPhotoEvidence, applied to SoundArray, but BioType stays
	 * the enum ordinal, or 0 when type is null, with no code mapping.
	 */
	public void addSoundEvidence (int index, String hashInfo, BioType type,
			String hashAlg) {
		synchronized (this) {
			if (SoundArray == null) {
				SoundArray = new ArrayList<HashEvidenceObj>();
			}
			if(hashInfo != null){
				if(SoundArray!=null&&SoundArray.size()==0){
					HashEvidenceObj h = new HashEvidenceObj();
					h.index=index;
					h.BioType= type != null?type.ordinal():0;
					h.Hash=hashInfo;
					h.Format=hashAlg;
					SoundArray.add(h);
				}else{
					boolean serach = false;
					for (HashEvidenceObj one : SoundArray) {
						if(one.index==index){
							serach = true;
							one.BioType= type != null?type.ordinal():0;
							one.Hash=hashInfo;
							one.Format=hashAlg;
							break;
						}
					}
					if(!serach){
						HashEvidenceObj h = new HashEvidenceObj();
						h.index=index;
						h.BioType= type != null?type.ordinal():0;
						h.Hash=hashInfo;
						h.Format=hashAlg;
						SoundArray.add(h);
					}
				}
			}
		}
	}
	/**
	 * Video counterpart of addSoundEvidence, keyed by index in VideoArray and also storing the
	 * plain ordinal.
	 */
	public void addVideoEvidence (int index, String hashInfo,
			BioType type, String hashAlg) {
		synchronized (this) {
			if (VideoArray == null) {
				VideoArray = new ArrayList<HashEvidenceObj>();
			}
			if(hashInfo != null){
				if(VideoArray!=null&&VideoArray.size()==0){
					HashEvidenceObj h = new HashEvidenceObj();
					h.index=index;
					h.BioType= type != null?type.ordinal():0;
					h.Hash=hashInfo;
					h.Format=hashAlg;
					VideoArray.add(h);
				}else{
					boolean serach = false;
					for (HashEvidenceObj one : VideoArray) {
						if(one.index==index){
							serach = true;
							one.BioType= type != null?type.ordinal():0;
							one.Hash=hashInfo;
							one.Format=hashAlg;
							break;
						}
					}
					if(!serach){
						HashEvidenceObj h = new HashEvidenceObj();
						h.index=index;
						h.BioType= type != null?type.ordinal():0;
						h.Hash=hashInfo;
						h.Format=hashAlg;
						VideoArray.add(h);
					}
				}
			}
		}
	}
	/**
	 * Script and FingerPrint stay null until assigned; only the three arrays are filled by the
	 * methods above.
	 */
	@SerialField
	public Script Script;
	@SerialField
	public FingerPrint FingerPrint;
	@SerialField
	public ArrayList<HashEvidenceObj> PhotoArray;
	@SerialField
	public ArrayList<HashEvidenceObj> VideoArray;
	@SerialField
	public ArrayList<HashEvidenceObj> SoundArray;
}
