/*
 * Keeps the state of one signing session in the shared AnySignMemcache and checks each call
 * against it. That state covers signature slots, comment boxes, cachets, data inputs and original
 * content, and each is keyed by a caller ID shifted by a fixed base. A caller constructs the core,
 * adds signatures and comments, sets the signer code, opens the signing screens, and then reads
 * the upload data gram, which checkSignReady guards. Most public methods return 0 or a numeric
 * error code, and they refuse to work until the constructor has set the initialized flag; destroy
 * clears that flag again. Signature and comment state can be serialized to JSON, encrypted with a
 * password, and either written to a local file or returned as Base64. Restoring that data replaces
 * the cached entries by list position, and three screen-opening methods share one timestamp that
 * rejects calls less than one second apart.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.SparseArray;

import cn.org.bjca.anysign.android.R3.api.core.AnysignMemcacheR3;
import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.config.PermissionList;
import cn.org.bjca.anysign.android.api.core.UI.ProtocolDialog;
import cn.org.bjca.anysign.android.api.core.core.bean.DataObjDescripter;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.BioType;
import cn.org.bjca.anysign.android.api.core.domain.ContextID;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.ByteUtils;
import cn.org.bjca.anysign.android.api.core.utils.CryptoUtils;
import cn.org.bjca.anysign.android.api.core.utils.digest.DigestUtil;
import cn.org.bjca.anysign.android.api.core.utils.identity.BJCAIdentityCapture;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentifyManager;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityManager;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.android.api.store.SealDataStore;
import cn.org.bjca.anysign.core.BJCAAnySignOCRCapture;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;
import cn.org.bjca.anysign.core.UI.BJCAAnySignTaggedImageSpan;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * <strong>签章核心：管理签章、评论框、数据与原文的缓存</strong>
 */
public class AnySignMiniCore {

    /** 一千 */
    private static final int MIN_CALL_INTERVAL_MS = 1000;
    /** 签章ID的基数 */
    private final int SIGNATURE_ID_BASE = 200;

    /** 评论ID的基数 */
    private final int COMMENT_ID_BASE = 300;

    /** 数据 输入ID 基数 */
    private final int DATA_ID_BASE = 500;

    /** 版本号 */
    private final String VERSION = "AnySignMiniCoreV2.6.2";

    /**
     * File name used by saveCache. It is set by setCredentials and restoreFromCache.
     */
    private String cacheName;
    /**
     * Password whose bytes are the encryption key in saveCache. It is set together with cacheName.
     */
    private String password;
    /**
     * Chooses the core upload path in getUploadDataGram. Only addBatchSignature sets it, and only
     * when it appends a new batch slot; nothing in this class resets it to false.
     */
    private boolean useCoreUpload;
    /**
     * Set while jumpToComment is searching. A second call that arrives during that time returns
     * 31000403, and every return path after the flag is set clears it again.
     */
    private boolean busy = false;
    /**
     * Every guarded method returns 31000101 while this is false. The constructor sets it and
     * destroy clears it.
     */
    private boolean initialized = false;
    /**
     * Becomes true only after setSignerCode accepts a code. clearSignatures and destroy reset it,
     * so the code must be set again before checkSignReady can pass.
     */
    private boolean ready = false;
    /**
     * Scratch result of the title span check. It is written inside the search loops of
     * setCameraOptions and startSignatureActivity and read after the matching entry is found.
     */
    private boolean titleSpanValid = true;
    private final int lineLimit = 20;
    /**
     * Time of the last accepted or attempted screen-opening call, in milliseconds.
     * setCameraOptions, jumpToComment and startSignatureActivity all compare against it and
     * overwrite it.
     */
    private long lastCallTime = 0;

    /**
     * Cleared together with the config bitmap buffer whenever cached signatures are reset or
     * restored, so that no bitmap from an earlier state stays around.
     */
    private SparseArray<BJCAAnySignTaggedImageSpan[]> bitmapCache = new SparseArray<BJCAAnySignTaggedImageSpan[]>();
    private Context context; // 上下文
    private AnySignMemcache cache; // 缓存类
    private ConfigManager config; // 配置类
    /**
     * Scratch result of the signer name check in startSignatureActivity. It is reset to true for
     * each matched entry.
     */
    private boolean nameValid = true;

    /**
     * 构造方法，初始化缓存与配置，并输出缺少的权限
     *
     * @param context 上下文
     */
    public AnySignMiniCore(Context context) {
        // The context is kept for the later calls that start activities, open dialogs, read the
        // screen size and use the local store.
        this.context = context;
        cache = AnySignMemcache.getInstance();
        // Clearing the cache here throws away anything still held in the instance returned by
        // getInstance, so each new core starts with empty lists.
        cache.clearAll();
        config = ConfigManager.getInstance(context);
        config.clearBuffer();
        // Any missing permissions are printed as a boxed table. Each line is padded to 55
        // characters and closed with a bar, so the column lines up in the log.
        ArrayList<String> unsupportedPermissions = config.getUnsupportedPermissions();
        if (unsupportedPermissions != null && unsupportedPermissions.size() != 0) {
            AnySignLogger.w("--------------------------------------------------------");
            AnySignLogger.w(String.format("%-55s|\n", "| AnySign requires permissions:"));
            AnySignLogger.w(String.format("%-55s|\n", "| (lack of any one of those may cause function loss)"));
            AnySignLogger.w("--------------------------------------------------------");
            Iterator<String> iterator = unsupportedPermissions.iterator();
            String permissionText = "";
            while (iterator.hasNext()) {
                String permission = iterator.next();
                permissionText = permissionText + String.format("%-55s|\n", "| " + permission);
            }
            AnySignLogger.w(permissionText);
            AnySignLogger.w("--------------------------------------------------------");
            AnySignLogger.saveLogIfDebug(permissionText, true);
        }
        // The list is handed on even when it is null or empty, so PermissionList always reflects
        // the latest check.
        PermissionList.setUnsupportedList(unsupportedPermissions);
        initialized = true;
    }

    /**
     * Gets the upload data with R3.
     *
     * @param anysignMcR3 an Anysign memory cache R3 instance
     * @return the Upload data
     */
    public List<String> getBatchUploadData(AnysignMemcacheR3 anysignMcR3) {
        // No data is built unless the session passes every readiness rule, including a set signer
        // code and at least one captured single signature.
        if (checkSignReady() != 0) {
            return null;
        }

        return GenUtil.getBatchUploadDataGram(context, anysignMcR3, config, cache);
    }

    /**
     * 设置上下文
     *
     * @param context 上下文
     * @deprecated
     */
    @Deprecated
    public void setContext(Context context) {
        // A null context is ignored, so the current context stays in place for both this class and
        // the config.
        if (context != null) {
            this.context = context;
            config.setContext(context);
        }
    }

    /**
     * 设置签章原文
     *
     * @param oclist 签章原文列表
     * @return ErrCode
     */
    public int setOriginalContents(ArrayList<OriginalContent> oclist) {
        // The whole list replaces the cached original contents. An empty or null list is rejected
        // before the cache is touched.
        if (!initialized)
            return 31000101;

        if (oclist == null || oclist.size() == 0)
            return 31000907;

        cache.setOriginalContents(oclist);

        return 0;
    }

    /**
     * 设置监听器
     *
     * @param srl 签章监听器
     */
    public void setResultListener(OnSignatureResultListener srl) {
        // There is no initialization check, so a listener can be registered before or after the
        // constructor finishes its setup.
        cache.setSignatureResultListener(srl);
    }

    /**
     * 设置原文
     *
     * @param oc OriginalContent
     * @return ErrCode
     */
    public int setOriginalContent(OriginalContent oc) {
        // The signer ID is written to the cache before the data check. A call that then fails with
        // 31000302 has still replaced the signer ID.
        if (!initialized)
            return 31000101;

        if (oc.PDFCrdRule == null)
            return 31000302;

        cache.setSignerId(oc.getSignerId());

        if (oc.getData() == null)
            return 31000302;

        // The hash is taken over the content on every call, so replacing an entry always refreshes
        // its hash before it is stored.
        oc.setDataHash(DigestUtil.hash(oc.getOriginalContent()));
        putOriginalContent(oc);

        return 0;
    }

    /**
     * 添加数据输入
     *
     * @param Cid    输入ID
     * @param data   输入数据
     * @param format 格式
     * @return ErrCode
     */
    public int setDataInput(int Cid, byte[] data, DataType format) {
        // 是否初始化
        if (!initialized)
            return 31000101;

        // Caller IDs are offset by 500 before the range check. For example, input 7 is stored
        // under Cid 507.
        int id = Cid + DATA_ID_BASE; // 输入ID

        // The format string is built before the range check, so the DataType must be convertible
        // even when the ID is later rejected.
        String dataFormat = getDataFormat(format);
        if (ContextID.isDataInput(id)) {

            ArrayList<DataObj> data_list = cache.getDatas();
            int size = data_list.size();
            // An existing entry with the same ID is updated in place. Its nessesary flag keeps
            // whatever value it already had.
            for (int i = 0; i < size; i++) {
                if (data_list.get(i).Cid == id) {
                    data_list.get(i).Data = Base64.encodeToString(data, Base64.NO_WRAP);
                    data_list.get(i).Format = dataFormat;
                    return 0;
                }
            }

            // 上下文没有，新建
            DataObj dataobj = new DataObj();
            dataobj.Cid = id;
            dataobj.Format = dataFormat;
            dataobj.nessesary = true;
            dataobj.Data = Base64.encodeToString(data, Base64.NO_WRAP);
            data_list.add(dataobj);
            return 0;
        }
        return 31000801; // 输入ID不在正确范围
    }

    /**
     * 从本地缓存文件恢复
     *
     * @param filename   地址名
     * @param cachepwd   缓存密码
     * @return ErrCode
     * @deprecated
     */
    @Deprecated
    public int restoreFromCache(String filename, String cachepwd) {


        // Restores signature and comment state from a local file that was written by saveCache
        // with the same password.
        if (!initialized)
            return 31000101;

        if (filename == null || cachepwd == null) {
            return 31000903;
        }

        try {
            SealDataStore sdstroe = SealDataStore.getInstance(context);
            Gson gson = new Gson();
            // The file holds an array of byte arrays in pairs: an even entry holds an int that
            // picks the JSON class through DataObjDescripter, and the following odd entry holds
            // the encrypted JSON.
            byte[][] datas = sdstroe.readFile(filename);
            if (datas == null)
                return 31000903;
            byte[] encrypted = null;
            byte[] key = cachepwd.getBytes();
            bitmapCache.clear();
            config.setBitmapBuffer(null);
            AnySignMemCache memc = new AnySignMemCache();
            // The bound is length minus 1, so a trailing unpaired entry is skipped. Each pair is
            // parsed into memc in turn, and the last pair decides what gets restored.
            for (int i = 0; i < datas.length - 1; i += 2) {
                int length = ByteUtils.toInt(datas[i]);
                encrypted = datas[i + 1];
                byte[] tmp = CryptoUtils.decrypt(encrypted, key);
                String plainText = new String(tmp);
                memc = (AnySignMemCache) gson.fromJson(plainText, DataObjDescripter.getClassFromDescription(length));
            }
            // Restored objects overwrite cached ones at the same index, so the cache must already
            // hold at least that many slots. Otherwise set throws and the catch returns 31000903.
            if (!memc.getSignatureObjs().isEmpty()) {
                ArrayList<SignatureObj> objs = memc.getSignatureObjs();
                for (int i = 0; i < objs.size(); i++) {
                    cache.getSignatureObjs().set(i, objs.get(i));
                }
            }
            if (!memc.getCommentObjs().isEmpty()) {
                ArrayList<CommentObj> objs = memc.getCommentObjs();
                for (int i = 0; i < objs.size(); i++) {
                    cache.getCommentObjs().set(i, objs.get(i));
                }
            }
            // On success the file name and password are remembered, so that a later saveCache
            // writes back to the same file with the same key.
            cacheName = filename;
            password = cachepwd;
            initialized = true;
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 31000903;
        }
    }

    /**
     * 重置地址名称相应的缓存文件
     *
     * @param filename 地址名称
     * @return ErrCode
     * @deprecated
     */
    @Deprecated
    public int resetLocalFile(String filename) {
        if (!initialized)
            return 31000101;
        SealDataStore sdstroe = SealDataStore.getInstance(context);
        // The store resets the named file and its result code is returned unchanged.
        return sdstroe.resetFile(filename, true, true);
    }

    /**
     * 删除地址名称相应的缓存文件
     *
     * @param filename 地址名称
     * @return ErrCode
     * @deprecated
     */
    @Deprecated
    public int deleteLocalFile(String filename) {
        if (!initialized)
            return 31000101;
        SealDataStore sdstroe = SealDataStore.getInstance(context);
        // The store's delete result code is returned unchanged.
        return sdstroe.deleteFile(filename);
    }

    /**
     * 查询地址名称相应的缓存文件
     *
     * @param filename 地址名称
     * @return bool
     * @deprecated
     */
    @Deprecated
    public boolean hasLocalFile(String filename) {
        // This check has no initialization guard and only asks the store whether the named file
        // exists.
        return SealDataStore.getInstance(context).hasFile(filename);
    }

    /**
     * 设置地址名称
     *
     * @param username 创建者名称
     * @param password 创建者密码
     * @return ErrCode
     * @deprecated
     */
    @Deprecated
    public int setCredentials(String username, String password) {
        if (!initialized)
            return 31000101;
        // Empty strings are rejected as well as nulls, because the password bytes become the
        // encryption key.
        if (username == null || password == null || username.equals("")
                || password.equals("")) {
            return 31000901;
        }
        // The credentials are stored before saving is attempted, so they stay in place even when
        // this call returns 31000902.
        this.cacheName = username;
        this.password = password;
        if (saveCache()) {
            return 0;
        } else {
            return 31000902;
        }
    }

    /**
     * 保存缓存
     *
     * @return bool
     */
    private boolean saveCache() {
        // Writes the current signatures and comments, encrypted with the password, to the file
        // named by cacheName. It returns false when nothing has been captured yet or when writing
        // fails.
        SealDataStore sdstroe = SealDataStore.getInstance(context);
        ArrayList<SignatureObj> validSigObjs = cache.getSignatureObjs();
        ArrayList<CommentObj> validCmtObjs = cache.getCommentObjs();
        boolean sigremove = true;
        boolean cmtremove = true;
        // Saving is worthwhile only if at least one signature or comment holds an image. Otherwise
        // the method returns false and does not touch the file.
        if (!validSigObjs.isEmpty()) {
            for (int i = 0; i < validSigObjs.size(); i++) {
                String image = validSigObjs.get(i).Image;
                if (image != null) {
                    sigremove = false;
                    break;
                }
            }
        }
        if (!validCmtObjs.isEmpty()) {
            for (int i = 0; i < validCmtObjs.size(); i++) {
                String image = validCmtObjs.get(i).Image;
                if (image != null) {
                    cmtremove = false;
                    break;
                }
            }
        }

        if (sigremove && cmtremove) {

            return false;
        }

        try {
            Gson gson = new Gson();
            String filename = cacheName;
            String token = null;
            // A fresh AnySignMemCache collects only signatures and comments, so data inputs,
            // cachets and original content are not written to the file.
            AnySignMemCache memc = new AnySignMemCache();
            if (!validSigObjs.isEmpty()) {
                for (int i = 0; i < validSigObjs.size(); i++) {
                    memc.addSignatureObj(validSigObjs.get(i));
                }
            }
            if (!validCmtObjs.isEmpty()) {
                for (int i = 0; i < validCmtObjs.size(); i++) {
                    memc.addCommentObj(validCmtObjs.get(i));
                }
            }

            // The file is reset before the write, so the file ends up holding only this snapshot.
            sdstroe.resetFile(filename, true, false);


            // The class description is written next to the payload, and restoreFromCache uses it
            // to choose the class to parse the JSON into.
            String dataDescription = DataObjDescripter
                    .getDescriptionFromClass(memc.getClass());
            token = gson.toJson(memc);

            byte[] plainBytes = token.getBytes();
            byte[] keyBytes = password.getBytes();
            byte[] encryptedBytes = CryptoUtils
                    .encrypt(plainBytes, keyBytes);
            sdstroe.writeFile(filename, dataDescription,
                    encryptedBytes, false, false);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // If any step throws, the partly written file is discarded and the caller receives
            // false.
            sdstroe.discardFile(cacheName, false, true, true);
            return false;
        }
    }

    /**
     * 设置签章图片
     *
     * @param Sid        签章id
     * @param PageID     页码
     * @param imageBytes 签章图片(二进制格式)
     * @param BioID      签章动作数据类型
     * @param format     签章动作数据格式
     * @return ErrCode
     */
    public int setSignatureImageBytes(int Sid, int PageID, byte[] imageBytes,
                                      BioType BioID, DataType format) {

        // Stores a captured image for a signature slot that was registered earlier through
        // addSignature. Sid is the caller ID before the offset of 200 is added.
        if (!initialized)
            return 31000101;

        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        int id = Sid + SIGNATURE_ID_BASE;

        Iterator<SignatureObj> iterator = list.iterator();

        SignatureObj sig = null;
        while (iterator.hasNext()) {
            SignatureObj s = iterator.next();
            if (s.Cid == id) {
                sig = s;
                break;
            }
        }

        if (sig == null)
            return 31000406;



        // Once a slot has an image it accepts no more evidence through this method, and the call
        // returns 31000501.
        if (sig.Image != null)
            return 31000501;

        if (imageBytes == null || imageBytes.length <= 0)
            return 31000502;

        String base64 = DigestUtil.encodeBase64(imageBytes);

        // The code returned by addEvidence is passed straight through to the caller.
        return (sig.addEvidence(sig, PageID, base64, BioID, format));

    }

    /**
     * 设置签章动作数据
     *
     * @param Sid            签章id
     * @param PageID         页码
     * @param signatureTrace 签章数据
     * @param BioID          签章动作数据类型
     * @param format         签章动作数据格式
     * @return ErrCode
     */
    public int setSignatureString(int Sid, int PageID, String signatureTrace, BioType BioID, DataType format) {
        // Works like setSignatureImageBytes but takes trace text as evidence instead of image
        // bytes. Slots that already hold an image are rejected in the same way.
        if (!initialized)
            return 31000101;

        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        int id = Sid + SIGNATURE_ID_BASE;

        Iterator<SignatureObj> iterator = list.iterator();

        SignatureObj sig = null;
        while (iterator.hasNext()) {
            SignatureObj s = iterator.next();
            if (s.Cid == id) {
                sig = s;
                break;
            }
        }


        if (sig == null)
            return 31000406;


        if (sig.Image != null)
            return 31000501;

        // An empty or null trace is rejected with its own code, 31000504, which differs from the
        // code for missing image bytes.
        if (signatureTrace == null || signatureTrace.length() <= 0)
            return 31000504;

        return sig.addEvidence(sig, PageID, signatureTrace, BioID, format);
    }

    /**
     * 设置签章相机选项
     *
     * @param SignatureID     SignatureID
     * @param openCamera      是否打开相机
     * @param faceDetection   是否开启人脸识别
     * @param isAddEvidencels 是否添加证据
     * @return ErrCode
     */
    public int setCameraOptions(int SignatureID, boolean openCamera,
                                boolean faceDetection, boolean isAddEvidencels) {
        // The window is shared with the other screen-opening methods. For example, calls at t=0
        // and t=500 ms make the second one return 31000908, while a call at t=1000 ms passes
        // because 1000 < 1000 is false.
        if (System.currentTimeMillis() - lastCallTime < MIN_CALL_INTERVAL_MS) {
            return 31000908;
        }
        // The timestamp is updated before the initialization check, so even a call that is then
        // rejected starts a new one-second window.
        lastCallTime = System.currentTimeMillis();

        if (!initialized)
            return 31000101;

        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        int id = SignatureID + SIGNATURE_ID_BASE;
        for (SignatureObj obj : list) {
            if (obj.Cid == id) {
                // The three options are written to the slot before the title check, so they stay
                // set even if the call then returns 31000411.
                obj.openCamera = openCamera;
                obj.openFaceDetection = faceDetection;
                obj.isAddEvidence = isAddEvidencels;

                String title = obj.title;
                titleSpanValid = true;
                if (title != null) {
                    int from = obj.titleSpanFromOffset;
                    int to = obj.titleSpanToOffset;
                    int length = title.length();
                    // titleSpanValid is reset for each call. A null title leaves it true.
                    titleSpanValid = (from >= 0 && from <= to && to < length);

                }

                if (!titleSpanValid) {
                    return 31000411;
                }

                if (cache == null) {
                    return 31000412;
                }

                // Only a found slot with a valid span reaches this line, which opens the signing
                // screen with the offset ID.
                ActivityScreenUtils.startSignActivity(context, id,
                        "sps");

                return 0;
            }
        }
        return 31000406;
    }

    /**
     * 清空当回添加的签章动作等数据
     */
    public void clearSignatures() {
        // Clearing ready means setSignerCode must be called again before the upload methods will
        // return data.
        ready = false;
        cache.clearAll();
        bitmapCache.clear();
        config.setBitmapBuffer(null);
    }

    /**
     * 界面跳转
     *
     * @param Mid CommentId
     * @return ErrCode
     */
    public int jumpToComment(int Mid) {
        // Opens the comment screen for a comment box registered through addComment, where Mid is
        // the caller ID before the offset of 300. It is subject to the shared one-second limit.
        if (System.currentTimeMillis() - lastCallTime < MIN_CALL_INTERVAL_MS) {
            return 31000908;
        }
        lastCallTime = System.currentTimeMillis();

        if (!initialized)
            return 31000101;
        if (busy)
            return 31000403;
        busy = true;
        int id = Mid + COMMENT_ID_BASE;

        ArrayList<CommentObj> cmtList = cache.getCommentObjs();
        Iterator<CommentObj> itr = cmtList.iterator();
        while (itr.hasNext()) {
            CommentObj obj = itr.next();
            if (obj.Cid == id) {
                if (cache != null) {
                    // The whole cache is passed to the comment screen, so edits made there go
                    // straight into the shared lists.
                    CommentActivity.JumpActivity(context, id, cache);
                    busy = false;
                    return 0;
                } else {
                    busy = false;
                    return 31000412;
                }
            }
        }
        busy = false;
        return 31000406;
    }

    /**
     * 获取缓存地址列表的数据
     *
     * @param cachepd 缓存密码
     * @return String
     */
    public String getCacheData(String cachepd) {
        // Returns the same encrypted snapshot that saveCache writes, but as Base64 text instead of
        // a file. loadCache accepts this text together with the same password.
        if (!initialized) {
            AnySignLogger.w("getCacheDatas31000101");
            return null;
        }
        ArrayList<SignatureObj> validSigObjs = cache.getSignatureObjs();
        ArrayList<CommentObj> validCmtObjs = cache.getCommentObjs();
        boolean sigremove = true;
        boolean cmtremove = true;
        if (!validSigObjs.isEmpty()) {
            for (int i = 0; i < validSigObjs.size(); i++) {
                String image = validSigObjs.get(i).Image;
                if (image != null) {
                    sigremove = false;
                    break;
                }
            }
        }
        if (!validCmtObjs.isEmpty()) {
            for (int i = 0; i < validCmtObjs.size(); i++) {
                String image = validCmtObjs.get(i).Image;
                if (image != null) {
                    cmtremove = false;
                    break;
                }
            }
        }

        // When no signature or comment holds an image yet, the method returns null and logs a code
        // instead of returning an empty snapshot.
        if (sigremove && cmtremove) {
            AnySignLogger.w("getCacheDatas31000905");
            return null;
        }

        try {
            Gson gson = new Gson();
            byte[] datas = null;
            String token = null;
            AnySignMemCache memc = new AnySignMemCache();
            if (!validSigObjs.isEmpty()) {
                for (int i = 0; i < validSigObjs.size(); i++) {
                    memc.addSignatureObj(validSigObjs.get(i));
                }
            }
            if (!validCmtObjs.isEmpty()) {
                for (int i = 0; i < validCmtObjs.size(); i++) {
                    memc.addCommentObj(validCmtObjs.get(i));
                }
            }
            token = gson.toJson(memc);
            byte[] plainBytes = token.getBytes();
            byte[] keyBytes = cachepd.getBytes();
            byte[] encryptedBytes = CryptoUtils
                    .encrypt(plainBytes, keyBytes);
            datas = encryptedBytes;
            // Base64.DEFAULT may insert line breaks, and loadCache decodes with the same flag, so
            // the two methods match.
            return Base64.encodeToString(datas, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            AnySignLogger.w("getCacheDatas31000902");
            return null;
        }
    }

    /**
     * 设置签章动作数据类型与格式
     *
     * @param index       index
     * @param SignatureID SignatureID
     * @param actionType  actionType
     * @return ErrCode
     */
    public int setSignatureDataType(int index, int SignatureID,
                                    DataType actionType) {

        // Looks up a signature slot by its offset ID and hands the index and type on to
        // removeEvidence.
        if (!initialized)
            return 31000101;

        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        int id = SignatureID + SIGNATURE_ID_BASE;

        Iterator<SignatureObj> iterator = list.iterator();

        SignatureObj sig = null;
        while (iterator.hasNext()) {
            SignatureObj s = iterator.next();
            if (s.Cid == id) {
                sig = s;
                break;
            }
        }

        if (sig == null)
            return 31000406;

        // The result of removeEvidence is not checked, so any slot that was found yields 0.
        sig.removeEvidence(sig, index, actionType);


        return 0;
    }

    /**
     * 获取SDK版本号
     *
     * @return 版本号
     */
    public String getVersion() {
        // Returns the fixed version string that is stored in this class.
        return VERSION;
    }

    /**
     * 设置签署人信息的合法性验证
     *
     * @param mCode 签署人code
     * @return ErrCode
     */
    public int setSignerCode(String mCode) {

        if (!initialized)
            return 31000101;

        // The signer code must be non-empty, at most 20 characters long, and free of ASCII
        // letters. For example, "12345" is accepted, while "ab12" and any 21-character string
        // return 31000201.
        if (mCode == null || mCode.equals(""))
            return 31000202;

        if (mCode.length() > 20) {
            return 31000201;
        }
        Pattern pattern = Pattern.compile("(?i)[a-z]");
        if (pattern.matcher(mCode).find()) {
            return 31000201;
        }

        cache.setRequestId(mCode);
        // Setting ready is what lets checkSignReady get past its second check.
        ready = true;
        return 0;
    }

    /**
     * 检测是否可以上传数据
     *
     * @return ErrCode
     */
    public int checkSignReady() {

        // The checks run in a fixed order: initialization, then the signer code, then every
        // required slot must hold an image, and finally at least one image must sit in a
        // single-input slot.
        if (!initialized) {
            return 31000101;
        }

        // 首先签名者ID不能为空
        if (!ready) {
            return 31000202;
        }

        boolean have = false;
        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        for (int i = 0; i < list.size(); i++) {
            SignatureObj sig = list.get(i);

            // A slot marked as required without an image fails at once, even when other slots
            // already hold images.
            if (sig.Image == null && sig.nessesary)
                return 31000601;


            // Only slots whose offset ID is accepted by ContextID.isSingleInput count towards the
            // final requirement.
            if (sig.Image != null && ContextID.isSingleInput(sig.Cid)) {// 签章存在且不能为批量签章
                have = true;
            }
        }
        if (!have) {
            return 31000602;
        }

        return 0;
    }


    /**
     * 获取签章图片
     *
     * @param SignatureID 签章ID
     * @return Bitmap
     */
    public Bitmap getSignatureBitmap(int SignatureID) {

        if (!initialized) {
            return null;
        }

        // Sid is the caller ID. It is offset by 200 before the search, so passing 3 looks for Cid
        // 203.
        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        int id = SignatureID + SIGNATURE_ID_BASE;

        Iterator<SignatureObj> iterator = list.iterator();
        while (iterator.hasNext()) {
            SignatureObj obj = iterator.next();
            if (obj.Cid == id) {

                // An in-memory bitmap takes priority, and the caller gets an immutable ARGB_8888
                // copy of it. Otherwise the stored Base64 image is decoded, and the method returns
                // null when there is none.
                if (obj.signature == null) {
                    String image = obj.Image;
                    if (image == null)
                        return null;

                    byte[] data = Base64.decode(image, Base64.NO_WRAP);
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                } else {
                    return obj.signature
                            .copy(Bitmap.Config.ARGB_8888, false);
                }
            }
        }
        return null;
    }

    /**
     * 获取评论框图片
     *
     * @param CommentID 评论框ID
     * @return Bitmap
     */
    public Bitmap getCommentBitmap(int CommentID) {

        if (!initialized) {
            return null;
        }

        // Uses the same lookup as getSignatureBitmap, but over the comment list with the offset of
        // 300.
        ArrayList<CommentObj> list = cache.getCommentObjs();
        int id = CommentID + COMMENT_ID_BASE;

        Iterator<CommentObj> iterator = list.iterator();
        while (iterator.hasNext()) {
            CommentObj obj = iterator.next();
            if (obj.Cid == id) {

                if (obj.signature == null) {
                    String image = obj.Image;
                    if (image == null)
                        return null;

                    byte[] data = Base64.decode(image, Base64.NO_WRAP);
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                } else {
                    return obj.signature
                            .copy(Bitmap.Config.ARGB_8888, false);
                }
            }
        }
        return null;
    }

    /**
     * 返回上传数据包
     *
     * @return Object
     */
    public Object getUploadDataGram() {
        // Any failed readiness check results in null, so callers have to run checkSignReady
        // themselves to learn the reason.
        if (checkSignReady() != 0)
            return null;
        Object ret = null;
        // The core path is used once a batch signature has been added through addBatchSignature.
        // In every other case the standard data gram is built.
        if (useCoreUpload) {
            ret = GenUtil.getCoreMSPSUploadDataGram(context, config, cache);
        } else {
            ret = GenUtil.getMSPSUploadDataGram(context, config, cache);
        }
        return ret;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // After this call every guarded method returns 31000101, and the cleared context means a
        // new core must be constructed before further use.
        initialized = false;
        ready = false;
        titleSpanValid = true;
        cache.clearAll();
        bitmapCache.clear();
        config.setBitmapBuffer(null);
        this.context = null;
        if (config != null) {
            config.recycle();
        }
    }

    /**
     * 添加签章
     *
     * @param Sid Sid
     * @return ErrCode
     */
    public int addSignature(SignatureObj Sid) {
        // Validates and normalizes the passed object in place before storing that same object. Its
        // Cid is increased by 200, so reusing one object for a second call adds the base again,
        // turning 3 into 203 and then 403.
        if (!initialized)
            return 31000101;

        // 必需指定签章规则
        if (Sid.SignRule == null)
            return 31000402;

        // 拷贝旧版参数到新版参数
        if (Sid.single_width <= 0) {
            // Values of zero or less for the newer size fields are filled in from the older dialog
            // size fields.
            Sid.single_width = Sid.single_dialog_width;
        }

        if (Sid.single_height <= 0) {
            Sid.single_height = Sid.single_dialog_height;
        }

        // The older words-per-line value is used only when lineMax was not given. If neither field
        // is positive, the line limit falls back to 25.
        if (Sid.mass_words_in_single_line > 0 && Sid.lineMax <= 0) {
            Sid.lineMax = Sid.mass_words_in_single_line;
        }

        if (Sid.lineMax <= 0) {
            Sid.lineMax = 25;
        }

        // A scale outside 0.5 to 1.0 is forced to 1.0, and on a screen that is not large the scale
        // is always 1.0.
        if (Sid.doubleViewScale < 0.5
                || Sid.doubleViewScale > 1.0 || !ActivityScreenUtils
                .isLargeScreen(context)) {
            Sid.doubleViewScale = 1.0;
        }

        if (Sid.ocrErrorTime < 0) {
            Sid.ocrErrorTime = 0;
        }

        // 判断
        switch (Sid.SignRule.mSignRuleType) {
            case TYPE_KEY_WORD: // 关键字规则
                if (Sid.SignRule.KWRule == null
                        || Sid.SignRule.KWRule.KW == null
                        || Sid.SignRule.KWRule.KW.length() == 0) {
                    return 31000408;
                }
                break;

            case TYPE_XYZ:// 坐标规则
                // A coordinate rule needs four non-negative values with Top >= Bottom and Right >=
                // Left. For example, Left=10 and Right=5 returns 31000409.
                if (Sid.SignRule.XYZRule == null
                        || Sid.SignRule.XYZRule.Bottom < 0
                        || Sid.SignRule.XYZRule.Left < 0
                        || Sid.SignRule.XYZRule.Top < 0
                        || Sid.SignRule.XYZRule.Right < 0
                        || Sid.SignRule.XYZRule.Top < Sid.SignRule.XYZRule.Bottom
                        || Sid.SignRule.XYZRule.Right < Sid.SignRule.XYZRule.Left) {
                    return 31000409;
                }
                break;

            case TYPE_USE_SERVER_SIDE_CONFIG:// 指定配置文件规则
                if (Sid.SignRule.Tid == null || Sid.SignRule.Tid.length() == 0) {
                    return 31000410;
                }
                break;
            default:
                break;
        }

        if (ContextID.isSingleInput(Sid.Cid + SIGNATURE_ID_BASE)) {
            // 单个签名需要身份信息

            if (Sid.bjcaIdentityType == null) {
                // A missing identity type defaults to NoIdentity, so every stored signature has a
                // matching identity entry.
                Sid.bjcaIdentityType = BJCAIdentityType.NoIdentity;
            }

            ArrayList<SignatureObj> sig_list = cache.getSignatureObjs();
            ArrayList<IdentityInfo> identity_list = cache.getIdenfityObjs();
            IdentityInfo identity = new IdentityInfo();
            // The identity entry keeps the caller ID without the offset, while the stored
            // signature uses the offset ID. The duplicate search below therefore subtracts the
            // base again.
            identity.cid = Sid.Cid;
            identity.identityType = Sid.bjcaIdentityType;
            if (Sid.bjcaIdentityType == BJCAIdentityType.CustomizeIdentity) {
                identity.transId = Sid.customizeIdentityTransId;
            }

            // 添加签章
            Sid.Cid = Sid.Cid + SIGNATURE_ID_BASE;

            int size = sig_list.size();
            for (int i = 0; i < size; i++) {
                // Matching IDs replace the existing slot instead of adding a second one, so each
                // ID appears at most once in the signature list.
                if (sig_list.get(i).Cid == Sid.Cid) {// 如果有重复的ID，直接覆盖,不用新加
                    sig_list.set(i, Sid);
                    // A duplicate ID replaces the identity entry with the same caller ID.
                    for (int j = 0; j < identity_list.size(); j++) {
                        if (identity_list.get(j).cid == Sid.Cid - SIGNATURE_ID_BASE) {
                            identity_list.set(j, identity);
                            return 0;
                        }
                    }
                    identity_list.add(identity);
                    return 0;
                }
            }

            // A new slot is appended together with its identity entry, which keeps the two lists
            // in step for new IDs.
            sig_list.add(Sid);
            identity_list.add(identity);

            return 0;

        } else {
            return 31000405;
        }
    }

    /**
     * 添加批量签章
     *
     * @param batchSig batchSig
     * @return ErrCode
     */
    public int addBatchSignature(BatchSignatureObj batchSig) {
        // Stores a batch signature in the same list as single signatures. Each rule in its list
        // must pass the same validity checks that addSignature applies.
        if (!initialized)
            return 31000101;

        // 必需指定签章规则

        if (batchSig.getSignRules() == null ) {
            return 31000402;
        }

        // 拷贝旧版参数到新版参数
        if (batchSig.single_width <= 0) {
            batchSig.single_width = batchSig.single_dialog_width;
        }

        if (batchSig.single_height <= 0) {
            batchSig.single_height = batchSig.single_dialog_height;
        }

        // The first rule also becomes the object's main SignRule, so the list must hold at least
        // one element.
        batchSig.SignRule = batchSig.getSignRules().get(0);

        for (int i = 0; i < batchSig.getSignRules().size(); i++) {
            SignRule signRule = batchSig.getSignRules().get(i);
            // 判断
            switch (signRule.mSignRuleType) {
                case TYPE_KEY_WORD: // 关键字规则
                    if (signRule.KWRule == null || signRule.KWRule.KW == null
                            || signRule.KWRule.KW.length() == 0) {
                        return 31000408;
                    }
                    break;

                case TYPE_XYZ:// 坐标规则
                    if (signRule.XYZRule == null
                            || signRule.XYZRule.Bottom < 0
                            || signRule.XYZRule.Left < 0
                            || signRule.XYZRule.Top < 0
                            || signRule.XYZRule.Right < 0
                            || signRule.XYZRule.Top < signRule.XYZRule.Bottom
                            || signRule.XYZRule.Right < signRule.XYZRule.Left) {
                        return 31000409;
                    }
                    break;

                case TYPE_USE_SERVER_SIDE_CONFIG:// 指定配置文件规则
                    if (signRule.Tid == null || signRule.Tid.length() == 0) {
                        return 31000410;
                    }
                    break;
                default:
                    break;
            }
        }

        // The same ID range check as for single signatures applies here, and the object's Cid is
        // likewise increased by 200 in place.
        if (ContextID.isSingleInput(batchSig.Cid + SIGNATURE_ID_BASE)) {
            ArrayList<SignatureObj> sig_list = cache.getSignatureObjs();
            // 添加签章
            batchSig.Cid = batchSig.Cid + SIGNATURE_ID_BASE;

            int size = sig_list.size();
            for (int i = 0; i < size; i++) {
                if (sig_list.get(i).Cid == batchSig.Cid) {// 如果有重复的ID，直接覆盖,不用新加
                    // Replacing an existing slot does not set useCoreUpload, because only a newly
                    // appended batch slot switches the upload path.
                    sig_list.set(i, batchSig);
                    return 0;
                }
            }

            sig_list.add(batchSig);
            useCoreUpload = true;

            return 0;

        } else {
            return 31000405; // 输入ID不在正确范围
        }
    }

    /**
     * 添加评论框
     *
     * @param Mid Mid
     * @return ErrCode
     */
    public int addComment(CommentObj Mid) {
        // Normalizes a comment box in the same way as addSignature, but also requires a Signer,
        // uses comment-specific legacy size fields and offsets the ID by 300.
        if (!initialized)
            return 31000101;

        // 必需指定签章规则
        if (Mid.SignRule == null)
            return 31000402;

        // 当前签名者身份信息不能为空
        if (Mid.Signer == null)
            return 31000401;

        // 拷贝旧版参数到新版参数
        if (Mid.mass_words_in_single_line > 0 && Mid.lineMax <= 0) {
            Mid.lineMax = Mid.mass_words_in_single_line;
        }

        if (Mid.lineMax <= 0) {
            Mid.lineMax = 25;
        }

        // Unlike signatures, comments take their fallback sizes from the mass word width and
        // height fields.
        if (Mid.single_width <= 0) {
            Mid.single_width = Mid.mass_word_width;
        }

        if (Mid.single_height <= 0) {
            Mid.single_height = Mid.mass_word_height;
        }

        if (Mid.doubleViewScale < 0.5 || Mid.doubleViewScale > 1.0
                || !ActivityScreenUtils.isLargeScreen(context)) {
            Mid.doubleViewScale = 1.0;
        }

        if (Mid.ocrErrorTime < 0) {
            Mid.ocrErrorTime = 0;
        }


        // 判断
        switch (Mid.SignRule.mSignRuleType) {
            case TYPE_KEY_WORD: // 关键字规则
                if (Mid.SignRule.KWRule == null || Mid.SignRule.KWRule.KW == null
                        || Mid.SignRule.KWRule.KW.length() == 0) {
                    return 31000408;
                }
                break;

            case TYPE_XYZ:// 坐标规则
                if (Mid.SignRule.XYZRule == null ||

                        Mid.SignRule.XYZRule.Bottom < 0
                        || Mid.SignRule.XYZRule.Left < 0
                        || Mid.SignRule.XYZRule.Top < 0
                        || Mid.SignRule.XYZRule.Right < 0
                        || Mid.SignRule.XYZRule.Top < Mid.SignRule.XYZRule.Bottom
                        || Mid.SignRule.XYZRule.Right < Mid.SignRule.XYZRule.Left) {
                    return 31000409;
                }
                break;

            case TYPE_USE_SERVER_SIDE_CONFIG:// 指定配置文件规则
                if (Mid.SignRule.Tid == null || Mid.SignRule.Tid.length() == 0) {
                    return 31000410;
                }
                break;
            default:
                break;
        }

        // Comment IDs must pass ContextID.isMassInput after the offset of 300 has been added,
        // while signatures are checked with isSingleInput instead.
        if (ContextID.isMassInput(Mid.Cid + COMMENT_ID_BASE)) {
            ArrayList<CommentObj> comment_list = cache.getCommentObjs();
            // 添加评论框
            Mid.Cid = Mid.Cid + COMMENT_ID_BASE;

            int size = comment_list.size();
            for (int i = 0; i < size; i++) {
                if (comment_list.get(i).Cid == Mid.Cid) {// 如果有重复的ID，直接覆盖,不用新加
                    comment_list.set(i, Mid);
                    return 0;
                }
            }

            comment_list.add(Mid);
            return 0;
        } else {
            return 31000405;
        }
    }

    /**
     * 添加印章印章信息
     *
     * @param appCdata CachetObj
     * @return ErrCode
     */
    public int addCachet(CachetObj appCdata) {
        if (!initialized)
            return 31000101;

        // A cachet is rejected with 31000701 when it is null or lacks either its Signer or its
        // second sign rule.
        if (appCdata == null || appCdata.Signer == null
                || appCdata.SignRule_2 == null) {
            return 31000701;
        }

        ArrayList<CachetObj> app_cachet_list = cache.getCachets();
        int size = app_cachet_list.size();
        for (int i = 0; i < size; i++) {
            // Cachets are keyed by AppName rather than by a numeric ID, and a matching name
            // replaces the earlier entry.
            if (app_cachet_list.get(i).AppName.equals(appCdata.AppName)) {// 如果有重复的ID，直接覆盖,不用新加
                app_cachet_list.set(i, appCdata);
                return 0;
            }
        }
        cache.getCachets().add(appCdata);
        return 0;
    }

    /**
     * 添加原始数据
     *
     * @param dataObj DataObj
     * @return ErrCode
     */
    public int addData(DataObj dataObj) {
        if (!initialized)
            return 31000101;

        // Stores the object with its Cid exactly as given, without the data offset, so removeData
        // only finds it when that Cid already includes the 500.
        ArrayList<DataObj> data_list = cache.getDatas();

        // 添加现有
        if (data_list == null || data_list.size() == 0) {
            // On an empty list the object is appended first, the loop below then finds it and sets
            // it in place, and 0 is returned with the object present once.
            data_list.add(dataObj);
        }

        // 本ID已有数据时直接覆盖
        for (int i = 0; i < data_list.size(); i++) {
            if (dataObj.Cid == data_list.get(i).Cid) {
                data_list.set(i, dataObj);
                return 0;
            }
        }

        data_list.add(dataObj);
        return 0; // 默认添加成功

    }

    /**
     * 删除原始数据
     *
     * @param Cid DataImageID
     * @return ErrCode
     */
    public int removeData(int Cid) {
        if (!initialized)
            return 31000101;

        ArrayList<DataObj> data_list = cache.getDatas();
        // The caller ID is offset by 500, which matches the IDs that setDataInput stores, before
        // the matching entry is removed.
        int id = Cid + DATA_ID_BASE;

        for (int i = 0; i < data_list.size(); i++) {
            if (data_list.get(i).Cid == id) {
                data_list.remove(i);
                return 0;
            }
        }

        return 31000906;
    }

    /**
     * 从缓存数据恢复签章与评论框
     *
     * @param filename 缓存数据(BASE64)
     * @param pwd      密码
     * @return ErrCode
     */
    public int loadCache(String filename, String pwd) {
        // Restores signatures and comments from Base64 text produced by getCacheData; despite the
        // parameter name, filename holds that text rather than a file name.
        if (!initialized)
            return 31000101;


        if (filename == null || pwd == null) {
            return 31000903;
        }

        try {
            Gson gson = new Gson();
            byte[] key = pwd.getBytes();
            bitmapCache.clear();
            config.setBitmapBuffer(null);
            AnySignMemCache memc = new AnySignMemCache();
            byte[] encrypted = Base64.decode(filename, Base64.DEFAULT);
            byte[] tmp = CryptoUtils.decrypt(
                    encrypted, key);
            String plainText = new String(tmp);
            memc = gson.fromJson(plainText,
                    AnySignMemCache.class);
            if (!memc.getSignatureObjs().isEmpty()) {
                ArrayList<SignatureObj> objs = memc.getSignatureObjs();
                for (int i = 0; i < objs.size(); i++) {

                    // The customSignature of the cached slot at the same index is carried over to
                    // the restored slot, so that slot must already exist. Otherwise the exception
                    // is caught and 31000903 is returned.
                    objs.get(i).customSignature = (cache
                            .getSignatureObjs().get(i).customSignature);
                    cache.getSignatureObjs().set(i, objs.get(i));

                }
            }
            if (!memc.getCommentObjs().isEmpty()) {
                ArrayList<CommentObj> objs = memc.getCommentObjs();
                for (int i = 0; i < objs.size(); i++) {
                    // Comments are replaced by position in the same way, without carrying any
                    // field over.
                    cache.getCommentObjs().set(i, objs.get(i));
                }
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 31000903;
        }
    }


    /**
     * 数据类型转换成 "类型/格式" 字符串
     *
     * @return String
     */
    private String getDataFormat(DataType format) {
        // Splits the constant name on underscores and joins the first two parts in lower case with
        // a slash, so a name of the form X_Y gives "x/y". A name without an underscore makes the
        // [1] index throw.
        String formatString = format.toString();
        String first = formatString.split("_")[0];
        String second = formatString.split("_")[1];

        return first.toLowerCase() + "/" + second.toLowerCase();
    }

    /**
     * put the original content into anysign memcache
     *
     * @param oc an OriginalContent instance
     */
    private void putOriginalContent(OriginalContent oc) {
        // Original content is stored in the data list under its own Cid, without an offset, and an
        // entry with the same Cid is replaced.
        ArrayList<DataObj> dataCache = cache.getDatas();

        int size = dataCache.size();

        for (int i = 0; i < size; i++) {
            if (dataCache.get(i).Cid == oc.Cid) {
                dataCache.set(i, oc);
                return;
            }
        }

        dataCache.add(oc);

    }

    /** 设置OCR识别接口 */

    public int setOCRCapture2(BJCAAnySignOCRCapture anySignOCRCapture) {
        // Hands the OCR capture to the singleton holder and always returns 0.
        BJCAAnySignOCRObj.getSingleton().setOCRCapture(anySignOCRCapture);
        return 0;
    }


    /** 设置身份认证服务地址 */

    public void setAuthServiceUrl(BJCAIdentityCapture bjcaIdentityCapture) {
        // Only the CTID_AuthServiceURL value of the argument is used, and startSignatureActivity
        // later reads it back from IdentityManager.
        IdentityManager.getInstance().setAuthServiceUrl(bjcaIdentityCapture.CTID_AuthServiceURL);
    }

    public int startSignatureActivity(int SignatureID) {
        // Opens the signing flow for a registered signature slot after checking its title span,
        // its signer name and its identity requirements. It shares the one-second limit with the
        // other screen-opening methods.
        if (System.currentTimeMillis() - lastCallTime < MIN_CALL_INTERVAL_MS) {
            return 31000908;
        }
        lastCallTime = System.currentTimeMillis();

        if (!initialized)
            return 31000101;

        ArrayList<SignatureObj> list = cache.getSignatureObjs();
        int id = SignatureID + SIGNATURE_ID_BASE;

        String actionFunc = "";


        boolean found_it = false;
        boolean isCertification = false;
        String CertName = "";
        String CertCode = "";

        for (SignatureObj obj : list) {
            if (obj.Cid == id) {

                actionFunc = "sps";

                found_it = true;
                isCertification = false;
                CertName = "";
                CertCode = "";

                String title = obj.title;
                // Unlike setCameraOptions, an empty title also skips the span check here.
                titleSpanValid = true;
                if (title != null && !title.equals("")) {
                    int from = obj.titleSpanFromOffset;
                    int to = obj.titleSpanToOffset;
                    int length = obj.title.length();
                    // The span is inclusive at both ends, so for a title of length 5 the end
                    // offset may be at most 4. An empty or null title skips this check, and the
                    // flag then stays true.
                    titleSpanValid = (from >= 0 && from <= to && to < length);
                }
                if(obj.Signer == null){
                    // A slot without a Signer receives one with empty strings, so the IDType and
                    // UName checks below never see a null Signer.
                    Signer signer = new Signer("","", Signer.SignerCardType.TYPE_IDENTITY_CARD);
                    obj.Signer = signer;
                }
				if(obj.bjcaIdentityType == BJCAIdentityType.BJCAID2F){
					// BJCAID2F needs a non-empty authentication service URL and an IDType of "1".
					// Otherwise the method returns 31000414 at once, before any title or name
					// check.
					if(IdentityManager.getInstance().getAuthServiceUrl() == null ||
							IdentityManager.getInstance().getAuthServiceUrl().equals("")||
							!obj.Signer.IDType.equals("1")){//没有提供authServiceURL 或者 不是身份证
						return 31000414;
					}
				 // 当认证类型为BJCAID2F时
                    isCertification = ActivityScreenUtils.isValidIdNumber(obj.Signer.IDNumber)&&
                            ActivityScreenUtils.isValidName(obj.Signer.UName);
					// Certification goes ahead only when both the ID number and the name pass
					// validation. The two values are then kept for the identification step.
					if(!isCertification){
						return 31000413;
					}else{
                        CertCode = obj.Signer.IDNumber;
                        CertName = obj.Signer.UName;
                    }
				}
				// A custom identity needs a non-empty transaction ID. A custom identity slot whose
				// ID is null would throw here rather than return a code.
				if(obj.bjcaIdentityType == BJCAIdentityType.CustomizeIdentity
						&&obj.customizeIdentityTransId.equals("")){
					return 31000414;
				}
                // nameValid is only checked for IDType "1". Other ID types always pass.
                nameValid = true;
                // The name check applies only to IDType "1", so any other type leaves nameValid
                // true.
                if (obj.Signer.IDType.equals("1")) {
                    if (ActivityScreenUtils.isValidName(obj.Signer.UName)) {
                        nameValid = true;
                    } else {
                        nameValid = false;
                    }
                }
                break;
            }
        }

        // The flags are checked in a fixed order after the loop: a missing slot comes first, then
        // the title span, then the signer name.
        if (!found_it) {
            return 31000406;
        }

        if (!titleSpanValid) {
            return 31000411;
        }

        if (!nameValid) {
            return 31000413;
        }

        if (cache == null) {
            return 31000412;
        }

        // When the privacy flag is set, a protocol dialog receives every launch parameter and
        // starts the flow itself. Otherwise certification runs identity checking first, and all
        // other cases open the signing screen directly.
        if (AnySignBuild.privacyTold) {
            ProtocolDialog pd = new ProtocolDialog(context, id, actionFunc, isCertification, CertName, CertCode);
            pd.show();
        } else {
            if(isCertification){
                IdentifyManager identifyManager = new IdentifyManager(context, CertName, CertCode,
                        id, actionFunc);
                identifyManager.startIdentify();
            }else {
                ActivityScreenUtils.startSignActivity(context, id, actionFunc);
            }
        }

        return 0;
    }

}
