/*
 * A FrameLayout filter panel that inflates an order-number field, start and end time fields, and
 * reset and OK buttons. Tapping a time field reads the opposite field as a bound and opens a
 * DateTimePicker. A TimeRangeValidator blocks picks that are not strictly before the end or after
 * the start, and it writes the confirmed text into the field. Reset clears all inputs and reports
 * nulls, while search reports the three strings unless all are empty.
 */
package com.zalterix.vehicle.ui.usecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ViewSpellingOrderFilterBinding
import app.ui.ext.showToast
import app.util.Logger
import app.util.DateTimeUtil
import app.util.ToastUtil

class SpellingOrderView : FrameLayout {

  // ViewBinding 对象
  private lateinit var mBinding: ViewSpellingOrderFilterBinding

  // 缓存已找到的 View，避免重复 findViewById
  private val viewCache = mutableMapOf<Int, View>()

  // 通过代码创建的构造函数
  constructor(context: Context) : super(context) {
    // Every constructor calls initViews, so the lateinit binding exists before any listener or
    // caller touches it.
    initViews()
  }

  // 从XML创建的构造函数
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initViews()
  }

  // 从XML创建的构造函数（有默认样式）
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    initViews()
  }

  /**
   * 初始化UI
   */
  fun initViews() {
    // Inflate 布局并绑定到当前 FrameLayout
    mBinding = ViewSpellingOrderFilterBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    // 设置点击事件
    mBinding.travelStartTimeText.setOnClickListener { onStartTimeClick(it) }
    mBinding.travelEndTimeText.setOnClickListener { onEndTimeClick(it) }
    mBinding.resetButton.setOnClickListener { onResetClick(it) }
    mBinding.okButton.setOnClickListener { onSearchClick(it) }
  }

  /**
   * 开始时间点击事件
   */
  private fun onStartTimeClick(view: View) {
    // The end field's current text becomes the upper bound for the start pick; if it parses to 0,
    // the validator applies no bound.
    val valueTime = DateTimeUtil.parseDateTime(mBinding.travelEndTimeText.text.toString())
    showDateTimePicker(mBinding.travelStartTimeText, true, valueTime)
  }

  /**
   * 结束时间点击事件
   */
  private fun onEndTimeClick(view: View) {
    // This mirrors the start-time case: the start field's text becomes the lower bound for the end
    // pick.
    val valueTime = DateTimeUtil.parseDateTime(mBinding.travelStartTimeText.text.toString())
    showDateTimePicker(mBinding.travelEndTimeText, false, valueTime)
  }

  /**
   * 重置按钮点击事件
   */
  private fun onResetClick(view: View) {
    mBinding.orderNoEditText.setText(null)
    mBinding.travelStartTimeText.setText(null)
    mBinding.travelEndTimeText.setText(null)

    // Reset reports three nulls, whereas search always passes non-null strings that may be empty.
    searchCallback?.invoke(null, null, null)
  }

  /**
   * 搜索按钮点击事件
   */
  private fun onSearchClick(view: View) {
    val orderNo = mBinding.orderNoEditText.strText
    val travelStartTime = mBinding.travelStartTimeText.text.toString()
    val travelEndTime = mBinding.travelEndTimeText.text.toString()

    // Search is refused only when every field is empty; one filled field is enough, and the blank
    // ones are sent as empty strings.
    if (orderNo.isEmpty() && travelStartTime.isEmpty() && travelEndTime.isEmpty()) {
      ToastUtil.showShortToast("请输入订单号或选择乘车时间")
      return
    }
    searchCallback?.invoke(orderNo, travelStartTime, travelEndTime)
  }

  /**
   * 弹出时间选择器，选中的时间显示在 textView 上
   */
  fun showDateTimePicker(
    textView: AppCompatTextView,
    isStartTime: Boolean = false,
    valueTime: Long = 0L
  ) {
    // A new validator is built on each tap, so it holds the bound as it was at that moment.
    val validator = TimeRangeValidator(valueTime, isStartTime, this, textView)
    DateTimePicker(context, validator, 1).show()
  }

  /**
   * 时间范围验证器
   */
  class TimeRangeValidator(
    private val valueTime: Long,
    private val isStartTime: Boolean,
    private val owner: SpellingOrderView,
    private val targetView: AppCompatTextView
  ) : DateTimePicker.PickerCallback {

    override fun onTimeOutOfRange(time: Long) {}

    override fun onTimeConfirmed(time: String) {
      // The confirmed string is shown as-is, and the opposite field's click handler later parses
      // it back into a bound.
      targetView.text = time
    }


    /**
     * 校验选择的时间，不合法时返回true
     */
    override fun shouldBlockTime(selectedTime: Long): Boolean {
      Logger.log("订单筛选  selectedTime: $selectedTime     valueTime: $valueTime")
      // Example with valueTime 1000: for a start pick, 1000 or 1500 is blocked with a toast and
      // 999 passes; for an end pick, 1000 or 999 is blocked and 1001 passes.
      if (valueTime != 0L) {
        //订单开始时间
        if (isStartTime) {
          if (selectedTime >= valueTime) {
            owner.context.showToast("开始时间必须小于于结束时间")
            return true
          }
        } else {
          if (selectedTime <= valueTime) {
            owner.context.showToast("结束时间必须大于开始时间")
            return true
          }
        }
      }
      return false
    }
  }


  /**
   * 搜索回调
   */
  private var searchCallback: ((
    orderNo: String?,
    travelStartTime: String?,
    travelEndTime: String?
  ) -> Unit)? = null

  /**
   * 设置搜索回调
   */
  fun setOnSearchCallback(block: (
    orderNo: String?,
    travelStartTime: String?,
    travelEndTime: String?
  ) -> Unit) {
    // This replaces any earlier callback; until one is set, reset still clears the fields but
    // nobody is notified.
    this.searchCallback = block
  }

  // 清理缓存的视图
  fun clearViews() {
    viewCache.clear()
  }

  fun findCachedView(id: Int): View? {
    // The search covers this view and the inflated descendants; null misses are not cached.
    return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
  }
}
