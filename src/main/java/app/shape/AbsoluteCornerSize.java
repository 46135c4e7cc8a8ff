/*
 * A corner size fixed at one float, whatever bounds are passed in; equality and hashing both
 * depend only on that value.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float f) {
    this.size = f;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
    // Compares with ==, so a NaN size is not equal even to itself.
    return this.size == absoluteCornerSize.size;
  }

  @Override
  public final float getCornerSize(RectF rectF) {
    return this.size;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
  }
}
