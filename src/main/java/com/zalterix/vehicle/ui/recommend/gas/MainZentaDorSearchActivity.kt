/*
 * Lets the user pick one of the enterprise's active main fuel cards by typing part of its card
 * number, then returns the chosen card to the caller. initData requests the cards for the
 * session's enterprise code, and handleCardList keeps only cards with status "1" in allCards and
 * shows them. Each text change filters allCards afresh into the adapter. A tap puts the card into
 * the result and finishes.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.session2.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityMainZentaDorSearchBinding
import com.zalterix.vehicle.model.bean.OilMainCard
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainZentaDorSearchActivity : BaseBindingActivity<ActivityMainZentaDorSearchBinding>() {
	private val viewModel by viewModel<MainZentaDorSearchViewModel>()
	
	/**
	 * The full active list is kept apart from the adapter so search can narrow it and restore it
	 * without a new request.
	 */
	private val allCards = arrayListOf<OilMainCard>()
	
	private val mAdapter = object : BaseQuickAdapter<OilMainCard, BaseViewHolder>(R.layout.item_unit_main_fuel_card) {
		override fun convert(holder: BaseViewHolder, item: OilMainCard) {
			holder.run {
				setText(R.id.tvCardNo, item.cardNo)
				
				// Only cardType "1" gets the main-card label; other types show the enterprise name
				// alone.
				val cardTypeLabel = if (item.cardType == "1") {
					"主卡"
				} else {
					""
				}
				// The trailing space separates the name from the label, giving "Name 主卡" for a
				// main card.
				val unit = if (item.enterpriseName.isNullOrEmpty().not()) {
					"${item.enterpriseName} "
				} else {
					""
				}
				
				setText(R.id.tvCardUnit, unit + cardTypeLabel)
			}
		}
	}
	
	override fun getLayoutResId2(): Int {
		return R.layout.activity_main_fuel_card_search
	}
	
	override fun immersionBarConfig(): ImmersionBar {
		return super.immersionBarConfig().titleBar(mBinding.toolbar)
	}
	
	override fun initView() {
		mBinding.run {
			rvZentaDorList.adapter = mAdapter
		}
	}
	
	override fun onInitComplete() {
		viewModel.cards.observe(this) {
			handleCardList(it)
		}
	}
	
	override fun initData() {
		val enterpriseCode = UserSession.getUserBean()?.enterpriseCode
		// With no user or no enterprise code, no request is made and the list stays empty.
		enterpriseCode?.let {
			viewModel.getUnitMainCardList(it)
		}
	}
	
	override fun initListener() {
		mBinding.run {
			ivBack.setOnClickListener(::onBackClick)
			
			etSearch.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				}
				
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					val editText = etSearch.editableText
					// Clearing the text restores every active card.
					if (editText.isNullOrEmpty()) {
						mAdapter.setList(allCards)
					} else {
						val list = arrayListOf<OilMainCard>()
						allCards.forEach {
							// Case-sensitive substring match on the card number: "12" matches
							// "0012", and cards with a null or empty number never match.
							if (!it.cardNo.isNullOrEmpty() && it.cardNo?.contains(editText) == true) {
								list += it
							}
						}
						
						mAdapter.setList(list)
					}
				}
				
				override fun afterTextChanged(s: Editable?) {
				}
			})
			
			mAdapter.setOnItemClickListener(::onCardSelected)
		}
	}
	
	private fun onCardSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		val item = mAdapter.getItem(position)
		
		// The result code is 1 (RESULT_FIRST_USER), not RESULT_OK, so the caller must check for 1
		// and read the Parcelable card under "text".
		setResult(1, Intent().apply {
			putExtras(Bundle().apply {
				putParcelable("text", item)
			})
		})
		finish()
	}
	
	private fun handleCardList(result: BaseViewModel.ResultState<List<OilMainCard>>) {
		if (result.isLoading) {
			showLoading()
			return
		} else {
			dismissLoading()
		}
		
		result.data?.let {
			val list = arrayListOf<OilMainCard>()
			it.forEach { card ->
				if (card.cardStatus == "1") {
					list += card
				}
			}
			
			// Replacing rather than appending keeps a repeated load from duplicating cards.
			allCards.clear()
			allCards.addAll(list)
			mAdapter.setList(list)
		}
	}
	
	private fun onBackClick(view: View) {
		finish()
	}
}
