/*
 * Abstract Compose Font base type that adds no members of its own.
 */
package app.font;

import androidx.compose.ui.text.font.Font;

public abstract class AndroidFont implements Font {
}
