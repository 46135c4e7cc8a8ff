/*
 * Defines seven shared LocationEvent values as static singletons. The class adds no fields, so the
 * instances can be told apart only by identity, that is, by which static field holds them.
 */
package app.api;

public final class LocationPermissionState extends LocationEvent {
    public static final LocationPermissionState first = new LocationPermissionState();
    public static final LocationPermissionState second = new LocationPermissionState();
    public static final LocationPermissionState third = new LocationPermissionState();
    public static final LocationPermissionState fourth = new LocationPermissionState();
    public static final LocationPermissionState fifth = new LocationPermissionState();
    public static final LocationPermissionState sixth = new LocationPermissionState();
    public static final LocationPermissionState seventh = new LocationPermissionState();
}
