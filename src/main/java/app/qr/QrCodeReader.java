package app.qr;

import j8.a_2;
import j8.c_2;
import j8.h;
import j8.m_2;
import j8.p_2;
import j8.r_2;
import j8.s_2;
import j8.t_2;

import j9.e;
import j9.i;

import java.util.List;
import java.util.Map;

import q8.g_2;

/**
 * 二维码解码器
 */
public class QrCodeReader implements p_2 {

    /**
     * Shared empty array reported as the result points on the pure-barcode path, where no detector
     * runs and so no positions are known.
     */
    public static final t_2[] NO_POINTS = new t_2[0];

    public final e decoder = new e();

    /**
     * Locates and decodes a QR code in an image.
     *
     * @param image an graphic storage to decode
     * @return the decode result
     */
    @Override
    public r_2 a(c_2 image) throws h, m_2 {
        return b(image, null);
    }

    /**
     * 从一个图片中定位和解析二维码
     * @param image an graphic storage to decode
     * @param hints decoding hints that should be used to influence decoding
     * @return the decode result
     */
    @Override
    public final r_2 b(c_2 image, Map hints)
            throws h, m_2 {

        q8.e decoderResult;
        t_2[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is never read. This path
        // skips detection and samples the bits straight from the image.
        if (hints != null && hints.containsKey(j8.e.PURE_BARCODE)) {
            q8.b_2 bits = extractPureBits(image.a());
            decoderResult = decoder.c(bits, hints);
            points = NO_POINTS;
        } else {
            g_2 detectorResult = new k9.c_2(image.a()).e(hints);
            decoderResult = decoder.c(detectorResult.a(), hints);
            points = detectorResult.b();
        }
        if (decoderResult.f() instanceof i) {
            ((i) decoderResult.f()).a(points);
        }

        r_2 result = new r_2(decoderResult.k(), decoderResult.g(),
                points, a_2.QR_CODE);
        List byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.h(s_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(s_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.l()) {
            result.h(s_2.STRUCTURED_APPEND_SEQUENCE, decoderResult.i());
            result.h(s_2.STRUCTURED_APPEND_PARITY, decoderResult.h());
        }
        result.h(s_2.ERRORS_CORRECTED, decoderResult.d());
        result.h(s_2.SYMBOLOGY_IDENTIFIER, "]Q" + decoderResult.j());

        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
    private static q8.b_2 extractPureBits(q8.b_2 image) throws m_2 {

        int[] leftTopBlack = image.l();
        int[] rightBottomBlack = image.h();
        // A null corner means the image holds no black pixel, so there is nothing to decode.
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw m_2.a();
        }

        // Module size is taken from the top-left corner before any bounds are adjusted.
        float moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Sanity check!
        if (left >= right || top >= bottom) {
            throw m_2.a();
        }

        if (bottom - top != right - left) {
            // Special case, where bottom-right module wasn't black so we found something else in the last row
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.m()) {
                // Abort if that would not fit in this image
                throw m_2.a();
            }
        }

        // Bounds are inclusive, hence the +1. For example, a 100-pixel span at module size 4.0
        // rounds to 25 modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        // This can be zero when the module size is larger than the whole span.
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw m_2.a();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw m_2.a();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // But careful that this does not sample off the edge
        // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
        // This is positive by how much the inner x loop below would be too large
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                // Neither way fits; abort
                throw m_2.a();
            }
            left -= nudgedTooFarRight;
        }
        // See logic above
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw m_2.a();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        q8.b_2 bits = new q8.b_2(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Row position is computed once per row. Truncating x * moduleSize keeps each sample
            // inside the nudged module.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.f(left + (int) (x * moduleSize), iOffset)) {
                    bits.q(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks diagonally from the top-left black pixel through the finder pattern (1:1:3:1:1, seven
     * modules wide). The fifth colour change lands just past its outer edge. For example, a break
     * 28 pixels to the right gives module size 28 / 7 = 4.0.
     */
    public static float moduleSize(int[] leftTopBlack, q8.b_2 image) throws m_2 {
        int height = image.j();
        int width = image.m();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.f(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Hitting an edge before five changes means no complete finder pattern was crossed.
        if (x == width || y == height) {
            throw m_2.a();
        }
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
