/*
 * Handles the delete button. It removes the face before the title field's cursor and the matching
 * entry in the bitmap list, then calls the listener's onDelete.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.View;

final class DeleteLastClickListener implements android.view.View.OnClickListener {

    private BJCADoubleSignatureView view;

    public DeleteLastClickListener(BJCADoubleSignatureView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        int faceCount = BJCADoubleSignatureView.getTitleView(this.view).getFaceCount();
        // faceCount is the aligned cursor divided by four, so it counts the faces up to the
        // cursor. For remove(faceCount-1) to stay in range it must lie in 1..size; with a cursor
        // at 8 and three entries, face 2 and entry 1 go.
        if (BJCADoubleSignatureView.getBitmapPoints(this.view) != null
                && BJCADoubleSignatureView.getBitmapPoints(this.view).size() > 0
                && faceCount <= BJCADoubleSignatureView.getBitmapPoints(this.view).size()
        && faceCount > 0) {

            BJCADoubleSignatureView.getTitleView(this.view).deleteFace();
            BJCADoubleSignatureView.getBitmapPoints(this.view).remove(faceCount-1);
            if (BJCADoubleSignatureView.getDoubleListener(view) != null)
            {
                BJCADoubleSignatureView.getDoubleListener(this.view).onDelete();
            }
        }
    }
}
