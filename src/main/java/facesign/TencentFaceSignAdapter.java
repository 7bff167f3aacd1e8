package facesign;

import com.module.entities.tencent.TencentFaceSign;

/**
 * Hands the face-check parameters the back end signed (TencentFaceSign) to the face-liveness SDK.
 */
public class TencentFaceSignAdapter {
    public final TencentFaceSign sign;

    public TencentFaceSignAdapter(TencentFaceSign sign) {
        this.sign = sign;
    }

    public String getOrderNo() {
        return sign.getOrderNo();
    }

    public String getFaceId() {
        return sign.getFaceId();
    }
}
