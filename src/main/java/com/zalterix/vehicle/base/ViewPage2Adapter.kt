/*
 * ViewPager2 adapter that pages over a fixed list of fragment instances supplied by the caller.
 * Its constructors take a fragment, an activity, or a manager plus a lifecycle as the host.
 */
package com.zalterix.vehicle.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter : FragmentStateAdapter {

    private var fragments: List<Fragment>

    constructor(fragment: Fragment,fragments: List<Fragment>): super(fragment){
        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity,fragments: List<Fragment>): super(fragmentActivity){
        this.fragments = fragments
    }

    constructor(fragmentManager: FragmentManager,lifecycle: Lifecycle,fragments: List<Fragment>)
            : super(fragmentManager,lifecycle){
        this.fragments = fragments
    }

    /**
     * Returns the list's own instance instead of building a new one; position runs from 0 to
     * fragments.size - 1.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
