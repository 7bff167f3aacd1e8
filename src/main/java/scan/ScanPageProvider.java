/*
 * Customization hooks for the scan page, all with defaults. Album and title text come from string
 * resources, the header and footer stay empty, the camera is on and clicks are not intercepted.
 */
package scan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.module.common.ui.R;

public interface ScanPageProvider {

    /**
     * 获取读取图片按钮文本
     */
    default String getAlbumTitle(Context context) {
        // Uses the passed context, so the text follows that context's current locale.
        return context.getString(R.string.album);
    }

    /**
     * 获取标题
     */
    default String getScanTitle(Context context) {
        return context.getString(R.string.scan_title);
    }

    /**
     * 头部控件
     */
    default void inflateHeader(LayoutInflater layoutInflater, ViewGroup header) {
    }

    /**
     * 底部控件
     */
    default void inflateFooter(LayoutInflater layoutInflater, ViewGroup footer) {
    }

    /**
     * 相机开关状态
     */
    default boolean isCameraEnabled() {
        return true;
    }

    /**
     * 点击处理拦截
     */
    default boolean shouldInterceptClick(View v) {
        return false;
    }

}
