/*
 * Lets a user drag a GSY video player around inside a FrameLayout by rewriting its left and top
 * margins from raw screen touch coordinates. ACTION_DOWN records the touch point and its offset
 * from the player's current margins, each ACTION_MOVE places the player so that offset is kept,
 * and ACTION_UP tells a drag from a tap. The player's layout params must be
 * FrameLayout.LayoutParams or the casts fail.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * @Description Player拖拽
 */
public class PlayerDragListener implements View.OnTouchListener {
    //marginLeft和marginTop的最大值
    public int maxLeft;
    /**
     * Upper bounds for the two margins; the lower bound is always 0.
     */
    public int maxTop;
    /* 按下的位置 */
    public int downRawX;
    /**
     * Screen coordinates of the last ACTION_DOWN, compared with the ACTION_UP point to decide
     * whether the gesture was a drag.
     */
    public int downRawY;
    //手指按下的位置与控件左边和顶边的距离
    public int offsetX; //x方向上的偏移量
    public int offsetY; //y方向上的偏移量
    public GSYBaseVideoPlayer player;

    /**
     * @param maxLeft marginLeft最大值
     * @param maxTop  marginTop最大值
     */
    public PlayerDragListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                //获取手指按下的距离与控件左边和顶边的距离
                FrameLayout.LayoutParams downParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a touch at rawX 300 with leftMargin 100 gives offsetX 200, so a later
                // move to rawX 450 puts the left edge at margin 250.
                offsetX = (int) event.getRawX() - downParams.leftMargin;
                offsetY = (int) event.getRawY() - downParams.topMargin;
                // Returning false leaves the down event to the view's own handling, so a tap can
                // still become a click.
                return false;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams moveParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                moveParams.leftMargin = rawX - offsetX;
                moveParams.topMargin = rawY - offsetY;
                // Clamps each margin into 0..max; the 0 checks run last, so a negative max yields
                // 0.
                if (moveParams.leftMargin >= maxLeft) moveParams.leftMargin = maxLeft;
                if (moveParams.topMargin >= maxTop) moveParams.topMargin = maxTop;
                if (moveParams.leftMargin <= 0) moveParams.leftMargin = 0;
                if (moveParams.topMargin <= 0) moveParams.topMargin = 0;
                player.setLayoutParams(moveParams);
                break;
            case MotionEvent.ACTION_UP:
                // A move of 5 px or more on either axis returns true and consumes the up, so a
                // drag does not also count as a click; smaller moves fall through to false.
                if (Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5) {
                    //如果按下和抬起的位置超过5，说明是拖拽事件
                    return true;
                }
                break;
        }
        return false;
    }
}
