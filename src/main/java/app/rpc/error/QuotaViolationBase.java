/*
 * Memberless abstract base pairing j6 with the QuotaFailure violation reader interface.
 */
package app.rpc.error;

import com.google.protobuf.j6;
import com.google.rpc.QuotaFailure$ViolationOrBuilder;

public abstract class QuotaViolationBase extends j6 implements QuotaFailure$ViolationOrBuilder {
}
