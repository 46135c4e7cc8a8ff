/*
 * Two-value flag telling whether a route is plain or tunnelled.
 */
package conn.routing;

public enum TunnelRouteType {
    PLAIN,
    TUNNELLED
}
