/*
 * Draws a corner as one straight line: the path starts at (0, f3*f) and ends at (f3*f, 0), because
 * sin 90° is 1 and sin 0° is 0.
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcEdgeTreatment extends CornerTreatment {
  @Override
  public final void getCornerPath(ShapePath shapePath, float angle, float f, float f3) {
    shapePath.reset(0.0f, f3 * f, 180.0f, 90.0f);
    double d = f3;
    float f6 = (float) (((Math.sin(Math.toRadians(90.0f)) * d) * f));
    float sin = (float) (d * Math.sin(Math.toRadians(0.0f)) * f);
    shapePath.lineTo(f6, sin);
  }
}
