/*
 * Static helpers that send hashing, SM4 and 3DES symmetric ciphers, SM2 public-key encryption,
 * PKCS#7 signing and verification, digital envelopes, P10 and CSR building, and
 * collaborative-signing calls through one lazily created crypto provider. Every method reaches the
 * provider through getProvider(), which opens it once and caches it in a static field, so later
 * calls share it. sm3Digest and sm2OtpEncrypt chain steps: they hash or SM4-encrypt the input,
 * then SM2-encrypt the result under the built-in public key from getSm2PublicKey. Library errors
 * either surface as PkiException, get wrapped in CryptoException by hash2 and sm3HashWithKey, or
 * become a null result in sm2Encrypt.
 */
package cn.org.bjca.amiibo.network;

import cn.org.bjca.gaia.asn1.ASN1ObjectIdentifier;
import cn.org.bjca.gaia.asn1.ASN1Primitive;
import cn.org.bjca.gaia.asn1.ASN1Sequence;
import cn.org.bjca.gaia.asn1.DERBitString;
import cn.org.bjca.gaia.asn1.oiw.OIWObjectIdentifiers;
import cn.org.bjca.gaia.asn1.pkcs.CertificationRequest;
import cn.org.bjca.gaia.asn1.pkcs.CertificationRequestInfo;
import cn.org.bjca.gaia.asn1.x509.AlgorithmIdentifier;
import cn.org.bjca.gaia.assemb.base.GaiaProvider;
import cn.org.bjca.gaia.assemb.cert.BjcaCert;
import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.gaia.assemb.param.AlgPolicy;
import cn.org.bjca.gaia.assemb.param.BjcaKey;
import cn.org.bjca.gaia.assemb.param.GenKeyParam;
import cn.org.bjca.gaia.assemb.param.IVParam;
import cn.org.bjca.gaia.assemb.param.SM3Param;
import cn.org.bjca.gaia.assemb.param.SymmCipherParam;
import cn.org.bjca.gaia.assemb.security.Gaia;
import cn.org.bjca.gaia.assemb.structure.BjcaEnvelop;
import cn.org.bjca.gaia.assemb.util.CertificateUtil;
import cn.org.bjca.gaia.assemb.util.CollaborateUtil;
import cn.org.bjca.gaia.assemb.util.EnvelopUtil;
import cn.org.bjca.gaia.assemb.util.KeyPairUtil;
import cn.org.bjca.gaia.assemb.util.P10Util;
import cn.org.bjca.gaia.assemb.util.Pkcs7Util;

import java.security.PublicKey;

public class CryptoHelper {

    /**
     * Cached provider. It stays null until the first getProvider() call, and it is only read and
     * written inside that synchronized method.
     */
    private static GaiaProvider provider;
    /**
     * Base64 of an encoded SM2 public key. getSm2PublicKey takes the 65-byte point that starts at
     * offset 26 of the decoded bytes.
     */
    private static String SM2_PUBLIC_KEY_BASE64 = "MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAE5d5jboJWvV5d+f6JtARodj0daIXPHdVxjc0uBC7eSLxKG1KboH8r94Abd1/EYLxLsZqJ24OqwIRBOELnpG6cIw==";
    /**
     * Algorithm OID that createCsr writes into any request whose algorithm name does not contain
     * RSA.
     */
    public static String SM2_OID = "1.2.156.10197.1.501";
    /**
     * Fixed 16-byte IV shared by sm4Encrypt and sm4Decrypt, so data encrypted by one decrypts with
     * the other only while both use this same array. It is public and mutable, so a change affects
     * both methods.
     */
    public static byte[] IV_BYTES = {15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};

    /**
     * 计算SM3摘要后用SM2公钥加密，返回编码后的字符串
     */
    public static String sm3Digest(String value) throws PkiException {
        // The string is turned into bytes with the platform default charset before hashing. hash2
        // upper-cases the algorithm name.
        byte[] data = hash2("SM3", value.getBytes());

        // sm2Encrypt returns null on any failure, and that null is passed straight on to
        // encodeBase64.
        byte[] encryptData = sm2Encrypt(data, getSm2PublicKey());

        String dataBase64 = StringUtil.encodeBase64(encryptData);
        return dataBase64;
    }

    /**
     * GAIA算法 获取对称加密工具类
     *
     * @return 对称加密工具类
     */
    public static synchronized GaiaProvider getProvider() {
        // The synchronized null check keeps concurrent first calls from opening the provider
        // twice. The provider is initialised before it is opened under the same name.
        if (provider == null) {
            Gaia gaiaObj = Gaia.getInstance();
            gaiaObj.initProvider("BJCAJE");
            provider = gaiaObj.openProvider("BJCAJE");
        }
        return provider;
    }

    /**
     * 计算指定内容的sha1摘要信息
     *
     * @param digestValue 需要计算摘要信息的内容
     * @return 计算后的sha1摘要信息
     */
    public static byte[] sha1Hash(byte[] digestValue) {
        AlgPolicy sha1AlgPolicy = new AlgPolicy("SHA1");
        byte[] sha1Result = getProvider().hash(sha1AlgPolicy, digestValue);
        return sha1Result;
    }

    /**
     * 计算指定内容的sha256摘要信息
     *
     * @param digestValue 需要计算摘要信息的内容
     * @return 计算后的sha256摘要信息
     */
    public static byte[] sha256Hash(byte[] digestValue) {
        AlgPolicy sha256AlgPolicy = new AlgPolicy("SHA256");
        byte[] sha256Result = getProvider().hash(sha256AlgPolicy, digestValue);
        return sha256Result;
    }

    /**
     * 计算指定内容的sm3摘要信息
     *
     * @param digestValue 需要计算摘要信息的内容
     * @return 计算后的sm3摘要信息
     */
    public static byte[] sm3Hash(byte[] digestValue) {
        AlgPolicy algPolicySM3 = new AlgPolicy("SM3");
        byte[] resSM3 = getProvider().hash(algPolicySM3, digestValue);
        return resSM3;
    }


    /**
     * 生成p10
     *
     * @param algType    生成p10的算法类型 RSA SM2
     * @param signKey    签名私钥
     * @param uniqueFlag 唯一标识
     * @return 返回生成后的p10
     * @throws PkiException
     */
    public static String generateP10(String algType, BjcaKey signKey, BjcaKey cryptKey, String uniqueFlag) throws PkiException {

        P10Util utilp10 = new P10Util(getProvider());

        // All the work is done by P10Util. uniqueFlag goes in as the second argument and the third
        // argument is null.
        String resultP10 = utilp10.generatorP10(algType, uniqueFlag, null, signKey, cryptKey);
        return resultP10;
    }

    /**
     * P7验签
     *
     * @param signedData
     * @param originalData
     * @return true：验签成功 false：验签失败
     */
    public static boolean verifyPkcs7Digest(byte[] signedData, byte[] originalData) {

        Pkcs7Util utilPkcs7 = new Pkcs7Util(getProvider());

        byte[] result = utilPkcs7
                .verifyPkcs7SignDigest(signedData, originalData);

        // Any non-empty array from the verifier counts as a pass. Null or empty counts as a
        // failure.
        if (result != null && result.length > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 解析数字信封结构，解密其中的加密内容
     *
     * @param encEnvelopInfo 数字信封
     * @param enpsw          解密用的对称密钥
     * @return 解密后的内容
     */
    public static byte[] decryptEnvelope(byte[] encEnvelopInfo, byte[] enpsw) {

        EnvelopUtil _enUtil = new EnvelopUtil(getProvider());

        /**
         * 解析信封结构
         */
        BjcaEnvelop envelop = _enUtil.parseEnvelopStructure(encEnvelopInfo);

        // 加密算法
        String encryptAlg = envelop.getEncryptedContentAlg();
        // 加密向量
        byte[] iv = envelop.getEncryptedContentIv();
        // 加密内容
        byte[] encryptedContent = envelop.getEncryptedContent();

        BjcaKey bKey = null;
        AlgPolicy algPolicy = null;

        // The cipher is picked by substring match on the envelope's algorithm name. A name
        // containing SM4 and CBC gives SM4/CBC/PKCS5Padding, and SM4 without CBC gives SM4/ECB.
        // Any name without SM4 is treated as 3DES in CBC mode.
        if (encryptAlg.contains("SM4")) {
            // 国密算法
            bKey = new BjcaKey("SM4", enpsw);
            if (encryptAlg.contains("CBC")) {
                algPolicy = new AlgPolicy("SM4/CBC/PKCS5Padding", new IVParam(iv));
            } else {
                algPolicy = new AlgPolicy("SM4/ECB/PKCS5Padding", new IVParam(iv));
            }
        } else {
            // 3DES
            bKey = new BjcaKey("DESede", enpsw);
            algPolicy = new AlgPolicy("DESede/CBC/PKCS5Padding",
                    new IVParam(iv));
        }

        byte[] result = getProvider().decrypt(algPolicy, bKey,
                encryptedContent);

        return result;
    }

    /**
     * SM4解密方法
     *
     * @param otp         要解密的内容
     * @param encodeBytes 要解密的密钥
     * @return
     */
    public static byte[] sm4Decrypt(byte[] otp, byte[] encodeBytes) {

        // Builds a 16-byte IV holder and then sets it to IV_BYTES, which matches the IV that
        // sm4Encrypt uses.
        IVParam iVParam = new IVParam(16);
        iVParam.setIv(IV_BYTES);

        AlgPolicy algPolicy = new AlgPolicy(
                "SM4/CBC/PKCS5Padding",
                iVParam);

        BjcaKey sm4Key = new BjcaKey("SM4",
                encodeBytes);

        byte[] algorResult = getProvider().decrypt(algPolicy,
                sm4Key, otp);
        return algorResult;
    }

    /**
     * SM4加密
     *
     * @param content
     * @param key
     * @return
     * @throws PkiException
     */
    public static byte[] sm4Encrypt(byte[] content, byte[] key)
            throws PkiException {
        IVParam iVParam = new IVParam(IV_BYTES);
        AlgPolicy algPolicy = new AlgPolicy(
                "SM4/CBC/PKCS5Padding",
                iVParam);

        BjcaKey sm4Key = new BjcaKey("SM4",
                key);

        // The key bytes go in unchanged, so key must already be a valid SM4 key length.
        return getProvider().encrypt(algPolicy, sm4Key, content);
    }

    /**
     * Derives an SM4 key from the first 16 bytes of SHA1(data) and SM4-encrypts the block
     * SHA1(otpValue) followed by otpValue. It then SM2-encrypts that ciphertext under the built-in
     * public key. For example, a 6-byte OTP gives a 26-byte block (20 + 6), which PKCS5 pads to 32
     * bytes before the SM2 step.
     */
    public static byte[] sm2OtpEncrypt(byte[] data, byte[] otpValue) throws Exception {
        byte[] bytesSHA1 = hash2("sha1", data);

        byte[] aesKey = new byte[16];
        // SHA1 yields 20 bytes. Only the first 16 are kept, to form a 128-bit SM4 key.
        System.arraycopy(bytesSHA1, 0, aesKey, 0, aesKey.length);

        byte[] otpHash = hash2("sha1", otpValue);
        System.arraycopy(otpHash, 0, new byte[20], 0, 20);

        // 前20字节为otp的sha1摘要，后面为otp原文
        byte[] otpBytes = new byte[otpValue.length + 20];
        System.arraycopy(otpHash, 0, otpBytes, 0, 20);
        // otpHash.length is 20, so the OTP bytes land directly after the hash.
        System.arraycopy(otpValue, 0, otpBytes, otpHash.length, otpValue.length);

        byte[] encrptForm = sm4Encrypt(otpBytes, aesKey);
        // A null SM4 result becomes an exception, but a null from sm2Encrypt is returned as is.
        if (encrptForm != null) {
            return sm2Encrypt(encrptForm, getSm2PublicKey());
        } else {
            throw new Exception("encrypt by otp return empty");
        }
    }

    /**
     * 创建证书请求
     *
     * @param plain     P10信息
     * @param sign      签名值
     * @param algorithm 密钥类型 SM2和RSA
     * @return 编码后的证书请求
     */
    public static byte[] createCsr(byte[] plain, byte[] sign, String algorithm) {

        // plain must decode to an ASN.1 SEQUENCE holding the request info, or the cast throws
        // ClassCastException.
        ASN1Sequence reqInfo = (ASN1Sequence) ASN1Primitive.fromByteArray(plain);

        CertificationRequestInfo info = null;

        info = new CertificationRequestInfo(reqInfo);

        CertificationRequest result = null;

        // The match is case-insensitive. Any name containing RSA gets sha1WithRSA, and every other
        // name, SM2 included, gets SM2_OID. The signature bytes are wrapped unchanged as the bit
        // string.
        if (algorithm.toUpperCase().contains("RSA")) {
            result = new CertificationRequest(info, new AlgorithmIdentifier(
                    OIWObjectIdentifiers.sha1WithRSA), new DERBitString(sign));
        } else {
            result = new CertificationRequest(info,
                    new AlgorithmIdentifier(new ASN1ObjectIdentifier(SM2_OID)),
                    new DERBitString(sign));
        }

        return result.getEncoded();
    }


    public static byte[] combineRsaSign(byte[] rsaSign, byte[] sign, PublicKey publicKey) throws PkiException {
        // Converts the JCA public key into the provider's key form and hands it, with both
        // signature arrays, to CollaborateUtil.
        byte[] pass_combinesign = new CollaborateUtil(getProvider())
                .combileRSASign(rsaSign, sign, KeyPairUtil.convertPublicKey(publicKey));

        return pass_combinesign;
    }

    public static byte[] clientSemSign2(byte[] data, byte[] ntau, byte[] otau, byte[] xEnc, byte[] xPass) throws PkiException {
        byte[] signValue = new CollaborateUtil(getProvider()).clientSemSign(data, ntau, otau, xEnc, xPass);

        return signValue;
    }


    public static byte[][] serverSemSign2(byte[] hashValue, byte[] X, byte[] Y) {
        byte[][] server_sign = new CollaborateUtil(getProvider()).serverSemSign(hashValue, X, Y);

        return server_sign;
    }

    public static byte[] getEncryptedSymmKey2(byte[] encKeyTemp) {
        // Parses the envelope only to take out its encrypted symmetric key. The rest of the
        // structure is discarded.
        byte[] encKey = new EnvelopUtil(getProvider()).parseEnvelopStructure(encKeyTemp).getEncryptedSymmKey();

        return encKey;
    }

    /**
     * certInfo is a Base64 certificate. Its signature algorithm picks the pair of algorithms: RSA
     * PKCS1 key wrapping with a 3DES content cipher, or SM2 with SM4. The decoded certificate is
     * used only for that choice, and encodeEnvelop receives the original Base64 string.
     */
    public static byte[] encryptEnvelope(String certInfo, byte[] key) {
        byte[] certbytes = StringUtil.decodeBase64(certInfo);

        BjcaCert bjcaCert = CertificateUtil.createCert(certbytes);

        EnvelopUtil _enUtil = new EnvelopUtil(getProvider());
        AlgPolicy keyAlgPolicy = null;
        AlgPolicy cipherAlgPolicy = null;

        // One set of symmetric parameters is shared by both branches: a 16-byte IV and the
        // key-generation settings shown.
        SymmCipherParam symmCipherParam = new SymmCipherParam(new IVParam(16), new GenKeyParam(false, -1), 0x0080);
        if (bjcaCert.getSignatureAlgName().toUpperCase().contains("RSA")) {
            keyAlgPolicy = new AlgPolicy("RSA/ECB/PKCS1PADDING");
            cipherAlgPolicy = new AlgPolicy("DESede/CBC/PKCS5Padding", symmCipherParam);
        } else {
            keyAlgPolicy = new AlgPolicy("SM2");
            cipherAlgPolicy = new AlgPolicy("SM4/CBC/PKCS5Padding", symmCipherParam);
        }
        byte[] envelopData = _enUtil.encodeEnvelop(keyAlgPolicy, cipherAlgPolicy, certInfo, key);

        return envelopData;
    }

    public static byte[] generateSm2PublicKeyPoint(byte[] data) {
        CollaborateUtil mutil = new CollaborateUtil(getProvider());
        byte[] result = mutil.generateSM2PublicKeyPoint(data);
        return result;
    }

    /**
     * SM2加密
     *
     * @param content
     * @param sm2PublicKey
     * @return 加密结果，失败时返回null
     */
    private static byte[] sm2Encrypt(byte[] content, PublicKey sm2PublicKey) {

        // Stays null if key conversion or encryption throws, so callers receive null instead of an
        // exception.
        byte[] encryptedData = null;
        try {
            AlgPolicy algPolicy = new AlgPolicy(
                    "SM2");
            encryptedData = getProvider().encrypt(algPolicy,
                    KeyPairUtil.convertPublicKey(sm2PublicKey), content);
        } catch (Exception e) {

        }
        return encryptedData;
    }

    /**
     * @param digest
     * @param type
     * @return
     */
    public static byte[] hash2(String type, byte[] digest) {

        // The name is upper-cased, so "sha1" and "SHA1" select the same digest.
        AlgPolicy algPolicy = new AlgPolicy(type.toUpperCase());

        try {
            return getProvider().hash(algPolicy, digest);
        } catch (PkiException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    public static PublicKey getSm2PublicKey() throws PkiException {

        byte[] keyinfo = StringUtil.decodeBase64(SM2_PUBLIC_KEY_BASE64);

        // 跳过公钥结构头部，取65字节的SM2公钥点
        byte[] keyres = new byte[65];
        // Skips 26 bytes of the key structure's header and copies the next 65. The decoded array
        // must be at least 91 bytes long, or arraycopy throws.
        System.arraycopy(keyinfo, 26, keyres, 0, 65);

        BjcaKey sm2key = new BjcaKey("SM2_Public", keyres);

        return KeyPairUtil.convertPublicKey(sm2key);
    }

    public static byte[] semSign2(String userName,byte[] hash,PublicKey publicKey,byte[] xEnc) throws PkiException {
        CollaborateUtil mutil=new CollaborateUtil(getProvider());
        // Converts the public key into the provider's form and passes it, with userName, hash and
        // xEnc, to CollaborateUtil.
        byte[] result = mutil.semSign(userName, hash, KeyPairUtil.convertPublicKey(publicKey), xEnc);
        return result;
    }

    public static byte[] calcG(byte[] m) {
        CollaborateUtil mutil=new CollaborateUtil(getProvider());
        byte[]result=mutil.calckG(m);
        return result;
    }
    /**
     * Pkcs7签名
     * @param algoOrtype
     * @param cert
     * @param p7
     * @param value
     * @param hashPre
     * @return byte[]
     */
    public static byte[] signPkcs7(String algoOrtype,byte[] cert, String p7, byte[] value,boolean hashPre){


        AlgPolicy algPolicy = null;
        // The match is case-sensitive. Only an uppercase "RSA" substring selects SHA256WithRSA,
        // and anything else, lower-case rsa included, selects SM3WithSM2.
        if(algoOrtype.contains("RSA")){
            algPolicy =new AlgPolicy("SHA256WithRSA");
        }else{
            algPolicy =new AlgPolicy("SM3WithSM2");
        }

        byte[] algorResult =new Pkcs7Util(getProvider()).assembPkcs7Sign(algPolicy,cert,p7,value,hashPre);
        return algorResult;
    }


    /**
     * 以公钥为参数计算SM3摘要
     *
     * @param user_value
     * @param sm2PublicKey
     * @return
     * @throws CryptoException
     */
    public static byte[] sm3HashWithKey(byte[] user_value, PublicKey sm2PublicKey) throws CryptoException {

        try {
            // The public key is passed in as the SM3 parameter, so the digest depends on both
            // user_value and the key.
            SM3Param sm3Param = new SM3Param(KeyPairUtil.convertPublicKey(sm2PublicKey).getKey());
            AlgPolicy algPolicy = new AlgPolicy("SM3", sm3Param);

            return getProvider().hash(algPolicy, user_value);
        } catch (PkiException e) {
            throw new CryptoException(e.getMessage());
        }

    }

}
