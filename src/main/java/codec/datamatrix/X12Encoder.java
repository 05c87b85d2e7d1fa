package codec.datamatrix;

public final class X12Encoder extends TripletEncoder {

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;

            encodeChar(c, buffer);

            // Each character yields one value, so a full triplet means three characters were
            // consumed.
            if (buffer.length() % 3 == 0) {
                flushTriplet(context, buffer);
                int newMode = SymbolUtils.lookAhead(context.getMessage(), context.pos, getMode());
                if (newMode != getMode()) {
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }

        finish(context, buffer);
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        switch (c) {
            case '\r':
                sb.append('\0');
                break;
            case '*':
                sb.append('\1');
                break;
            case '>':
                sb.append('\2');
                break;
            case ' ':
                sb.append('\3');
                break;
            default:
                if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 48 + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - 65 + 14));
                } else {
                    SymbolUtils.rejectCharacter(c);
                }
                break;
        }
        return 1;
    }

    @Override
    public void finish(EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();

        int count = buffer.length();
        // Buffered values are discarded and pos steps back by their count, one character each, so
        // the next encoder encodes those characters again.
        context.pos -= count;

        // Skipped only when remaining and available are equal and at most 1, e.g. one character
        // left with one free codeword.
        if (context.getRemaining() > 1 || available > 1 ||
                context.getRemaining() != available) {
            context.writeCodeword('\u00fe');
        }

        // Mode 0 is signalled here only if getNewEncoding is negative.
        if (context.getNewEncoding() < 0) {
            context.signalEncoderChange(0);
        }
    }

    @Override
    public int getMode() {
        return 3;
    }
}
