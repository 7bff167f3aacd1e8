/*
 * Plain list-row model for a bound device, bound as device in item_bind_device for every view
 * type. Unlike DeviceBase it is not parcelable, it stores its ids as strings, and it adds a
 * myDevice flag. Every field is set only through setters and starts as null or false.
 */
package com.module.data.model.device_bind;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class DeviceBindsItem implements BindingItem {
	private String name;
	private String bindingXID;
	private String imagePath;
	private String bindingImagePath;
	private String description;
	private String modelCode;
	private String snCode;
	private String xid;
	
	/**
	 * Defaults to false until setMyDevice is called.
	 */
	private boolean myDevice;
	
	public String getBindingImagePath() {
		return bindingImagePath;
	}
	
	public String getBindingXID() {
		return bindingXID;
	}
	
	/**
	 * Uses the same device binding variable as DeviceItem.
	 */
	@Override
	public int getDataId(int viewType) {
		return BR.device;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getImagePath() {
		return imagePath;
	}
	
	/**
	 * The view type is ignored, and the layout is always item_bind_device, the same default that
	 * DeviceItem uses.
	 */
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_bind_device;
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
	
	public String getXid() {
		return xid;
	}
	
	public boolean isMyDevice() {
		return myDevice;
	}
	
	public void setBindingImagePath(String bindingImagePath) {
		this.bindingImagePath = bindingImagePath;
	}
	
	public void setBindingXID(String bindingXID) {
		this.bindingXID = bindingXID;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	
	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}
	
	public void setMyDevice(boolean myDevice) {
		this.myDevice = myDevice;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}
	
	public void setXid(String xid) {
		this.xid = xid;
	}
}
