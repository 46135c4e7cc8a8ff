/*
 * Pairs a Resources with a theme as a value key: equals needs an object of exactly this class
 * whose resources are equal and whose themes are equal or both null, and hashCode passes both to
 * Objects.hash so that equal keys hash alike.
 */
package app.resources;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         if (ResourcesThemeKey.class == otherClass) {
            ResourcesThemeKey key = (ResourcesThemeKey) other;
            // resources is dereferenced directly, so it must be non-null; theme may be null.
            if (resources.equals(key.resources) && Objects.equals(theme, key.theme)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.resources, this.theme);
   }
}
