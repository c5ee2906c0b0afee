/*
 * Declares one shared top-level integer constant, REQUEST_CODE, in package app.key.
 */
package app.key

const val REQUEST_CODE = 17895680
