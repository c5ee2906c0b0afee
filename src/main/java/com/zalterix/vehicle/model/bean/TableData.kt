/*
 * Pairs a condition text with a fee text, both read-only strings.
 */
package com.zalterix.vehicle.model.bean

class TableData(val condition: String, val fee1: String) {

}
