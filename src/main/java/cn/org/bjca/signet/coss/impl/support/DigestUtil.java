/*
 * Holds one lazily opened Gaia crypto provider that every hash and cipher call in this package
 * goes through, plus SHA-1 and certificate-bound SM3 hashing on top of it.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.util.Base64;

import cn.org.bjca.gaia.assemb.base.GaiaProvider;
import cn.org.bjca.gaia.assemb.cert.BjcaCert;
import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.gaia.assemb.param.AlgPolicy;
import cn.org.bjca.gaia.assemb.param.SM3Param;
import cn.org.bjca.gaia.assemb.security.Gaia;

public class DigestUtil {
    private static GaiaProvider provider;

    /**
     * The first call initialises and opens the "BJCAJE" provider; later calls return the same
     * instance.
     */
    public static GaiaProvider getProvider() {
        if (provider == null) {
            Gaia gaia = Gaia.getInstance();
            String providerCode = "BJCAJE";

            gaia.initProvider(providerCode);
            provider = gaia.openProvider(providerCode);
        }

        return provider;
    }

    /**
     * certData must be Base64 without line breaks. The certificate's public key goes into the SM3
     * parameters, so the digest depends on that key as well as the data.
     */
    public static byte[] sm3HashWithCert(String certData, byte[] data) throws PkiException {
        BjcaCert cert = new BjcaCert(Base64.decode(certData, Base64.NO_WRAP));

        SM3Param sm3Param = new SM3Param(cert.getPublicKeyData());
        AlgPolicy algPolicy = new AlgPolicy("", sm3Param);

        return getProvider().hash(algPolicy, data);
    }

    /**
     * SHA-1 output is 20 bytes, which Sm4Helper.initKey relies on when it copies the first 16.
     */
    public static byte[] sha1Hash(byte[] data) {
        AlgPolicy algPolicy = new AlgPolicy("SHA1");

        return getProvider().hash(algPolicy, data);
    }


}
