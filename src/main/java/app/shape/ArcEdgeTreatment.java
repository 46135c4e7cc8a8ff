package app.shape;

import common.HiltViewModelHelper;

public final class ArcEdgeTreatment extends HiltViewModelHelper {
  @Override
  public final void buildEdge(ShapePath shapePath, float f, float f3) {
    shapePath.reset(f3 * f, 180.0f, 90.0f);
    double d = f3;
    // sin 90° is 1 and sin 0° is 0, so the line ends at (f3 * f, 0).
    float f6 = (float) (((Math.sin(Math.toRadians(90.0f)) * d) * f));
    float sin = (float) (d * Math.sin(Math.toRadians(0.0f)) * f);
    shapePath.lineTo(f6, sin);
  }
}
