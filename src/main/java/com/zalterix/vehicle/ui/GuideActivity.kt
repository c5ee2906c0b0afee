/*
 * Shows a two-page swipeable guide. The entry button appears only on the second page; tapping it
 * records that the guide has been seen and opens the login screen. initView sets up the pager
 * adapter, the page-change callback that shows or hides the button, and the button's click
 * handler. Each of these finds its views through getCachedView, which fills viewCache on first
 * use.
 */
package com.zalterix.vehicle.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.storage.UserConfigStore

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMActivity
import com.zalterix.vehicle.ui.login.LoginActivity

class GuideActivity : BaseVMActivity(false) {
    /**
     * Holds the subtitle view of one guide page; the lookup runs once, when the holder is created.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var subTitle: TextView = itemView.findViewById(com.zalterix.vehicle.hainan.R.id.tvSubTitle)
    }

    companion object {
        @JvmStatic
        fun openLoginFromGuide(activity: GuideActivity, btn: View?) {
            // The activity is finished before login starts, so going back from login does not
            // return to the guide; writing false under IS_GUIDE_PAGE_KEY marks the guide as done.
            activity.finish()
            UserConfigStore.getInstance().putBoolean("IS_GUIDE_PAGE_KEY", false)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    private val viewCache = linkedMapOf<Int, View>()

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun initDataBeforeView() {}

    override fun initView() {
        getCachedView(R.id.vp_guide)!!.let { it as ViewPager2 }.adapter = object : RecyclerView.Adapter<MyViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
                MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide_view, parent, false))

            override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
                holder.subTitle.text = "position$position"
            }

            // The count is fixed at two, so position 1 is the last page, which is the page the
            // button logic below checks.
            override fun getItemCount(): Int = 2
        }

        getCachedView(R.id.vp_guide)!!.let { it as ViewPager2 }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swiping back to page 0 hides the button again with GONE, so it is only tappable
                // on the last page.
                getCachedView(R.id.btnInto)!!.let { it as Button }.visibility =
                    if (position == 1) View.VISIBLE else View.GONE
            }
        })

        getCachedView(R.id.btnInto)!!.let { it as Button }.setOnClickListener { openLoginFromGuide(this@GuideActivity, it) }

    }

    override fun clearViewCache() { viewCache.clear() }

    override fun getCachedView(viewId: Int): View? {
        // If the view is missing, the lambda returns null from getCachedView itself, so nothing is
        // cached and a later call tries findViewById again; found views stay until clearViewCache.
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

}
