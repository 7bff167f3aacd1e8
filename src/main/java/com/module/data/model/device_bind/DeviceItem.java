/*
 * Device row model built on DeviceBase that adds a bound flag to the Parcel and classifies the
 * device for the UI. Model checks compare getModelCode against fixed strings. Vendor and type
 * checks compare the int ids with constants. The view type only chooses between the weight layout
 * and the general one.
 */
package com.module.data.model.device_bind;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.data.R;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

public class DeviceItem extends DeviceBase implements BindingItem , DiffItemCallback{
	public static final int TYPE_WEIGHT = 1;
	public static final int DEVICE_VENDOR_KNX = 3;
	public static final int DEVICE_TYPE_ECG = 3;
	public static final int HW_HEALTH_KIT = 4;
	
	public static final String PO2="PO2";
	public static final String VTF2="F2";
	public static final String MBB = "RBP-9804";
	public static final String M2 = "M2";
	public static final String M1Pro = "M1 Pro";
	
	private boolean boundDevice;
	
	
	@Override
	public int getDataId(int viewType) {
		return BR.device;
	}
	
	@Override
	public int getLayoutId(int viewType) {
		// Only TYPE_WEIGHT gets the weight layout, and every other view type falls back to
		// item_bind_device.
		if (TYPE_WEIGHT ==viewType) {
			return R.layout.item_bind_device_weight;
		}
		return R.layout.item_bind_device;
	}

	
	/**
	 * 是否为M2或M1 Pro设备
	 */
	public boolean isHTZDevice() {
		// Because equals is called on the constant, a null model code yields false in each of
		// these checks.
		return M2.equals(getModelCode()) || M1Pro.equals(getModelCode());
	}
	
	/**
	 * 是否为MBB设备
	 */
	public boolean isMBBDevice() {
		return MBB.equals(getModelCode());
	}
	
	/**
	 * 是否为PO2设备
	 */
	public boolean isPO2Device() {
		return PO2.equals(getModelCode());
	}
	
	/**
	 * 是否为VTF2设备
	 */
	public boolean isVTF2Device() {
		return VTF2.equals(getModelCode());
	}
	
	
	/**
	 * KNX设备
	 */
	public boolean isKnxDevice() {
		return DEVICE_VENDOR_KNX == getVendorXID();
	}
	
	public boolean isHealthKit() {
		return HW_HEALTH_KIT == getTypeXID();
	}
	
	public boolean isBoundDevice() {
		return boundDevice;
	}
	
	public void setBoundDevice(boolean boundDevice) {
		this.boundDevice = boundDevice;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent fields are written first and boundDevice last, matching DeviceItem(Parcel), which
		// calls super(in) before reading the byte.
		super.writeToParcel(dest, flags);
		dest.writeByte(this.boundDevice ? (byte) 1 : (byte) 0);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public DeviceItem() {
	}
	
	public DeviceItem(Parcel in) {
		super(in);
		this.boundDevice = in.readByte() != 0;
	}
	
	public static final Parcelable.Creator<DeviceItem> CREATOR = new Parcelable.Creator<DeviceItem>() {
		@Override
		public DeviceItem createFromParcel(Parcel source) {
			return new DeviceItem(source);
		}
		
		@Override
		public DeviceItem[] newArray(int size) {
			return new DeviceItem[size];
		}
	};
}
