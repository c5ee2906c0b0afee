/*
 * Shows a bottom popup where the user types a business card number or picks one from the numbers
 * saved in PreferenceStore, then hands the typed text to a callback on confirm. initViews binds
 * the lateinit views and builds the list adapter, so it must run before afterViews and before
 * setCardNo, which touch those views. The cardNo field ties the list highlight to the edit text.
 * Picking an item or calling setCardNo writes both, while any edit that makes the text differ from
 * cardNo clears the highlight.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferenceStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.hainan.R
import com.zalterix.vehicle.ui.pop.YxtBasePopup

class BusinessCardNoPop(context: Context) : YxtBasePopup(context) {
    private var adapter: BusinessCardAdapter? = null
    private lateinit var mEtCardNo: AppCompatEditText
    private lateinit var mBtnOk: Button
    private lateinit var mRvList: RecyclerView

    /**
     * Holds the last value picked from the list or passed to setCardNo. It becomes empty once the
     * user edits the text away from it.
     */
    private var cardNo: String = ""

    override fun afterViews() {
        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        mBtnOk.setOnClickListener {
            // Sends the field's current text, which may be empty or differ from every saved
            // number.
            callback?.invoke(mEtCardNo.text.toString())
            dismiss()
        }
        mEtCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A setText from setCardNo also lands here, but cardNo already equals the new
                // text, so the highlight survives. Only a real edit, such as deleting one digit of
                // a picked number, clears it.
                if (cardNo != mEtCardNo.text.toString()) {
                    cardNo = ""
                    adapter?.selectedItem = cardNo
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initViews() {
        mEtCardNo = contentView.findViewById(com.zalterix.vehicle.R.id.etName)
        mBtnOk = contentView.findViewById(R.id.btnConfirm)
        mRvList = contentView.findViewById(R.id.reviewRecyclerView)
        //关闭弹窗时隐藏键盘
        hideKeyboardOnDismiss(true)
        //弹出的显示位置在屏幕底部
        setPopupGravity(Gravity.BOTTOM)
        //弹出窗口随键盘自适应
        setKeyboardAdaptive(true)
        //是否自动显示键盘
        setAutoShowKeyboard(mEtCardNo, true)
        //设置弹出窗口随键盘自适应调整
        setKeyboardAdaptionMode(mBtnOk, 131072)

        val businessList = PreferenceStore.getInstance().getBusinessCardNos()
        // With no saved numbers the adapter stays null, so the adapter?. calls elsewhere do
        // nothing.
        if (businessList.isNotEmpty()) {
            adapter = BusinessCardAdapter()
            mRvList.adapter = adapter
            adapter?.setList(businessList)
            adapter?.setOnItemClickListener { _, _, position ->
                cardNo = adapter?.getItem(position) ?: ""
                setCardNo(cardNo)
            }
        }
    }

    /**
     * A null or empty number leaves the text and highlight untouched and only applies the length
     * limit. Returns this for chaining.
     */
    fun setCardNo(businessCardNo: String?, maxLength: Int = 50): BusinessCardNoPop {
        if (!businessCardNo.isNullOrEmpty()) {
            cardNo = businessCardNo
            adapter?.selectedItem = businessCardNo
            adapter?.notifyDataSetChanged()
            mEtCardNo.setText(cardNo)
            //设置默认选中光标位置
            if (cardNo.length < maxLength) {
                mEtCardNo.setSelection(cardNo.length)
            }
        }
        mEtCardNo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        return this
    }

    override fun getLayoutId(): Int {
        return com.zalterix.vehicle.R.layout.pop_business_card_no
    }

    override fun getWidthRatio(): Double {
        return 0.0
    }

    private var callback: ((String) -> Unit)? = null;
    fun setCallback(callback: (String) -> Unit): BusinessCardNoPop {
        this.callback = callback
        return this
    }

    class BusinessCardAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(com.zalterix.vehicle.R.layout.item_selected_text_layout) {
        /**
         * Items are compared by string equality, so duplicate saved numbers are all highlighted
         * together.
         */
        var selectedItem = ""

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(com.zalterix.vehicle.R.id.text).also {
                it.text = item
                it.isSelected = item == selectedItem
            }
        }
    }
}
