/*
 * Shows a bottom popup listing saved accounts, each with its account text and an avatar. The
 * avatar comes from the avatar URL or, when that is empty, from the nickname. Tapping a row passes
 * the entity to the selection callback and closes the popup. Tapping the delete icon asks for
 * confirmation, then deletes the entity from the database and from the list. When the list becomes
 * empty, it calls the all-removed callback with true and closes. A bound arrow view turns to 0
 * degrees on show and to 180 on dismiss, and setAccounts has no effect until initViews has created
 * the adapter.
 */
package com.zalterix.vehicle.ui.login.pop

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.widget.AvatarLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.storage.room.AppDatabase
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.ui.pop.YxtBasePopup
import app.db.entity.AccountPasswordEntity

class AccountListPop(fragment: Fragment) : YxtBasePopup(fragment) {
    var recyclerView: RecyclerView? = null
    var adapter: AccountAdapter? = null

    var arrowView : AppCompatImageView? = null
    private var accountCallback : ((AccountPasswordEntity)->Unit)? = null
    private var emptyCallback : ((Boolean)->Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.pop_account_list
    }

    override fun getWidthRatio(): Double {
        return 0.0
    }

    override fun initViews() {
        setBackground(null)
        setPopupGravity(Gravity.BOTTOM)
        recyclerView = getContentView().findViewById(R.id.rvAccount)
        adapter = AccountAdapter()
        // Registers the delete icon so its taps reach the child-click listener instead of the row
        // click.
        adapter?.addChildClickViewIds(R.id.ivDelete)
        recyclerView?.adapter = adapter

        // Reads through this.adapter because the lambda parameter of the same name hides the field
        // and has only a star-projected type.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val account = this.adapter?.getItem(position) ?: return@setOnItemClickListener
            accountCallback?.invoke(account)
            dismiss()
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val account = this.adapter?.getItem(position) ?: return@setOnItemChildClickListener
            HintPop(context).setMessage(R.string.remove_account_hint).setOkListener {
                // The entity is removed from storage first and then from the adapter. The
                // emptiness check reads the data after that removal, so with three accounts only
                // the third confirmed delete closes the popup.
                AppDatabase.getInstance().contentDao().delete(account)
                this.adapter?.remove(account)
                if (this.adapter?.data.isNullOrEmpty()) {
                    emptyCallback?.invoke(true)
                    dismiss()
                }
            }.showPopupWindow()
        }
    }

    override fun onDismiss() {
        // The arrow follows the popup state: 180 degrees when closed, 0 when open.
        arrowView?.rotation = 180f
        super.onDismiss()
    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
        arrowView?.rotation = 0f
    }

    fun setAccounts(list: List<AccountPasswordEntity>) {
        adapter?.setList(list)
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setOnAllRemovedListener(callback: (Boolean)->Unit) : AccountListPop {
        this.emptyCallback = callback
        return this
    }

    fun bindArrowView(ivArrow: AppCompatImageView) {
        arrowView = ivArrow
    }

    fun setOnAccountSelected(accountCallback: (AccountPasswordEntity)->Unit) : AccountListPop {
        this.accountCallback = accountCallback
        return this
    }

    inner class AccountAdapter : BaseQuickAdapter<AccountPasswordEntity, BaseViewHolder>(R.layout.item_pop_account_rv) {
        override fun convert(
            holder: BaseViewHolder,
            item: AccountPasswordEntity
        ) {
            holder.setText(R.id.tvAccount, item.account)
            val avatarLayout = holder.getView<AvatarLayout>(R.id.ivAvatar)
            avatarLayout.setAvatarValue(
                if (item.avatarUrl.isNullOrEmpty()) item.nickname
                else item.avatarUrl
            )
        }
    }
}
