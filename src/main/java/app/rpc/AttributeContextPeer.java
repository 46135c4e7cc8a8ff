/*
 * Abstract type joining j6 with AttributeContext$PeerOrBuilder; declares no members.
 */
package app.rpc;

import com.google.protobuf.j6;
import com.google.rpc.context.AttributeContext$PeerOrBuilder;

public abstract class AttributeContextPeer extends j6 implements AttributeContext$PeerOrBuilder {
}
