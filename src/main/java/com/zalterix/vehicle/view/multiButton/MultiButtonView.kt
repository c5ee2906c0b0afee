/*
 * Displays a card with up to three buttons in a list, plus one "more" text that stands for every
 * remaining button. setMultiButton rebuilds everything from a ButtonGroup: main buttons beyond the
 * third move into moreButtons, the group's own extra buttons are appended after them, and the card
 * hides itself when nothing is left to show. Taps on list rows, on the more text or on popup rows
 * all end at the one listener given by setOnMultiButtonClickListener.
 */
package com.zalterix.vehicle.view.multiButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewMultiButtonBinding
import button.ButtonGroup
import button.ButtonInfo
import button.OnButtonClickListener

class MultiButtonView : CardView {
    private lateinit var mBinding: ViewMultiButtonBinding
    private var clickListener: OnButtonClickListener? = null
    /**
     * Holds the overflowing main buttons followed by the group's extra buttons. It is refilled on
     * each setMultiButton call and read by the more-text click handler.
     */
    private val moreButtons = mutableListOf<ButtonInfo>()
    private val mAdapter by lazy { MultiButtonAdapter() }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    // At most three buttons are shown directly; the rest go to the "more" menu
    private fun setMainButtonData(btnList: List<ButtonInfo>?){
        if (btnList == null || btnList.isEmpty()) {
            mAdapter.setList(null)
        } else if (btnList.size > 3) {
            // For example, six main buttons put the first three in the list and the last three at
            // the front of moreButtons.
            val mainList = btnList.subList(0, 3)
            moreButtons.addAll(btnList.subList(3, btnList.size))
            mAdapter.setList(mainList)
        } else {
            mAdapter.setList(btnList)
        }
    }

    private fun setMoreButtonData(btnList: List<ButtonInfo>?){
        if (!btnList.isNullOrEmpty()) {
            moreButtons.addAll(btnList)
        }
        // This count includes the overflow: four main buttons and no extra ones leave one item
        // here, so the more text shows that button's label.
        if (moreButtons.isNotEmpty()) {
            if(moreButtons.size==1){
                mBinding.moreText.setText(moreButtons.single().label)
            }else{
                mBinding.moreText.text= context.getString(R.string.more)
            }
            mBinding.moreText.visibility = View.VISIBLE
        } else {
            mBinding.moreText.visibility = View.GONE
        }
    }
    fun initAdapter(){
        mBinding.buttonList.adapter=mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            clickListener?.onButtonClick(item)
        }
    }
    fun initView() {
        mBinding = ViewMultiButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // The card stays hidden until setMultiButton finds at least one button to show.
        visibility = View.GONE
        bindClick()
        initAdapter()
    }

    fun setMultiButton(buttonGroup: ButtonGroup?) {
        // This must run first, because both setters below only append; without it, the previous
        // group's extra buttons would remain.
        moreButtons.clear()
        setMainButtonData(buttonGroup?.mainButtons)
        setMoreButtonData(buttonGroup?.moreButtons)
        visibility=if(mAdapter.data.isEmpty() && moreButtons.isEmpty()) View.GONE else View.VISIBLE
    }

    // A single extra button is clicked directly; several open the popup
    fun bindClick() {
        mBinding.moreText.setOnClickListener {
            if (moreButtons.isEmpty()){
                return@setOnClickListener
            }else if(moreButtons.size==1){
                clickListener?.onButtonClick(moreButtons.single())
            }else{
                MultiButtonMorePopup(context)
                    .setMoreButtonList(moreButtons)
                    .setListener(object : OnButtonClickListener {
                        override fun onButtonClick(itemInfo: ButtonInfo) {
                            clickListener?.onButtonClick(itemInfo)
                        }
                    }).showPopupWindow(mBinding.moreText)
            }
        }
    }

    fun setOnMultiButtonClickListener(listener: OnButtonClickListener) {
        clickListener = listener
    }
}
