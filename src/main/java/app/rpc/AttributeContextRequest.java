/*
 * Abstract type joining j6 with AttributeContext$RequestOrBuilder; declares no members.
 */
package app.rpc;

import com.google.protobuf.j6;
import com.google.rpc.context.AttributeContext$RequestOrBuilder;

public abstract class AttributeContextRequest extends j6 implements AttributeContext$RequestOrBuilder {
}
