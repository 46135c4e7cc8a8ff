/*
 * Base for IOFileFilter implementations; toString reports the runtime class's simple name, so a
 * subclass prints its own name, and neither constructor does anything.
 */
package app.filefilter;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter.IOFileFilter;

public abstract class AbstractFileFilter implements IOFileFilter {
    public AbstractFileFilter() {}

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public AbstractFileFilter(int i) {}
}
