/*
 * Compose typeface adapter that reads the requested font family from each resolve request. It also
 * holds one static handler that swallows coroutine exceptions and a settable coroutine scope
 * field.
 */
package app.font;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class TypefaceAdapter implements FontFamilyTypefaceAdapter {
    /**
     * Keyed by CoroutineExceptionHandler.Key, so when added to a coroutine context it fills the
     * exception handler slot.
     */
    public static final NoOpExceptionHandler exceptionHandler = new NoOpExceptionHandler(CoroutineExceptionHandler.Key);
    public CoroutineScope scope;

    @Override
    public TypefaceResult resolve(TypefaceRequest settings, PlatformFontLoader resourceLoader, Function1 onAsyncCompletion, Function1 createDefaultTypeface) {
        FontFamily family = settings.getFontFamily();
        return null;
    }
}
