/*
 * Abstract type joining j6 with AttributeContext$ApiOrBuilder; declares no members.
 */
package app.rpc;

import com.google.protobuf.j6;
import com.google.rpc.context.AttributeContext$ApiOrBuilder;

public abstract class AttributeContextApi extends j6 implements AttributeContext$ApiOrBuilder {
}
