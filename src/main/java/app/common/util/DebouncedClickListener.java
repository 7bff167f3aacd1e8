/*
 * Forwards a click to onSafeClick only if 500 ms or more have passed since the last accepted
 * click.
 */
package app.common.util;

import android.util.Log;
import android.view.View;

/**
 * 防抖动点击事件监听器
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    
    /**
     * Static, so every instance shares it: an accepted click on any view suppresses clicks on all
     * views for the next 500 ms.
     */
    public static long lastClickTime = 0;
    
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        Log.e("FastClick", "onClick: interval = " + (currentTime - lastClickTime));
        if (currentTime - lastClickTime >= 500) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }
    
    /**
     * 安全点击回调，供子类实现
     *
     * @param v 被点击的View
     */
    public abstract void onSafeClick(View v);
}
