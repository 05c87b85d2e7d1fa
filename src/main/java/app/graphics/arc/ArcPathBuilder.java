/*
 * Builds a shape from elliptical arcs and straight lines while tracking a current point and a
 * heading angle in degrees. The shape is recorded twice: as geometry segments that applyTo appends
 * to an android Path, and as draw ops that an ArcRenderer replays. addArc and moveTo each add one
 * segment and, through appendOp, one op. appendOp first calls rotateTo, so a change of heading
 * between pieces becomes an extra zero-size arc op with no matching segment. reset or resetAt
 * starts a new shape by clearing both lists, and toDrawOp turns toward endAngle and snapshots the
 * ops into one op.
 */
package app.graphics.arc;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import render.ArcRenderer;

public class ArcPathBuilder {
  /**
   * Cleared by reset and reported by isClosed; no method of this class sets it to true.
   */
  public boolean closed;
  /**
   * Heading the next piece is turned from; resetAt starts it at 270, and rotateTo and appendOp
   * move it.
   */
  public float currentAngle;
  public float currentX;
  public float currentY;
  /**
   * Heading that toDrawOp turns to before snapshotting; reset sets it to (angle + sweepAngle) %
   * 360, so resetAt gives 270.
   */
  public float endAngle;
  /**
   * Point passed to reset; unlike currentX and currentY, nothing here changes it afterwards.
   */
  public float startX;
  public float startY;
  /**
   * ArcSegment and LineSegment pieces in insertion order, replayed by applyTo, which casts each
   * element to Segment.
   */
  public final List segments = new ArrayList();
  /**
   * Draw ops in drawing order; it also holds the turn arcs from rotateTo, so it can be longer than
   * segments and its indexes do not line up with them.
   */
  public final List ops = new ArrayList();

  /**
   * Starts at (0, 0) with heading and endAngle both 270 and empty lists.
   */
  public ArcPathBuilder() {
    resetAt(0.0F, 0.0F);
  }

  // Records a turn from the current angle as an arc op; turns of more than 180 degrees are skipped.
  public final void rotateTo(float angle) {
    if (getCurrentAngle() == angle) {
      return;
    }
    // Normalises the difference to [0, 360) while the angles differ by less than 360: from 270 to
    // 0 gives (-270 + 360) % 360 = 90, which is recorded; from 0 to 270 gives 270, which is
    // skipped.
    float sweepAngle = angle - this.getCurrentAngle();
    float fullCircle = 360.0F;
    sweepAngle += fullCircle;
    sweepAngle %= fullCircle;
    // On a skipped turn no op is added and currentAngle is left as it was; appendOp then
    // overwrites it.
    if (sweepAngle > 180.0F) {
      return;
    } else {
      // The oval is a degenerate rectangle at the current point, so the op carries only the start
      // and sweep of the turn.
      ArcPathBuilder.ArcSegment segment =
          new ArcPathBuilder.ArcSegment(this.getCurrentX(), this.getCurrentY(), this.getCurrentX(),
              this.getCurrentY());
      ArcPathBuilder.ArcSegment.setStartAngle(segment, this.getCurrentAngle());
      ArcPathBuilder.ArcSegment.setSweepAngle(segment, sweepAngle);
      List opList = this.ops;
      ArcPathBuilder.ArcDrawOp op = new ArcPathBuilder.ArcDrawOp(segment);
      opList.add(op);
      this.setCurrentAngle(angle);
    }
  }

  /**
   * The turn to startAngle is added first, so its op lands before op in the list; the heading then
   * becomes endAngle whether or not the turn was recorded.
   */
  public final void appendOp(PathOp op, float startAngle, float endAngle) {
    this.rotateTo(startAngle);
    this.ops.add(op);
    this.setCurrentAngle(endAngle);
  }

  public final float getCurrentAngle() {
    return this.currentAngle;
  }

  public final float getEndAngle() {
    return this.endAngle;
  }

  public float getCurrentX() {
    return this.currentX;
  }

  public float getCurrentY() {
    return this.currentY;
  }

  public float getStartX() {
    return this.startX;
  }

  public float getStartY() {
    return this.startY;
  }

  public final void setCurrentAngle(float angle) {
    this.currentAngle = angle;
  }

  public final void setEndAngle(float angle) {
    this.endAngle = angle;
  }

  public final void setCurrentX(float x) {
    this.currentX = x;
  }

  public final void setCurrentY(float y) {
    this.currentY = y;
  }

  public final void setStartX(float x) {
    this.startX = x;
  }

  public final void setStartY(float y) {
    this.startY = y;
  }

  /**
   * Adds the arc of the oval (left, top, right, bottom) from startAngle through sweepAngle, in
   * degrees, and moves the current point to the arc's end on that oval.
   */
  public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
    ArcPathBuilder.ArcSegment segment = new ArcPathBuilder.ArcSegment(left, top, right, bottom);
    ArcPathBuilder.ArcSegment.setStartAngle(segment, startAngle);
    ArcPathBuilder.ArcSegment.setSweepAngle(segment, sweepAngle);
    this.segments.add(segment);
    ArcPathBuilder.ArcDrawOp op = new ArcPathBuilder.ArcDrawOp(segment);
    // A negative sweep draws the op facing the opposite way.
    int reversed;
    if (sweepAngle < 0.0F) {
      reversed = 1;
    } else {
      reversed = 0;
    }

    // With a negative sweep both op headings flip by 180: start 90, sweep -90 gives an op start of
    // 270 and, from the arc end of 0, an op end of 180.
    float opStartAngle = startAngle;
    if (reversed != 0) {
      opStartAngle = (startAngle + 180.0F) % 360.0F;
    }

    // Not wrapped for a positive sweep: start 300, sweep 90 gives 390, and this raw value becomes
    // the heading.
    float arcEndAngle = startAngle + sweepAngle;
    float opEndAngle = arcEndAngle;
    if (reversed != 0) {
      opEndAngle = (arcEndAngle + 180.0F) % 360.0F;
    }

    this.appendOp((ArcPathBuilder.PathOp) op, opStartAngle, opEndAngle);
    float width = right - left;
    float height = bottom - top;
    // Centre plus half-width times cos and half-height times sin: oval (0, 0, 100, 100) with start
    // 270 and sweep 90 ends at angle 360, giving about (100, 50).
    this.setCurrentX((left + right) * 0.5F + width * 0.5F * (float) Math.cos(Math.toRadians((double) arcEndAngle)));
    this.setCurrentY((top + bottom) * 0.5F + height * 0.5F * (float) Math.sin(Math.toRadians((double) arcEndAngle)));
  }

  /**
   * Appends every segment to path in insertion order under matrix; the ops and the heading play no
   * part here.
   */
  public void applyTo(Matrix matrix, Path path) {
    int count = this.segments.size();

    for (int index = 0; index < count; ++index) {
      ((ArcPathBuilder.Segment) this.segments.get(index)).apply(matrix, path);
    }
  }

  public PathOp toDrawOp(final Matrix transform) {
    // Adding the final turn changes ops and currentAngle; a second call adds nothing, since the
    // heading then equals endAngle or the turn is skipped again.
    this.rotateTo(this.getEndAngle());
    // Copies the list so later addArc, moveTo or reset calls do not change what the returned op
    // draws; the op objects are shared.
    final List opsCopy = new ArrayList(this.ops);
    return new ArcPathBuilder.PathOp() {
      @Override
      public void draw(Matrix matrix, ArcRenderer renderer, int elevation, Canvas canvas) {
        // The matrix passed to draw is ignored; each op is drawn with the transform captured by
        // toDrawOp.
        for (Object op : opsCopy) {
          ((ArcPathBuilder.PathOp) op).draw(transform, renderer, elevation, canvas);
        }
      }
    };
  }

  public boolean isClosed() {
    return this.closed;
  }

  /**
   * Adds a straight line from the current point to (x, y): its segment applies as Path.lineTo and
   * its op draws a line.
   */
  public void moveTo(float x, float y) {
    ArcPathBuilder.LineSegment line = new ArcPathBuilder.LineSegment();
    ArcPathBuilder.LineSegment.setX(line, x);
    ArcPathBuilder.LineSegment.setY(line, y);
    this.segments.add(line);
    // Made before currentX and currentY are updated, so the op starts at the old current point.
    ArcPathBuilder.LineDrawOp op = new ArcPathBuilder.LineDrawOp(line, this.getCurrentX(), this.getCurrentY());
    float angle = op.getAngle();
    // The heading is getAngle plus 270, used as both start and end: a line from (0, 0) to (10, 10)
    // has angle 45 and heading 315.
    this.appendOp((ArcPathBuilder.PathOp) op, angle + 270.0F, op.getAngle() + 270.0F);
    this.setCurrentX(x);
    this.setCurrentY(y);
  }

  /**
   * endAngle is wrapped with %, so angle 300 and sweep 90 give 30.
   */
  public void reset(float x, float y, float angle, float sweepAngle) {
    this.setStartX(x);
    this.setStartY(y);
    this.setCurrentX(x);
    this.setCurrentY(y);
    this.setCurrentAngle(angle);
    this.setEndAngle((angle + sweepAngle) % 360.0F);
    this.segments.clear();
    this.ops.clear();
    this.closed = false;
  }

  public void resetAt(float x, float y) {
    this.reset(x, y, 270.0F, 0.0F);
  }

  /**
   * Holds the segment itself, so later changes to it show up on the next draw.
   */
  public static class ArcDrawOp extends PathOp {
    public final ArcPathBuilder.ArcSegment segment;

    public ArcDrawOp(ArcPathBuilder.ArcSegment segment) {
      this.segment = segment;
    }

    @Override
    public void draw(Matrix matrix, ArcRenderer renderer, int elevation, Canvas canvas) {
      float startAngle = ArcPathBuilder.ArcSegment.getStartAngle(this.segment);
      float sweepAngle = ArcPathBuilder.ArcSegment.getSweepAngle(this.segment);
      // A new RectF is made on each draw, leaving ArcSegment.tempRect untouched.
      renderer.drawArc(canvas, matrix, new RectF(ArcPathBuilder.ArcSegment.getLeft(this.segment), ArcPathBuilder.ArcSegment.getTop(this.segment), ArcPathBuilder.ArcSegment.getRight(this.segment), ArcPathBuilder.ArcSegment.getBottom(this.segment)), elevation, startAngle, sweepAngle);
    }
  }

  public static class ArcSegment extends ArcPathBuilder.Segment {
    /**
     * One scratch rectangle shared by every ArcSegment and overwritten by each apply call.
     */
    public static final RectF tempRect;
    public float bottom;
    public float left;
    public float right;
    public float startAngle;
    public float sweepAngle;
    public float top;

    static {
      tempRect = new RectF();
    }

    public ArcSegment(float left, float top, float right, float bottom) {
      this.setLeft(left);
      this.setTop(top);
      this.setRight(right);
      this.setBottom(bottom);
    }

    public static float getBottom(ArcPathBuilder.ArcSegment segment) {
      return segment.getBottom();
    }

    public static float getLeft(ArcPathBuilder.ArcSegment segment) {
      return segment.getLeft();
    }

    public static float getRight(ArcPathBuilder.ArcSegment segment) {
      return segment.getRight();
    }

    public static float getStartAngle(ArcPathBuilder.ArcSegment segment) {
      return segment.getStartAngle();
    }

    public static float getSweepAngle(ArcPathBuilder.ArcSegment segment) {
      return segment.getSweepAngle();
    }

    public static float getTop(ArcPathBuilder.ArcSegment segment) {
      return segment.getTop();
    }

    public static void setStartAngle(ArcPathBuilder.ArcSegment segment, float angle) {
      segment.setStartAngle(angle);
    }

    public static void setSweepAngle(ArcPathBuilder.ArcSegment segment, float angle) {
      segment.setSweepAngle(angle);
    }

    /**
     * Moves path into matrix's local frame with the inverse, adds the arc there and maps back, so
     * segment coordinates are read in that frame while path stays in its own.
     */
    @Override
    public void apply(Matrix matrix, Path path) {
      Matrix inverse = this.tempMatrix;
      matrix.invert(inverse);
      path.transform(inverse);
      RectF rect = tempRect;
      rect.set(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
      // With forceMoveTo false, Path.arcTo joins the last point to the arc start with a line when
      // they differ, keeping one contour.
      path.arcTo(rect, this.getStartAngle(), this.getSweepAngle(), false);
      path.transform(matrix);
    }

    public final float getBottom() {
      return this.bottom;
    }

    public final float getLeft() {
      return this.left;
    }

    public final float getRight() {
      return this.right;
    }

    public final float getStartAngle() {
      return this.startAngle;
    }

    public final float getSweepAngle() {
      return this.sweepAngle;
    }

    public final float getTop() {
      return this.top;
    }

    public final void setBottom(float bottom) {
      this.bottom = bottom;
    }

    public final void setLeft(float left) {
      this.left = left;
    }

    public final void setRight(float right) {
      this.right = right;
    }

    public final void setStartAngle(float angle) {
      this.startAngle = angle;
    }

    public final void setSweepAngle(float angle) {
      this.sweepAngle = angle;
    }

    public final void setTop(float top) {
      this.top = top;
    }
  }

  public static class LineDrawOp extends PathOp {
    public final ArcPathBuilder.LineSegment line;
    /**
     * Start point taken from the builder when the op was made; the end comes from line.
     */
    public final float startX;
    public final float startY;

    public LineDrawOp(ArcPathBuilder.LineSegment line, float startX, float startY) {
      this.line = line;
      this.startX = startX;
      this.startY = startY;
    }

    /**
     * Math.atan gives [-90, 90]; a dx of 0 yields 90 or -90 by the sign of dy, and both deltas 0
     * yield NaN.
     */
    public float getAngle() {
      float dy = ArcPathBuilder.LineSegment.getY(this.line) - this.startY;
      float dx = ArcPathBuilder.LineSegment.getX(this.line) - this.startX;
      return (float) Math.toDegrees(Math.atan(dy / dx));
    }

    @Override
    public void draw(Matrix matrix, ArcRenderer renderer, int elevation, Canvas canvas) {
      float endY = ArcPathBuilder.LineSegment.getY(this.line);
      float length = this.startY;
      float endX = ArcPathBuilder.LineSegment.getX(this.line);
      // Start (5, 5) and end (8, 9) give hypot(4, 3) = 5.
      length = (float) Math.hypot((double) (endY - length), (double) (endX - this.startX));
      // A zero-height rectangle along the local x axis from 0 to the length.
      RectF bounds = new RectF(0.0F, 0.0F, length, 0.0F);
      float angle = this.getAngle();
      // Copies the caller's matrix, then pre-translates and pre-rotates, so points are rotated by
      // angle (about 53.13 in the example above), moved to the start, then mapped by matrix.
      Matrix lineMatrix = new Matrix(matrix);
      lineMatrix.preTranslate(this.startX, this.startY);
      lineMatrix.preRotate(angle);
      renderer.drawLine(canvas, lineMatrix, bounds, elevation);
    }
  }

  public static class LineSegment extends ArcPathBuilder.Segment {
    /**
     * End point of the line; its start is the path's last point when applied.
     */
    public float x;
    public float y;

    public static float getX(ArcPathBuilder.LineSegment line) {
      return line.x;
    }

    public static float getY(ArcPathBuilder.LineSegment line) {
      return line.y;
    }

    /**
     * Returns the value it stored.
     */
    public static float setX(ArcPathBuilder.LineSegment line, float x) {
      line.x = x;
      return x;
    }

    public static float setY(ArcPathBuilder.LineSegment line, float y) {
      line.y = y;
      return y;
    }

    /**
     * Same frame handling as ArcSegment.apply, adding a lineTo the endpoint instead of an arc.
     */
    @Override
    public void apply(Matrix matrix, Path path) {
      Matrix inverse = this.tempMatrix;
      matrix.invert(inverse);
      path.transform(inverse);
      path.lineTo(this.x, this.y);
      path.transform(matrix);
    }
  }

  public abstract static class PathOp {
    /**
     * One identity matrix shared by all ops for drawIdentity.
     */
    public static final Matrix identityMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ArcRenderer renderer, int elevation, Canvas canvas);

    public final void drawIdentity(ArcRenderer renderer, int elevation, Canvas canvas) {
      this.draw(identityMatrix, renderer, elevation, canvas);
    }
  }

  public abstract static class Segment {
    /**
     * Per-segment scratch matrix that apply passes to Matrix.invert.
     */
    public final Matrix tempMatrix = new Matrix();

    public abstract void apply(Matrix matrix, Path path);
  }
}
