/*
 * An abstract type that extends j6 and implements OperationOrBuilder, adding no members of its
 * own.
 */
package app.protocol;

import com.google.longrunning.OperationOrBuilder;
import com.google.protobuf.j6;

public abstract class AbstractOperation extends j6 implements OperationOrBuilder {

}
