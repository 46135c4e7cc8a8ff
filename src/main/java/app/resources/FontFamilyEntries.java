/*
 * Wraps an array of font file entries as one family entry for FontResourcesParserCompat, keeping
 * the array reference as passed.
 */
package app.resources;

import androidx.core.content.res.FontResourcesParserCompat;

public final class FontFamilyEntries implements FontResourcesParserCompat.FamilyResourceEntry {
   public final FontResourcesParserCompat.FontFileResourceEntry[] entries;

   public FontFamilyEntries(FontResourcesParserCompat.FontFileResourceEntry[] entries) {
      this.entries = entries;
   }
}
