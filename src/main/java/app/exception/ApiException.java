package app.exception;

import com.google.android.gms.common.api.Status;

/**
 * Exception whose message can be built from a {@link Status}.
 */
public class ApiException extends Exception {
  public ApiException() {}

  public ApiException(String message) {
    super(message);
  }

  /**
   * Creates an instance based on the given {@link Status}.
   *
   * @param status the {@link Status} whose code and message form the exception message.
   */
  public ApiException(Status status) {
    // A null b becomes an empty string, so the message never shows the word null for it.
    super(status.a + ": " + (status.b == null ? "" : status.b));
  }
}
