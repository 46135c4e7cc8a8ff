/*
 * Memberless abstract base pairing j6 with the google.rpc Status reader interface.
 */
package app.rpc.error;

import com.google.protobuf.j6;
import com.google.rpc.StatusOrBuilder;

public abstract class StatusBase extends j6 implements StatusOrBuilder {
}
