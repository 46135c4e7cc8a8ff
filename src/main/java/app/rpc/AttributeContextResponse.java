/*
 * Abstract type joining j6 with AttributeContext$ResponseOrBuilder; declares no members.
 */
package app.rpc;

import com.google.protobuf.j6;
import com.google.rpc.context.AttributeContext$ResponseOrBuilder;

public abstract class AttributeContextResponse extends j6 implements AttributeContext$ResponseOrBuilder {
}
