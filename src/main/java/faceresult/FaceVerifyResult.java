package faceresult;

/**
 * A passed face-liveness check; the back end confirms it by its order number.
 */
public class FaceVerifyResult {
    public final String orderNo;

    public FaceVerifyResult(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
