package app.api

/**
 * An event of the location flow that the screens collect from their view model: the permission
 * states of LocationPermissionState are such events.
 */
open class LocationEvent
