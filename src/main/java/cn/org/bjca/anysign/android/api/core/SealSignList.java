/*
 * Holds an ordered list of SealSignObj entries, appended through addSealSign, and turns the whole
 * list into a JSON string through the shared GsonUtil instance. getSealSigns returns the live
 * list, not a copy.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;

import java.util.ArrayList;

/**
 * 签名过程数据集list
 *
 */
public class SealSignList implements ISerializableObj {
	private ArrayList<SealSignObj> sealSigns;

	public SealSignList() {
		sealSigns = new ArrayList<SealSignObj>();
	}

	public ArrayList<SealSignObj> getSealSigns() {
		return sealSigns;
	}

	public void addSealSign(SealSignObj obj) {
		sealSigns.add(obj);
	}

	@Override
	public String getJsonStr() {
		GsonUtil gsonUtil = GsonUtil.getInstance();
		return gsonUtil.getJsonStr(this, getClass());
	}

}
