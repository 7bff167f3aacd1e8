/*
 * Holds one data or evidence item addressed by a cid, with its payload string, format, name and
 * flags. Fields marked @SerialField form the serialized part, while encodeToDataGram, nessesary
 * and saveContentToRom are plain public flags. Each constructor fills in defaults, and subclasses
 * such as MediaObj change evidenceType afterwards.
 */
package cn.org.bjca.anysign.android.R3.api;

import serial.SerialField;

public class DataObj implements Cloneable {
	
	protected static final int TYPE_PHOTO = 1;
	protected static final int TYPE_AUDIO = 2;
	protected static final int TYPE_VIDEO = 3;
	
	@SerialField
	protected int OwnerCid;
	
	/**
	 * Starts at 1, the TYPE_PHOTO value, in every constructor; MediaObj replaces it with the audio
	 * or video value.
	 */
	protected int evidenceType;

	protected int evidenceIndex;
	
	
	public DataObj() {
		OwnerCid = 0;
		evidenceType = 1;
		evidenceIndex = 0;
		Data = null;
		geoEnabled = false;
		nessesary = false;
		encodeToDataGram = false;
		saveContentToRom = false;
	}

	public DataObj(int Cid, String mediaData, String name, boolean nessesary, boolean toDG) {
		evidenceType = 1;
		evidenceIndex = 0;
		geoEnabled = false;
		saveContentToRom = false;
		this.Cid = Cid;
		this.Data = mediaData;
		this.Name = name;
		this.nessesary = nessesary;
		this.encodeToDataGram = toDG;
	}
	/**
	 * construct a DataObj object
	 * @param Cid cid
	 * @param evidenceTransaction whether to encode the content into the data gram
	 */
	public DataObj(int Cid, boolean evidenceTransaction) {
		// Name stays null with this constructor, and Format stays null in every constructor.
		Data = null;
		evidenceType = 1;
		evidenceIndex = 0;
		geoEnabled = false;
		nessesary = false;
		saveContentToRom = false;
		this.Cid = Cid;
		this.encodeToDataGram = evidenceTransaction;
	}
	
	public String getData() {
		return Data;
	}
	
	@SerialField
	public int Cid;
	@SerialField
	public String Format;
	@SerialField
	protected String Data;
	@SerialField
	public String Name;
	@SerialField
	protected String PointHash;
	public boolean encodeToDataGram;
	@SerialField
	public boolean geoEnabled;
	public boolean nessesary;
	
	public boolean saveContentToRom;
	
}
