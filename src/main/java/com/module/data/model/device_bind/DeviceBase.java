/*
 * Device description and binding state that can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor move the seventeen fields in the same fixed order, so
 * adding or reordering a field means changing both together. Subclasses append their own fields
 * after these. isBind and showMore derive display flags from the string fields bindStatusId and
 * generalIconConfigId.
 */
package com.module.data.model.device_bind;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceBase implements Parcelable{
	/**
	 * Status code that isBind compares against bindStatusId.
	 */
	public static final String BIND = "1";
	/**
	 * Numeric ids are kept as ints here, whereas DeviceBindsItem holds its ids as strings.
	 */
	private int xid;
	private int bindingXID;
	private int vendorXID;
	private int typeXID;
	
	private String name;
	private String vendorName;
	private String typeName;
	private String imagePath;
	private String bindingImagePath;
	private String connectImagePath;
	private String modelCode;
	private String description;
	private String snCode;
	private boolean inactive;
	
	/**
	 * 1为已绑定设备
	 */
	private String bindStatusId;
	private String macAddress;
	/**
	 * 非null时为有更多信息入口
	 */
	private String generalIconConfigId;

	public boolean isBind() {
		// Calling equals on the constant keeps a null bindStatusId from throwing, and null or any
		// other code yields false.
		return DeviceBase.BIND.equals(bindStatusId);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.xid);
		dest.writeInt(this.bindingXID);
		dest.writeInt(this.vendorXID);
		dest.writeInt(this.typeXID);
		dest.writeString(this.name);
		dest.writeString(this.vendorName);
		dest.writeString(this.typeName);
		dest.writeString(this.imagePath);
		dest.writeString(this.bindingImagePath);
		dest.writeString(this.connectImagePath);
		dest.writeString(this.modelCode);
		dest.writeString(this.description);
		dest.writeString(this.snCode);
		// inactive is encoded as one byte, 1 for true and 0 for false, and the constructor reads
		// it back as nonzero.
		dest.writeByte(this.inactive ? (byte) 1 : (byte) 0);
		// Nullable strings are fine here because writeString and readString carry null through.
		dest.writeString(this.bindStatusId);
		dest.writeString(this.macAddress);
		dest.writeString(this.generalIconConfigId);
	}
	
	@Override
	public int describeContents() {
		// No file descriptors are written, so no special contents flags are reported.
		return 0;
	}
	
	public String getBindStatusId() {
		return bindStatusId;
	}
	
	public String getBindingImagePath() {
		return bindingImagePath;
	}
	
	public int getBindingXID() {
		return bindingXID;
	}
	
	public String getConnectImagePath() {
		return connectImagePath;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getGeneralIconConfigId() {
		return generalIconConfigId;
	}
	
	public String getImagePath() {
		return imagePath;
	}
	
	public String getMacAddress() {
		return macAddress;
	}
	
	public String getModelCode() {
		return modelCode;
	}
	
	public String getName() {
		return name;
	}
	
	public String getSnCode() {
		return snCode;
	}
	
	public String getTypeName() {
		return typeName;
	}
	
	public int getTypeXID() {
		return typeXID;
	}
	
	public String getVendorName() {
		return vendorName;
	}
	
	public int getVendorXID() {
		return vendorXID;
	}
	
	public int getXid() {
		return xid;
	}
	
	public boolean isInactive() {
		return inactive;
	}
	
	public void setBindStatusId(String bindStatusId) {
		this.bindStatusId = bindStatusId;
	}
	
	public void setBindingImagePath(String bindingImagePath) {
		this.bindingImagePath = bindingImagePath;
	}
	
	public void setBindingXID(int bindingXID) {
		this.bindingXID = bindingXID;
	}
	
	public void setConnectImagePath(String connectImagePath) {
		this.connectImagePath = connectImagePath;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setGeneralIconConfigId(String generalIconConfigId) {
		this.generalIconConfigId = generalIconConfigId;
	}
	
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	
	public void setInactive(boolean inactive) {
		this.inactive = inactive;
	}
	
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}
	
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	
	public void setTypeXID(int typeXID) {
		this.typeXID = typeXID;
	}
	
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	
	public void setVendorXID(int vendorXID) {
		this.vendorXID = vendorXID;
	}
	
	public void setXid(int xid) {
		this.xid = xid;
	}

	public boolean showMore() {
		// Any non-null config id enables the more-info entry, and null hides it.
		return generalIconConfigId != null;
	}
	
	
	
	/**
	 * The no-argument constructor leaves ints at 0, strings null and inactive false until setters
	 * fill them.
	 */
	public DeviceBase() {
	}
	
	/**
	 * Reads the fields in exactly the order writeToParcel wrote them, since a mismatch would shift
	 * every later value into the wrong field.
	 */
	public DeviceBase(Parcel in) {
		this.xid = in.readInt();
		this.bindingXID = in.readInt();
		this.vendorXID = in.readInt();
		this.typeXID = in.readInt();
		this.name = in.readString();
		this.vendorName = in.readString();
		this.typeName = in.readString();
		this.imagePath = in.readString();
		this.bindingImagePath = in.readString();
		this.connectImagePath = in.readString();
		this.modelCode = in.readString();
		this.description = in.readString();
		this.snCode = in.readString();
		// Any nonzero byte restores inactive as true.
		this.inactive = in.readByte() != 0;
		this.bindStatusId = in.readString();
		this.macAddress = in.readString();
		this.generalIconConfigId = in.readString();
	}
	
	/**
	 * Creator the Android framework uses to rebuild instances from a Parcel, and subclasses such
	 * as DeviceItem supply their own.
	 */
	public static final Parcelable.Creator<DeviceBase> CREATOR = new Parcelable.Creator<DeviceBase>() {
		@Override
		public DeviceBase createFromParcel(Parcel source) {
			return new DeviceBase(source);
		}
		
		@Override
		public DeviceBase[] newArray(int size) {
			return new DeviceBase[size];
		}
	};
}
