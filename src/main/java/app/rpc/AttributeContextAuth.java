/*
 * Abstract type joining j6 with AttributeContext$AuthOrBuilder; declares no members.
 */
package app.rpc;

import com.google.protobuf.j6;
import com.google.rpc.context.AttributeContext$AuthOrBuilder;

public abstract class AttributeContextAuth extends j6 implements AttributeContext$AuthOrBuilder {
}
