/*
 * Lets the user pick or type a temporary driver for a vehicle and returns that choice to the
 * calling screen. Typing a name queries ArrangeDriverViewModel, and its searchResults LiveData
 * shows or hides the suggestion panel llSearch. Tapping a suggestion fills both fields. On confirm
 * the name and phone are checked, cached locally so later searches can offer them, and returned as
 * result extras before the activity finishes.
 */
package com.zalterix.vehicle.ui.socialleasing

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.db.entity.ArrangeDriverEntity
import app.session2.UserSession
import app.util.CheckUtil
import app.util.HashUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityArrangeDriverBinding
import com.zalterix.vehicle.hainan.R as HainanR
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.storage.room.AppDatabase
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArrangeDriverActivity : BaseBindingActivity<ActivityArrangeDriverBinding>() {
    /**
     * Read lazily from the "info" extra and may be null; every use goes through ?. so a missing
     * extra leaves the vehicle and driver fields empty instead of throwing.
     */
    private val car by lazy { intent.getParcelableExtra<Car>("info") }
    
    private val viewModel by viewModel<ArrangeDriverViewModel>()
    
    private val searchDriverAdapter by lazy {
        object : BaseQuickAdapter<ArrangeDriverEntity, BaseViewHolder>(R.layout.item_pop_arrange_driver_rv) {
            override fun convert(holder: BaseViewHolder, item: ArrangeDriverEntity) {
                holder.setText(HainanR.id.tvName, item.name)
                holder.setText(R.id.tvPhoneNumber, item.phoneNumber)
            }
        }
    }
    
    override fun getLayoutResId(): Int = R.layout.activity_arrange_driver
    
    override fun initView() {
        binding.rvAccount.adapter = searchDriverAdapter
        searchDriverAdapter.setOnItemClickListener { adapter, view, position -> onSearchItemClick(adapter, view, position) }
        binding.vehicleInfoView.setCarType(car?.vehicleModel)
        binding.vehicleInfoView.setPlateNumColor(car?.vehiclePlateColor)
        binding.tvVehicleNumber.setText(car?.vehicleNum)
        
        // Prefills the form from the car's existing tempDriver, if there is one.
        val tempDriver = car?.tempDriver
        binding.etName.setText(tempDriver?.name)
        binding.etTell.setText(tempDriver?.mobile)
    }
    
    override fun getImmersionBar(): ImmersionBar {
        return super.getImmersionBar()
            .titleBar(binding.toolbar)
    }
    
    override fun onInitComplete() {
        // Each emission either fills and shows the panel or hides it; delivery happens only while
        // this activity's lifecycle is active.
        viewModel.searchResults.observe(this, { drivers ->
            updateSearchResults(drivers)
        })
    }
    
    override fun initData() {
    }
    
    override fun initListener() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            
            // A blank name hides the panel without querying and leaves the old list in the
            // adapter. Any other change starts a new search, including text set from code.
            override fun afterTextChanged(s: Editable?) {
                val name = binding.etName.strText
                if (name.isBlank()) {
                    binding.llSearch.visibility = View.GONE
                } else {
                    viewModel.searchDrivers(name)
                }
            }
        })
        binding.viewSearchMask.setOnClickListener(this::hideSearchPanel)
        binding.btnOk.setOnClickListener(this::confirmDriver)
    }
    
    private fun hideSearchPanel(view: View) {
        binding.llSearch.visibility = View.GONE
    }
    
    private fun confirmDriver(view: View) {
        // The checks run in order and stop at the first failure, so only one message shows: empty
        // name, then empty phone, then a phone that CheckUtil rejects.
        if (binding.etName.strText.isBlank()) {
            showErrorMessage(R.string.please_input_driver_or_contact)
            return
        }
        if (binding.etTell.strText.isBlank()) {
            showErrorMessage(R.string.please_input_contact_tell)
            return
        }
        if (!CheckUtil.isValidPhoneNumber(binding.etTell.strText)) {
            showErrorMessage(R.string.please_input_correct_contact_tell)
            return
        }
        saveDriver()
        val intent = Intent()
        intent.putExtra("name", binding.etName.strText)
        intent.putExtra("phoneNumber", binding.etTell.strText)
        // The caller gets result code 25 with the raw field text under "name" and "phoneNumber".
        setResult(25, intent)
        finish()
    }
    
    private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val driver = searchDriverAdapter.getItem(position)
        // This setText fires the name watcher, which searches again and may reopen the panel
        // through the observer. Hiding llSearch last keeps it closed. setSelection moves the
        // cursor to the end of the name.
        binding.etName.setText(driver.name)
        binding.etName.setSelection(driver.name.length)
        binding.etTell.setText(driver.phoneNumber)
        binding.llSearch.visibility = View.GONE
    }
    
    private fun updateSearchResults(drivers: List<ArrangeDriverEntity>?) {
        // A null or empty list only hides the panel and keeps the adapter's earlier items.
        if (drivers.isNullOrEmpty()) {
            binding.llSearch.visibility = View.GONE
        } else {
            searchDriverAdapter.setList(drivers)
            binding.llSearch.visibility = View.VISIBLE
        }
    }
    
    // Stores the entered driver so it can be suggested in later searches
    private fun saveDriver() {
        // The id hashes the user id, name and phone joined by underscores, so the same three
        // values always give the same id. For user 7, name Li and phone 123, the hashed text is
        // 7_Li_123.
        val uniqueId = HashUtil.md5OfString(UserSession.getUserId() + "_" + binding.etName.strText + "_" + binding.etTell.strText)
        val userId = UserSession.getUserId()
        val name = binding.etName.strText
        val phoneNumber = binding.etTell.strText
        val lastTime = System.currentTimeMillis()
        val driver = ArrangeDriverEntity(null, uniqueId, userId, name, phoneNumber, lastTime)
        AppDatabase.getInstance().cacheDao().insert(driver)
    }
}
