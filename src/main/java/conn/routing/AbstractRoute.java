/*
 * Abstract route type that declares RouteInfo and Cloneable and adds no members of its own.
 */
package conn.routing;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.routing.RouteInfo;

public abstract class AbstractRoute implements RouteInfo, Cloneable {
}
