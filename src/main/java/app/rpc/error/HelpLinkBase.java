/*
 * Memberless abstract base pairing j6 with the Help link reader interface.
 */
package app.rpc.error;

import com.google.protobuf.j6;
import com.google.rpc.Help$LinkOrBuilder;

public abstract class HelpLinkBase extends j6 implements Help$LinkOrBuilder {
}
