/*
 * Lists six fit or crop modes, each aligned to start, center or end.
 */
package layout;

public enum FitMode {
    FIT_START,
    FIT_CENTER,
    FIT_END,
    CROP_START,
    CROP_CENTER,
    CROP_END,
}
