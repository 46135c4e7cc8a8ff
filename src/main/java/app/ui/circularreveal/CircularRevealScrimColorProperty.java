/*
 * Exposes a circular reveal widget's scrim color as an android.util.Property, so animators can
 * read and write it through one shared object; get and set forward directly to the widget's scrim
 * color accessors.
 */
package app.ui.circularreveal;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealScrimColorProperty extends Property<CircularRevealWidget, Integer> {
  public static final CircularRevealScrimColorProperty SCRIM_COLOR =
      new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

  @Override
  public Integer get(CircularRevealWidget object) {
    return object.getCircularRevealScrimColor();
  }

  @Override
  public void set(CircularRevealWidget object, Integer value) {
    object.setCircularRevealScrimColor(value);
  }

  public CircularRevealScrimColorProperty(Class type, String name) {
    super(type, name);
  }
}
