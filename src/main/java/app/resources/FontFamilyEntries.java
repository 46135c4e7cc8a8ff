package app.resources;

import androidx.core.content.res.FontResourcesParserCompat;

/**
 * Holds the font file entries parsed for one font family.
 */
public final class FontFamilyEntries implements FontResourcesParserCompat.FamilyResourceEntry {
   public final FontFileEntry[] entries;

   public FontFamilyEntries(FontFileEntry[] entries) {
      this.entries = entries;
   }
}
