/*
 * Decodes a bit stream into text segment by segment, switching between numeric, alphanumeric and
 * byte reading modes held in a shared BitCursor. decodeAll calls decodeSegment repeatedly from the
 * position where the previous segment ended, converts each segment's text with TextConverter,
 * appends it, and carries a digit left over from a numeric pair into the next segment. Within a
 * segment, decodeNextChunk dispatches on the cursor mode to a read*Segment method, which consumes
 * symbols while the matching is*At test passes and changes mode when it meets a marker. Every read
 * goes through extractBits.
 */
package app.scan;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class SegmentDecoder {

    public final BitArray bits;
    /**
     * Holds both the bit position and the current mode; decodeSegment resets only the position, so
     * the next segment starts in the mode where the previous one ended.
     */
    public final BitCursor cursor = new BitCursor();
    /**
     * Shared text for the current segment, cleared by decodeSegment; the segment readers append to
     * it and build each Chunk from its contents.
     */
    public final StringBuilder buffer = new StringBuilder();

    public SegmentDecoder(BitArray bits) {
        this.bits = bits;
    }

    public String decodeAll(StringBuilder result, int startOffset)
            throws FormatException, NotFoundException {
        int cursorPos = startOffset;
        Chunk chunk;
        String lastDigitStr = null;
        // Stops when a segment ends at the position it began from, meaning no bits were consumed,
        // so each pass that moves the position starts another one.
        while (true) {
            chunk = decodeSegment(cursorPos, lastDigitStr);

            String decodeFullChunk = TextConverter.convert(chunk.text());
            if (decodeFullChunk != null) {
                result.append(decodeFullChunk);
            }

            // A pending character becomes the first text of the next segment.
            lastDigitStr = chunk.hasPendingChar() ? String.valueOf(chunk.pendingChar()) : null;

            if (cursorPos == chunk.position()) {
                break;
            } else {
                cursorPos = chunk.position();
            }
        }
        return result.toString();
    }

    public int readBits(int startPos, int count) {
        return extractBits(bits, startPos, count);
    }

    // Reads count bits from start as an unsigned big-endian value.
    public static int extractBits(BitArray bits, int start, int count) {

        // Example: with bits 1, 0, 1 from start and count 3, bit 0 sets 1 << 2 and bit 2 sets 1 <<
        // 0, giving 5.
        int result = 0;
        for (var i = 0; i < count; i++) {
            if (bits.get(start + i)) {
                result |= 1 << (count - i - 1);
            }
        }

        return result;

    }

    /**
     * Clears the buffer, seeds it with firstDigit when one was carried over, and reads from index;
     * the returned Chunk takes its text from the whole buffer and its position from the cursor,
     * and keeps a pending character only when the inner chunk had one.
     */
    public Chunk decodeSegment(int index, String firstDigit) throws FormatException {
        buffer.setLength(0);
        if (firstDigit != null) {
            buffer.append(firstDigit);
        }

        cursor.setPosition(index);
        var chunk = decodeNextChunk();
        if (chunk != null && chunk.hasPendingChar()) {
            return new Chunk(cursor.position(), buffer.toString(), chunk.pendingChar());
        } else {
            return new Chunk(cursor.position(), buffer.toString());
        }
    }

    /**
     * Accepts the widths readSymbolChar decodes: a 5-bit value 5 to 15, a 7-bit value 64 to 115 or
     * an 8-bit value 232 to 252, each tested only when enough bits remain.
     */
    public final boolean isByteAt(int pos) {
        if (pos + 5 > bits.getSize()) {
            return false;
        }
        var result = readBits(pos, 5);
        if (result >= 5 && result < 16) {
            return true;
        }
        if (pos + 7 > bits.getSize()) {
            return false;
        }
        result = readBits(pos, 7);
        if (result >= 64 && result < 116) {
            return true;
        }
        if (pos + 8 > bits.getSize()) {
            return false;
        }
        result = readBits(pos, 8);
        return result >= 232 && result < 253;
    }

    /**
     * With fewer than seven bits left, a value is accepted only when at least four bits remain for
     * the short form in readNumericPair. Otherwise any set bit among the first four makes the
     * 7-bit value at least 8, so readNumericPair's value minus 8 is not negative.
     */
    public final boolean isNumericAt(int pos) {
        if (pos + 7 > bits.getSize()) {
            return pos + 4 > bits.getSize() ? false : true;
        }

        for (var i = pos; i < pos + 3; i++) {
            if (bits.get(i)) {
                return true;
            }
        }
        return bits.get(pos + 3);
    }

    public final boolean isAlphanumericAt(int pos) {
        if (pos + 5 > bits.getSize()) {
            return false;
        }
        var result = readBits(pos, 5);
        if (result >= 5 && result < 16) {
            return true;
        }
        if (pos + 6 > bits.getSize()) {
            return false;
        }
        result = readBits(pos, 6);
        return result >= 16 && result < 63;
    }

    public final boolean isZeroPadding(int pos) {
        if (pos + 3 > bits.getSize()) {
            return false;
        }
        for (var i = pos; i < pos + 3; i++) {
            if (bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks up to four bits for zero; near the end fewer bits are checked, so a lone trailing
     * zero bit counts, while no bits left returns false.
     */
    public final boolean isEndOfBits(int pos) {
        if (pos + 1 > bits.getSize()) {
            return false;
        }
        for (var i = 0; i < 4; i++) {
            if (i + pos >= bits.getSize()) {
                break;
            }
            if (bits.get(pos + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the pattern 00100 over up to five bits, accepting a truncated tail as long as at
     * least one bit remains.
     */
    public final boolean isAlphanumericStart(int pos) {
        if (pos + 1 > bits.getSize()) {
            return false;
        }
        for (var i = 0; i < 5; i++) {
            if (i + pos >= bits.getSize()) {
                break;
            }
            if (i == 2) {
                if (!bits.get(pos + 2)) {
                    return false;
                }
            } else if (bits.get(pos + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads two digits per pair while isNumericAt passes. A terminator pair ends the segment,
     * keeping the second digit as pending unless the pair is single, and a single pair ends it
     * after its first digit. When the loop stops first, a zero end marker is skipped and the
     * result is not done, so decodeNextChunk reads again.
     */
    public final SegmentResult readNumericSegment() throws FormatException {
        while (isNumericAt(cursor.position())) {

            var numericPair = readNumericPair(cursor.position());
            cursor.setPosition(numericPair.nextPosition());
            if (numericPair.isTerminator()) {
                var str = numericPair.isSingleChar()
                        ? new Chunk(cursor.position(), buffer.toString())
                        : new Chunk(
                                cursor.position(), buffer.toString(), numericPair.secondChar());
                return new SegmentResult(str, true);
            }

            buffer.append(numericPair.firstChar());
            if (numericPair.isSingleChar()) {
                return new SegmentResult(new Chunk(cursor.position(), buffer.toString()), true);
            }

            buffer.append(numericPair.secondChar());
        }

        if (isEndOfBits(cursor.position())) {
            cursor.setNumericMode();
            cursor.advance(4);
        }

        return new SegmentResult();
    }

    /**
     * Example: bits 0011011 give 27, minus 8 is 19, so the digits are 19 / 11 = 1 and 19 % 11 = 8,
     * and the next position is pos + 7.
     */
    public final PairResult readNumericPair(int pos) throws FormatException {

        // With under seven bits left, four bits are read instead: 0 yields 10 and 10, any other
        // value v yields v - 1 and 10, and the position jumps to the end of the array.
        if (pos + 7 > bits.getSize()) {

            var result = readBits(pos, 4);
            if (result == 0) {
                return new PairResult(bits.getSize(), 10, 10);
            }
            return new PairResult(bits.getSize(), --result, 10);
        }

        var bitsResult = readBits(pos, 7);
        var val = bitsResult - 8;
        var firstChar = val / 11;
        var second = val % 11;
        return new PairResult(pos + 7, firstChar, second);
    }

    /**
     * Appends characters while isAlphanumericAt passes, and a terminator symbol ends the segment.
     * Otherwise three zero bits set byte mode, or the 00100 pattern is skipped (moving to the end
     * when five bits do not fit) and alphanumeric mode is set.
     */
    public final SegmentResult readAlphanumericSegment() {
        while (isAlphanumericAt(cursor.position())) {
            var alphaNumChar = readAlphanumericChar(cursor.position());
            cursor.setPosition(alphaNumChar.nextPosition());
            if (alphaNumChar.isTerminator()) {
                return new SegmentResult(new Chunk(cursor.position(), buffer.toString()), true);
            }
            buffer.append(alphaNumChar.value());
        }

        if (isZeroPadding(cursor.position())) {
            cursor.advance(3);
            cursor.setByteMode();
        } else if (isAlphanumericStart(cursor.position())) {
            if (cursor.position() + 5 < bits.getSize()) {
                cursor.advance(5);
            } else {
                cursor.setPosition(bits.getSize());
            }
            cursor.setAlphanumericMode();
        }

        return new SegmentResult();
    }

    /**
     * Example: the 5-bit value 7 gives '2' because 7 + 43 = 50, and the 6-bit value 32 gives 'A'
     * because 32 + 33 = 65.
     */
    public final Symbol readAlphanumericChar(int pos) {
        var bitsResult = readBits(pos, 5);
        if (bitsResult == 15) {
            return new Symbol(pos + 5, '$');
        }
        if (bitsResult >= 5 && bitsResult < 15) {
            return new Symbol(pos + 5, (char) (bitsResult + 43));
        }
        bitsResult = readBits(pos, 6);
        if (bitsResult >= 32 && bitsResult < 58) {
            return new Symbol(pos + 6, (char) (bitsResult + 33));
        }
        var c =
                switch (bitsResult) {
                    case 58 -> '*';
                    case 59 -> ',';
                    case 60 -> '-';
                    case 61 -> '.';
                    case 62 -> '/';
                    default -> throw new IllegalStateException(
                            "Decoding invalid alphanumeric value: " + bitsResult);
                };
        return new Symbol(pos + 6, c);
    }

    /**
     * Same loop as readAlphanumericSegment but over readSymbolChar; afterwards three zero bits set
     * byte mode, and the 00100 pattern is skipped and numeric mode set.
     */
    public final SegmentResult readByteSegment() throws FormatException {
        while (isByteAt(cursor.position())) {
            var byteChar = readSymbolChar(cursor.position());
            cursor.setPosition(byteChar.nextPosition());
            if (byteChar.isTerminator()) {
                return new SegmentResult(new Chunk(cursor.position(), buffer.toString()), true);
            }
            buffer.append(byteChar.value());
        }

        if (isZeroPadding(cursor.position())) {
            cursor.advance(3);
            cursor.setByteMode();
        } else if (isAlphanumericStart(cursor.position())) {
            if (cursor.position() + 5 < bits.getSize()) {
                cursor.advance(5);
            } else {
                cursor.setPosition(bits.getSize());
            }
            cursor.setNumericMode();
        }

        return new SegmentResult();
    }

    /**
     * Example: the 7-bit value 64 gives 'A' (64 + 1 = 65) and 90 gives 'a' (90 + 7 = 97); an 8-bit
     * value outside 232 to 252 throws FormatException.
     */
    public final Symbol readSymbolChar(int pos) throws FormatException {
        var result = readBits(pos, 5);
        if (result == 15) {
            return new Symbol(pos + 5, '$');
        }
        if (result >= 5 && result < 15) {
            return new Symbol(pos + 5, (char) (result + 43));
        }
        result = readBits(pos, 7);
        if (result >= 64 && result < 90) {
            return new Symbol(pos + 7, (char) (result + 1));
        }

        if (result >= 90 && result < 116) {
            return new Symbol(pos + 7, (char) (result + 7));
        }

        result = readBits(pos, 8);
        var c =
                switch (result) {
                    case 232 -> '!';
                    case 233 -> '"';
                    case 234 -> '%';
                    case 235 -> '&';
                    case 236 -> '\'';
                    case 237 -> '(';
                    case 238 -> ')';
                    case 239 -> '*';
                    case 240 -> '+';
                    case 241 -> ',';
                    case 242 -> '-';
                    case 243 -> '.';
                    case 244 -> '/';
                    case 245 -> ':';
                    case 246 -> ';';
                    case 247 -> '<';
                    case 248 -> '=';
                    case 249 -> '>';
                    case 250 -> '?';
                    case 251 -> '_';
                    case 252 -> ' ';
                    default -> throw FormatException.getFormatInstance();
                };
        return new Symbol(pos + 8, c);
    }

    /**
     * Loops until the active reader finishes a segment, or until a pass neither finishes nor moves
     * the cursor; a pass that only moved the cursor or switched mode runs again in the new mode.
     */
    public final Chunk decodeNextChunk() throws FormatException {
        while (true) {
            var startPos = cursor.position();
            SegmentResult result;
            if (cursor.isAlphanumericMode()) {
                result = readAlphanumericSegment();
            } else if (cursor.isByteMode()) {
                result = readByteSegment();
            } else {
                result = readNumericSegment();
            }
            if (startPos == cursor.position() && !result.isDone() || result.isDone()) {
                return result.chunk();
            }
        }
    }
}
