package codec.datamatrix;

public final class AsciiEncoder implements Encoder {

    public static char digitPair(char msb, char lsb) {
        if (!SymbolUtils.isDigit(msb) || !SymbolUtils.isDigit(lsb)) {
            throw new IllegalArgumentException("not digits: " + msb + lsb);
        }
        // Packs both digit values into one codeword, 130 plus the number they form: '4','7' gives
        // 47 + 130 = 177.
        return (char) (((msb - '0') * 10 + (lsb - '0')) + 130);
    }

    @Override
    public void encode(EncoderContext context) {
        // A run of at least two digits at pos takes precedence over the look-ahead, and both
        // digits are consumed.
        if (SymbolUtils.countDigits(context.getMessage(), context.pos) >= 2) {
            context.writeCodeword(digitPair(context.getMessage().charAt(context.pos),
                    context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
            return;
        }

        char c = context.getCurrentChar();
        int newMode = SymbolUtils.lookAhead(context.getMessage(), context.pos, getMode());

        // On a mode change pos is not advanced, so the current character is left for the encoder
        // that takes over.
        if (newMode != getMode()) {
            // write the latch codeword for the mode chosen by look-ahead
            switch (newMode) {
                case 5:
                    context.writeCodeword('\u00e7');
                    context.signalEncoderChange(5);
                    return;
                case 1:
                    context.writeCodeword('\u00e6');
                    context.signalEncoderChange(1);
                    return;
                case 3:
                    context.writeCodeword('\u00ee');
                    context.signalEncoderChange(3);
                    break;
                case 2:
                    context.writeCodeword('\u00ef');
                    context.signalEncoderChange(2);
                    break;
                case 4:
                    context.writeCodeword('\u00f0');
                    context.signalEncoderChange(4);
                    break;
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
        } else if (SymbolUtils.isExtendedAscii(c)) {
            // Characters that SymbolUtils.isExtendedAscii accepts cost two codewords: the prefix,
            // then c - 128 + 1 (for c = 200, that is 73).
            context.writeCodeword('\u00eb');
            context.writeCodeword((char) ((c - 128) + 1));
            context.pos++;
        } else {
            // Otherwise the codeword is the character value plus one, e.g. 'A' (65) becomes 66.
            context.writeCodeword((char) (c + 1));
            context.pos++;
        }
    }

    public int getMode() {
        return 0;
    }
}
