/*
 * Locates a four-cornered symbol in a binary image and resamples it into a grid of modules. detect
 * drives the flow: BoundaryDetector supplies corner candidates, orderCorners and orientCorners
 * arrange them, findAlignmentCorner re-estimates the fourth, expandCorners adjusts all four, and
 * sampleGrid reads the grid. Each arranging, corner and sizing decision compares or divides by
 * countTransitions, the number of color changes along a pixel line, while pointAlongLine and
 * expandPoint supply the geometry.
 */
package detector;

import detector.BoundaryDetector;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;

public final class PerspectiveDetector {

    /**
     * Every point in this class is a pixel position in this image.
     */
    public final BitMatrix image;
    public final BoundaryDetector sampler;

    public PerspectiveDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        sampler = new BoundaryDetector(image);
    }

    // Moves the point one pixel further away from the given center on both axes.
    public static ResultPoint expandPoint(ResultPoint p, float centerX, float centerY) {
        float x = p.getX();
        float y = p.getY();

        // A coordinate equal to the center moves up; with centerX 50, x 50 becomes 51 and x 49
        // becomes 48.
        if (x < centerX)
            x--;
        else
            x++;

        if (y < centerY)
            y--;
        else
            y++;

        return new ResultPoint(x, y);
    }

    /**
     * GridSampler pairs grid corners (0.5,0.5), (dimensionX-0.5,0.5),
     * (dimensionX-0.5,dimensionY-0.5), (0.5,dimensionY-0.5) with topLeft, bottomLeft, bottomRight,
     * topRight, so the topLeft-to-bottomLeft side runs along grid x, matching how detect derives
     * dimensionX. Samples fall on module centers, and GridSampler throws NotFoundException if they
     * land well outside the image.
     */
    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomRight, ResultPoint bottomLeft, int dimensionX, int dimensionY) throws NotFoundException {
        GridSampler transform = GridSampler.getInstance();

        float sourceBottomRightY = dimensionY - 0.5f;
        float sourceBottomRightX = dimensionX - 0.5f;

        return transform.sampleGrid(
                image,
                dimensionX,
                dimensionY,
                0.5f,
                0.5f,
                sourceBottomRightX,
                0.5f,
                sourceBottomRightX,
                sourceBottomRightY,
                0.5f,
                sourceBottomRightY,
                topLeft.getX(),
                topLeft.getY(),
                bottomLeft.getX(),
                bottomLeft.getY(),
                bottomRight.getX(),
                bottomRight.getY(),
                topRight.getX(),
                topRight.getY());
    }

    // Returns the point one (steps + 1)-th of the way from start towards end.
    public static ResultPoint pointAlongLine(ResultPoint start, ResultPoint end, int steps) {
        float deltaX = end.getX() - start.getX();
        float deltaY = end.getY() - start.getY();
        // Callers here pass 4 * (count + 1), at least 4, so the point lies at most a fifth of the
        // way: start (0,0), end (10,20) and steps 4 give (2,4).
        float stepCount = steps + 1;

        float stepX = deltaX / stepCount;
        float stepY = deltaY / stepCount;

        float resultX = start.getX() + stepX;
        float resultY = start.getY() + stepY;

        return new ResultPoint(resultX, resultY);
    }

    /**
     * Re-estimates the fourth corner using corners[3] as a base. Probes just inside two sides
     * count transitions n towards corners[3]; adding 1/(n + 1) of the topRight-to-bottomRight or
     * topRight-to-topLeft vector to it gives two candidates, so n = 3 adds a quarter. Returns null
     * when neither candidate passes isInside.
     */
    public ResultPoint findAlignmentCorner(ResultPoint[] corners) {
        ResultPoint topLeft = corners[0];
        ResultPoint topRight = corners[1];
        ResultPoint bottomRight = corners[2];
        ResultPoint bottomLeft = corners[3];

        int leftTransitions = countTransitions(topLeft, bottomLeft);
        int rightTransitions = countTransitions(topRight, bottomLeft);

        // A count of 0 gives 4 steps, putting the probe 1/5 along the side; a count of 1 gives
        // 1/9.
        ResultPoint rightPoint = pointAlongLine(topLeft, topRight, 4 * (rightTransitions + 1));
        ResultPoint leftPoint = pointAlongLine(bottomRight, topRight, 4 * (leftTransitions + 1));

        int rightIntersectionCount = countTransitions(rightPoint, bottomLeft);
        int leftIntersectionCount = countTransitions(leftPoint, bottomLeft);

        float bottomDeltaX = bottomRight.getX() - topRight.getX();
        float bottomDeltaY = bottomRight.getY() - topRight.getY();

        ResultPoint candidatePrimary = new ResultPoint(
                bottomLeft.getX() + bottomDeltaX / (rightIntersectionCount + 1),
                bottomLeft.getY() + bottomDeltaY / (rightIntersectionCount + 1));

        float topDeltaX = topLeft.getX() - topRight.getX();
        float topDeltaY = topLeft.getY() - topRight.getY();

        ResultPoint candidateSecondary = new ResultPoint(
                bottomLeft.getX() + topDeltaX / (leftIntersectionCount + 1),
                bottomLeft.getY() + topDeltaY / (leftIntersectionCount + 1));

        if (!isInside(candidatePrimary)) {
            return isInside(candidateSecondary) ? candidateSecondary : null;
        }

        if (!isInside(candidateSecondary)) {
            return candidatePrimary;
        }

        // With both inside, the candidate crossed by more transitions from the two probes wins; a
        // tie picks candidateSecondary.
        int totalPrimary = countTransitions(rightPoint, candidatePrimary) + countTransitions(leftPoint, candidatePrimary);
        int totalSecondary = countTransitions(rightPoint, candidateSecondary) + countTransitions(leftPoint, candidateSecondary);

        return totalPrimary > totalSecondary ? candidatePrimary : candidateSecondary;
    }

    /**
     * orientCorners returns the very array it was given, and findAlignmentCorner then replaces
     * index 3, so the fourth corner from ordering serves only as the base of that estimate. Throws
     * NotFoundException when no estimate lies in the image.
     */
    public DetectorResult detect() throws NotFoundException {
        ResultPoint[] cornerCandidates = sampler.findCorners();
        ResultPoint[] ordered = orderCorners(cornerCandidates);
        ordered = orientCorners(ordered);

        ordered[3] = findAlignmentCorner(ordered);
        if (ordered[3] == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint[] enlarged = expandCorners(ordered);

        ResultPoint topLeft = enlarged[0];
        ResultPoint topRight = enlarged[1];
        ResultPoint bottomRight = enlarged[2];
        ResultPoint bottomLeft = enlarged[3];

        int transitionsVertical = countTransitions(topLeft, bottomLeft);
        int transitionsHorizontal = countTransitions(bottomRight, bottomLeft);

        // Each color change starts a new module, so 9 transitions give 10 modules; odd sizes then
        // round up, 11 to 12.
        int dimensionX = transitionsVertical + 1;
        int dimensionY = transitionsHorizontal + 1;

        if ((dimensionX & 0x01) == 1) {
            dimensionX += 1;
        }
        if ((dimensionY & 0x01) == 1) {
            dimensionY += 1;
        }

        // Nearly square symbols are sampled as exact squares.
        if (4 * dimensionX < 6 * dimensionY && 4 * dimensionY < 6 * dimensionX) {
            // The test above holds when each side is under 1.5 times the other: 12 by 16 passes
            // (48 < 96, 64 < 72) and becomes 16 by 16, while 12 by 18 fails as 72 is not below 72.
            dimensionX = Math.max(dimensionX, dimensionY);
            dimensionY = dimensionX;
        }

        BitMatrix bits = PerspectiveDetector.sampleGrid(image, topLeft, topRight, bottomRight, bottomLeft, dimensionX, dimensionY);

        return new DetectorResult(bits, new ResultPoint[]{topLeft, topRight, bottomRight, bottomLeft});
    }

    // Rotates the corners so that the side with the fewest transitions comes first.
    public ResultPoint[] orderCorners(ResultPoint[] cornerCandidates) {
        ResultPoint topLeft = cornerCandidates[0];
        ResultPoint topRight = cornerCandidates[1];
        ResultPoint bottomLeft = cornerCandidates[3];
        ResultPoint bottomRight = cornerCandidates[2];

        // a to d measure between candidates 0-1, 1-3, 3-2 and 2-0.
        int a = countTransitions(topLeft, topRight);
        int b = countTransitions(topRight, bottomLeft);
        int c = countTransitions(bottomLeft, bottomRight);
        int d = countTransitions(bottomRight, topLeft);

        // The first strict minimum of a, b, c, d picks the order of candidate indexes, ties
        // keeping the earlier: a gives {2,0,1,3}, b {0,1,3,2}, c {1,3,2,0}, d {3,2,0,1}. For a=5,
        // b=3, c=4, d=2 the result is {3,2,0,1}.
        ResultPoint[] ordered = {bottomRight, topLeft, topRight, bottomLeft};

        if (a > b) {
            ordered[0] = topLeft;
            ordered[1] = topRight;
            ordered[2] = bottomLeft;
            ordered[3] = bottomRight;
            a = b;
        }

        if (a > c) {
            ordered[0] = topRight;
            ordered[1] = bottomLeft;
            ordered[2] = bottomRight;
            ordered[3] = topLeft;
            a = c;
        }

        if (a > d) {
            ordered[0] = bottomLeft;
            ordered[1] = bottomRight;
            ordered[2] = topLeft;
            ordered[3] = topRight;
        }

        return ordered;
    }

    /**
     * Keeps the four points or rotates them to {1,2,3,0}, writing into the given array and
     * returning it. Probes just inside the line from point 1 to point 2, one near each end, count
     * transitions to points 0 and 3; fewer on the point-0 side keeps the order, otherwise, ties
     * included, it rotates.
     */
    public ResultPoint[] orientCorners(ResultPoint[] countPixel) {
        ResultPoint topLen = countPixel[0];
        ResultPoint midTop = countPixel[1];
        ResultPoint midBot = countPixel[2];
        ResultPoint botLen = countPixel[3];

        int rel = countTransitions(topLen, botLen) + 1;

        ResultPoint left = pointAlongLine(midTop, midBot, 4 * rel);
        ResultPoint right = pointAlongLine(midBot, midTop, 4 * rel);

        int leftW = countTransitions(left, topLen);
        int rightW = countTransitions(right, botLen);

        if (leftW < rightW) {
            countPixel[0] = topLen;
            countPixel[1] = midTop;
            countPixel[2] = midBot;
            countPixel[3] = botLen;
        } else {
            countPixel[0] = midTop;
            countPixel[1] = midBot;
            countPixel[2] = botLen;
            countPixel[3] = topLen;
        }

        return countPixel;
    }

    public boolean isInside(ResultPoint point) {
        return point.getX() >= 0 && point.getX() <= image.getWidth() - 1 &&
                point.getY() > 0 && point.getY() <= image.getHeight() - 1;
    }

    /**
     * Pushes each corner one pixel outward from the centroid, then pulls it back in two steps:
     * along the side joining corners 0-1 or 3-2 by 1/(4 * rightCount + 1), then along the side
     * joining 0-3 or 1-2 by 1/(4 * topCount + 1). Both counts come from probes just inside the
     * corners, measured to corners[3] and rounded up to even, so 11 becomes 12 and the fraction
     * 1/49.
     */
    public ResultPoint[] expandCorners(ResultPoint[] cornersOrder) {
        ResultPoint topLeft = cornersOrder[0];
        ResultPoint topRight = cornersOrder[1];
        ResultPoint bottomRight = cornersOrder[2];
        ResultPoint bottomLeft = cornersOrder[3];

        int verticalSteps = countTransitions(topLeft, bottomLeft) + 1;
        int horizontalSteps = countTransitions(bottomRight, bottomLeft) + 1;

        ResultPoint pointTopStep = pointAlongLine(topLeft, topRight, 4 * horizontalSteps);
        ResultPoint pointRightStep = pointAlongLine(bottomRight, topRight, 4 * verticalSteps);

        int topCount = countTransitions(pointTopStep, bottomLeft) + 1;
        int rightCount = countTransitions(pointRightStep, bottomLeft) + 1;

        if ((topCount & 0x01) == 1) {
            topCount++;
        }
        if ((rightCount & 0x01) == 1) {
            rightCount++;
        }

        float centerX = (topLeft.getX() + topRight.getX() + bottomRight.getX() + bottomLeft.getX()) / 4.f;
        float centerY = (topLeft.getY() + topRight.getY() + bottomRight.getY() + bottomLeft.getY()) / 4.f;

        ResultPoint expandedTopLeft = expandPoint(topLeft, centerX, centerY);
        ResultPoint expandedTopRight = expandPoint(topRight, centerX, centerY);
        ResultPoint expandedBottomRight = expandPoint(bottomRight, centerX, centerY);
        ResultPoint expandedBottomLeft = expandPoint(bottomLeft, centerX, centerY);

        ResultPoint orientedTopLeft = pointAlongLine(expandedTopLeft, expandedTopRight, 4 * rightCount);
        orientedTopLeft = pointAlongLine(orientedTopLeft, expandedBottomLeft, 4 * topCount);

        ResultPoint orientedTopRight = pointAlongLine(expandedTopRight, expandedTopLeft, 4 * rightCount);
        orientedTopRight = pointAlongLine(orientedTopRight, expandedBottomRight, 4 * topCount);

        ResultPoint orientedBottomRight = pointAlongLine(expandedBottomRight, expandedBottomLeft, 4 * rightCount);
        orientedBottomRight = pointAlongLine(orientedBottomRight, expandedTopRight, 4 * topCount);

        ResultPoint orientedBottomLeft = pointAlongLine(expandedBottomLeft, expandedBottomRight, 4 * rightCount);
        orientedBottomLeft = pointAlongLine(orientedBottomLeft, expandedTopLeft, 4 * topCount);

        return new ResultPoint[]{orientedTopLeft, orientedTopRight, orientedBottomRight, orientedBottomLeft};
    }

    // Walks a Bresenham line between the points and counts color changes along it.
    public int countTransitions(ResultPoint start, ResultPoint end) {
        int startX = (int) start.getX();
        int startY = (int) start.getY();
        int endX = (int) end.getX();
        int endY = Math.min(image.getHeight() - 1, (int) end.getY());

        // Steep lines swap axes so the loop steps one pixel at a time along the longer axis; each
        // image.get swaps them back.
        boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);
        if (steep) {
            int tempX = startX;
            startX = startY;
            startY = tempX;
            int tempEndX = endX;
            endX = endY;
            endY = tempEndX;
        }

        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);
        int err = -dx / 2;
        int ystep = startY < endY ? 1 : -1;
        int xstep = startX < endX ? 1 : -1;

        // The start pixel seeds current and the loop stops before endX, so the start never counts
        // and the end pixel is never read: a row white, black, black, white, white from x 0 to 4
        // gives 2, and equal major coordinates give 0.
        boolean current = image.get(steep ? startY : startX, steep ? startX : startY);
        int transitions = 0;

        for (int x = startX, y = startY; x != endX; x += xstep) {
            boolean sampled = image.get(steep ? y : x, steep ? x : y);
            if (sampled != current) {
                transitions++;
                current = sampled;
            }

            err += dy;
            if (err > 0) {
                // Keeps the minor axis from stepping past endY.
                if (y == endY) break;
                y += ystep;
                err -= dx;
            }
        }

        return transitions;
    }
}
