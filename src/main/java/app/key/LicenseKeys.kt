/*
 * Shared string key constants naming the license number and license type values.
 */
package app.key

const val LICENSE_NUM = "licenseNum"
const val LICENSE_TYPE = "licenseType"
