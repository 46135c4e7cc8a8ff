/*
 * Memberless abstract base pairing j6 with the PreconditionFailure violation reader interface.
 */
package app.rpc.error;

import com.google.protobuf.j6;
import com.google.rpc.PreconditionFailure$ViolationOrBuilder;

public abstract class PreconditionViolationBase extends j6 implements PreconditionFailure$ViolationOrBuilder {
}
