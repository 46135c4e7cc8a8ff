/*
 * Implements a rememberSaveable-style helper: a value is created or restored once, kept in a
 * remembered holder, and written back into that holder after each composition.
 * rememberSaveableImpl does the work, and the other entry points only choose the saver and copy
 * the inputs array.
 */
package app.ui.mallrefund

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.a_2
import app.actions.CompositionActionLambda
import app.api.GenericResultHandler
import app.dispatch.TextFieldContent
import app.mall.order.ComposeScreenLambdas
import com.amap.api.mapcore.util.a5_2

val defaultSaver = a5_2(16, ComposeScreenLambdas(13), GenericResultHandler(24))

fun unsaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun saverOf(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): a5_2 {
    return a5_2(16, CompositionActionLambda(25, save), restore)
}

@Composable
fun rememberSaveableArray(os: Array<Any?>, saver: Saver<Any, Any>, function: () -> Any?): Any? {
    return rememberSaveableImpl(os.copyOf(), saver, function)
}

@Composable
fun rememberSaveableImpl(os: Array<Any?>, saver: Saver<Any, Any>, function: () -> Any?): Any? {
    // The composite key hash in base 36 gives the same key for the same composition position
    // across restores.
    val key = currentCompositeKeyHashCode.toString(36)
    val registry = ColorStateListParser.localRegistry.current
    val holder = remember {
        // consumeRestored removes the saved entry, so a restored value is used at most once; if
        // there is no registry or no entry, function() supplies the first value.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        a_2(saver, registry, key, restored ?: function(), os)
    }
    // the stored value is only reused while the inputs are unchanged
    var value: Any? = if (os.contentEquals(holder.e)) holder.d else null
    // A null here, from changed inputs or a stored null, makes function() run again on this
    // composition.
    if (value == null) {
        value = function()
    }
    val updater = remember(holder, saver, registry, key, value, os) {
        DeferredAction(holder, saver, registry, key, value, os, 0)
    }
    // SideEffect runs the kind-0 DeferredAction after each successful composition, copying the
    // current saver, registry, key, value and inputs into the holder.
    SideEffect(updater)
    return value
}

@Composable
fun rememberSaveableDefault(os: Array<Any?>, function: () -> Any?): Any? {
    return rememberSaveableImpl(os.copyOf(), defaultSaver, function)
}

@Composable
fun rememberSaveableHolder(): ResourceTypedArrays {
    // An empty inputs array always matches its stored copy, so the holder keeps its value after
    // the first composition.
    val os = arrayOf<Any?>()
    val function = remember { TextFieldContent(25) }
    val holder = rememberSaveableArray(os, ResourceTypedArrays.saver, function) as ResourceTypedArrays
    holder.registry = ColorStateListParser.localRegistry.current
    return holder
}
