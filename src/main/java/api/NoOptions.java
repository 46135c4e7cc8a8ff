/*
 * Represents options for an API that has nothing to configure. One shared instance is exposed,
 * every instance equals every other, and all instances share one fixed hash code.
 */
package api;

import com.google.android.gms.common.api.Api;

import mapparcel.ParcelValues;

import java.util.Arrays;

/** API options whose values are all unset or false. */
public final class NoOptions implements Api.ApiOptions.Optional {
  public static final NoOptions INSTANCE = new NoOptions();

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof NoOptions)) {
      return false;
    }
    // Each comparison is between two nulls, so any two instances compare equal.
    return ParcelValues.equals(null, null)
        && ParcelValues.equals(null, null)
        && ParcelValues.equals(null, null)
        && ParcelValues.equals(null, null)
        && ParcelValues.equals(null, null);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {false, false, null, false, false, null, null, null, null});
  }
}
