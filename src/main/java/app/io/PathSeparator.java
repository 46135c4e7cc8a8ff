/*
 * Holds the platform's file path separator character, read once when the class loads.
 */
package app.io;

import java.io.File;

public abstract class PathSeparator {
    public static final char SEPARATOR;

    static {
        Character.toString('.');
        SEPARATOR = File.separatorChar;
    }
}
