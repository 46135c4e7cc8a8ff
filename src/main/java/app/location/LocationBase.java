/*
 * Abstract base joining j6 with LocationOrBuilder, adding no members of its own.
 */
package app.location;

import com.google.cloud.location.LocationOrBuilder;
import com.google.protobuf.j6;

public abstract class LocationBase extends j6 implements LocationOrBuilder {
}
