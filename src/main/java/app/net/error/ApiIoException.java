/*
 * Declares an abstract IOException subtype, so instances only come from concrete subclasses.
 */
package app.net.error;

import java.io.IOException;

public abstract class ApiIoException extends IOException {}
