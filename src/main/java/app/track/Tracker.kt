package app.track

/**
 * Held by RouteMapController; the first commit calls nothing on it.
 */
class Tracker
