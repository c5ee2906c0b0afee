/*
 * Shows one keyhole of a key cabinet, passed in through the intent, and lets the user open it
 * either to take the key or to return one. initView closes the screen when the cabinet number or
 * keyhole data is missing, copies the keyhole identifiers into the view model and picks the get or
 * return button from the key state, while initData fills the plate, position and state texts. A
 * button click records which action was chosen in isReturnKey, shows a loading indicator and asks
 * the view model to open the hole. The result arrives through LiveData observed in onInitComplete
 * and chooses the matching hint popup.
 */
package com.zalterix.vehicle.ui.keycabinet

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityKeyholeInfoBinding
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.ui.pop.TipsPop
import org.koin.androidx.viewmodel.ext.android.getViewModel

class KeyholeInfoActivity : BaseBindingActivity<ActivityKeyholeInfoBinding>() {

    /**
     * Keyhole record supplied by the caller; it is null when the extra is absent, in which case
     * initView finishes the activity.
     */
    private val lockOpener by lazy { intent.getParcelableExtra<LockOpenerBean>("item_info") }
    private val cabinetNo by lazy { intent.getStringExtra("key_cabinet_no") }
    /**
     * NONE mode skips synchronisation; in this class the property is only touched from lifecycle
     * callbacks and click handlers.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<KeyholeInfoViewModel>()
    }

    /**
     * Records which button started the current request so handleOpenKeyResult can pick the return
     * or get hint. It must be set before openKeyCabinetHole is called, and a second click before
     * the result arrives overwrites it.
     */
    var isReturnKey: Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_keyhole_info

    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig().titleBar(mBinding.toolbar)

    override fun initView() {
        // Both extras are required; the early return also skips filling the view-model fields and
        // setting the button visibility.
        if (cabinetNo.isNullOrEmpty() || lockOpener == null) {
            finish()
            return
        }

        // openKeyCabinetHole reads these fields to build its request, so they must be filled
        // before either button can be clicked.
        viewModel.cabinetId = lockOpener?.cabinetId
        viewModel.cabinetNo = cabinetNo
        viewModel.keyNumber = lockOpener?.keyNumber

        // Key state: 1 = key present, 2 = no key, 3 = wrong key
        when (lockOpener?.keyState) {
            // Taking is offered whenever the hole holds a key, even the wrong one, and an empty
            // hole (2) offers return. Any other value leaves both buttons as the layout defines
            // them.
            1, 3 -> {
                mBinding.getKeyButton.visibility = View.VISIBLE
                mBinding.returnKeyButton.visibility = View.GONE
            }
            2 -> {
                mBinding.getKeyButton.visibility = View.GONE
                mBinding.returnKeyButton.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        if (lockOpener != null) {
            with(mBinding) {
                // A missing plate shows a dash, while a missing keyNumber leaves the position text
                // empty.
                vehicleNumValueText.text = lockOpener?.vehiclePlate ?: "-"
                holePositionValueText.text = lockOpener?.keyNumber
                hasKeysValueText.text = when (lockOpener?.keyState) {
                    1 -> getString(R.string.has)
                    2 -> getString(R.string.nothing)
                    3 -> getString(R.string.key_error)
                    else -> ""
                }
            }
        }
    }

    override fun initListener() {
        mBinding.getKeyButton.setOnClickListener(this::onGetKeyClick)
        mBinding.returnKeyButton.setOnClickListener(this::onReturnKeyClick)
    }

    override fun onInitComplete() {
        viewModel.openKeyResult.observe(this, ::handleOpenKeyResult)
        viewModel.queryResult.observe(this, ::handleQueryResult)
    }

    /**
     * 开锁
     */
    private fun onGetKeyClick(view: View) {
        // A keyhole with no bound vehicle code cannot be operated, so the toast is shown and
        // neither the loading indicator nor a request starts.
        if (lockOpener?.vehicleCode.isNullOrEmpty()) {
            showSuccessToast("当前没有绑定车牌，不能操作钥匙柜")
            return
        }

        // handleOpenKeyResult dismisses this indicator for every posted result, success or error.
        showLoading()

        isReturnKey = false

        viewModel.openKeyCabinetHole(false)
    }

    /**
     * 归还
     */
    private fun onReturnKeyClick(view: View) {
        // Same bound-vehicle check as onGetKeyClick.
        if (lockOpener?.vehicleCode.isNullOrEmpty()) {
            showSuccessToast("当前没有绑定车牌，不能操作钥匙柜")
            return
        }

        showLoading()

        isReturnKey = true

        viewModel.openKeyCabinetHole(true)
    }

    /**
     * Runs on the main thread for each value posted to openKeyResult. A state with data shows a
     * popup and a state with errorMessage shows an error toast. For example, data with keyState 3
     * shows the wrong-key toast and no popup, whichever button was pressed.
     */
    private fun handleOpenKeyResult(state: BaseViewModel.ResultState<GetKeyInfoBean>?) {
        dismissLoading()

        state?.data?.let {
            if (it.keyState == 3) {
                showSuccessToast("当前孔位存在错误钥匙，请联系管理员进行归还")
                return
            } else {
                if (isReturnKey) {
                    TipsPop(this)
                        .setMessage(R.string.tips_order_return_key_hint)
                        .hideCancel()
                        .setOkButton(getString(R.string.i_known)) { v ->
                            onReturnHintConfirmed(
                                v
                            )
                        }
                        .showPopupWindow()
                } else {
                    TipsPop(this)
                        .setMessage(R.string.tips_order_get_key_hint)
                        .hideCancel()
                        .setOkButton(getString(R.string.i_known)) { v -> onGetHintConfirmed(v) }
                        .showPopupWindow()
                }
            }
        }

        // This is skipped when the wrong-key branch returns, because let is inline and that return
        // leaves the whole function.
        state?.errorMessage?.let { showErrorToast(it) }
    }

    private fun onGetHintConfirmed(view: View) {
        // No follow-up action once the hint is acknowledged
    }

    private fun onReturnHintConfirmed(view: View) {
        // No follow-up action once the hint is acknowledged
    }

    /**
     * Only clears the loading indicator; the query data itself is not displayed.
     */
    private fun handleQueryResult(state: BaseViewModel.ResultState<GetKeyInfoBean>?) {
        dismissLoading()
    }
}
