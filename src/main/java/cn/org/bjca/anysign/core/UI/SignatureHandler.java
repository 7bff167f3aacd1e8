/*
 * Turns a finished pad drawing into a face. The message carries the pad view, whose bitmap is
 * scaled down and inserted into the title field. The bitmap is also stored, with a copy of its
 * points, in the view's bitmap list. The title is then scrolled toward the new face and the pad is
 * cleared.
 */
package cn.org.bjca.anysign.core.UI;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.anysign.component.signatureview.AnySignSignatureView;
import cn.org.bjca.anysign.core.domain.ScaleBitmapAndPoints;
import cn.org.bjca.anysign.core.utils.BJCAAnysignUtils;

import java.util.ArrayList;

final class SignatureHandler extends Handler {


    final BJCADoubleSignatureView view;

    public SignatureHandler(BJCADoubleSignatureView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null && msg.obj != null) {
            AnySignSignatureView FirstData = (AnySignSignatureView) msg.obj;
            // Drawings with fewer than ten points are cleared without making a face.
            if (FirstData.getPoints().size() < 10) {
                FirstData.clearDrawing();
                return;
            }

            Bitmap bitmap = FirstData.getDrawing(BJCADoubleSignatureView.getImgType(view));
            ArrayList coordinate = new ArrayList();

            Bitmap scaledBitmap = null;
            for (int i = 0; i < FirstData.getPoints().size(); i++) {
                coordinate.add(FirstData.getPoints().get(i));
            }
            ScaleBitmapAndPoints bitmapAndPoint = new ScaleBitmapAndPoints();
            // A face is one tenth of the sign area's height, and its width keeps the aspect ratio.
            // For example, an area 800 high and a 600x300 bitmap give a face 80 high and 160 wide,
            // with a scale of 0.2667.
            int bottomLineHeight = (int) (BJCADoubleSignatureView.getSignAreaHeight(view) * 0.1);
            int bottomLineWidth = bitmap.getWidth() * bottomLineHeight / bitmap.getHeight();
            float scale = (float) bottomLineHeight / (float) bitmap.getHeight();
            if (BJCADoubleSignatureView.getUtils(view) == null)
            {
                BJCADoubleSignatureView.setUtils(view,new BJCAAnysignUtils(BJCADoubleSignatureView.getActivity(view)));
            }

            scaledBitmap = BJCADoubleSignatureView.getUtils(view).scaleBitmap(scale, bottomLineWidth,
                    bottomLineHeight, coordinate, BJCADoubleSignatureView.getPenColor(view));
            BJCADoubleSignatureView.getTitleView(view).insertFace(scaledBitmap);
            // The scroll target is the number of faces before the cursor times the face width;
            // three faces 160 wide give 480.
            int mWidth = BJCADoubleSignatureView.getTitleView(view).getFaceCount() * bottomLineWidth;
            this.post(new ScrollRunnable(this,mWidth));
            // A copy is stored because the original bitmap is recycled below.
            bitmapAndPoint.setBitmap(bitmap.copy(bitmap.getConfig(), false));
            bitmapAndPoint.setPoints(coordinate);
            // The list index comes from the title cursor after the insert. If it is past the end
            // of the list, the entry is appended.
            int index = BJCADoubleSignatureView.getTitleView(view).getFaceCount();
            if (index < BJCADoubleSignatureView.getBitmapPoints(view).size()) {
                BJCADoubleSignatureView.getBitmapPoints(view).add(index, bitmapAndPoint);
            }
            else {
                BJCADoubleSignatureView.getBitmapPoints(view).add(bitmapAndPoint);
            }
            FirstData.clearDrawing();
            bitmap.recycle();
            super.handleMessage(msg);
        }
    }

}
