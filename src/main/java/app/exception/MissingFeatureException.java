package app.exception;

import app.util.AccountScope;

/**
 * Thrown when the given {@link AccountScope} is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
  public final AccountScope missing;

  public MissingFeatureException(AccountScope missing) {
    this.missing = missing;
  }

  @Override
  public final String getMessage() {
    return "Missing " + missing;
  }
}
