/*
 * Each method forwards to one sequence function of the Kotlin standard library, with fixed
 * defaults where noted.
 */
package kotlin.sequences;

import app.coroutine.IndexedInvoker;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

// Static bridges to the standard library's sequence functions.
public final class SequencesKt extends SequencesKt___SequencesKt {
    private SequencesKt() {}

    public static Sequence q(IndexedInvoker nextFunction) {
        // Each value comes from calling nextFunction, and the sequence ends at its first null
        // result.
        return SequencesKt__SequencesKt.generateSequence(nextFunction);
    }

    public static Sequence r(kotlin.text.c_2 seed, Function1 nextFunction) {
        return SequencesKt__SequencesKt.generateSequence(seed, nextFunction);
    }

    public static String s(Sequence sequence, String separator) throws IOException {
        // Mask 62 defaults everything but the separator, so there is no prefix, postfix or limit.
        return SequencesKt___SequencesKt.joinToString$default(sequence, separator, null, null, 0, null, null, 62, null);
    }
}
