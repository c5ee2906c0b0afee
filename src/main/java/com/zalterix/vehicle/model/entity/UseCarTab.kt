/*
 * Links a TabLayout tab to its name and index; as a plain class, instances compare by identity,
 * not value.
 */
package com.zalterix.vehicle.model.entity

import com.google.android.material.tabs.TabLayout

class UseCarTab(
    val tabName: String,
    val tab: TabLayout.Tab,
    val index: Int
){
}
