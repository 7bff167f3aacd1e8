/*
 * Holds the data for one batch of signing in a single, process-wide instance. The batch data is a
 * set of lists of signatures, comments, data files, cachets, identity records and original
 * contents, plus a request id, a signer id and a result listener. Callers get the object through
 * getInstance and then fill or read the lists through the getters. The getters return the live
 * lists rather than copies, so any change a caller makes is seen by every other holder of the
 * instance. clearAll resets a batch but leaves originalContents and the listener in place.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;

import java.util.ArrayList;

/**
 * 批量级内存缓存
 *
 */
public class AnySignMemcache {

	/**
	 * Every access to this field goes through the synchronized getInstance, so only one instance
	 * is ever created.
	 */
	private static volatile AnySignMemcache instance;

	private ArrayList<Signature> signatures = new ArrayList<Signature>();
	private ArrayList<SignatureObj> signatureObjs = new ArrayList<SignatureObj>();
	private ArrayList<CommentObj> commentObjs = new ArrayList<CommentObj>();
	private ArrayList<DataObj> datas = new ArrayList<DataObj>();
	private ArrayList<CachetObj> cachets = new ArrayList<CachetObj>();
	private ArrayList<IdentityInfo> identityObjs = new ArrayList<IdentityInfo>();
	private ArrayList<OriginalContent> originalContents = new ArrayList<OriginalContent>();



	private OnSignatureResultListener signatureResultListener;
	
	private String requestId;
	private String signerId;
	
	public String getRequestId() {
		return requestId;
	}

	public String getSignerId() {
		return signerId;
	}

	public void setSignatureResultListener(
			OnSignatureResultListener signatureResultListener) {
		this.signatureResultListener = signatureResultListener;
	}

	public void setSignerId(String signerId) {
		this.signerId = signerId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	private AnySignMemcache() {
	}
	
	public synchronized static AnySignMemcache getInstance(){
		if (instance == null) {
			instance = new AnySignMemcache();
			// The new instance's lists start out empty, so this call only resets requestId and
			// signerId, which are already null.
			instance.clearAll();
		}
		return instance;
	}
	
	public ArrayList<CachetObj> getCachets() {
		return cachets;
	}
	
	/**
	 * 清空内存缓存
	 */
	public void clearAll(){
		// Only six lists and the two ids are cleared here; originalContents and
		// signatureResultListener keep their values across batches.
		this.signatureObjs.clear();
		this.signatures.clear();
		this.commentObjs.clear();
		this.datas.clear();
		this.cachets.clear();
		this.identityObjs.clear();
		this.requestId = null;
		this.signerId = null;
	}
	
	public ArrayList<Signature> getSignatures() {
		return signatures;
	}




	public ArrayList<CommentObj> getCommentObjs() {
		return commentObjs;
	}

	public ArrayList<DataObj> getDatas() {
		return datas;
	}

	public ArrayList<IdentityInfo> getIdenfityObjs() {
		return identityObjs;
	}

	public OnSignatureResultListener getOnSignatureResultListener() {
		return this.signatureResultListener;
	}

	public ArrayList<OriginalContent> getOriginalContents() {
		return originalContents;
	}

	public ArrayList<SignatureObj> getSignatureObjs() {
		return signatureObjs;
	}

	/**
	 * This replaces the list reference. A list a caller fetched earlier through getCachets no
	 * longer belongs to the cache, and passing null makes a later clearAll throw
	 * NullPointerException.
	 */
	public void setCachets(ArrayList<CachetObj> cachets) {
		this.cachets = cachets;
	}



	public void setDatas(ArrayList<DataObj> datas) {
		this.datas = datas;
	}

	/**
	 * The same replacement rule applies here as for setCachets; a null list makes a later clearAll
	 * fail.
	 */
	public void setIdenfityObjs(ArrayList<IdentityInfo> identityObjs) {
		this.identityObjs = identityObjs;
	}

	public void setOriginalContents(ArrayList<OriginalContent> originalContents) {
		this.originalContents = originalContents;
	}



}
