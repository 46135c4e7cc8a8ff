/*
 * Declares an abstract InterruptedIOException subtype, so instances only come from concrete
 * subclasses.
 */
package app.net.error;

import java.io.InterruptedIOException;

public abstract class ApiTimeoutException extends InterruptedIOException {}
