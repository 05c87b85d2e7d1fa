/*
 * Turns one PGS subtitle sample into bitmap cues. decode optionally inflates the sample with a
 * lazily created, reused Inflater, clears the shared PgsComposer, and feeds each segment to
 * parseSegment. Palette, object and presentation segments build up state in the composer, and an
 * end segment asks the composer for a Cue and then clears it. The cues are returned in an
 * unmodifiable list.
 */
package pgs;

import android.graphics.Bitmap;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import cue.Cue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import subtitle.BaseSubtitleDecoder;
import subtitle.Subtitle;

public final class PgsDecoder extends BaseSubtitleDecoder {

  public final ParsableByteArray rawBuffer;
  public final ParsableByteArray inflatedBuffer;
  public final PgsComposer composer;

  public Inflater inflater;

  public PgsDecoder() {
    super("PgsDecoder");
    rawBuffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    composer = new PgsComposer();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset) {
    rawBuffer.reset(data, size);
    inflatePayload(rawBuffer);
    // Cleared for each sample so that a display set left unfinished by the previous sample cannot
    // carry its palette, object or window values into this one.
    composer.reset();
    ArrayList<Cue> cues = new ArrayList<>();
    // 3 is the size of a PGS segment header: one type byte and a two-byte payload length.
    while (rawBuffer.a() >= 3) {
      Cue parsedCue = parseSegment(rawBuffer, composer);
      if (parsedCue != null) {
        cues.add(parsedCue);
      }
    }
    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  public final void inflatePayload(ParsableByteArray data) {
    if (data.a() > 0 && data.h() == 0x78 /* first byte of zlib header */) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      if (Util.inflate(data, inflatedBuffer, inflater)) {
        data.reset(inflatedBuffer.d(), inflatedBuffer.f());
      }
    }
  }

  public static Cue parseSegment(ParsableByteArray data, PgsComposer h) {
    int limit = data.f();
    int type = data.C();
    int payloadSize = data.I();

    int nextSegmentPosition = data.e() + payloadSize;
    // A declared payload that runs past limit means the segment is truncated, so it is dropped and
    // yields no cue.
    if (nextSegmentPosition > limit) {
      data.O(limit);
      return null;
    }
    Cue cue = null;
    switch (type) {
      case PgsDataParser.SECTION_PALETTE:
        PgsComposer.applyPalette(h, data, payloadSize);
        break;
      case PgsDataParser.SECTION_BITMAP_PICTURE:
        PgsComposer.applyObject(h, data, payloadSize);
        break;
      case PgsDataParser.SECTION_PRESENTATION_SEGMENT:
        PgsComposer.applyPresentation(h, data, payloadSize);
        break;
      // An end segment closes the display set. The bitmap is built from the state gathered so far,
      // and the composer is cleared for the next set.
      case PgsDataParser.SECTION_END:
        cue = h.buildBitmap();
        h.reset();
        break;
      default:
        break;
    }

    data.O(nextSegmentPosition);
    return cue;
  }

  private static final class PgsDataParser {

    private static final int SECTION_PALETTE = 0x14;
    private static final int SECTION_BITMAP_PICTURE = 0x15;
    private static final int SECTION_PRESENTATION_SEGMENT = 0x16;
    private static final int SECTION_END = 0x80;

  }

  public static final class PgsComposer {

    public final ParsableByteArray objectBuffer;
    /**
     * Holds 256 ARGB entries, one for each possible 8-bit PGS palette index; unset entries are 0,
     * which is fully transparent.
     */
    public final int[] palette;
    public boolean paletteReady;
    public int videoWidth;
    public int videoHeight;
    public int windowX;
    public int windowY;
    public int objectWidth;
    public int objectHeight;

    public PgsComposer() {
      objectBuffer = new ParsableByteArray();
      palette = new int[256];
    }

    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      windowX = 0;
      windowY = 0;
      objectWidth = 0;
      objectHeight = 0;
      objectBuffer.K(0);
      paletteReady = false;
    }

    public Cue buildBitmap() {
      // Returns null unless both video dimensions, both object dimensions, the object data and a
      // palette are all present.
      if (videoWidth == 0
          || videoHeight == 0
          || objectWidth == 0
          || objectHeight == 0
          || objectBuffer.f() == 0
          || objectBuffer.e() != objectBuffer.f()
          || !paletteReady) {
        return null;
      }

      // The product is taken in long so that it cannot wrap. For example, 70000 by 70000 gives 4.9
      // billion, which is above Integer.MAX_VALUE, so the object is rejected instead of allocated.
      long pixelCount = (long) objectWidth * objectHeight;
      if (objectWidth < 0 || objectHeight < 0 || pixelCount > Integer.MAX_VALUE) {
        return null;
      }

      objectBuffer.O(0);
      int[] argbBitmapData = new int[(int) pixelCount];
      int argbBitmapDataIndex = 0;
      while (argbBitmapDataIndex < argbBitmapData.length && objectBuffer.a() > 0) {
        int colorId = objectBuffer.C();
        if (colorId != 0) {
          argbBitmapData[argbBitmapDataIndex++] = palette[colorId];
        } else {
          if (objectBuffer.a() < 1) {
            break;
          }
          // After a 0 marker, a switch value of 0 ends a line and writes nothing. Rows are filled
          // one after another in one flat array, so a line end needs no action.
          int switchBits = objectBuffer.C();
          if (switchBits == 0) {
            continue;
          }
          // Bit 0x40 adds a second length byte and bit 0x80 adds a color byte, so 0, 1 or 2 more
          // bytes must follow. If too few remain, decoding stops.
          int extraBytes = ((switchBits & 0x40) != 0 ? 1 : 0) + ((switchBits & 0x80) != 0 ? 1 : 0);
          if (objectBuffer.a() < extraBytes) {
            break;
          }

          // Example: switchBits 0x45 followed by 0x10 gives (5 << 8) | 16 = 1296 pixels, while
          // 0x05 on its own gives a run of 5.
          int runLength =
              (switchBits & 0x40) == 0
                  ? (switchBits & 0x3F)
                  : ((switchBits & 0x3F) << 8) | objectBuffer.C();
          // Without bit 0x80 the run is color 0, which is transparent, and no color byte is read.
          int color = (switchBits & 0x80) == 0 ? 0 : palette[objectBuffer.C()];
          int runEnd = Math.min(argbBitmapDataIndex + runLength, argbBitmapData.length);
          // Arguments evaluate left to right, so the fill runs from the old index up to runEnd,
          // which has been clipped to the array length, and the index is left at runEnd.
          Arrays.fill(
              argbBitmapData,
              argbBitmapDataIndex,
              argbBitmapDataIndex = runEnd,
              color);
        }
      }

      Bitmap bitmap =
          Bitmap.createBitmap(argbBitmapData, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
      // Position, line, size and bitmap height are all fractions of the video size. For example,
      // windowX 480 on a video 1920 wide gives a position of 0.25.
      return new Cue.Builder()
          .setBitmap(bitmap)
          .setPosition((float) windowX / videoWidth)
          .setPositionAnchor(0)
          .setLine((float) windowY / videoHeight, 0)
          .setLineAnchor(0)
          .setSize((float) objectWidth / videoWidth)
          .setBitmapHeight((float) objectHeight / videoHeight)
          .build();
    }

    public final void parsePresentation(ParsableByteArray data, int sectionLength) {
      if (sectionLength < 19) {
        return;
      }
      videoWidth = data.I();
      videoHeight = data.I();
      data.P(11);
      windowX = data.I();
      windowY = data.I();
    }

    public final void parsePalette(ParsableByteArray data, int sectionLength) {
      // A valid palette section is a 2-byte header plus 5 bytes per entry, so its length mod 5
      // must be 2. For example, 2 entries give a length of 12, and 12 / 5 gives an entryCount of
      // 2.
      if (sectionLength % 5 != 2) {
        return;
      }

      data.P(2);
      Arrays.fill(palette, 0);
      int entryCount = sectionLength / 5;

      for (int i = 0; i < entryCount; i++) {
        int index = data.C();
        int y = data.C();
        int cr = data.C();
        int cb = data.C();
        int a = data.C();

        // Standard full-range YCbCr-to-RGB conversion. For example, y 128 with cr and cb both at
        // 128 gives 128 in every channel.
        double r = y + 1.402 * (cr - 128);
        double g = y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128);
        double b = y + 1.772 * (cb - 128);

        palette[index] =
            (a << 24)
                | (Util.constrainValue((int) r, 0, 255) << 16)
                | (Util.constrainValue((int) g, 0, 255) << 8)
                | (Util.constrainValue((int) b, 0, 255));
      }
      paletteReady = true;
    }

    /**
     * Object data can span several sections. A section with bit 0x80 set carries the data length
     * and dimensions and sizes objectBuffer to objectDataLength minus the 4 bytes of width and
     * height. Each section then appends its remaining bytes.
     */
    public final void parseObject(ParsableByteArray data, int sectionLength) {
      if (sectionLength < 4) {
        return;
      }
      data.P(3);

      boolean isLastInSequence = (data.C() & 0x80) != 0;
      sectionLength -= 4;

      if (isLastInSequence) {
        if (sectionLength < 7) {
          return;
        }
        int objectDataLength = data.F();
        if (objectDataLength < 4) {
          return;
        }
        objectWidth = data.I();
        objectHeight = data.I();
        objectBuffer.K(objectDataLength - 4);
        sectionLength -= 7;
      }

      int length = objectBuffer.e();
      int limit = objectBuffer.f();
      // Copies no more than this section still holds and no more than the space left, so an
      // oversized fragment cannot overrun objectBuffer.
      if (length < limit && sectionLength > 0) {
        int bytesToRead = Math.min(sectionLength, limit - length);
        data.readBytes(objectBuffer.d(), length, bytesToRead);
        objectBuffer.O(length + bytesToRead);
      }
    }

    public static void applyPalette(PgsComposer h, ParsableByteArray data, int sectionLength) {
      h.parsePalette(data, sectionLength);
    }

    public static void applyObject(PgsComposer h, ParsableByteArray data, int sectionLength) {
      h.parseObject(data, sectionLength);
    }

    public static void applyPresentation(PgsComposer h, ParsableByteArray data, int sectionLength) {
      h.parsePresentation(data, sectionLength);
    }
  }
}
