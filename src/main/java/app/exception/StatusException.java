package app.exception;

import com.google.android.gms.common.api.Status;

/**
 * {@link ApiException} created from a {@link Status}.
 */
public final class StatusException extends ApiException {
  /**
   * Message is built by ApiException from the status, so a null status throws
   * NullPointerException.
   */
  public StatusException(Status status) {
    super(status);
  }
}
