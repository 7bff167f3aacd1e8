/*
 * Holds a signature image's width and height with a unit name, "dp" by default, and fills the size
 * from pixel values according to that unit.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import serial.SerialField;

/**
 * 签名脚本中的图片尺寸对象
 * 
 */
public class ImageSize {

    /*--------- 变量 ---------*/

    // 尺寸单位
    @SerialField
    public String Unit = "dp";

    // 图片宽度
    @SerialField
    public int Width;

    // 图片高度
    @SerialField
    public int Height;

    /*--------- 构造方法 ---------*/

    public ImageSize(int width, int height) {
        this.Width = width;
        this.Height = height;
    }


    /**
     * 尺寸转换：像素转换为 dp/pt
     */
    public void convertPixels(ConfigManager configManager, int srcW, int srcH) {
        // Only "dp" and "pt" convert through the config manager; any other Unit leaves Width and
        // Height as they were.
        if ("dp".equals(Unit)) {
            Width = configManager.pixelToDp(srcW);
            Height = configManager.pixelToDp(srcH);
        } else if ("pt".equals(Unit)) {
            Width = configManager.pixelToPt(srcW);
            Height = configManager.pixelToPt(srcH);
        }
    }

    public void setCommentImageWH(ConfigManager configManager, int srcW,
                                  int srcH) {
        // Copies the given sizes unconverted, and only for the units "dp" or "pt"; configManager
        // is not read here.
        if ("dp".equals(Unit) || "pt".equals(Unit)) {
            Width = srcW;
            Height = srcH;
        }
    }

}
