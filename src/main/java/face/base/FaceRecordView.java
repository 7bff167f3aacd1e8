/*
 * View contract for face recording: preview bounds, Rect-to-RectF mapping, and message and error
 * display.
 */
package face.base;

import android.graphics.Rect;
import android.graphics.RectF;

import face.mvp.BaseView;

public interface FaceRecordView extends BaseView {

    RectF getPreviewRect();

    RectF mapToRectF(Rect rect);

    void showMessage(String msg);

    void showError(String msg);
}
