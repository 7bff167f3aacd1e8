package cn.org.bjca.anysign.android.R3.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import cn.org.bjca.anysign.android.R3.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.R3.api.Interface.RecordStatusListener;
import cn.org.bjca.anysign.android.R3.api.Interface.SignatureAPIInterface;
import cn.org.bjca.anysign.android.R3.api.exceptions.ApiNotInitializedException;
import cn.org.bjca.anysign.android.R3.api.exceptions.BadFormatException;
import cn.org.bjca.anysign.android.R3.api.exceptions.DataFormErrorException;
import cn.org.bjca.anysign.android.R3.api.exceptions.SignatureNotGeneratedException;
import cn.org.bjca.anysign.android.R3.api.exceptions.WrongContextIdException;
import cn.org.bjca.anysign.android.api.Interface.OnRecordStatusListener;
import cn.org.bjca.anysign.android.api.core.CachetObj;
import cn.org.bjca.anysign.plugins.FdRecorderStatusListener;

/**
 * Facade: every method forwards to the SignatureR3Core built in the constructor, passes arguments
 * unchanged and returns its result. The declared exceptions come from that core.
 */
public class SignatureAPI implements SignatureAPIInterface {

	private SignatureR3Core R3Core;
	
	
	/**
	 * Constructor of SignatureAPI
	 * <p>Create SignatureAPI with a given businessSessionID;
	 * @param context for SignatureAPI
	 * @param businessSessionID identify a business
	 * @param applicationID application identifier
	 */
	public SignatureAPI(Context context, String businessSessionID, String applicationID) {
		 // The only place R3Core is assigned, so all state for this business session lives in that
		 // one core object.
		 R3Core = new SignatureR3Core(context, businessSessionID, applicationID);
	}

	//================================================================================
	// data interface API
	//================================================================================
	
	/**
	 * @param newContext the new context
	 */
	@Override
	public void setContext(Context newContext) {
		// Replaces the context the core was built with.
		R3Core.setContext(newContext);
	}

	/**
	 * 设置用户自定义数据
	 * @param cId cid of DataObj or BatchSignatureObj or SignatureObj
	 * @param customerData any object data
	 */
	@Override
	public void setData(int cId, Object customerData) {
		R3Core.setData(cId, customerData);
	}

	/**
	 * User custom data removed
	 * @param cId cId of DataObj or BatchSignatureObj or SignatureObj
	 */
	@Override
	public void deleteData(int cId) {
		R3Core.deleteData(cId);
	}
	//================================================================================
	// template, customer view API
	//================================================================================
	/**
	 * Bind template
	 * <p>Bind the template to context
	 * @param templateID template id
	 * @param userTemplate template content
	 * @param config template config
	 */
	@Override
	public int setTemplate(int templateID, byte[] userTemplate, String config) throws DataFormErrorException {
		return R3Core.setTemplate(templateID, userTemplate, config);
	}
	
	@Override
	public int setTemplate(int templateID, byte[] userTemplate, String config, String signRule) throws DataFormErrorException {
		// Same as the three-argument form, with the signRule string passed through to the core.
		return R3Core.setTemplate(templateID, userTemplate, config, signRule);
	}
	
	/** 
	 * TemplateList batch setter
	 * @param templates list of templates
	 */
	@Override
	public int setTemplates(TemplateList templates) throws DataFormErrorException {
		return R3Core.setTemplates(templates); 
	}
	
	//================================================================================
	// All obj add to signature pages API
	//================================================================================
	/**
	 * add a BatchSignatureObj to the context
	 * @param signatureObj
	 */
	@Override
	public int addBatchSignatureObj(BatchSignatureObj signatureObj) throws BadFormatException, WrongContextIdException {
		// Unlike addSignatureObj, this path declares BadFormatException and
		// WrongContextIdException, both raised by the core.
		return R3Core.addBatchSignatureObj(signatureObj);
	}
	
	@Override
	public void reset() {
		R3Core.reset();
	}
	/**
	 * add a SignatureObj to the context
	 * @param signatureObj
	 * @return
	 */
	@Override
	public int addSignatureObj(SignatureObj signatureObj) {
		return R3Core.addSignatureObj(signatureObj);
	}
	/**
	 * add a signature to given cid
	 * @param cid
	 * @param signRule
	 * @param commitment
	 * @return
	 */
	@Override
	public int addSignatureObj(int cid, SignRule signRule, String commitment) {
		return R3Core.addSignatureObj(cid, signRule, commitment);
	}
	/**
	 * add a signature to given cid with title underline settings
	 * @param cid
	 * @param signRule
	 * @param title
	 * @param fromOffset
	 * @param toOffset
	 * @return
	 */
	@Override
	public int addSignatureObj(int cid, SignRule signRule, String title, int fromOffset, int toOffset) {
		return R3Core.addSignatureObj(cid, signRule, title, fromOffset, toOffset);
	}
	/**
	 * add a DataObj to context
	 * @param dataObj
	 */
	@Override
	public int addDataObj(cn.org.bjca.anysign.android.api.core.DataObj dataObj) {
		// Takes the DataObj from the api.core package, not the DataObj in this package; the fully
		// qualified name keeps the two apart.
		return R3Core.addDataObj(dataObj);
	}
	/**
	 * add a MediaObj to context
	 * @param mediaObj
	 */
	@Override
	public void addMediaObj(MediaObj mediaObj) {
		R3Core.addMediaObj(mediaObj);
	}
	/**
	 * add a PhotoObj to context
	 * @param photoObj
	 */
	@Override
	public void addPhotoObj(cn.org.bjca.anysign.android.api.plugin.PhotoObj photoObj){
		// The fully qualified name selects the PhotoObj from the api.plugin package.
		R3Core.addPhotoObj(photoObj);
	}
	/**
	 * add a ChachetObj to context
	 * @param chachetObj
	 */
	@Override
	public void addChachetObj(CachetObj chachetObj) {
		R3Core.addChachetObj(chachetObj);
	}
	//================================================================================
	// view API
	//================================================================================
	/**
	 * show the input dialog for writing a signature
	 * @param cId correspond to user view on screen
	 * @throws ApiNotInitializedException
	 */
	@Override
	public void showInputDialog(int cId) throws ApiNotInitializedException {
		R3Core.showInputDialog(cId);
	}
	/**
	 * showInputDialog with parameters
	 * @param cId which cId we want to perform input
	 * @param parameters input parameters
	 * @throws ApiNotInitializedException
	 */
	@Override
	public void showInputDialog(int cId, SignatureObj.Parameters parameters) throws ApiNotInitializedException {
		R3Core.showInputDialog(cId, parameters);
	}
	//================================================================================
	//remote evidence API
	//================================================================================
	/**
	 * setEvidence to a DataObj object
	 * @param cid cid of DataObj
	 * @param evidenceIndex data source
	 * @param bioType
	 * @param extra
	 * @param auto 
	 * @param timeout
	 */
	@Override
	public int setEvidence(int cid, int evidenceIndex, BioType bioType, byte[] extra, boolean auto, int timeout) {
		return R3Core.setEvidence(cid, evidenceIndex, bioType, extra, auto, timeout);
	}
	
	
	//================================================================================
	// local camera evidence API
	//================================================================================
	/**
	 * Camera take picture
	 * @param cId indicate a photo object
	 */
	@Override
	public boolean takePicture(int cId) {
		return R3Core.takePicture(cId);
	}
	/**
	 * take picture as evidence
	 * @param cid
	 * @param photoObj
	 * @param eid 
	 * @param bioType 
	 * @param needLocSrv 
	 * @throws ApiNotInitializedException
	 * @throws BadFormatException
	 * @see #takePicture(int)
	 */
	@Override
	@Deprecated
	public boolean takePictureEvidence(int cid, cn.org.bjca.anysign.android.api.plugin.PhotoObj photoObj, int eid, BioType bioType, boolean needLocSrv) throws ApiNotInitializedException, BadFormatException {
		// Deprecated in favour of takePicture(int cId), which needs only the cid.
		return R3Core.takePictureEvidence(cid, photoObj, eid, bioType, needLocSrv);
	}
	
	//================================================================================
	// photo audio video evidence API
	//================================================================================
	/**
	 * start media recording
	 * @param cid
	 * @param needLocSrv
	 * @throws BadFormatException
	 * @throws ApiNotInitializedException 
	 */
	@Override
	public boolean startMediaRecording(int cid, boolean needLocSrv) throws ApiNotInitializedException, BadFormatException {
		return R3Core.startMediaRecording(cid, needLocSrv);
	}
	
	/**
	 * stop media recording
	 * @param cid
	 * @throws ApiNotInitializedException
	 */
	@Override
	public boolean stopMediaRecording(int cid) throws ApiNotInitializedException {
		return R3Core.stopMediaRecording(cid);
	}

	/**
	 * set a on signature result listener to get return message indicate successful or fail
	 * @param listener OnSignatureResultListener type
	 */
	@Override
	public void setOnSignatureResultListener(
			OnSignatureResultListener listener) {
		R3Core.setOnSignatureResultListener(listener);
	}
	@Override
	public boolean setBusinessSessionID(String currentSessionId, String attachments) {
		// Returns the core's result unchanged; the attachments string goes to the core with the
		// new session id.
		return R3Core.setBusinessSessionID(currentSessionId, attachments);
	}
	
	@Override
	/**
	 * finalize what the SignatureAPI created
	 */
	public void finalizeAPI() {
		R3Core.finalizeAPI();
	}
	@Override
	/**
	 * use setDialogAnimation() to set sign dialog animation type
	 * @param animationType
	 */
	public void setDialogAnimation(int animationType) {
		R3Core.setDialogAnimation(animationType);
	}
	@Override
	/**
	 * set record status listener
	 * @param recordStatusListener
	 */
	public void setRecordStatusListener(RecordStatusListener recordStatusListener) {
		R3Core.setRecordStatusListener(recordStatusListener);
	}

	@Override
	public void setRecordStatusListener(OnRecordStatusListener recordStatusListener) {
		// The three setRecordStatusListener overloads differ only in listener type; each goes to
		// the matching core overload.
		R3Core.setRecordStatusListener(recordStatusListener);
	}

	@Override
	public void setRecordStatusListener(FdRecorderStatusListener recordStatusListener) {
		R3Core.setRecordStatusListener(recordStatusListener);
	}
	
	@Override
	public boolean hasBufferedRecord(String curBusinessSessId) {
		return R3Core.hasBufferedRecord(curBusinessSessId);
	}
	
	@Override
	public Object getUploadDataGram() throws SignatureNotGeneratedException {
		return R3Core.getUploadDataGram();
	}
	
	@Override
	public void commit() {
		R3Core.commit();
	}
	
	@Override
	public boolean restoreBusiness(String apiKey, String businessSessID) {
		return R3Core.restoreBusiness(apiKey, businessSessID);
	}
	@Override
	/**
	 * makes a business object invalid
	 * @param currentSessionId
	 * @return
	 */
	public boolean deleteBusinessSession(String currentSessionId) {
		return R3Core.deleteBusinessSession(currentSessionId);
	}
	/**
	 * make a businessSession and its sub businessSessions invalid
	 * @param fatherSessionId
	 * @return
	 */
	@Override
	public boolean deleteBusinessSessionWithSub(String fatherSessionId) {
		return R3Core.deleteBusinessSessionWithSub(fatherSessionId);
	}

	@Override
	public boolean isReadyToUpload() {
		return R3Core.isReadyToUpload();
	}
	@Override
	public Bitmap getSignatureBitmap(int cId) {
		return R3Core.getSignatureBitmap(cId);
	}
	@Override
	public String getAPIVersion() {
		return R3Core.getAPIVersion();
	}

	@Override
	public SparseArray<String> getAttachments() {
		return R3Core.getAttachments();
	}
}
