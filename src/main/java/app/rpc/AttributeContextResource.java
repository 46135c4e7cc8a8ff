/*
 * Abstract type joining j6 with AttributeContext$ResourceOrBuilder; declares no members.
 */
package app.rpc;

import com.google.protobuf.j6;
import com.google.rpc.context.AttributeContext$ResourceOrBuilder;

public abstract class AttributeContextResource extends j6 implements AttributeContext$ResourceOrBuilder {
}
