/*
 * Memberless abstract base pairing j6 with the BadRequest field-violation reader interface.
 */
package app.rpc.error;

import com.google.protobuf.j6;
import com.google.rpc.BadRequest$FieldViolationOrBuilder;

public abstract class BadRequestFieldViolationBase extends j6 implements BadRequest$FieldViolationOrBuilder {
}
