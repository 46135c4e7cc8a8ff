/*
 * Five levels from ERROR to VERBOSE, with the ordinal rising from 0 as verbosity grows.
 */
package app.log;

public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE,
}
