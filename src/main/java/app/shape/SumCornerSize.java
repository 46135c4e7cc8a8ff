/*
 * A corner size equal to another corner size plus a fixed offset, never below zero. Nested sums
 * are merged into one when constructed.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class SumCornerSize implements CornerSize {
  public final CornerSize first;
  public final float offset;

  public SumCornerSize(float f, CornerSize cornerSize) {
    // Merges nested sums into one offset: new SumCornerSize(2, new SumCornerSize(3, base)) stores
    // base with an offset of 5.
    while (cornerSize instanceof SumCornerSize) {
      f += ((SumCornerSize) cornerSize).offset;
      cornerSize = ((SumCornerSize) cornerSize).first;
    }
    this.first = cornerSize;
    this.offset = f;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SumCornerSize)) {
      return false;
    }
    SumCornerSize sumCornerSize = (SumCornerSize) obj;
    return this.first.equals(sumCornerSize.first) && this.offset == sumCornerSize.offset;
  }

  @Override
  public final float getCornerSize(RectF rectF) {
    // Clamps at zero, so a base of 4 with an offset of -6 gives 0.
    return Math.max(0.0f, this.first.getCornerSize(rectF) + this.offset);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.first, Float.valueOf(this.offset)});
  }
}
