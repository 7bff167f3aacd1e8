/*
 * Builds the encrypted upload datagrams for the signing and sealing flows from the data held in
 * the caches, plus the signer's encoded track record. Each datagram builder generates a random
 * 24-byte key. It fills a form bean from the cache, serializes it to JSON, encrypts it with that
 * key and Base64-encodes the result into EncData. It then adds a CRC32 digest of that text and
 * returns the root bean's JSON. The builders clear and rebuild the cache's signature list in
 * place, so later readers of that list see what the last build left there. setEncodedTrackInfo
 * runs earlier, when a signature is confirmed, and fills the Points record that travels inside
 * each signature object.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import cn.org.bjca.anysign.android.R3.api.TemplateList;
import cn.org.bjca.anysign.android.R3.api.core.AnysignMemcacheR3;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.core.bean.Digest;
import cn.org.bjca.anysign.android.api.core.core.bean.IdentityVerification;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealAnySignRoot;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealCertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealDigest;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealFormInfo;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.AnySignRoot;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.BioFeature;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.CertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Device;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.ExtInfo;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.FormInfo;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.P10Data;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.PlainData;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Script;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.TrackDataEncoder;
import cn.org.bjca.anysign.android.api.core.utils.crypto.DigestUtil;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成签章数据格式
 *
 */
public class GenUtil {

    /**
     * Returns a new list holding, in their original order, only the signatures whose Image is
     * non-null. The input list is left untouched, and an empty input gives an empty list.
     */
    private static ArrayList<Signature> filterSignaturesWithImage(ArrayList<Signature> originalSignatures) {
        ArrayList<Signature> filteredSignatures = new ArrayList<Signature>();
        for (Signature signature : originalSignatures) {
            if (signature.Image != null) {
                filteredSignatures.add(signature);
            }
        }
        return filteredSignatures;
    }

    /**
     * MSPS模式数据格式生成
     */
    public final static String getMSPSUploadDataGram(Context context, ConfigManager spUtil, AnySignMemcache memcache) {
        AnySignRoot anySignRoot = new AnySignRoot();
        FormInfo formInfo = new FormInfo();
        try {
            // One random key per call protects the whole form. EncKey carries it wrapped with the
            // server certificate, and EncCertSN names that certificate.
            byte[] linkEncryptKey = DigestUtil.randomBytes(24);
            String linkCertBase64 = spUtil.getServerCert();
            anySignRoot.Version = "4.7";
            anySignRoot.EncKey = DigestUtil.encryptKey(linkCertBase64, linkEncryptKey);
            anySignRoot.EncCertSN = DigestUtil.getCertSN(linkCertBase64);
            formInfo.WONo = memcache.getSignerId();
            formInfo.WOHash = DigestUtil.hash(memcache.getSignerId().getBytes());
            formInfo.Channel = memcache.getRequestId();

            // 获取签章信息
            memcache.getSignatures().clear();
            // The shared signature list has just been emptied and is refilled with signature
            // objects first and comment objects after them, so repeated calls do not pile up
            // duplicates.
            List<SignatureObj> signatureObjs = memcache.getSignatureObjs();
            // 签名对象整合到签名集合
            for (int j = 0; j < signatureObjs.size(); j++) {
                Signature signature = signatureObjs.get(j);
                memcache.getSignatures().add(signature);
            }
            // 批注对象整合到签名集合
            List<CommentObj> commentObjs = memcache.getCommentObjs();
            for (int k = 0; k < commentObjs.size(); k++) {
                ((ArrayList<Signature>) memcache.getSignatures()).add(commentObjs.get(k));
            }

            // 过滤掉无image属性的签章元素
            formInfo.USignArray = filterSignaturesWithImage(memcache.getSignatures());
            formInfo.DataArray = memcache.getDatas();
            formInfo.CachetArray = memcache.getCachets();
            formInfo.ExtInfo = new ExtInfo();
            // IsUnit is set only when at least one cachet exists; otherwise it keeps the bean's
            // default.
            if (memcache.getCachets() != null && memcache.getCachets().size() > 0) {
                formInfo.IsUnit = true;
            }
            // Flag 2 is Base64.NO_WRAP, so the encoded ciphertext is a single line with no line
            // breaks.
            anySignRoot.EncData = Base64.encodeToString(DigestUtil.encrypt(formInfo.getJsonStr().getBytes("UTF-8"), linkEncryptKey), 2);
            Digest digest = new Digest();
            digest.Alg = "CRC32";
            // The CRC32 is taken over the Base64 text of EncData, not over the raw ciphertext
            // bytes.
            digest.Value = DigestUtil.crc32(anySignRoot.EncData.getBytes());
            anySignRoot.Digest = digest;
            return anySignRoot.getJsonStr();
        } catch (Exception e) {
            // Any failure, such as a missing server certificate or signer id, is printed and turns
            // into a null result instead of being thrown.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one datagram per sign rule in the R3 cache, pairing rule i with template i from the
     * template list. The list is returned only if every template is present; any exception also
     * yields null.
     */
    public static final List<String> getBatchUploadDataGram(Context context,
                                                            AnysignMemcacheR3 mR3Memcache, ConfigManager spUtil,
                                                            AnySignMemcache memcache) {
        List<String> batchUploadDataGramList=null;
        try {
            // A single key and certificate serve every datagram in the batch; EncKey is recomputed
            // in each pass from that same key.
            byte[] linkEncryptKey = DigestUtil.randomBytes(24);
            String linkCertBase64 = spUtil.getServerCert();

            List<SignRule> mSignRules = mR3Memcache.getmSignRules();
            int mTemplateCount = mSignRules.size();
            List<SignRule> signRules = mR3Memcache.getmSignRules();
            batchUploadDataGramList = new ArrayList<String>();
            for (int i = 0; i < mTemplateCount; i++) {
                AnySignRoot anySignRoot = new AnySignRoot();
                FormInfo formInfo = new FormInfo();
                anySignRoot.Version = "4.7";

                anySignRoot.EncKey = DigestUtil.encryptKey(linkCertBase64, linkEncryptKey);
                anySignRoot.EncCertSN = DigestUtil.getCertSN(linkCertBase64);
                TemplateList mTemplateList = mR3Memcache.getTemplateLists();
                formInfo.WONo = mTemplateList.getTemplateAt(i).getWONo();
                formInfo.WOHash = DigestUtil.hash(mTemplateList.getTemplateAt(i).getWONo().getBytes());
                formInfo.Channel = memcache.getRequestId();

                // 获取签章信息
                memcache.getSignatures().clear();
                List<SignatureObj> signatureObjs = memcache.getSignatureObjs();
                List<CommentObj> commentObjs = memcache.getCommentObjs();
                // The signer's signature object is the one whose Cid equals the R3 cache's cid
                // plus 200; for example, cid 1 selects Cid 201.
                int singerCid = mR3Memcache.getCid() + 200;
                // 获取用于切割的SignRule
                for (int j = 0; j < signatureObjs.size(); j++) {
                    // Only the first matching object receives rule i; the rule set in the previous
                    // pass is overwritten because the same objects are reused.
                    if (signatureObjs.get(j).Cid == singerCid ) {
                        signatureObjs.get(j).SignRule = signRules.get(i);
                        break;
                    }
                }
                // 签名对象整合到签名集合
                for (int j = 0; j < signatureObjs.size(); j++) {
                    SignatureObj signature = signatureObjs.get(j);
                    ((ArrayList<Signature>) memcache.getSignatures()).add(signature);
                }
                // 批注对象整合到签名集合
                for (int k = 0; k < commentObjs.size(); k++) {
                    ((ArrayList<Signature>) memcache.getSignatures()).add(commentObjs.get(k));
                }

                // 过滤掉无image属性的签章元素
                formInfo.USignArray = filterSignaturesWithImage(memcache.getSignatures());
                // 表单数据且仅取当前批量签的那个节点
                ArrayList<DataObj> originDatas = (ArrayList<DataObj>) memcache.getDatas();
                // Starts from a copy of the cache's form data, so the appended template node below
                // does not grow the cached list across passes.
                ArrayList<DataObj> filterdatas = new ArrayList<DataObj>();
                for (int k = 0; k < originDatas.size(); k++) {
                    filterdatas.add(originDatas.get(k));
                }
                // If there are more sign rules than templates, the whole call returns null and the
                // datagrams already built are dropped.
                if (i >= mTemplateList.getSize()) {
                    return null;
                }
                DataObj value = mTemplateList.getTemplateAt(i);
                if (value == null) {
                    return null;
                }
                // A fresh DataObj carries only Cid, Data, OwnerCid and PDFCrdRule from template i,
                // so that template node is the only one that changes between passes.
                DataObj dataobj = new DataObj();
                dataobj.Cid=value.Cid;
                dataobj.Data=value.Data;
                dataobj.OwnerCid=value.OwnerCid;
                dataobj.PDFCrdRule=value.PDFCrdRule;
                filterdatas.add(dataobj);
                formInfo.DataArray=filterdatas;

                formInfo.CachetArray = memcache.getCachets();
                formInfo.ExtInfo = new ExtInfo();
                if (memcache.getCachets() != null && memcache.getCachets().size() > 0) {
                    formInfo.IsUnit = true;
                }
                anySignRoot.EncData = Base64.encodeToString(DigestUtil.encrypt(formInfo.getJsonStr().getBytes("UTF-8"), linkEncryptKey), 2);

                Digest digest = new Digest();
                digest.Alg = "CRC32";
                digest.Value = DigestUtil.crc32(anySignRoot.EncData.getBytes());
                anySignRoot.Digest = digest;
                // Each pass adds one complete root JSON, so the list order follows the sign-rule
                // order.
                batchUploadDataGramList.add(anySignRoot.getJsonStr());
            }
            return batchUploadDataGramList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * MSPS模式数据格式生成
     */
    public final static List<String> getCoreMSPSUploadDataGram(Context context, ConfigManager spUtil, AnySignMemcache memcache) {

        try {
            byte[] linkEncryptKey = DigestUtil.randomBytes(24);
            String linkCertBase64 = spUtil.getServerCert();

            List<String> batchUploadDataGramList = new ArrayList<String>();
            // The first signature object must be a BatchSignatureObj. An empty list or another
            // type throws, which is caught and gives null. Its image size and sign rules drive
            // every pass.
            BatchSignatureObj batchSignatureObj = (BatchSignatureObj) memcache.getSignatureObjs().get(0);
            ImageSize parentImageSize = batchSignatureObj.ImageSize;
            int imageWidth = parentImageSize.Width;
            int imageHeight = parentImageSize.Height;
            List<SignRule> signRules =batchSignatureObj.getSignRules();
            int mTemplateCount = signRules.size();

            // Makes one datagram per sign rule of the batch object, all under the same signer id
            // and request id.
            for (int i = 0; i < mTemplateCount; i++) {
                AnySignRoot anySignRoot = new AnySignRoot();
                FormInfo formInfo = new FormInfo();
                anySignRoot.Version = "4.7";

                anySignRoot.EncKey = DigestUtil.encryptKey(linkCertBase64, linkEncryptKey);
                anySignRoot.EncCertSN = DigestUtil.getCertSN(linkCertBase64);
                formInfo.WONo = memcache.getSignerId();
                formInfo.WOHash = DigestUtil.hash(memcache.getSignerId().getBytes());
                formInfo.Channel = memcache.getRequestId();

                // 清空UnitSign准备进行签章添加
                memcache.getSignatures().clear();

                // 获取签章信息
                List<SignatureObj> signatureObjs2 = memcache.getSignatureObjs();
                for (int j = 0; j < signatureObjs2.size(); j++) {
                    SignatureObj signature = signatureObjs2.get(j);
                    // Every signature object gets rule i in turn, so after the call each object
                    // holds the last rule.
                    signature.SignRule = batchSignatureObj.getSignRules().get(i);
                    // The rule is scaled with the batch object's image width and height, not each
                    // object's own size.
                    signature.SignRule.applyXYZRule(spUtil, imageWidth, imageHeight);
                    memcache.getSignatures().add(signature);
                }
                // 批注对象整合到签名集合
                List<CommentObj> commentObjs = memcache.getCommentObjs();
                for (int k = 0; k < commentObjs.size(); k++) {
                    ((ArrayList<Signature>) memcache.getSignatures()).add(commentObjs.get(k));
                }

                // 过滤掉无image属性的签章元素
                formInfo.USignArray = filterSignaturesWithImage(memcache.getSignatures());
                formInfo.DataArray = memcache.getDatas();
                formInfo.CachetArray = memcache.getCachets();
                formInfo.ExtInfo = new ExtInfo();
                if (memcache.getCachets() != null && memcache.getCachets().size() > 0) {
                    formInfo.IsUnit = true;
                }
                anySignRoot.EncData = Base64.encodeToString(DigestUtil.encrypt(formInfo.getJsonStr().getBytes("UTF-8"), linkEncryptKey), 2);

                Digest digest = new Digest();
                digest.Alg = "CRC32";
                digest.Value = DigestUtil.crc32(anySignRoot.EncData.getBytes());
                anySignRoot.Digest = digest;
                batchUploadDataGramList.add(anySignRoot.getJsonStr());
            }
            return batchUploadDataGramList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * MSDS模式数据格式生成
     */
    public final static String getMSDSUploadDataGram(Context context, ConfigManager spUtil,
                                                     AnySignSealMemcache memcache) {
        // Builds the seal-mode datagram: it tidies the seal sign objects in place, attaches
        // identity details to them, then encrypts and digests the form like the signature
        // builders.
        SealAnySignRoot anySignRoot = new SealAnySignRoot();
        SealFormInfo formInfo = new SealFormInfo();
        try {
            byte[] linkEncryptKey = DigestUtil.randomBytes(24);
            String linkCertBase64 = spUtil.getServerCert();
            anySignRoot.PROModel = "MSDS";
            anySignRoot.Version = Constants.SealSign_Version;

            anySignRoot.EncKey = DigestUtil.encryptKey(linkCertBase64, linkEncryptKey);
            anySignRoot.EncCertSN = DigestUtil.getCertSN(linkCertBase64);

            formInfo.Channel = memcache.getSealId();

            // When a seal-specific algorithm is configured, it is copied into the shared static
            // default, so it stays in effect for every later reader of Default_Cert_EncAlg.
            if(!AnySignBuild.SealSign_Default_Cert_EncAlg.equals("")){
                AnySignBuild.Default_Cert_EncAlg=AnySignBuild.SealSign_Default_Cert_EncAlg;
            }
            formInfo.EncAlg = AnySignBuild.Default_Cert_EncAlg;
            formInfo.RawHash = memcache.getSealOriginal().hashBase64;
            formInfo.Original = memcache.getSealOriginal();

            // The loop walks a clone so that entries can be removed from this list without a
            // ConcurrentModificationException. Entries with null or empty Content are dropped.
            ArrayList<SealSignObj> filtersign=memcache.getSealSignObjs();
            // remove无内容章节点
            for(SealSignObj signobj:(ArrayList<SealSignObj>)filtersign.clone()){
                String content=signobj.Content;
                if(null == content || content.equals("")){
                    filtersign.remove(signobj);
                    continue;
                }
                // The CertOID and IdentityVerification holders are created on demand so the
                // identity fields below can be written without null checks.
                if(signobj.Points.CertOID == null){
                    signobj.Points.CertOID=new SealCertOID();
                }
                if(signobj.Points.CertOID.IdentityVerification == null){
                    signobj.Points.CertOID.IdentityVerification=new IdentityVerification();
                }
                // Indexes of 200 and above are shifted down by 200 to match the identity records;
                // for example, 203 becomes 3 and 3 stays 3.
                int signindex = signobj.signIndex;
                if(signindex >= 200){
                    signindex = signindex - 200;
                }
                if(memcache.getIdenfityObjs() != null){
                    // Every matching identity record writes its transId as Content, so with
                    // duplicates the last match wins. Types other than the two checked leave Type
                    // unchanged.
                    for (IdentityInfo identityInfo : memcache.getIdenfityObjs()){
                        if(identityInfo.signIndex == signindex){
                            BJCAIdentityType bjcaidentitytype = identityInfo.identityType;
                            if(bjcaidentitytype == BJCAIdentityType.BJCAID2F){
                                signobj.Points.CertOID.IdentityVerification.Type = "bjca";
                            }
                            else if(bjcaidentitytype == BJCAIdentityType.CustomizeIdentity){
                                signobj.Points.CertOID.IdentityVerification.Type = "custom";
                            }
                            signobj.Points.CertOID.IdentityVerification.Content = identityInfo.transId;
                        }
                    }
                }
                ArrayList<SealCommentObj> filterrem=signobj.RemarkArray;
                // Remarks with null or empty Content are removed the same way, by iterating a
                // clone.
                for(SealCommentObj commentobj:(ArrayList<SealCommentObj>)filterrem.clone()){
                    String Content=commentobj.Content;
                    if(null == Content || Content.equals("")){
                        filterrem.remove(commentobj);
                        continue;
                    }
                }
            }
            // USignArray is read again from the cache after the cleanup above.
            formInfo.USignArray = memcache.getSealSignObjs();

            anySignRoot.EncData = Base64.encodeToString(DigestUtil.encrypt(formInfo.getJsonStr().getBytes("UTF-8"), linkEncryptKey), 2);

            SealDigest digest = new SealDigest();
            digest.Alg = "CRC32";
            digest.Value = DigestUtil.crc32(anySignRoot.EncData.getBytes());
            anySignRoot.Digest = digest;

            return anySignRoot.getJsonStr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 封装轨迹点信息
     */
    public final static PlainData setEncodedTrackInfo(Context context, Signer signer, PlainData rawPlaindata,
                                                      int color, String orginalTrackDatas, int trackCounts,
                                                      int bjcaSignPadWidth, int framePadWidth, String identityType, String identityContent) {
        // Fills the signer's track record, reusing rawPlaindata when given and creating each
        // missing nested holder. It returns the same object, so the caller's existing Points are
        // updated in place.
        PlainData plainData = rawPlaindata;

        if (plainData == null) {
            plainData = new PlainData();
        }
        if (plainData.P10Data == null) {
            plainData.P10Data = new P10Data();
        }
        if (plainData.CertOID == null) {
            plainData.CertOID = new CertOID();
        }
        plainData.CertOID.IDNumber = signer.IDNumber;
        plainData.CertOID.IDType = signer.IDType;

        if (plainData.CertOID.BioFeature == null) {
            plainData.CertOID.BioFeature = new BioFeature();
        }
        if (plainData.CertOID.BioFeature.Script == null) {
            plainData.CertOID.BioFeature.Script = new Script();
        }

        // A null identityType leaves any existing IdentityVerification untouched; otherwise type
        // and content are written, and the holder is created if absent.
        if(identityType != null){
            if (plainData.CertOID.IdentityVerification == null) {
                plainData.CertOID.IdentityVerification = new IdentityVerification();
            }
            plainData.CertOID.IdentityVerification.Type = identityType;
            plainData.CertOID.IdentityVerification.Content = identityContent;
        }

        // The mask drops the alpha byte and keeps RGB as a decimal string; for example, opaque
        // black 0xFF000000 gives "0" and opaque red 0xFFFF0000 gives "16711680".
        plainData.CertOID.BioFeature.Script.Color = Integer.toString(color & 0xFFFFFF);
        plainData.CertOID.BioFeature.Script.Data = TrackDataEncoder.encode(orginalTrackDatas);
        plainData.CertOID.BioFeature.Script.Count = String.valueOf(trackCounts);

        Device device = new Device();
        plainData.CertOID.BioFeature.Script.Device = device;

        // Device width and height are fixed at 99999 rather than taken from the screen; the
        // reference size is carried separately in RefWidth and RefHeight.
        device.Width = 99999;
        device.Height = 99999;
        device.DeviceID = ActivityScreenUtils.getDeviceId(context);
        device.DeviceName = "ANDROID_PAD_" + Build.MODEL;
        device.DriverVer = "AnySignMiniCoreV2.6.2";
        device.PressMax = "1024";
        device.SampleRate = "1024";

        Script script = plainData.CertOID.BioFeature.Script;
        // RefHeight takes the value passed as framePadWidth and RefWidth the one passed as
        // bjcaSignPadWidth; the listener passes scaled screen height and width in those positions.
        script.RefHeight = framePadWidth;
        script.RefWidth = bjcaSignPadWidth;

        // ClientOS is not created here, so it must already exist on the CertOID passed in.
        plainData.CertOID.ClientOS.DeviceID = ActivityScreenUtils.getDeviceId(context);

        return plainData;
    }

}
