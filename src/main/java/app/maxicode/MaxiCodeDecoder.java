/*
 * Decodes a MaxiCode symbol from a sampled bit grid. The primary block is Reed-Solomon corrected
 * first so that its mode value can be read from repaired data. The mode then picks the size of the
 * secondary block, which is corrected as two interleaved halves. Data codewords from both blocks
 * are joined and passed to the bit-stream parser, and the corrector counts are summed onto the
 * result.
 */
package app.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class MaxiCodeDecoder {
    /**
     * Shared by every correctErrors call; it works over a 64-element field, so each codeword value
     * it handles lies in 0 to 63.
     */
    public final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * Corrects one block in place and returns the corrector's count. Only the first dataCount
     * positions are written back; check codewords keep their read values. A corrector failure is
     * rethrown as ChecksumException.
     */
    public final int correctErrors(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int total = dataCount + ecCount;
        // mode 0 corrects every codeword, modes 1 and 2 only the even or the odd ones
        int divisor = mode == 0 ? 1 : 2;
        // Example: mode 1 with 84 data and 40 check codewords gives total 124, so 62 values are
        // collected and 20 check symbols are passed to the corrector.
        int[] values = new int[(total / divisor)];
        for (int index = 0; index < total; index++) {
            if (mode == 0 || (index % 2) == mode - 1) {
                values[index / divisor] = codewords[index + start] & 255;
            }
        }
        try {
            int corrected = this.rsDecoder.decodeWithECCount(values, ecCount / divisor);
            for (int index = 0; index < dataCount; index++) {
                if (mode == 0 || (index % 2) == mode - 1) {
                    codewords[index + start] = (byte) values[index / divisor];
                }
            }
            return corrected;
        } catch (ReedSolomonException ex) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    public DecoderResult decode(BitMatrix bits, Map map) throws ChecksumException, FormatException {
        byte[] codewords = new BitMatrixParser(bits).readCodewords();
        // Primary block: codewords 0 to 9 are data and 10 to 19 are checks, all corrected
        // together; the mode is read only after this step.
        int errorsCorrected = correctErrors(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        byte[] datawords;
        if (mode == 2 || mode == 3 || mode == 4) {
            errorsCorrected += correctErrors(codewords, 20, 84, 40, 1) + correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        } else if (mode == 5) {
            errorsCorrected += correctErrors(codewords, 20, 68, 56, 1) + correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        System.arraycopy(codewords, 0, datawords, 0, 10);
        // The primary block's 10 check codewords are skipped, so for modes 2 to 4 datawords holds
        // 10 primary plus 84 secondary data codewords.
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        DecoderResult result = DecodedBitStreamParser.decode(datawords, mode);
        result.setErrorsCorrected(errorsCorrected);
        return result;
    }
}
