package app.track

/**
 * Held by RouteMapController, which calls nothing on it.
 */
class Tracker
