/*
 * Shared string key constants naming the old and new password values.
 */
package app.key

const val OLD_PASSWORD = "oldPassword"
const val NEW_PASSWORD = "newPassword"
