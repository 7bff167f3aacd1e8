// Stand-in for uCrop's UCrop (the served 2.2.0 lacks UCropImageEngine, so the fork's package is
// stood in for): only the crop options type is used.
package com.yalantis.ucrop;

public class UCrop {
    /** Crop settings. The stand-in crop (DefaultCropEngine) always makes a centered square. */
    public static class Options {
    }
}
