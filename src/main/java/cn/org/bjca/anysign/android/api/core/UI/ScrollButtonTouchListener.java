/*
 * One touch listener is shared by SignPageView's page-up and page-down image buttons. A press
 * switches the button to its pressed drawable from the page view's ConfigManager, and moves are
 * consumed. A release or cancel brings back the normal drawable, and a release also pages the page
 * view's content. Touches on any other view are not handled.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

class ScrollButtonTouchListener implements View.OnTouchListener {
    final SignPageView view;
    final ImageButton upButton;
    final ImageButton downButton;

    public ScrollButtonTouchListener(SignPageView view, ImageButton upButton, ImageButton downButton) {
        this.view = view;
        this.upButton = upButton;
        this.downButton = downButton;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(this.upButton)) {
            // Action 0 is ACTION_DOWN. Returning true claims the gesture, so the following move
            // and up events come here.
            if (motionEvent.getActionMasked() == 0) {
                Drawable upPressed = SignPageView.getConfig(this.view).getScrollUpPressed();
                view.setBackground(upPressed);
                return true;
            } else if (motionEvent.getActionMasked() != 1 && motionEvent.getActionMasked() != 3) {
                return true;
            } else {
                Drawable upNormal = SignPageView.getConfig(this.view).getScrollUp();
                view.setBackground(upNormal);
                // Paging happens on up only, not on cancel. Returning false lets the button's own
                // touch handling see this event.
                if (motionEvent.getActionMasked() == 1) {
                    SignPageView.getContentView(this.view).pageUp();
                }
                return false;
            }
        } else if (!view.equals(this.downButton)) {
            return false;
        } else if (motionEvent.getActionMasked() == 0) {
            Drawable downPressed = SignPageView.getConfig(this.view).getScrollDownPressed();
            view.setBackground(downPressed);
            return true;
        } else if (motionEvent.getActionMasked() != 1 && motionEvent.getActionMasked() != 3) {
            return true;
        } else {
            Drawable downNormal = SignPageView.getConfig(this.view).getScrollDown();
            view.setBackground(downNormal);
            // Paging happens on up only, not on cancel. Returning false lets the button's own
            // touch handling see this event.
            if (motionEvent.getActionMasked() == 1) {
                SignPageView.getContentView(this.view).pageDown();
            }
            return false;
        }
    }
}
