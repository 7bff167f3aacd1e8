package cn.org.bjca.anysign.android.api.plugin.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.FaceDetector;

public class AnySignFaceDetector {

    /**
     * 人脸分析初始化
     *
     * @param path
     *            本地授权文件存放地址
     * @return 始终返回 true
     */
    public static boolean init(String path) {
        return true;
    }
    /**
     * 人脸分析初始化
     *
     * @param context
     *            上下文信息
     * @param res
     *            授权文件ID
     * @return 始终返回 true
     */
    public static boolean init(Context context, int res) {
        return true;
    }

    /**
     * 人脸分析
     * @param bitmap 分析图片
     * @return 人脸数量
     */
    public static int doFaceDetect(Bitmap bitmap) {
        // FaceDetector only accepts RGB_565, so any input config is redrawn onto a copy of the
        // same size; the caller's bitmap is left unchanged.
        Bitmap tempBmp = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(tempBmp);
        cv.drawBitmap(bitmap, 0, 0, new Paint());
        // The array length and the detector's face limit must stay equal, so the returned count
        // never exceeds 5 even with more faces in view.
        FaceDetector.Face[] mFaces = new FaceDetector.Face[5];
        FaceDetector mFaceDetector = new FaceDetector(tempBmp.getWidth(),
                tempBmp.getHeight(), 5);
        // FaceDetector 只接受 RGB_565 格式的图片
        return mFaceDetector.findFaces(tempBmp, mFaces);
    }

    /**
     * 人脸分析释放
     * @return 始终返回 true
     */
    public static boolean release() {
        return true;
    }
    /**
     * Runs on garbage collection; release() does nothing and always returns true.
     */
    @Override
    public void finalize() throws Throwable {
        AnySignFaceDetector.release();
        super.finalize();
    }
}
