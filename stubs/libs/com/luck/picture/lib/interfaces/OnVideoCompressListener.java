// Stand-in for the PictureSelector fork's OnVideoCompressListener (fork not served): told when a
// video compression ends.
package com.luck.picture.lib.interfaces;

public interface OnVideoCompressListener {
    void onCompressFinished(String outputPath);
}
