/*
 * Groups the SDK's symmetric and key helpers. encrypt2 and decrypt2 use SM4-CBC with a 16-byte key
 * derived once per process from the device identifier and stored seed. Other methods generate
 * random bytes, concatenate-and-hash byte arrays, XOR data with a repeating key, delegate SM2
 * collaborative operations to CollaborateUtil, and create or delete Android Keystore AES keys
 * under "mytestkey" plus an id. The key field stays null until the first encrypt2 or decrypt2 call
 * runs initKey; the derived key then lasts until the process ends.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.gaia.assemb.param.AlgPolicy;
import cn.org.bjca.gaia.assemb.param.BjcaKey;
import cn.org.bjca.gaia.assemb.param.IVParam;
import cn.org.bjca.gaia.assemb.util.CollaborateUtil;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class Sm4Helper {

    private static byte[] key;

    private static byte[] iv = {};

    /**
     * The key is derived before the empty check, so even an empty call sets up the key; null or
     * empty data returns "".
     */
    public static String encrypt2(Context context, String data) throws PkiException {
        if (key == null) {
            initKey(context);
        }

        if (TextUtils.isEmpty(data))
            return "";

        BjcaKey bjcaKey = new BjcaKey("", key);

        IVParam ivParam = new IVParam(16);
        ivParam.setIv(iv);

        AlgPolicy algPolicy = new AlgPolicy("SM4/CBC/PKCS5Padding", ivParam);

        // Output is Base64 without line breaks, the form decrypt2 expects as input.
        return Base64.encodeToString(DigestUtil.getProvider().encrypt(algPolicy, bjcaKey, data.getBytes()), Base64.NO_WRAP);
    }

    /**
     * This inverts encrypt2 only while the device identifier and seed are unchanged, since both
     * feed the key. Decrypted bytes become a String in the default charset.
     */
    public static String decrypt2(Context context, String sign) {
        if (key == null) {
            initKey(context);
        }

        if (TextUtils.isEmpty(sign))
            return "";

        BjcaKey bjcaKey = new BjcaKey("", key);

        IVParam ivParam = new IVParam(16);
        ivParam.setIv(iv);
        AlgPolicy algPolicy = new AlgPolicy("SM4/CBC/PKCS5Padding", ivParam);

        return new String(DigestUtil.getProvider().decrypt(algPolicy, bjcaKey, Base64.decode(sign, Base64.NO_WRAP)));
    }

    /**
     * Base64-decodes the data and XORs it with the built-in key.
     */
    public static String decryptWithDefaultKey(String str)
    {
        try
        {
            byte[] tmpBytes = Base64.decode(str, Base64.NO_WRAP);


            byte[] tmpUser = new byte[0];
            tmpBytes = xorWithRepeatingKey(tmpBytes, tmpUser);

            return new String(tmpBytes);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, such as invalid Base64, is printed and turned into a null return.
            return null;
        }
    }

    /**
     * note: 这里用Imei和一个随机数做Seed的SHA1加密的前16且节当做SM4密钥
     *
     */
    private static void initKey(Context context) {
        String seed = PrefsUtil.getValue(context, "SEED_RANDOM", "");

        // This creates the seed the same way SeedInitializer does, so key derivation works
        // whichever runs first.
        if (TextUtils.isEmpty(seed)) {
            seed = Base64.encodeToString(randomBytes(32), Base64.NO_WRAP);
            PrefsUtil.putValue(context, "SEED_RANDOM", seed);
        }
        // The hashed input is the device identifier, "#", then the seed. The SHA-1 result is 20
        // bytes, of which the first 16 become the key.
        String imei = DeviceInfo.getImei(context) + "#" + seed;

        byte[] sha1hash = DigestUtil.sha1Hash(imei.getBytes());

        key = new byte[16];
        System.arraycopy(sha1hash, 0, key, 0, 16);
    }

    public static byte[][] serverSemSign3(byte[] cert, byte[] sData, byte[] pri){
        final CollaborateUtil collaborateUtil = new CollaborateUtil(DigestUtil.getProvider());


        return collaborateUtil.serverSemSign(cert, sData, pri);
    }

    /**
     * Each call makes a new SecureRandom and returns len fresh bytes.
     */
    public static byte[] randomBytes(int len) {
        SecureRandom secureRandom = new SecureRandom();

        byte[] bytes = new byte[len];
        secureRandom.nextBytes(bytes);

        return bytes;
    }

    public static byte[] sm2PublicKeyPoint(byte[] pri) {
        final CollaborateUtil collaborateUtil = new CollaborateUtil(DigestUtil.getProvider());
        return collaborateUtil.generateSM2PublicKeyPoint(pri);
    }

    /**
     * XOR a data with a repeating key.
     */
    public static byte[] xorWithRepeatingKey(byte[] str, byte[] userPri)
    {
        byte[] tmpBytes = new byte[str.length];

        // j is incremented before use, so the key is read from index 1 and wraps to 0 at its
        // length. A 3-byte key gives indexes 1, 2, 0, 1, 2, 0.
        for (int i = 0, j = 0; i < tmpBytes.length; i++)
        {
            j++;
            if (j == userPri.length)
            {
                j = 0;
            }

            tmpBytes[i] = (byte)(str[i] ^ userPri[j]);
        }

        return tmpBytes;
    }

    /**
     * The three arrays are joined in order: with lengths 3, 4 and 5, token starts at offset 3 and
     * trace at 7 of a 12-byte buffer. The result is a 20-byte SHA-1 digest.
     */
    public static byte[] digestConcatenated(byte[] user, byte[] token, byte[] trace) {
        int len1 = user.length;
        int len2 = token.length;
        int len3 = trace.length;

        byte[] data = new byte[len1 + len2 + len3];
        System.arraycopy(user, 0, data, 0, len1);
        System.arraycopy(token, 0, data, len1, len2);
        System.arraycopy(trace, 0, data, len1 + len2, len3);

        return DigestUtil.sha1Hash(data);
    }

    @RequiresApi(api = 23)
    public static SecretKey getOrCreateKeyStoreKey(String stSeedData) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        // FingerprintAuth builds the same alias from the user id, so callers must pass that id
        // here for the two to share a key.
        String key = "mytestkey" + stSeedData;

        KeyStore keystore = KeyStore.getInstance("AndroidKeyStore");
        keystore.load(null);
        SecretKey secret = (SecretKey) keystore.getKey(key, null);
        // An existing key is returned as is; only a missing alias generates a new AES key.
        if (secret == null) {
            KeyGenerator keyGen = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    key,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT);

            builder.setUserAuthenticationRequired(false);
            // CBC with PKCS7 padding matches the cipher FingerprintAuth initialises; the key can
            // only be used with those modes.
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyGen.init(builder.build());
            secret = keyGen.generateKey();
        }

        return secret;
    }

    @RequiresApi(api = 23)
    public static void deleteKeyStoreKey(String stSeedData) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Deleting the alias makes FingerprintAuth's key lookup for that id find nothing until the
        // key is created again.
        String key = "mytestkey" + stSeedData;

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry(key);
    }
}
