/*
 * Packs a list of SegmentEntry values into one BitArray of consecutive 12-bit fields. It takes the
 * first entry's second character, then each later entry's first character followed by its second
 * if there is one. The list must be non-empty, and the first entry must have a second character.
 */
package app.pattern;

import com.google.zxing.common.BitArray;

import java.util.List;

public abstract class BitPatternEncoder {

    /**
     * 将字段列表编码成位模式 BitArray。
     * <p>
     * 编码规则：
     * - 每个字段占 12 bit，从高位到低位依次写入
     * - 首项只写入其第二个字段，其余各项写入第一个字段，第二个字段存在时再写入第二个字段
     * - 末项没有第二个字段时，总字段数为 项数 * 2 - 2，否则为 项数 * 2 - 1
     *
     * @param segments SegmentEntry 列表
     * @return 编码生成的 BitArray
     */
    public static BitArray encodeBits(List segments) {
        // Example: 3 entries give 6 candidate fields.
        int totalFields = segments.size() * 2;
        boolean endsWithSingle = ((SegmentEntry) segments.get(segments.size() - 1)).getSecond() == null;
        // If the last entry is single, 3 entries write 1+2+1 = 4 fields; otherwise they write
        // 1+2+2 = 5 fields. Either way the first entry's unused first field is not counted.
        int encodedFields = endsWithSingle ? totalFields - 2 : totalFields - 1;

        // The array is sized exactly to the fields written, so 5 fields take 60 bits.
        BitArray encoder = new BitArray(encodedFields * 12);
        int bitIndex = 0;

        // 首项只取其第二个字段
        int firstBits = ((SegmentEntry) segments.get(0)).getSecond().getValue();
        // Writes only the low 12 bits, most significant first. Higher bits of getValue() are dropped.
        for (int i = 11; i >= 0; i--) {
            if ((firstBits & (1 << i)) != 0) {
                encoder.set(bitIndex);
            }
            bitIndex++;
        }

        // Starts at index 1 because entry 0 was already handled above.
        for (int i = 1; i < segments.size(); i++) {
            SegmentEntry entry = (SegmentEntry) segments.get(i);

            int firstBitsCur = entry.getFirst().getValue();
            for (int j = 11; j >= 0; j--) {
                if ((firstBitsCur & (1 << j)) != 0) {
                    encoder.set(bitIndex);
                }
                bitIndex++;
            }

            // A null second adds no bits, which matches the shorter count used for a single last
            // entry.
            if (entry.getSecond() != null) {
                int secondBits = entry.getSecond().getValue();
                for (int j = 11; j >= 0; j--) {
                    if ((secondBits & (1 << j)) != 0) {
                        encoder.set(bitIndex);
                    }
                    bitIndex++;
                }
            }
        }

        return encoder;
    }

}
