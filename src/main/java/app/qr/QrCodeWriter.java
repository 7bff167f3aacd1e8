package app.qr;

import j8.a_2;
import j8.v_2;
import j8.w_2;

import j9.f;

import java.util.Map;

import l9.c_2;
import l9.g_2;

/**
 * 二维码编码器
 */
public final class QrCodeWriter implements v_2 {

    /**
     * Scales each module by one whole-number multiple and centres the code. The output is never
     * smaller than the code plus its quiet zone, so a 0x0 request yields the minimum size.
     */
    public static q8.b_2 renderResult(g_2 code, int width, int height, int quietZone) {
        l9.b_2 input = code.a();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.e();
        int inputHeight = input.d();
        // The quiet zone surrounds every side, so it is added twice. A 25-module code with margin
        // 4 becomes 33.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Integer division floors the scale. Leftover pixels become padding, split evenly between
        // the two sides.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        q8.b_2 output = new q8.b_2(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.b(inputX, inputY) == 1) {
                    output.r(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public q8.b_2 a(String contents,
                                              a_2 format,
                                              int width,
                                              int height,
                                              Map hints) throws w_2 {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != a_2.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed and means "smallest possible".
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        // Defaults are level L and a 4-module margin. Hint values go through toString(), so a
        // non-numeric MARGIN throws NumberFormatException.
        f errorCorrectionLevel = f.L;
        int quietZone = 4;
        if (hints != null) {
            if (hints.containsKey(j8.g_2.ERROR_CORRECTION)) {
                errorCorrectionLevel = f.valueOf(hints.get(j8.g_2.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(j8.g_2.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(j8.g_2.MARGIN).toString());
            }
        }

        g_2 code = c_2.n(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, quietZone);
    }
}
