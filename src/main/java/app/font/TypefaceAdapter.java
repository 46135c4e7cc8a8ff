package app.font;

import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class TypefaceAdapter implements FontFamilyTypefaceAdapter {
    /**
     * Static, so every adapter shares one handler. Failures in coroutines that use it are dropped
     * without logging.
     */
    public static final NoOpExceptionHandler exceptionHandler = new NoOpExceptionHandler(CoroutineExceptionHandler.Key);
    public CoroutineScope scope;

    @Override
    public TypefaceResult resolve(AppSettings settings, PlatformFontLoader resourceLoader, Function1 onAsyncCompletion, Function1 createDefaultTypeface) {
        FontFamilies family = settings.fontFamily;
        return null;
    }
}
