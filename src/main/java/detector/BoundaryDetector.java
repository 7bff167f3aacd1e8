/*
 * Finds the four corners of a dark shape in a binary image by growing a rectangle from a small
 * starting box. findCorners uses containsBlack to test a row or column and pushes each side
 * outward. This continues until the rectangle has met black on all four sides and no side touches
 * black any longer; reaching the image edge fails with NotFoundException. It then walks short
 * diagonals at each rectangle corner with findBlackPoint to locate the nearest black pixel.
 * expandCorners shifts those points by one pixel before returning them.
 */
package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class BoundaryDetector {
    public final BitMatrix image;
    public final int height;
    public final int width;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    /**
     * Default start is a 10-pixel box centred in the image. For a 100x80 image, x=50 and y=40,
     * giving left 45, right 55, top 35 and bottom 45.
     */
    public BoundaryDetector(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }
    public BoundaryDetector(BitMatrix image, int boundarySize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // An odd boundarySize rounds down, so 11 gives the same 5-pixel half-width as 10.
        int bsize = boundarySize / 2;
        int leftArea = x - bsize;
        int rightArea = x + bsize;
        int topArea = y - bsize;
        int bottomArea = y + bsize;

        // The box must lie wholly inside the image. Bottom and right must be strictly less than
        // height and width because they are later used as pixel coordinates.
        if (topArea < 0 || leftArea < 0 || bottomArea >= this.height || rightArea >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
        this.left = leftArea;
        this.right = rightArea;
        this.top = topArea;
        this.bottom = bottomArea;
    }

    /**
     * Returns the points in the order top-left, bottom-left, top-right, bottom-right, not the
     * parameter order. Each point moves one pixel on each axis, and whether the bottom-right x
     * lies in the left half of the image picks which direction set applies. In the right-half case
     * every point moves one pixel toward the box centre.
     */
    public final ResultPoint[] expandCorners(ResultPoint br, ResultPoint bl, ResultPoint tr, ResultPoint tl) {
        float brx = br.getX();
        float bry = br.getY();
        float blx = bl.getX();
        float bly = bl.getY();
        float trx = tr.getX();
        float tryA = tr.getY();
        float tlx = tl.getX();
        float tly = tl.getY();
        ResultPoint[] points;
        if (brx < this.width / 2.0f) {
            points = new ResultPoint[]{
                            new ResultPoint(tlx - 1, tly + 1),
                            new ResultPoint(blx + 1, bly + 1),
                            new ResultPoint(trx - 1, tryA - 1),
                            new ResultPoint(brx + 1, bry - 1)};
        } else {
            points = new ResultPoint[]{
                            new ResultPoint(tlx + 1, tly + 1),
                            new ResultPoint(blx + 1, bly - 1),
                            new ResultPoint(trx - 1, tryA + 1),
                            new ResultPoint(brx - 1, bry - 1)};
        }
        return points;
    }
    /**
     * Both ends a and b are inclusive. When horizontal is true it scans row fixed across x;
     * otherwise it scans column fixed across y.
     */
    public final boolean containsBlack(int a, int b, int fixed, boolean horizontal) {
        if (horizontal) {
            for (int x = a; x <= b; x++) {
                if (image.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = a; y <= b; y++) {
                if (image.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ResultPoint[] findCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        boolean leftScan = false;
        boolean rightScan = false;
        boolean bottomScan = false;
        boolean topScan = false;

        boolean result = true;
        boolean error = false;
        // Push each border outward until none of the four borders touches a black pixel
        while (result) {
            result = false;

            boolean contain = true;
            // Before any black has been seen on this side, the column moves out even when clear,
            // so the side first hunts for the shape; once rightScan is set, a clear column ends
            // the scan. The flags are never reset, so a side that never meets black runs into the
            // image edge and the search fails.
            while (contain || !rightScan) {
                if (right >= this.width) {
                    error = true;
                    break;
                }

                contain = containsBlack(top, bottom, right, false);
                if (!contain) {
                    if (!rightScan)
                        right++;
                } else {
                    right++;
                    rightScan = true;
                    result = true;
                }
            }
            // Each side breaks out of the outer loop as soon as it reaches the edge, leaving the
            // remaining sides unscanned.
            if (right >= this.width) {
                error = true;
                break;
            }
            contain = true;
            while (contain || !bottomScan) {
                if (bottom >= this.height) {
                    error = true;
                    break;
                }
                contain = containsBlack(left, right, bottom, true);
                if (!contain) {
                    if (!bottomScan)
                        bottom++;
                } else {
                    bottom++;
                    result = true;
                    bottomScan = true;
                }
            }
            if (bottom >= this.height) {
                error = true;
                break;
            }
            contain = true;
            while (contain || !leftScan) {
                if (left < 0) {
                    error = true;
                    break;
                }

                contain = containsBlack(top, bottom, left, false);
                if (!contain) {
                    if (!leftScan)
                        left--;
                } else {
                    left--;
                    result = true;
                    leftScan = true;
                }
            }
            if (left < 0) {
                error = true;
                break;
            }
            contain = true;
            while (contain || !topScan) {
                if (top < 0) {
                    error = true;
                    break;
                }

                contain = containsBlack(left, right, top, true);
                if (!contain) {
                    if (!topScan)
                        top--;
                } else {
                    top--;
                    topScan = true;
                    result = true;
                }
            }
            if (top < 0) {
                error = true;
                break;
            }
        }

        if (error) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The diagonal search at each corner is limited by the width of the final rectangle.
        int size = right - left;

        ResultPoint bl = null;
        int blOffset = 1;
        // Each try walks the diagonal that cuts off the bottom-left corner at distance blOffset,
        // growing by one pixel until a black pixel turns up. For blOffset 2, the segment from
        // (left, bottom-2) to (left+2, bottom) has length round(2.83)=3. It tests (left, bottom-2)
        // once and (left+1, bottom-1) twice.
        while (bl == null && blOffset < size) {
            bl = findBlackPoint(left, bottom - blOffset, left + blOffset, bottom);
            blOffset++;
        }
        if (bl == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint tl = null;
        int tlOffsett = 1;
        while (tl == null && tlOffsett < size) {
            tl = findBlackPoint(left, top + tlOffsett, left + tlOffsett, top);
            tlOffsett++;
        }
        if (tl == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint tr = null;
        int trOffsett = 1;
        while (tr == null && trOffsett < size) {
            tr = findBlackPoint(right, top + trOffsett, right - trOffsett, top);
            trOffsett++;
        }
        if (tr == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint br = null;
        int brOffsett = 1;
        while (br == null && brOffsett < size) {
            br = findBlackPoint(right, bottom - brOffsett, right - brOffsett, bottom);
            brOffsett++;
        }

        if (br == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        return expandCorners(br, bl, tr, tl);
    }

    /**
     * Samples round(distance) points from the start, stepping evenly toward the end, and returns
     * the first black one. The end point itself is never tested, and null means none of the
     * sampled points was black.
     */
    public final ResultPoint findBlackPoint(float sx, float sy, float ex, float ey) {
        final int length = MathUtils.round(MathUtils.distance(sx, sy, ex, ey));
        final float step_x = (ex - sx) / length;
        final float step_y = (ey - sy) / length;
        for (int i = 0; i < length; i++) {
            final int x = MathUtils.round(sx + i * step_x);
            final int y = MathUtils.round(sy + i * step_y);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }
}
