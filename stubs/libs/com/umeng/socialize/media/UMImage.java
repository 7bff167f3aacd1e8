// Stand-in for the Umeng share SDK class com.umeng.socialize.media.UMImage: an image to share, with its thumbnail and
// the format it is compressed to.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
  public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

  private final Bitmap bitmap;
  private UMImage thumb;

  public UMImage(Context context, Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public void setThumb(UMImage thumb) {
    this.thumb = thumb;
  }

  public UMImage getThumbImage() {
    return thumb;
  }

  public Bitmap asBitmap() {
    return bitmap;
  }
}
