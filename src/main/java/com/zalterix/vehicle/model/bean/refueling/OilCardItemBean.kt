/*
 * Declares OilCardItemBean with no properties, constructor parameters or methods.
 */
package com.zalterix.vehicle.model.bean.refueling

class OilCardItemBean
