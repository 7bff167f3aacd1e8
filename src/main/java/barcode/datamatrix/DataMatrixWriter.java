package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.MinimalEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import binding.DataBinder;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class DataMatrixWriter implements Writer {

  /**
   * A null contents throws NullPointerException before any of these checks.
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed; renderModules then falls back to the symbol's own size.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
        // The value is cast directly, so a non-SymbolShapeHint value throws ClassCastException; an
        // absent one falls back to FORCE_NONE.
        shape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
        if(shape == null){
          shape = SymbolShapeHint.FORCE_NONE;
        }
      DataBinder.bind(hints.get(EncodeHintType.MIN_SIZE));
      minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);

      DataBinder.bind(hints.get(EncodeHintType.MAX_SIZE));
      maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);


    }

    // 1. step: Data encodation
    String encoded;

    // Flags are read through toString, so both Boolean.TRUE and the text "true" enable them. Any
    // other value counts as false.
    boolean hasCompactionHint =
        hints != null
            && hints.containsKey(EncodeHintType.DATA_MATRIX_COMPACT)
            && Boolean.parseBoolean(hints.get(EncodeHintType.DATA_MATRIX_COMPACT).toString());
    if (hasCompactionHint) {
      boolean hasGS1FormatHint =
          hints.containsKey(EncodeHintType.GS1_FORMAT)
              && Boolean.parseBoolean(hints.get(EncodeHintType.GS1_FORMAT).toString());
      Charset charset = null;
      boolean hasEncodingHint =
          hints.containsKey(EncodeHintType.CHARACTER_SET);
      if (hasEncodingHint) {
        // An unknown charset name throws here. Without the hint, charset stays null.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      // With the GS1 hint, 0x1D (ASCII group separator) is passed; -1 means no such character.
      encoded = MinimalEncoder.encodeHighLevel(contents, charset, hasGS1FormatHint ? 0x1D : -1, shape);
    } else {
      boolean hasForceC40Hint =
          hints != null
              && hints.containsKey(EncodeHintType.FORCE_C40)
              && Boolean.parseBoolean(hints.get(EncodeHintType.FORCE_C40).toString());
      encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize, hasForceC40Hint);
    }

    // The symbol size is chosen from the codeword count, shape and any requested min / max size.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    // 2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    // 3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    placement.place();

    // 4. step: low-level encoding
    return buildSymbolMatrix(placement, symbolInfo, width, height);
  }

  /**
   * Builds and returns the symbol's bit matrix after encoding the placement and the symbolInfo.
   *
   * @param placement DefaultPlacement instance passed through. It contains the high-level encoded content.
   * @param symbolInfo Information about the symbol to be encoded
   * @return the symbol's bit matrix
   */
  public static BitMatrix buildSymbolMatrix(
      DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;

    // Each data region of matrixWidth by matrixHeight modules gets a solid left column and bottom
    // row, plus an alternating top row and right column. matrixY therefore advances one per data
    // row and two more per region row. An 8x8 region becomes 10x10.
    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // The right edge alternates with row parity, starting on for even rows.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return renderModules(matrix, width, height);
  }

  /**
   * When both requested sizes fit, the symbol is scaled by a whole multiple and centred. For a
   * 12x12 symbol at 100x80, multiple = min(8, 6) = 6, left padding = (100 - 72) / 2 = 14 and top
   * padding = (80 - 72) / 2 = 4.
   */
  public static BitMatrix renderModules(ByteMatrix input, int width, int height) {
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    // Padding centers the symbol within the requested dimensions.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output;

    // If either requested side is smaller than the symbol, that side's output equals the symbol,
    // so multiple is always 1 here. The output is then exactly the symbol size.
    if (height < inputHeight || width < inputWidth) {
      output = new BitMatrix(inputWidth, inputHeight);
      leftPadding = 0;
      topPadding = 0;
      output.clear();
      // Writes the matrix paying attention to the multiple (size) of the output, but ignoring
      // the dimensions requested since they are smaller than the symbol and
      // we can't fulfill asked dimensions.
      for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
        // Write the contents of this row of the barcode
        for (int inputX = 0, outputX = leftPadding;
            inputX < inputWidth;
            inputX++, outputX += multiple) {
          if (input.get(inputX, inputY) == 1) {
            output.setRegion(outputX, outputY, multiple, multiple);
          }
        }
      }
    } else {
      output = new BitMatrix(width, height);
      output.clear();

      // Writes the matrix paying attention to the dimensions & multiple of the output.
      for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
        // Write the contents of this row of the barcode
        for (int inputX = 0, outputX = leftPadding;
            inputX < inputWidth;
            inputX++, outputX += multiple) {
          if (input.get(inputX, inputY) == 1) {
            output.setRegion(outputX, outputY, multiple, multiple);
          }
        }
      }
    }

    return output;
  }
}
