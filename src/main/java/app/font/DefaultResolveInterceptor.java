/*
 * Empty PlatformResolveInterceptor, so every call falls back to the interface's default methods.
 */
package app.font;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class DefaultResolveInterceptor implements PlatformResolveInterceptor {
}
