/*
 * Two-value flag telling whether a route is plain or layered.
 */
package conn.routing;

public enum LayeredRouteType {
    PLAIN,
    LAYERED
}
