/*
 * Encrypts bytes with an RSA public key using PKCS#1 v1.5 padding, and reads such keys from PEM or
 * bare Base64 text. parsePublicKey strips the header lines, Base64-decodes the rest and passes the
 * DER bytes to generatePublicKey, which builds an X.509 SubjectPublicKeyInfo key. encryptToBase64
 * wraps encrypt and returns the ciphertext as single-line Base64. The key and Base64 helpers log
 * failures and return null or an empty string instead of throwing, so callers must check what they
 * get back.
 */
package crypto.rsa;

import android.util.Base64;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaUtils {
    /**
     * RSA encrypts a single block, so plain must fit the key size minus 11 bytes of padding (at
     * most 245 bytes for a 2048-bit key), or doFinal fails.
     */
    private static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";

    public static byte[] encrypt(byte[] plain, RSAPublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Null or empty input is rejected with an unchecked exception before any cipher is built.
        if (plain == null || plain.length == 0) {
            throw new IllegalArgumentException("plain SecretKey is empty");
        }

        // A new Cipher is made on each call, so concurrent callers share no cipher state.
        Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        return cipher.doFinal(plain);
    }

    public static String encryptToBase64(byte[] plain, RSAPublicKey publicKey) {
        try {
            byte[] encryptData = encrypt(plain, publicKey);
            return Base64.encodeToString(encryptData, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.d("RSA", e.getMessage());
        }

        return "";
    }

    public static RSAPublicKey parsePublicKey(String key) {
        // Base64.DEFAULT ignores the line breaks that stripPemHeaders keeps between the Base64
        // lines.
        byte[] publicKeyBytes = Base64.decode(stripPemHeaders(key).getBytes(), Base64.DEFAULT);
        if (publicKeyBytes == null)
            return null;

        return generatePublicKey(publicKeyBytes);
    }

    /**
     * Despite the parameter name, these are the already-decoded DER key bytes, not Base64 text.
     */
    public static RSAPublicKey generatePublicKey(byte[] base64) {
        if (base64 == null || base64.length == 0) {
            Log.d("RSA", "base64 is empty");
            return null;
        }

        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(base64);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            // A malformed encoding throws InvalidKeySpecException, which is caught below and
            // turned into null.
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            Log.d("RSA", e.getMessage());
        }

        return null;
    }

    /**
     * Keeps every non-empty line not starting with '-' and follows each with '\n'. For example,
     * "-----BEGIN PUBLIC KEY-----\nMIIB\nIjAN\n-----END PUBLIC KEY-----" becomes "MIIB\nIjAN\n". A
     * bare Base64 string passes through with a trailing newline, and a null key throws
     * NullPointerException.
     */
    public static String stripPemHeaders(String key) {
        String[] split = key.split("\n");
        StringBuilder builder = new StringBuilder();
        for (String s : split) {
            if (!s.isEmpty() && s.charAt(0) != '-') { //exclude ---BEGIN and ---END headers
                builder.append(s);
                builder.append('\n');
            }
        }

        return builder.toString();
    }
}
