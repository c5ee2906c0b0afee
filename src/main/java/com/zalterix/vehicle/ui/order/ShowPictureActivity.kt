/*
 * Full-screen picture pager. It reads a list of picture strings and a start index from the
 * launching Intent, shows one picture per page in a horizontal list that snaps page by page, and
 * closes when any picture is tapped.
 */
package com.zalterix.vehicle.ui.order

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.CommonPicAdapter
import com.zalterix.vehicle.base.BaseVMActivity
import app.util.StatusBarUtil

/**
 * @description 显示大图界面
 */
class ShowPictureActivity : BaseVMActivity(false), CommonPicAdapter.OnPicItemClickListener {

    /**
     * This is null when the extra is absent. In that case no adapter is set, the list stays empty
     * and no click listener is attached.
     */
    private val pictureList: ArrayList<String>? by lazy { intent.getStringArrayListExtra("PICTURE_LIST_KEY") }
    private val position: Int by lazy { intent.getIntExtra("PIC_POSITION", 0) }

    /**
     * The view is looked up on every access rather than cached.
     */
    private val rlvPicture: RecyclerView get() = findViewById(R.id.rlvPicture)

    override fun initView() {
        val helper = PagerSnapHelper()
        // A single span in horizontal orientation gives each item its own column, which together
        // with the snap helper behaves as paging.
        val manager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        rlvPicture.layoutManager = manager
        val picAdapter = pictureList?.let { CommonPicAdapter(it) }
        rlvPicture.adapter = picAdapter
        picAdapter?.setOnItemClickListener(this)
        helper.attachToRecyclerView(rlvPicture)
        // The start index defaults to 0, and scrollToPosition jumps there without animation.
        rlvPicture.scrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusDefault(this)
        super.onCreate(savedInstanceState)
    }

    override fun initDataBeforeView() {
    }

    /**
     * The tapped position is ignored, so any tap closes the screen.
     */
    override fun onItemClick(position: Int) {
        finish()
    }

    override fun getLayoutResId3(): Int = R.layout.activity_show_picture
}
