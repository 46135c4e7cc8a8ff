/*
 * Ordered list of HTTP headers in which each added header replaces any existing header whose name
 * matches, ignoring case. New names are appended at the end.
 */
package app.http;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.Header;

public final class HeaderList implements Cloneable, Serializable {

    public static final Header[] EMPTY_HEADERS = new Header[0];

    public final ArrayList headers;

    public HeaderList() {
        super();
        this.headers = new ArrayList(16); // 默认初始容量 16
    }

    /**
     * A null header is ignored; a matching header is replaced in place, keeping its position, and
     * only the first match is replaced.
     */
    public final void addOrReplaceHeader(final Header header) {
        if (header == null) {
            return;
        }
        for (int i = 0; i < this.headers.size(); i++) {
            final Header current = (Header) this.headers.get(i);
            if (current.getName().equalsIgnoreCase(header.getName())) {
                this.headers.set(i, header);
                return;
            }
        }
        this.headers.add(header);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The clone gets its own headers list holding the same header objects as the original.
        HeaderList clone = new HeaderList();
        clone.headers.addAll(this.headers);
        return clone;
    }

    @Override
    public final String toString() {
        // Uses the ArrayList string form, which prints each Header's own toString.
        return this.headers.toString();
    }

}
