/*
 * Accepts a file when its name ends with any of the configured suffixes, with the case rule fixed
 * to IOCase.INSENSITIVE. Both accept forms share the same matching loop and return on the first
 * hit. An empty suffix array rejects every name.
 */
package app.filefilter;

import app.io.IOCase;

import java.io.File;
import java.io.Serializable;

public final class SuffixFileFilter extends AbstractFileFilter implements Serializable {
    public final IOCase caseSensitivity;
    public final String[] suffixes;

    public SuffixFileFilter(String[] suffixes) {
        super(0);
        IOCase ioCase = IOCase.INSENSITIVE;
        // Copies the caller's array, so later changes to that array do not alter what the filter
        // accepts.
        this.suffixes = new String[suffixes.length];
        System.arraycopy(suffixes, 0, this.suffixes, 0, suffixes.length);
        this.caseSensitivity = ioCase;
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter.IOFileFilter
    public final boolean accept(File file) {
        String name = file.getName();
        for (String suffix : this.suffixes) {
            IOCase ioCase = this.caseSensitivity;
            int length = suffix.length();
            // Compares the last suffix-length characters of name with the suffix; for "Report.TXT"
            // and ".txt", the comparison starts at offset 10-4=6. A suffix longer than the name
            // gives a negative offset, and regionMatches returns false. An empty suffix matches
            // every name.
            if (name.regionMatches(!ioCase.sensitive, name.length() - length, suffix, 0, length)) {
                return true;
            }
        }
        return false;
    }

    @Override // app.filefilter.AbstractFileFilter
    public final String toString() {
        // Builds the class name followed by the suffixes, comma-separated, in parentheses, e.g.
        // "SuffixFileFilter(.txt,.log)", or "SuffixFileFilter()" when there are none.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("(");
        int i = 0;
        while (true) {
            String[] strArr = this.suffixes;
            if (i < strArr.length) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(strArr[i]);
                i++;
            } else {
                sb.append(")");
                return sb.toString();
            }
        }
    }

    @Override // com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter.IOFileFilter
    public final boolean accept(File file, String name) {
        for (String suffix : this.suffixes) {
            IOCase ioCase = this.caseSensitivity;
            int length = suffix.length();
            if (name.regionMatches(!ioCase.sensitive, name.length() - length, suffix, 0, length)) {
                return true;
            }
        }
        return false;
    }
}
