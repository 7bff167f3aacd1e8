/*
 * Holds the data for one seal-signing batch in a single, process-wide instance. The data is the
 * seal sign objects, identity records, the seal original, a seal id and a listener for seal-sign
 * results. Callers fetch the instance through getInstance and work on the lists returned by the
 * getters, which are live rather than copied.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealOriginal;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;

import java.util.ArrayList;

/**
 * 批量级内存缓存
 *
 */
public class AnySignSealMemcache {

	private static volatile AnySignSealMemcache instance;



	private ArrayList<SealSignObj> sealSignObjs = new ArrayList<SealSignObj>();
	private ArrayList<IdentityInfo> identityObjs = new ArrayList<IdentityInfo>();

	public SealOriginal getSealOriginal() {
		return sealOriginal;
	}

	private SealOriginal sealOriginal;

	private OnSealSignResultListener sealSignResultListener;

	public String getSealId() {
		return sealId;
	}

	public void setSealSignResultListener(
			OnSealSignResultListener signatureResultListener) {
		this.sealSignResultListener = signatureResultListener;
	}
	public void setSealOriginal(
			SealOriginal original) {
		this.sealOriginal = original;
	}
	private String sealId;

	public void setSealId(String sealId) {
		this.sealId = sealId;
	}

	private AnySignSealMemcache() {
	}
	
	/**
	 * A lazily created singleton; synchronized so two threads cannot each create their own
	 * instance.
	 */
	public synchronized static AnySignSealMemcache getInstance(){
		if (instance == null) {
			instance = new AnySignSealMemcache();
			instance.clearAll();
		}
		return instance;
	}
	

	
	public ArrayList<SealSignObj> getSealSignObjs() {
		return sealSignObjs;
	}
	
	/**
	 * 清空内存缓存
	 */
	public void clearAll(){
		// clearAll resets the lists, the id and the original, but the result listener stays
		// registered for the next batch.
		this.sealSignObjs.clear();
		this.sealId = null;
		this.sealOriginal = null;
		this.identityObjs.clear();
	}
	

	public ArrayList<IdentityInfo> getIdenfityObjs() {
		return identityObjs;
	}

	public OnSealSignResultListener getOnSignatureResultListener() {
		return this.sealSignResultListener;
	}


	/**
	 * This replaces the stored list. Passing null makes a later clearAll throw
	 * NullPointerException.
	 */
	public void setIdenfityObjs(ArrayList<IdentityInfo> identityObjs) {
		this.identityObjs = identityObjs;
	}


}
