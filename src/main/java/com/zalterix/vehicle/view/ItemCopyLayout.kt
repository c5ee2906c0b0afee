/*
 * Shows a row of avatars for copied recipients, plus an add button that hides once three avatars
 * are present. addCopyAvatar inflates a data-bound item per CandidateUser and appends it to the
 * avatar row. onClick removes an avatar when its cancel icon is tapped. Both paths refresh the add
 * button and report to copyPeopleOperationCallback. Child views are looked up through
 * findCachedView, which keeps found views in viewCache until clearViewCache is called.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ItemCopyAvatarLayoutBinding
import com.zalterix.vehicle.model.bean.CandidateUser

class ItemCopyLayout : FrameLayout, View.OnClickListener {
    /**
     * The add button is visible while fewer than three avatars exist. For example, two avatars
     * keep it shown and a third hides it.
     */
    fun updateAddButton() {
        findCachedView<ImageView>(R.id.imgAddCopy)?.apply {
            visibility = if (getCount() < 3) VISIBLE else GONE
        }
    }

    /**
     * Inflating with attachToRoot true returns the root passed in, so this holds the layout itself
     * and its parent is this view's container.
     */
    val contentView: View

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.item_copy_layout, this, true)
    }

    /**
     * 添加抄送人头像
     */
    fun addCopyAvatar(candidateUser: CandidateUser) {
        val inflater = LayoutInflater.from(context)
        // Inflates without attaching, using the container only for layout params; the item root is
        // added to the avatar row below. The tag carries the user so onClick can hand it back to
        // the callback.
        val binding =
            ItemCopyAvatarLayoutBinding.inflate(inflater, contentView.parent as ViewGroup?, false).apply {
                // 数据绑定中抄送人变量的编号
                setVariable(BR.item, candidateUser)
                imageCancel.tag = candidateUser
                imageCancel.setOnClickListener(this@ItemCopyLayout)
            }
        findCachedView<ImageView>(R.id.imgAddCopy)?.setOnClickListener(this)
        (findCachedView<LinearLayout>(R.id.copyAvatarLayout))?.apply {
            addView(binding.root)
            // Counts are read after addView, so the first avatar gets no cancel icon. tvPlus is
            // hidden once the row reaches three children.
            binding.imageCancel.visibility =
                if (findViewById<LinearLayout>(R.id.copyAvatarLayout).childCount > 1) VISIBLE else GONE
            binding.tvPlus.visibility =
                if (findViewById<LinearLayout>(R.id.copyAvatarLayout).childCount >= 3) GONE else VISIBLE
        }
        // 根据当前抄送人数量更新加号按钮显示状态
        updateAddButton()
        // Fired even when the avatar row is not found and nothing was added.
        copyPeopleOperationCallback?.onCopyAdded()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageCancel -> {
                // The last remaining avatar cannot be removed; the click is ignored.
                if (findCachedView<LinearLayout>(R.id.copyAvatarLayout)!!.childCount == 1) return
                (findCachedView<LinearLayout>(R.id.copyAvatarLayout))!!.removeView(
                    v.parent as? ViewGroup
                )
                // 删除抄送人后更新加号按钮显示状态
                updateAddButton()
                // The tag set in addCopyAvatar is cast back to CandidateUser.
                copyPeopleOperationCallback?.onCandidateRemoved(v.tag as CandidateUser)
            }

            com.zalterix.vehicle.hainan.R.id.imgAddCopy -> {
                copyPeopleOperationCallback?.onAddClick()
            }
        }
    }

    var copyPeopleOperationCallback: CopyPeopleOperationCallback? = null


    /**
     * Receives removals with the removed user, add-button taps, and a notice after each
     * addCopyAvatar.
     */
    interface CopyPeopleOperationCallback {
        // 触发删除抄送人
        fun onCandidateRemoved(candidateUser: CandidateUser)

        // 添加抄送人
        fun onAddClick()

        // 已添加抄送人
        fun onCopyAdded()
    }

    fun getCount(): Int {
        // Returns 0 when the avatar row cannot be found.
        return findCachedView<LinearLayout>(R.id.copyAvatarLayout)?.childCount ?: 0
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The non-local return means misses are not cached, so a later lookup retries. Found views
     * stay cached until clearViewCache and are returned even if later detached. A cached view of
     * another type yields null through the safe cast.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(viewId) {
            findViewById<T>(viewId) ?: return null
        } as? T
    }

    fun removeAllCopies() {
        (findCachedView<LinearLayout>(R.id.copyAvatarLayout))?.apply {
            // Empties the row directly, without updateAddButton or any callback.
            removeAllViews()
        }
    }
}
