/*
 * Holds two constant arrays of attribute resource ids, fixed when the class loads.
 */
package attrs;

/** Attribute resource id arrays. */
public abstract class AttrIds {
  public static final int[] resourceIds = {2130969200, 2130969610};
  public static final int[] styleableIds = {16842931, 2130969217, 2130969218, 2130969219, 2130969264, 2130969273, 2130969274};
}
