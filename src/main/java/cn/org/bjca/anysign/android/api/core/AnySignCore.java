/*
 * Runs a signing session. The caller registers signs and comments, sets the seal ID and the
 * original document, opens the signing or comment UI for one entry, then validates everything and
 * builds the upload datagram. Most entry data lives in the AnySignSealMemcache singleton, which
 * the constructor, release and resetSignState clear, while this object keeps flags that gate later
 * calls. Comments are mirrored into an AnySignMemcache list that the comment activity reads, and
 * result handlers reach this object's private state through the static accessors. Sign lists can
 * be encrypted with a caller key, either returned as Base64 text or written to SealDataStore, and
 * later restored by position.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.util.Base64;
import android.util.SparseArray;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.config.PermissionList;
import cn.org.bjca.anysign.android.api.core.UI.ProtocolDialog;
import cn.org.bjca.anysign.android.api.core.core.bean.DataObjDescripter;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealOriginal;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealCommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.ByteUtil;
import cn.org.bjca.anysign.android.api.core.utils.CipherUtil;
import cn.org.bjca.anysign.android.api.core.utils.SignUtil;
import cn.org.bjca.anysign.android.api.core.utils.crypto.DigestUtil;
import cn.org.bjca.anysign.android.api.core.utils.identity.BJCAIdentityCapture;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentifyManager;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityConfig;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.android.api.store.SealDataStore;
import cn.org.bjca.anysign.core.BJCAAnySignOCRCapture;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;
import cn.org.bjca.anysign.core.UI.BJCAAnySignTaggedImageSpan;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Outcomes are reported as integer codes, with 0 meaning success. Because the constructor clears
 * the shared seal memcache, creating a second instance wipes entries registered through the first.
 */
public class AnySignCore {

    /**
     *  Global parameters
     */
    private Context context;
    private final String version = "AnySignMiniCoreV2.6.2";
    /**
     * Set true when a comment board is launched, and cleared only through setCommentBusy. While it
     * is true, startSign and startCommentSign return 31010403.
     */
    private boolean commentBusy = false;
    /**
     * True from the end of the constructor until release. restoreData also sets it, but only after
     * passing its own initialized check.
     */
    private boolean initialized = false;
    /**
     * Set by setOriginalData and cleared by release and resetSignState. validateSealSigns returns
     * 31010301 while it is false.
     */
    private boolean originalLoaded = false;
    /**
     * Set only when setSealContent accepts a seal ID. validateSealSigns returns 31010202 while it
     * is false.
     */
    private boolean signContentLoaded = false;
    /**
     * Recomputed by startSign for the selected sign. It is false when that sign's title span
     * offsets fall outside its title.
     */
    private boolean titleInRange = true;
    final private int defaultLineCount = 20;

    private OnSignatureResultListener signatureListener;
    private OnSealSignResultListener sealSignListener;
    private AnySignSealMemcache sealMemcache;
    /**
     * Stays null until updateCommentObj first runs, which happens through addComment or
     * startCommentSign.
     */
    private AnySignMemcache commentMemcache;//Designated to initiate the handwriting board exclusively.
    private ConfigManager configManager;
    /**
     * Both sizes come from the config manager's flexible pixel conversion in the constructor.
     */
    private int signWidthPx;
    private int signHeightPx;


    /**
     * The sign or comment chosen by the last startSign or startCommentSign call. Handlers read
     * these values through the static getters.
     */
    private SealSignObj currentSealSign = null;
    private SealCommentObj currentComment = null;

    /**
     * Cleared together with the config manager's bitmap buffer whenever sign data is restored,
     * reset or released.
     */
    private SparseArray<BJCAAnySignTaggedImageSpan[]> bitmapCache = new SparseArray<>();

    /**
     * sealData and cipherKey are set by initCacheData and restoreData. persistCache uses them as
     * the store identifier and the encryption key.
     */
    private String sealData;
    private String cipherKey;


    /**
     * Shared by startSign and startCommentSign, so one throttle window covers both methods. For
     * example, an accepted call at t=5000 ms makes any call at 5600 return 31000908, while a call
     * at 6000 passes because 6000-5000 is not below 1000.
     */
    private long lastCallTime = 0;
    private static final int MIN_CALL_INTERVAL_MS = 1000;

    // Result of the signer name check for identity cards.
    private boolean identityValid = true;

    /**
     * @param context The root context of the application.
     *                Permissions that are not granted are written to the log.
     */
    public AnySignCore(Context context) {
        this.context = context;
        // The memcache is a shared singleton, so clearing it drops every entry left over from an
        // earlier instance.
        sealMemcache = AnySignSealMemcache.getInstance();
        sealMemcache.clearAll();

        //Initialize Config resources.
        configManager = ConfigManager.getInstance(context);
        configManager.clearBuffer();

        // The default sign size is 164 by 41 units, converted to pixels by the config manager.
        signWidthPx = configManager.getFlexablePxSize(164);
        signHeightPx = configManager.getFlexablePxSize(41);


        //Check and inform the permissions that is not granted.
        ArrayList<String> unsupportedList = configManager.getUnsupportedPermissions();

        // Permissions are logged only when at least one is missing. Each line is padded to 55
        // columns so the closing "|" characters line up.
        if (null != unsupportedList && 0 != unsupportedList.size()) {
            AnySignLogger.w("--------------------------------------------------------");
            AnySignLogger.w(String.format("%-55s|\n", "| AnySign requires permissions:"));
            AnySignLogger.w(String.format("%-55s|\n", "| (lack of any one of those may cause function loss)"));
            AnySignLogger.w("--------------------------------------------------------");
            String contentForLogger = "";
            for (String item : unsupportedList) {
                contentForLogger += String.format("%-55s|\n", "| " + item);
            }
            AnySignLogger.w(contentForLogger);
            AnySignLogger.w("--------------------------------------------------------");

            // The same permission text is also handed to saveLogIfDebug.
            AnySignLogger.saveLogIfDebug(contentForLogger, true);
        }
        // The list is stored even when it is null or empty, which replaces any earlier value.
        PermissionList.setUnsupportedList(unsupportedList);

        initialized = true;
    }

    /**
     * Validate the correctness of the output data before uploading it to MSDS.
     * @return error code. 
     *         0 indicates validation passed.
     * 
     *  31010101 AnySign is not initiated.
     *  31010301 original data is not set.
     *  31010202 seal Id empty.
     *  31010601 a necessary sign or comment has no content.
     *  31010602 At least one Sign with contents.
     */
    public int validateSealSigns() {
        // The checks run in a fixed order, and the first failure wins: initialization, original
        // data, seal ID, then each sign and its comments.
        int ret = 0;

        if (!initialized) {
            return 31010101;
        }

        if (! originalLoaded) return 31010301;

        if (!signContentLoaded) return 31010202;

        int contentWorked = 0;

        // For example, with two signs where one is marked nessesary and has no content, the method
        // returns 31010601. If neither sign has content and neither is nessesary, it returns
        // 31010602.
        for(SealSignObj signObj : sealMemcache.getSealSignObjs()) {
            if (signObj.Content == null && signObj.nessesary) {
                return 31010601;
            }
            if (signObj.Content != null) {
                contentWorked ++;
            }

            // A null remark list is replaced with an empty one, so this validation also changes
            // the cached sign.
            if (null == signObj.RemarkArray) {
                signObj.RemarkArray = new ArrayList<>();
            }
            for( SealCommentObj sealComment : signObj.RemarkArray){

                if (sealComment.Content == null && sealComment.nessesary) {
                    return 31010601;
                }
            }
        }

        if (contentWorked == 0) {
            return 31010602;
        }

        return ret;
    }

    /**
     * Recover the cached data stored under the given identifier.
     *
     * @param data The identifier of the cached data.
     * @param key  The key that decrypts the cached data.
     * @return error code, 0 on success.
     */
    @Deprecated
    public int restoreData(String data, String key) {

        if (!initialized) {
            return 31000101;
        }

        if (data == null || key == null) {
            return 31000903;
        }

        try {
            SealDataStore dataStore = SealDataStore.getInstance(context);

            Gson gson = new Gson();
            // The store returns alternating entries: a type code, then the encrypted JSON for that
            // type.
            byte[][] descriptions = dataStore.readData(data);
            if (null == descriptions) {
                return 31000903;
            }

            byte[] keyInBytes = key.getBytes();
            bitmapCache.clear();
            configManager.setBitmapBuffer(null);

            SealSignList subObj = new SealSignList();

            // The loop steps in pairs and stops before an unpaired last entry. Each pair replaces
            // subObj, so the list used below comes from the last pair read.
            for (int i = 0; i < descriptions.length - 1; i += 2) {
                //descriptions[i] holds the type code of the object that follows it.
                int typeCode = ByteUtil.toInt(descriptions[i]);
                //restore the Java bean instance based on the description code.
                subObj = (SealSignList) gson.fromJson(new String(CipherUtil.decrypt(descriptions[i + 1], keyInBytes)), DataObjDescripter.getClassFromDescription(typeCode));
            }

            // Restored signs overwrite cached ones by position. If the restored list is longer
            // than the cached one, ArrayList.set throws, and the catch below turns that into
            // 31000903.
            if (!subObj.getSealSigns().isEmpty()) {
                ArrayList<SealSignObj> signObjs = subObj.getSealSigns();
                for (int i = 0; i < signObjs.size(); i++) {

                    sealMemcache.getSealSignObjs().set(i, signObjs.get(i));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 31000903;
        }

        // The identifier and key are kept so that a later persistCache writes back under the same
        // entry.
        sealData = data;
        cipherKey = key;

        initialized = true;
        return 0;
    }

    /**
     * Check the integrity of the cached data stored under the given identifier.
     *
     * @return error code of the check.
     */
    @Deprecated
    public int checkData(String data) {

        int errorCode;

        if (!initialized) {
            return 31000101;
        }

        SealDataStore dataStore = SealDataStore.getInstance(context);

        // The two true flags are forwarded to SealDataStore.checkData unchanged, and its code is
        // returned as it stands.
        errorCode = dataStore.checkData(data, true, true);

        return errorCode;
    }

    /**
     * Export the cached data stored under the given identifier.
     *
     * @param key The identifier of the cached data.
     * @return error code of the export.
     */
    @Deprecated
    public int exportCacheData(String key) {

        if (!initialized) {
            return 31000101;
        }

        int errorCode;
        SealDataStore dataStore = SealDataStore.getInstance(context);

        // The given value is passed straight to SealDataStore.exportData as the data identifier.
        errorCode = dataStore.exportData(key);

        return errorCode;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Static accessor that lets result handlers read this core's private listener.
     */
    public static OnSealSignResultListener getSealSignListener(AnySignCore theCore) {
        return theCore.sealSignListener;
    }

    public int startSign(int signIndex) {

        // The timestamp is recorded before the initialization and busy checks. A call rejected for
        // those reasons still starts a new 1000 ms window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCallTime < MIN_CALL_INTERVAL_MS) {
            return 31000908; // 自定义错误码：方法调用过于频繁
        }
        lastCallTime = currentTime;

        if (!initialized) {
            return 31010101;
        }

        if (commentBusy) return 31010403;

        // Cleared first, so a signIndex with no match leaves it null and produces 31010406 after
        // the loop.
        currentSealSign = null;

        boolean isIDFIngured = false;
        String sName = "";
        String sId = "";

        // The first sign with the requested signIndex is used. The break at the end of the body
        // stops the search.
        for (SealSignObj theSign : sealMemcache.getSealSignObjs()) {

            if (theSign.signIndex != signIndex) continue;

            currentSealSign = theSign;

            titleInRange = true;
            if (theSign.title != null) {
                // A title span is valid when 0 <= from <= to < length. For title "ABCD", the span
                // 1..3 is valid but 1..4 is not. With a null title, titleInRange stays true.
                if (theSign.titleSpanFromOffset >= 0 && theSign.titleSpanFromOffset <= theSign.titleSpanToOffset && theSign.titleSpanToOffset < theSign.title.length()) {
                    titleInRange = true;
                } else {
                    titleInRange = false;
                }
            }

            // A missing signer is replaced with empty name and number of identity-card type. The
            // checks below always have a signer to read.
            if (null == theSign.Signer) {
                theSign.Signer = new Signer("", "",
                        Signer.SignerCardType.TYPE_IDENTITY_CARD);
            }

            BJCAIdentityType bjcaIdentityType = theSign.bjcaIdentityType;
            // Two-factor identity needs a non-empty auth URL from setIdentityCapture and an
            // identity-card signer (IDType "1"); otherwise the code is 31010407. A number that
            // fails SignUtil.isValidIdNumber gives 31010408.
            if (bjcaIdentityType == BJCAIdentityType.BJCAID2F) {
                if (IdentityConfig.getInstance().getAuthServiceUrl() == null || IdentityConfig.getInstance().getAuthServiceUrl().equals("") || !theSign.Signer.IDType.equals("1")) {
                    return 31010407;
                }
                if (SignUtil.isValidIdNumber(theSign.Signer.IDNumber)) {
                    isIDFIngured = true;
                    sName = theSign.Signer.UName;
                    sId = theSign.Signer.IDNumber;
                } else {
                    return 31010408;
                }
            }

            // Customized identity needs a non-empty transaction id, which addSealSign also copies
            // into the identity list.
            if (theSign.bjcaIdentityType == BJCAIdentityType.CustomizeIdentity) {
                if (theSign.customizeIdentityTransId.equals("")) {
                    return 31010407;
                }
            }

            // identityValid is reset for each sign and the name is only checked for IDType "1".
            // The result is then checked after the loop.
            identityValid = true;
            if (theSign.Signer.IDType.equals("1")) {
                if (SignUtil.isValidName(theSign.Signer.UName)) {
                    identityValid = true;
                } else {
                    identityValid = false;
                }
            }

            break;
        }

        // Errors are reported in this order: no matching sign, invalid signer name, then title
        // span out of range.
        if (null == currentSealSign) {
            return 31010406;
        }

        if (!identityValid) {
            return 31010408;
        }
        if (! titleInRange) {
            return 31010405;
        }

        SignatureType signType = currentSealSign.getSignType();
        // Plain signs open either the protocol dialog, when privacyTold is set, or the ID check or
        // sign dialog directly. Each of these receives the identity flag, name and number
        // collected above.
        if (signType == SignatureType.SIGN_TYPE_SIGN) {
            if (null == sealMemcache) return 31000412;

            if (AnySignBuild.privacyTold) {
                ProtocolDialog dialog = new ProtocolDialog(context, signIndex, "sds", isIDFIngured, sName, sId);
                dialog.show();
            } else {
                if (isIDFIngured) {
                    IdentifyManager identifymanager = new IdentifyManager(context, sName, sId,
                            signIndex, "sds");
                    identifymanager.start();

                } else {
                    SignUtil.showSignDialog(context, signIndex, "sds");
                }
            }
        }
        else if (signType == SignatureType.SIGN_TYPE_SIGN_COMMENT) {

            SealSignResultHandler signHandler = null;

            sealSignListener = sealMemcache.getOnSignatureResultListener();

            signHandler = new SealSignResultHandler(this, signIndex);

            CommentObj rightComment = new CommentObj(signIndex, null, null);
            rightComment.penColor = currentSealSign.penColor;
            rightComment.commitment = currentSealSign.Content;
            rightComment.lineMax = currentSealSign.lineMax;

            rightComment.mass_dlg_type = CommentInputType.WhiteBoard;

            rightComment.signature = currentSealSign.signature;
            rightComment.single_height = currentSealSign.single_height;
            rightComment.single_width = currentSealSign.single_width;

            rightComment.distinguishErrorText = currentSealSign.distinguishErrorText;

            rightComment.isdistinguish = currentSealSign.isdistinguish;
            rightComment.penSize = currentSealSign.penSize;

            AnySignMemcache signMemcache = AnySignMemcache.getInstance();
            signMemcache.setSignatureResultListener(signHandler);
            // The CommentObj is appended to the shared comment list without checking for an
            // existing entry with the same index.
            signMemcache.getCommentObjs().add(rightComment);

            CommentActivity.JumpActivity(context, signIndex, signMemcache);

            // Only this branch marks the board busy. Other sign types return 0 without launching
            // anything here.
            commentBusy = true;

        }


        return 0;
    }

    /**
     * This reverses getCacheData: the text is Base64-decoded with default flags, decrypted with
     * the key bytes, and parsed as a SealSignList.
     */
    public int restoreSealData(String data, String key) {
        if (!initialized) {
            return 31000101;
        }

        if (data == null || key == null) {
            return 31000903;
        }

        try {
            Gson gson = new Gson();
            byte[] keyInBytes = key.getBytes();
            bitmapCache.clear();
            configManager.setBitmapBuffer(null);
            byte [] cipher = Base64.decode(data, 0);
            SealSignList subObj = new SealSignList();
            subObj = gson.fromJson(new String(CipherUtil.decrypt(cipher, keyInBytes)), SealSignList.class);
            // An empty restored list returns 0 and leaves the cache unchanged.
            if (subObj.getSealSigns().isEmpty()) {
                return 0;
            }
            ArrayList<SealSignObj> signObjs = subObj.getSealSigns();
            // Entries are replaced by position. If the restored list is longer than the cached
            // one, the get call throws, and that is reported as 31000903.
            for (int i = 0; i < signObjs.size(); i++) {

                // keep the custom signature of the current sign
                signObjs.get(i).customSignature = sealMemcache.getSealSignObjs().get(i).customSignature;

                sealMemcache.getSealSignObjs().set(i, signObjs.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 31000903;
        }
        return 0;
    }

    /**
     * Release all the state and resources held by AnySign.
     */
    public void release() {
        // Unlike resetSignState, this also clears initialized and the context and recycles the
        // config manager. Methods that check initialization return their not-initialized code
        // afterwards.
        initialized = false;
        originalLoaded = false;
        signContentLoaded = false;
        titleInRange = true;
        sealMemcache.clearAll();
        bitmapCache.clear();
        configManager.setBitmapBuffer(null);
        currentSealSign = null;
        currentComment = null;
        sealSignListener = null;
        context = null;
        if (configManager != null) {
            configManager.recycle();
        }
    }

    /**
     * Reset the sign state.
     */
    public void resetSignState() {
        // Clears the session data and listener but keeps initialized and the context, so new signs
        // can be added straight away.
        signContentLoaded = false;
        originalLoaded = false;
        sealMemcache.clearAll();
        bitmapCache.clear();
        configManager.setBitmapBuffer(null);
        currentSealSign = null;
        currentComment = null;
        sealSignListener = null;
    }

    /**
     * Returns null, with a logged code, when not initialized, when no sign has content, or when
     * encryption fails (a null key included). Otherwise it returns Base64 text that
     * restoreSealData accepts with the same key.
     */
    public String getCacheData(String key) {

        if (!initialized) {
            AnySignLogger.w("getCacheDatas31000101");
            return null;
        }

        ArrayList<SealSignObj> sealSigns = sealMemcache.getSealSignObjs();

        if (sealSigns.isEmpty()) {
            AnySignLogger.w("getCacheDatas31000905");
        }else {
            // The outer loop only looks for the first sign that has content. At that point the
            // whole list, empty entries included, is serialized and returned.
            for( int i = 0; i < sealSigns.size(); i ++) {
                if ( sealSigns.get(i).Content == null)
                    continue;
                try {
                    Gson gson = new Gson();

                    SealSignList subObj = new SealSignList();
                    if (!sealSigns.isEmpty()) {
                        for (int j = 0; j < sealSigns.size(); j ++) {
                            subObj.addSealSign(sealSigns.get(j));
                        }
                    }


                    byte [] sign = CipherUtil.encrypt(gson.toJson(subObj).getBytes(), key.getBytes());
                    return Base64.encodeToString(sign, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                    AnySignLogger.w("getCacheDatas31000902");
                    return null;
                }
            }
            AnySignLogger.w("getCacheDatas31000905");
        }

        return null;
    }


    /**
     * Static accessor that lets the comment result handler read the comment chosen by
     * startCommentSign.
     */
    public static SealCommentObj getCurrentComment(AnySignCore theCore) {
        return theCore.currentComment;
    }

    public int startCommentSign(int signIndex, int commentIndex) {


        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCallTime < MIN_CALL_INTERVAL_MS) {
            return 31000908; // 自定义错误码：方法调用过于频繁
        }
        lastCallTime = currentTime;


        if (!initialized) {
            return 31010101;
        }
        if (commentBusy) return 31010403;


        // The listener is taken from the memcache, where setSealSignListener put it.
        sealSignListener = sealMemcache.getOnSignatureResultListener();

        currentComment = null;
        // All signs are scanned. The break leaves only the comment loop, so a later sign with the
        // same signIndex would override an earlier match.
        for (SealSignObj theSign : sealMemcache.getSealSignObjs()) {

            if (theSign.signIndex != signIndex) {
                continue;
            }

            if (null == theSign.RemarkArray) {

                theSign.RemarkArray = new ArrayList<>();

            }
            for (SealCommentObj theSealComment : theSign.RemarkArray) {

                if (theSealComment.commentIndex != commentIndex) continue;

                currentSealSign = theSign;
                currentComment = theSealComment;
                break;
            }
        }
        if (null == currentComment) {
            return 31010406;
        }


        // If addComment has not run yet, the comment is mirrored into the comment memcache here.
        // The handler is created once per core and registered on every call.
        if (null == commentMemcache) {
            updateCommentObj(currentComment);
        }
        if (null == signatureListener) {
            signatureListener = new CommentSignResultHandler(this);
        }
        commentMemcache.setSignatureResultListener(signatureListener);

        // The commentIndex is passed as the activity's index, and the board is marked busy until
        // setCommentBusy clears it.
        CommentActivity.JumpActivity(context, commentIndex, commentMemcache);

        commentBusy = true;

        return 0;
    }

    /**
     * Returns null whenever validateSealSigns reports any non-zero code. Only fully validated data
     * reaches GenUtil.
     */
    public Object buildUploadData() {
        int errorCode;

        errorCode = this.validateSealSigns();

        if (errorCode != 0) {

            return null;
        }

        return GenUtil.getMSDSUploadDataGram(context, configManager, sealMemcache);
    }

    private void updateCommentObj(SealCommentObj rightComment) {

        // This is the first point where the comment memcache is assigned.
        if (commentMemcache == null) {
            commentMemcache = AnySignMemcache.getInstance();
        }

        CommentObj theComment = new CommentObj(rightComment.commentIndex, null, null);

        theComment.penColor = rightComment.penColor;
        // commitment is set from Content here and then again from the comment's own commitment
        // below, so the later value is what the board receives.
        theComment.commitment = rightComment.Content;

        // DoubleView is kept. Every other seal input type becomes WhiteBoard.
        if (rightComment.mass_dlg_type == SealCommentInputType.DoubleView)
            theComment.mass_dlg_type = CommentInputType.DoubleView;
        else
            theComment.mass_dlg_type = CommentInputType.WhiteBoard;

        theComment.signature = rightComment.signature;
        theComment.single_width = rightComment.single_width;
        theComment.single_height = rightComment.single_height;
        theComment.penSize = rightComment.penSize;

        theComment.commitment = rightComment.commitment;

        theComment.lineMax = rightComment.lineMax;

        theComment.doubleViewScale = rightComment.doubleViewScale;

        boolean updated = false;
        // Entries are matched by Cid. On a match the new object replaces that entry. With no
        // match it is appended at the end.
        for (int i = 0; i < commentMemcache.getCommentObjs().size(); i++) {
            if (commentMemcache.getCommentObjs().get(i).Cid == theComment.Cid) {

                commentMemcache.getCommentObjs().set(i, theComment);
                updated = true;
                break;
            }
        }
        if (!updated)
            commentMemcache.getCommentObjs().add(theComment);
    }

    /**
     * Evidence can be added only before the sign has content: a sign with content returns
     * 31010501, and empty data returns 31010502.
     */
    public int addEvidenceHash(int signIndex, int oriIndex, byte[] context, DataType type) {
        if (!initialized) {
            return 31010101;
        }

        SealSignObj rightObj = null;
        for (SealSignObj theObj : sealMemcache.getSealSignObjs()) {
            if (theObj.signIndex == signIndex) {
                rightObj = theObj;
                break;
            }
        }
        if (rightObj == null) {
            return 31010406;
        }

        if (rightObj.Content != null)
            return 31010501;

        if (context == null || context.length <= 0)
            return 31010502;

        // Only a digest of the data is stored, not the data itself.
        byte[] evidence = DigestUtil.digest(context);


        String mimetype = "hash/evidence";

        // Evidence is stored with an index offset by 600, so oriIndex 3 is stored as 603, with
        // mimetype "hash/evidence".
        int errorCode = rightObj.addEvidence(rightObj, oriIndex + 600, evidence, type, mimetype);
        return errorCode;

    }


    public int addComment(SealCommentObj theComment) {
        if (!initialized) {
            return 31010101;
        }

        if (theComment == null) return 31010405;

        // Non-positive cell sizes fall back to the comment's defaults.
        if (theComment.single_width <= 0) {
            theComment.single_width = theComment.DEFAULT_SINGLE_WIDTH;
        }
        if (theComment.single_height <= 0) {
            theComment.single_height = theComment.DEFAULT_SINGLE_HEIGHT;
        }

        if (theComment.lines > 0) theComment.lineMax = theComment.lines;

        if (theComment.lineMax <= 0 || theComment.lines <= 0) {
            theComment.lineMax = theComment.lines = 25;
        }

        // The double-view scale is kept only within 0.5 to 1 on a large screen. For example, 0.3
        // becomes 1, and 0.8 becomes 1 on a small screen.
        if (theComment.doubleViewScale < 0.5d || theComment.doubleViewScale > 1d || !SignUtil.isLargeScreen(context)) {
            theComment.doubleViewScale = 1d;
        }

        boolean rightObj = false;
        // The comment must belong to a sign already added with addSealSign. Negative indexes or an
        // unknown signIndex give 31010405, although the defaults above have already been written
        // into the object.
        if (theComment.signIndex >= 0 && theComment.commentIndex >= 0) {
            for (int i = 0, len = sealMemcache.getSealSignObjs().size(); i < len; i++) {

                if (sealMemcache.getSealSignObjs().get(i).signIndex != theComment.signIndex)
                    continue;

                rightObj = true;

                if (sealMemcache.getSealSignObjs().get(i).RemarkArray == null) {
                    sealMemcache.getSealSignObjs().get(i).RemarkArray = new ArrayList<>();
                }
                boolean updated = false;
                ArrayList<SealCommentObj> theArrayList = sealMemcache.getSealSignObjs().get(i).RemarkArray;
                for (int j = 0; j < theArrayList.size(); j++) {
                    if (theArrayList.get(j).commentIndex != theComment.commentIndex) {
                        continue;
                    }

                    // A comment with the same commentIndex is replaced; otherwise the new comment
                    // is appended.
                    theArrayList.set(j, theComment);
                    updated = true;
                    break;
                }
                if (!updated) {
                    theArrayList.add(theComment);
                }

                // Mirrors the stored comment into the comment memcache that the board reads.
                updateCommentObj(theComment);

                break;
            }
        }

        if (!rightObj) {
            return 31010405;
        }


        return 0;
    }

    /**
     * Check the existence by the seal-data.
     *
     * @return The return value of boolean. True is existed while false is not existed.
     */
    @Deprecated
    public boolean hasCache(String data) {

        SealDataStore dataStore = SealDataStore.getInstance(context);
        return dataStore.hasData(data);
    }


    /**
     * Add or replace a SealSignObj in AnySign.
     *
     * @param theSign  The SealSignObj to add.
     * @param signType The signature type of the sign.
     * @return error code, 0 on success.
     */

    public int addSealSign(SealSignObj theSign, SignatureType signType) {
        if (!initialized) {
            return 31010101;
        }

        if (theSign == null) return 31010405;

        // A sign without a signer is rejected with 31010401 before any defaults are applied.
        if (theSign.Signer == null) return 31010401;

        // Non-positive sign cell sizes fall back to the sign's dialog sizes.
        if (theSign.single_width <= 0) {
            theSign.single_width = theSign.single_dialog_width;
        }
        if (theSign.single_height <= 0) {
            theSign.single_height = theSign.single_dialog_height;
        }

        // Same rule as in addComment: a positive lines value overrides lineMax, and non-positive
        // values become 25 for both.
        if (theSign.lines > 0) theSign.lineMax = theSign.lines;

        if (theSign.lineMax <= 0 || theSign.lines <= 0) {
            theSign.lineMax = theSign.lines = 25;
        }

        if (theSign.doubleViewScale < 0.5d || theSign.doubleViewScale > 1d || !SignUtil.isLargeScreen(context)) {
            theSign.doubleViewScale = 1d;
        }

        if (theSign.ocrErrorTime < 0) {
            theSign.ocrErrorTime = 0;
        }

        // The type is stored before the index check, so a sign rejected for a negative index still
        // has its type set.
        theSign.setSignType(signType);

        if (theSign.signIndex >= 0) {
            boolean updated = false;
            // A missing identity type defaults to NoIdentity, which skips the identity checks in
            // startSign.
            if (theSign.bjcaIdentityType == null) theSign.bjcaIdentityType = BJCAIdentityType.NoIdentity;

            ArrayList<SealSignObj> signObjs = sealMemcache.getSealSignObjs();
            // The identity list runs parallel to the sign list by position. The identity entry is
            // replaced at the same index as the sign it belongs to.
            ArrayList<IdentityInfo> identityInfoObjs = sealMemcache.getIdenfityObjs();



            IdentityInfo identityInfo = new IdentityInfo();
            identityInfo.signIndex = theSign.signIndex;
            identityInfo.identityType = theSign.bjcaIdentityType;

            if (theSign.bjcaIdentityType == BJCAIdentityType.CustomizeIdentity) {
                identityInfo.transId = theSign.customizeIdentityTransId;
            }

            // A sign with the same signIndex is replaced in place; otherwise the sign and its
            // identity info are appended together.
            for (int i = 0, len = signObjs.size(); i < len; i++) {
                if (signObjs.get(i).signIndex == theSign.signIndex) {
                    identityInfoObjs.set(i, identityInfo);
                    signObjs.set(i, theSign);
                    updated = true;
                    break;
                }
            }
            if (!updated) {
                signObjs.add(theSign);
                identityInfoObjs.add(identityInfo);
            }

            return 0;
        }

        return 31010405;
    }

    /**
     * Set the OCR capture to AnySign.
     *
     * @param o2c The OCR capture.
     *            You can use {@link BJCAAnySignOCRCapture} instance hold your OCR object.
     * @return always 0.
     */
    public int setOcrCapture(BJCAAnySignOCRCapture o2c) {
        // The capture is stored on the OCR singleton, so it applies to every instance, not just
        // this one.
        BJCAAnySignOCRObj.getSingleton().setOCRCapture(o2c);
        return 0;
    }

    /**
     * Set the seal content to AnySign.
     *
     * @param sealContent The seal Id, at most 20 characters and without letters.
     * @return error code, 0 on success.
     */
    public int setSealContent(String sealContent) {
        if (!initialized) {
            return 31010101;
        }

        // Null or empty input gives 31010202, more than 20 characters gives 31010201, and any
        // ASCII letter in either case gives 31010201. For example, "12345" is accepted, while
        // "AB12" is rejected.
        if (sealContent == null || sealContent.equals("")) {
            return 31010202;
        }

        if (sealContent != null && sealContent.length() > 20) {
            return 31010201;
        }

        Pattern pattern = Pattern.compile("(?i)[a-z]");
        Matcher matcher = pattern.matcher(sealContent);
        if (matcher.find()) {
            return 31010201;
        }


        sealMemcache.setSealId(sealContent);
        // Setting the seal ID satisfies the seal ID check in validateSealSigns.
        signContentLoaded = true;

        return 0;

    }

    /**
     * Store the current sign data in the cache.
     *
     * @param data The identifier of the cached data.
     * @param key  The key that encrypts the cached data.
     * @return error code, 0 on success.
     */
    @Deprecated
    public int initCacheData(String data, String key) {
        if (!initialized) {
            return 31000101;
        }

        if (data == null || key == null) {
            return 31000901;
        }
        // Empty strings are rejected like null, so persistCache always gets a non-empty identifier
        // and key.
        if (data.equals("") || key.equals("")) {
            return 31000901;
        }

        sealData = data;
        cipherKey = key;

        // persistCache returns false when no sign has content, so that case also gives 31000902.
        if ( persistCache() ) return 0;
        else return 31000902;
    }

    /**
     * Set the original data to AnySign.
     *
     * @param OriginalData The byte[] data,such as Jpeg,pdf,bmp...
     * @return error code, 0 on success.
     */
    public int setOriginalData(byte[] OriginalData) {
        if (!initialized) {
            return 31010101;
        }

        // Original data can be set only once. Later calls return 31010302 until resetSignState or
        // release clears the flag.
        if (originalLoaded) {
            return 31010302;
        }

        if (OriginalData == null || OriginalData.length == 0) {
            return 31010301;
        }

        // The original bytes are wrapped in a SealOriginal and stored in the seal memcache.
        sealMemcache.setSealOriginal(new SealOriginal(OriginalData, null));
        originalLoaded = true;

        return 0;
    }

    /**
     * Static accessor that lets result handlers read the sign chosen by startSign or
     * startCommentSign.
     */
    static public SealSignObj getCurrentSealSign(AnySignCore theCore) {
        return theCore.currentSealSign;
    }

    /**
     * Set the context to AnySign.
     *
     * @param ctx An instance that extends Context.
     */
    @Deprecated
    public void setContext(Context ctx) {
        // A null context is ignored. A non-null one is also passed to the config manager so both
        // use the same context.
        if (ctx != null) {
            context = ctx;
            configManager.setContext(ctx);
            return;
        }
    }

    /**
     * Set the OnSealSignResultListener.
     *
     * @param listener The instance of OnSealSignResultListener.
     */
    public void setSealSignListener(OnSealSignResultListener listener) {
        // The listener is kept in the seal memcache, not in a field here. startSign and
        // startCommentSign copy it into sealSignListener when they run.
        sealMemcache.setSealSignResultListener(listener);
        return;
    }

    public void setIdentityCapture(BJCAIdentityCapture identityCapture) {
        // Only the auth service URL is taken. startSign requires it to be non-empty for two-factor
        // identity signs.
        IdentityConfig.getInstance().setAuthServiceUrl(identityCapture.CTID_AuthServiceURL);
    }

    /**
     * Lets a result handler clear or set the busy flag, and returns the value it assigned.
     */
    public static boolean setCommentBusy(AnySignCore theCore, boolean b) {
        return theCore.commentBusy = b;
    }

    /**
     * Writes the whole sign list as one entry: a type descriptor plus the encrypted JSON, the pair
     * layout that restoreData reads back. It returns false when no sign has content.
     */
    private boolean persistCache() {
        SealDataStore dataStore = SealDataStore.getInstance(context);
        ArrayList<SealSignObj> sealSigns = sealMemcache.getSealSignObjs();

        if (!sealSigns.isEmpty()) {
            for (int i = 0; i < sealSigns.size(); i++) {
                if (sealSigns.get(i).Content == null)
                    continue;
                try {
                    Gson gson = new Gson();
                    String dataKey = sealData;

                    SealSignList subObj = new SealSignList();
                    if (!sealSigns.isEmpty()) {
                        for (int j = 0; j < sealSigns.size(); j++) {
                            subObj.addSealSign(sealSigns.get(j));
                        }
                    }

                    // The result of this check is not used. The write follows whatever it returns.
                    dataStore.checkData(dataKey, true, false);
                    dataStore.writeData(dataKey, DataObjDescripter.getDescriptionFromClass(SealSignList.class),
                            CipherUtil.encrypt(gson.toJson(subObj).getBytes(), cipherKey.getBytes()),
                            false, false);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the stored entry for this identifier is cleaned up before
                    // false is returned.
                    dataStore.cleanUp(sealData, false, true, true);
                    return false;
                }
            }
        }
        return false;
    }
}
