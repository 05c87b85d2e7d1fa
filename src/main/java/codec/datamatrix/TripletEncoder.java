/*
 * Turns characters into small values, packs every three values into two codewords, and handles the
 * end of the data. encode runs each character through encodeChar into a local buffer and re-sizes
 * the symbol after each one. At the end of the message it may undo trailing characters with
 * backtrack. It also stops at a triplet boundary when the look-ahead picks another mode. finish
 * then writes whole triplets through flushTriplet and packTriplet, pads or returns a leftover,
 * and, unless it throws, hands control back to mode 0. X12Encoder reuses these helpers with its
 * own encode, encodeChar and finish.
 */
package codec.datamatrix;

public class TripletEncoder implements Encoder {

    public static String packTriplet(CharSequence triplet, int pos) {
        // Values must be 0-39 so the sum fits a char: 39,39,39 gives 64000, whose high byte is
        // 250. Example: 14,15,16 ('A','B','C') gives 22400 + 600 + 16 + 1 = 23017, split as 89 and
        // 233.
        int value =
                1600 * triplet.charAt(pos) +
                        40 * triplet.charAt(pos + 1) +
                        triplet.charAt(pos + 2) +
                        1;

        char a = (char) (value / 256);
        char b = (char) (value % 256);
        return new String(new char[]{a, b});
    }

    public static void flushTriplet(EncoderContext context, StringBuilder buffer) {
        String triplet = packTriplet(buffer, 0);
        context.writeCodewords(triplet);
        // Only the first three values are consumed, so callers loop while at least three remain.
        buffer.delete(0, 3);
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();

        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            // pos moves past the character before it is encoded, so backtrack can step it back by
            // one.
            context.pos++;

            int n = encodeChar(c, buffer);

            // Division binds tighter than the shift, so this is two codewords per complete
            // triplet: 7 buffered values give 2 * 2 = 4.
            int count = buffer.length() / 3 << 1;
            int remaining = context.getCodewordCount() + count;

            // The symbol size is re-chosen for codewords already written plus those pending, and
            // available is the capacity left beyond them.
            context.updateSymbolInfo(remaining);

            int available = context.getSymbolInfo().getDataCapacity() - remaining;

            if (!context.hasMoreCharacters()) {
                StringBuilder helper = new StringBuilder();
                // With two values left over, the last character is undone once unless exactly two
                // codewords are free. In that case the buffer is kept and finish completes the
                // triplet with a padding value.
                if (buffer.length() % 3 == 2) {
                    if (available < 2 || available > 2) {
                        n = backtrack(context, buffer, helper, n);
                    }
                }
                // Characters are then undone while one value is left over, unless the last
                // character took at most three values and exactly one codeword is free. available
                // is not recomputed inside this loop.
                while (buffer.length() % 3 == 1 && (n <= 3 && available != 1 || n > 3)) {
                    n = backtrack(context, buffer, helper, n);
                }

                break;
            }

            // A mode switch is taken only at a triplet boundary, so finish then sees rest 0.
            if (buffer.length() % 3 == 0 &&
                    SymbolUtils.lookAhead(context.getMessage(), context.pos, getMode()) != getMode()) {
                context.signalEncoderChange(0);
                break;
            }
        }

        // This encode writes triplets only in finish, never inside the loop above.
        finish(context, buffer);
    }

    /**
     * Removes the last n values and steps pos back one character so that character is encoded
     * later. It then re-encodes the character now at pos into helper only to obtain its value
     * count, which it returns. Symbol info is reset because fewer codewords are pending.
     */
    public final int backtrack(EncoderContext context, StringBuilder buffer, StringBuilder helper, int n) {
        int len = buffer.length();
        buffer.delete(len - n, len);
        context.pos--;
        char c = context.getCurrentChar();
        n = encodeChar(c, helper);
        context.resetSymbolInfo();
        return n;
    }

    /**
     * Appends one value for space, digits (4-13) and capitals (14-39), or a shift value plus one
     * value for other characters up to 127, and returns how many values it appended. Above 127 it
     * adds 1 and 30, then encodes c - 128 recursively: 233 becomes 1, 30, 2, 9, four values.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\0'); // Shift 1 Set
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            sb.append('\1'); // Shift 2 Set
            sb.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append('\1'); // Shift 2 Set
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append('\1'); // Shift 2 Set
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c >= '`' && c <= 127) {
            sb.append('\2'); // Shift 3 Set
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\1\u001e"); // Shift 2, Upper Shift
        int len = 2;
        len += encodeChar((char) (c - 128), sb);
        return len;
    }

    /**
     * Handle "end of data" situations
     *
     * @param context the encoder context
     * @param buffer  the buffer with the remaining encoded characters
     */
    public void finish(EncoderContext context, StringBuilder buffer) {
        // count is the codewords for whole triplets; rest is the one or two values that do not
        // complete a triplet.
        int count = buffer.length() / 3 << 1;
        int rest = buffer.length() % 3;

        int pad = context.getCodewordCount() + count;
        context.updateSymbolInfo(pad);
        int available = context.getSymbolInfo().getDataCapacity() - pad;

        if (rest == 2) {
            // The padding value completes the triplet: 'A','B' left as 14,15 become 14,15,0,
            // packed as 89 and 217.
            buffer.append('\0'); // Shift 1
            while (buffer.length() >= 3) {
                flushTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                flushTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }

            // The single leftover value is not written, and pos steps back so the next encoder
            // re-reads the last character.
            context.pos--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                flushTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe');
            }
        } else {
            // Reached with one leftover value and available other than 1.
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.signalEncoderChange(0);
    }

    public int getMode() {
        return 1;
    }
}
