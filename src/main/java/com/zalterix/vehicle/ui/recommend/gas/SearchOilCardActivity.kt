/*
 * Lets the user search oil cards by card number, cardholder or number plate, picked by tab
 * position 0, 1 or 2, and keeps a separate keyword history per tab. The tab position, the search
 * field text and the view model's card type drive every branch. reSearch either shows the stored
 * history for the current tab or records the typed keyword. searchOilCard fetches results, which
 * arrive through the observer set in initDataBeforeView and fill oilCardAdapter. The history layer
 * is shown while the field is empty and hidden once a search is sent.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.EventBus
import com.google.android.material.tabs.TabLayout
import com.rengwuxian.materialedittext.MaterialEditText
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMActivity
import com.zalterix.vehicle.model.bean.OilCardMapper
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.view.TextZoomTabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchOilCardActivity : BaseVMActivity() {

    /**
     * Holds the card type taken from the intent, which decides which detail screen a result opens.
     */
    private val viewModel: SearchOilCardViewModel by viewModel()

    // second argument is the data binding variable id of the item
    private val oilCardAdapter = BaseBindAdapter<OilCardMapper>(R.layout.item_oil_card_layout, BR.item)

    /**
     * Shows the keyword history of the selected tab; its layout manager is swapped per tab by the
     * show*History methods.
     */
    private val historyAdapter = BaseBindAdapter<String>(R.layout.item_search_oil_history, BR.item)

    override fun getLayoutResId(): Int = R.layout.activity_search_oil_card

    /**
     * Shared click handler passed to the layout through data binding.
     */
    private val cardClickListener = View.OnClickListener { v ->
        if (v.id == R.id.tvCancal) {
            // Cancel returns to the history view: it shows the layer, empties the field and
            // removes all results.
            findViewById<Layer>(R.id.searchRecordingLayer).visibility = View.VISIBLE
            findViewById<MaterialEditText>(R.id.etSearch).setText("")
            oilCardAdapter.setList(null)
        } else if (v.id == com.zalterix.vehicle.hainan.R.id.imageClear) {
            clearSearch()
        }
    }

    override fun initView() {
        // data binding variable ids
        mBinding.setVariable(BR.adapter, oilCardAdapter)
        mBinding.setVariable(BR.onClick,cardClickListener)
        mBinding.setVariable(BR.recordAdapter,historyAdapter)
        // Tab order must match the positions 0, 1, 2 used by updateHintForTab, reSearch and
        // clearSearch.
        val tabs = resources.getStringArray(R.array.string_oil_card_search_tabs)
        for (tab in tabs) {
            findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).addTab(
                findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).newTab().setText(tab))
        }
        // Defaults to 0 when the extra is absent, which makes the detail icon open
        // OilCardActivity.
        viewModel.cardType = intent.getIntExtra("CARD_TYPE_KEY", 0)
        setupListeners(tabs)
        // Runs after the tabs exist so the history of the selected tab is shown on open.
        reSearch()
    }

    private fun showCardholderHistory(history: ArrayList<String>){
        // Cardholder keywords are shown in a three-column grid.
        findViewById<RecyclerView>(R.id.searchRecordingRecycler).layoutManager =
            GridLayoutManager(this, 3)
        historyAdapter.setList(history)
    }
    private fun showNumberPlateHistory(history: ArrayList<String>){
        findViewById<RecyclerView>(R.id.searchRecordingRecycler).layoutManager =
            GridLayoutManager(this, 3)
        historyAdapter.setList(history)
    }
    private fun showOilCardNoHistory(history: ArrayList<String>){
        // Card numbers are listed one per row rather than in a grid.
        findViewById<RecyclerView>(R.id.searchRecordingRecycler).layoutManager =
            LinearLayoutManager(this)
        historyAdapter.setList(history)
    }

    private fun clearSearch() {
        // Positions other than 1 and 2 fall through to the card-number history.
        when (findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).selectedTabPosition) {
            1 -> {
                // The adapter is emptied only in the callback, after the view model has cleared
                // the stored history.
                viewModel.clearCardholder {
                    historyAdapter.setList(null)
                }
            }
            2 -> {
                viewModel.clearNumberPlate {
                    historyAdapter.setList(null)
                }
            }
            else -> {
                viewModel.clearOilCard {
                    historyAdapter.setList(null)
                }
            }
        }
    }

    private fun setupListeners(tabs: Array<String>) {
        // Sets the hint for the first tab before any selection event fires.
        updateHintForTab(0)

        findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position
                    tab.text = tabs[position]
                    updateHintForTab(position)
                    val searchContent =
                        findViewById<MaterialEditText>(R.id.etSearch).text.toString()
                    // Switching tabs re-runs a non-empty query under the new tab's search mode.
                    if (searchContent.isNotEmpty()) {
                        viewModel.searchOilCard(position, searchContent)
                    }
                    // With text, this also records it in the new tab's history; with an empty
                    // field it shows that tab's history.
                    reSearch()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

        findViewById<Toolbar>(R.id.cardToolbar).setNavigationOnClickListener { finish() }

        // Only the keyboard search action triggers a search.
        findViewById<MaterialEditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Records the keyword first. On an empty field reSearch makes the layer visible,
                // and the next line hides it again.
                reSearch()
                findViewById<Layer>(R.id.searchRecordingLayer).visibility = View.GONE
                viewModel.searchOilCard(
                    findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).selectedTabPosition,
                    findViewById<MaterialEditText>(R.id.etSearch).text.toString()
                )
                // Returning true consumes the action; false lets other actions take their default
                // handling.
                true
            } else {
                false
            }
        }

        oilCardAdapter.apply {
            // Child clicks are only delivered for the ids registered here.
            addChildClickViewIds(R.id.tvShowViceCard,R.id.imgDetails)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.imgDetails) {
                    // Card type values other than 0, 1 and 2 make the detail icon do nothing.
                    when (viewModel.cardType) {
                        0 -> {
                            val intent = Intent(this@SearchOilCardActivity,
                                OilCardActivity::class.java)
                            // The safe cast puts a null id in the intent when the item is not an
                            // OilMainCard.
                            intent.putExtra("card_id",(oilCardAdapter.getItem(position) as? OilMainCard)?.id)
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(this@SearchOilCardActivity,
                                SecondaryCardManagementActivity::class.java)
                            intent.putExtra("CARD_ENTITY",(oilCardAdapter.getItem(position) as? OilViceCard))
                            startActivity(intent)
                        }
                        2 -> {
                            val intent = Intent(this@SearchOilCardActivity,
                                SecondaryCardManagementActivity::class.java)
                            intent.putExtra("CARD_ENTITY",(oilCardAdapter.getItem(position) as? OilViceCard))
                            // Types 1 and 2 open the same screen; only type 2 adds the type extra.
                            intent.putExtra("type",2)
                            startActivity(intent)
                        }
                    }
                }else if (view.id == R.id.tvShowViceCard){
                    // The hard cast throws if the item is not an OilMainCard.
                    val mainCard = oilCardAdapter.getItem(position) as OilMainCard
                    // The main card is handed back over the event bus under this key before the
                    // screen closes.
                    EventBus.getInstance().getTypedObservable("LIVE_KEY_SHOW_VICE_CARD", OilMainCard::class.java)
                        .post(mainCard)
                    finish()
                }
            }
        }

        // A history entry fills the field and searches at once without re-recording the keyword.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val text = historyAdapter.getItem(position)
            findViewById<MaterialEditText>(R.id.etSearch).setText(text)
            viewModel.searchOilCard(
                findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).selectedTabPosition,
                text
            )
            findViewById<Layer>(R.id.searchRecordingLayer).visibility = View.GONE
        }
    }

    private fun updateHintForTab(tab: Int) {
        // The hint follows the same position mapping as reSearch.
        findViewById<MaterialEditText>(R.id.etSearch).hint = when (tab) {
            1 -> "请输入持卡人"
            2 -> "请输入车牌号"
            else->"请输入加油卡号"
        }
    }

    /**
     * Called on open, on tab change and on keyboard search.
     */
    private fun reSearch() {
        when (findViewById<TextZoomTabLayout>(R.id.oilCardSearchTabLayout).selectedTabPosition) {
            1 -> {
                val searchContent =
                    findViewById<MaterialEditText>(R.id.etSearch).text.toString()
                // An empty field shows the history loaded from the view model synchronously.
                if (searchContent.isEmpty()) {
                    findViewById<Layer>(R.id.searchRecordingLayer).visibility = View.VISIBLE
                    showCardholderHistory(viewModel.loadCardholderHistory())
                } else {
                    // A non-empty field is saved as a keyword, and the callback receives the
                    // updated list to display.
                    viewModel.addCardholderKeyword(searchContent) {
                        showCardholderHistory(it)
                    }
                }
                // Return leaves the when without running the later branches' code.
                return
            }
            2 -> {
                val searchContent =
                    findViewById<MaterialEditText>(R.id.etSearch).text.toString()
                if (searchContent.isEmpty()) {
                    findViewById<Layer>(R.id.searchRecordingLayer).visibility = View.VISIBLE
                    showNumberPlateHistory(viewModel.loadNumberPlateHistory())
                } else {
                    viewModel.addNumberPlateKeyword(searchContent) {
                        showNumberPlateHistory(it)
                    }
                }
                return
            }
            else -> {
                val searchContent =
                    findViewById<MaterialEditText>(R.id.etSearch).text.toString()
                if (searchContent.isEmpty()) {
                    findViewById<Layer>(R.id.searchRecordingLayer).visibility = View.VISIBLE
                    showOilCardNoHistory(viewModel.loadOilCardNoHistory())
                } else {
                    viewModel.addOilCardNoKeyword(searchContent) {
                        showOilCardNoHistory(it)
                    }
                }
            }
        }
    }

    override fun initDataBeforeView() {
        // Ignores loading states, so the list and empty view change only when a result or error
        // arrives.
        viewModel.result.observe(this) {
            if (it.isLoading) {
                return@observe
            }
            // A null data list is treated as an error and shows the message, if there is one.
            it.data?.let { list ->
                oilCardAdapter.setList(list)
                // An empty but non-null list clears the results and shows the empty layout.
                if (list.isEmpty()) {
                    oilCardAdapter.setEmptyView(R.layout.item_empty_layout)
                }
            } ?: run {
                it.errorMessage?.let { msg ->
                    showErrorToast(msg)
                }
            }
        }
    }

}
