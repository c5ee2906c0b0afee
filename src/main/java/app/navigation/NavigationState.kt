/*
 * Marks whether no address, a chosen address, or navigation mode applies.
 */
package app.navigation

enum class NavigationState {
    NONE, SELECTED_ADDRESS, NAVIGATION_MODE
}
