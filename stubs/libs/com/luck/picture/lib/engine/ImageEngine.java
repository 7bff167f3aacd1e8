// Stand-in for PictureSelector's ImageEngine (fork not served): loads thumbnails for the picker.
// The stand-in picker is the system's own, which loads its own thumbnails, so nothing is asked of
// it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
