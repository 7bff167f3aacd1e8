/*
 * Decodes a MaxiCode from a binarized image by taking the bounding box of all dark pixels as the
 * symbol, sampling it onto a 30-by-33 module grid and passing that grid to ZXing's MaxiCode
 * decoder. The single-argument decode passes null hints to the two-argument one, which wraps the
 * decoded text and raw bytes in a Result with no result points and adds error-correction metadata.
 */
package app.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.maxicode.decoder.Decoder;

public final class MaxiCodeReader implements Reader {

    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;

    public final Decoder decoder = new Decoder();

    private static BitMatrix sampleMatrix(BitMatrix image) throws NotFoundException {      //sampleMatrix 将原始 MaxiCode 位图 image（宽 W×高 H）重采样/抽样（按固定的网格模式读取像素），生成一个固定尺寸 30×33 的 BitMatrix bitMatrix，并把结果返回。
        // ZXing returns null here when no pixel is set, and that case is reported as not found.
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        BitMatrix bitMatrix = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);

        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Each row samples the middle of its band. With height 66, row 0 reads offset
            // (0+33)/33 = 1 and row 32 reads (2112+33)/33 = 65.
            int iy = top + Math.min((y * height + height / 2) / MATRIX_HEIGHT, height - 1);
            // With width 60, column 0 reads offset 1 on even rows and 2 on odd rows. Column 29 on
            // an odd row gives (1740+30+30)/30 = 60, and the min clamps that to 59 so the read
            // stays inside the box.
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // odd rows are shifted right by half a module
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH, width - 1);
                if (image.get(ix, iy)) {
                    bitMatrix.set(x, y);
                }
            }
        }
        return bitMatrix;
    }

    @Override
    public Result decode(BinaryBitmap image) throws FormatException, ChecksumException, NotFoundException {
        return decode(image, null);
    }

    /**
     * Decodes a MaxiCode that is present inside an image.
     *
     * @param image Image to decode
     * @param hints Hints that should be used to decode
     * @return the result decoded from the MaxiCode present inside an image
     */
    @Override
    public Result decode(BinaryBitmap image, Map hints) throws FormatException, ChecksumException, NotFoundException {
        BitMatrix bits = sampleMatrix(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);

        // No symbol corners are located, so every result carries the shared empty NO_POINTS array.
        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);

        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
