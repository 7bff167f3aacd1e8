/*
 * Decodes a Data Matrix symbol from a binary image through the ZXing Reader interface. With the
 * PURE_BARCODE hint it samples an unrotated symbol straight from the black matrix using
 * extractPureBits and computeModuleSize; otherwise the ZXing Detector locates the symbol first.
 * The shared Decoder turns the sampled bits into text. The result is then tagged with byte
 * segments, error-correction details and a symbology identifier.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.datamatrix.detector.Detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {

    /**
     * This shared empty array serves as the result points on the pure path, where no corners are
     * detected.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image)
            throws FormatException, NotFoundException, ChecksumException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map map)
            throws FormatException, NotFoundException, ChecksumException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is never read.
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult =
                    new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
        // The identifier is "]d" followed by the decoder's modifier, for example "]d1" when the
        // modifier is 1.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.getSymbologyModifier());
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Assumes an axis-aligned symbol whose top-left pixel is on. Example: corners (10,10) and
     * (109,109) with module size 5 give a 20×20 grid, sampled at x and y values 12, 17, …, 107.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();

        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = computeModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division drops any partial module at the right or bottom edge.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = moduleSize / 2;
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Measures the run of on-pixels going right from the top-left on-bit along its row, and takes
     * that run length as the module size. Example: starting at x 10 with the first off-pixel at 15
     * gives 5.
     */
    public static int computeModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // The run reached the image edge, so no module boundary was found.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
