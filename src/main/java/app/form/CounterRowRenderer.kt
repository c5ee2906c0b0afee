/*
 * Builds the counter widget inside the row's content frame. The row type picks the counter class.
 * The widget gets the step, a fixed 135×45 dp size with the row gravity, the unit text, the
 * min/max bounds and a starting value, then goes into flContent. CounterListener writes each
 * change back into the RowSetting through setContent and schedules the base view's refresh
 * runnable after 400 ms. Its max and min checks compare the counter's current count with the
 * setting's bounds and show a toast when a bound is crossed.
 */
package app.form

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.cardholder.RowSetting
import app.cardholder.RowType
import com.zalterix.dynamicui.R
import com.zalterix.dynamicui.view.CounterView
import com.zalterix.dynamicui.view.CustomCounterView

/**
 * 计数器 Row 样式类
 */
class CounterRowRenderer : RowRenderer() {
    override fun render() {
        val context = mBaseView.context
        // NO_STYLE_COUNTER gets CustomCounterView; COUNTER and every other type get a plain
        // CounterView.
        val counterView: CounterView = when (mRowSetting.getRowType()) {
            RowType.COUNTER -> CounterView(context)
            RowType.NO_STYLE_COUNTER -> CustomCounterView(context)
            else -> CounterView(context)
        }
        // A step of exactly 1.0 is passed as "1". Any other step keeps its float text, for example
        // 0.5 gives "0.5" and 2.0 gives "2.0".
        counterView.setStep(if ((mRowSetting.step == 1.0F)) mRowSetting.step.toInt().toString() else mRowSetting.step.toString())
        //宽度和高度
        val width: Int = dpToPx(135).toInt()
        val height: Int = dpToPx(45).toInt()
        val params = FrameLayout.LayoutParams(width, height)
        params.gravity = mBaseView.getRowGravity()
        counterView.setPadding(0, dpToPx(5).toInt(), 0, dpToPx(5).toInt())
        counterView.setCountListener(CounterListener(mRowSetting, renderer = this, counterView))
        val unitView: AppCompatTextView? = counterView.findViewById(R.id.tvUnitText)
        if (!mRowSetting.unit.isNullOrBlank()) {
            unitView?.setText(mRowSetting.unit)
            unitView?.setVisibility(View.VISIBLE)
        }
        // The bounds are handed over as strings via toString, so a maxCount of 10.0 arrives as
        // "10.0".
        counterView.mMaxCount = mRowSetting.maxCount.toString()
        counterView.mMinCount = mRowSetting.minCount.toString()
        // When the content is empty or not numeric, the start value is the step if minCount is 0.0
        // and minCount otherwise. For example, min 0 with step 0.5 starts at 0.5, and min 2 starts
        // at 2.
        if (mRowSetting.contentText.toFloatOrNull() == null) {
            counterView.setValue(if (mRowSetting.minCount == 0.0) mRowSetting.step else mRowSetting.minCount.toFloat())
        } else {
            //值小于最小值时，自动改为最小值
            val progress = mRowSetting.contentText.toDoubleOrNull() ?: 0.0
            // Numeric content below the minimum is clamped: content "1" with min 3 starts at 3.
            // Any other numeric content is used as parsed.
            if (progress < mRowSetting.minCount) counterView.setValue(mRowSetting.minCount.toFloat()) else counterView.setValue(
                mRowSetting.contentText.toFloatOrNull()
            )
        }
        // bind has already emptied flContent, so the counter is its only child.
        mBaseView.flContent?.addView(counterView, params)

    }

    /**
     * 计数器监听
     */
    class CounterListener(
        private val rowSetting: RowSetting,
        private val renderer: CounterRowRenderer,
        private val counterView: CounterView
    ) : CounterView.CountChangeListener {
        override fun onCountChanged(count: String) {
            // Each change is stored as the counter's text, so contentText later reflects the
            // displayed count.
            rowSetting.setContent(count)
            renderer.mBaseView.postDelayed(renderer.mBaseView.refreshRunnable, 400)
        }

        override fun isMaxReached(): Boolean {
            // The comparison is strict: a count equal to maxCount is not treated as reached.
            if (counterView.count > rowSetting.maxCount) {
                Toast.makeText(
                    renderer.mBaseView.context,
                    "最大不能大于" + rowSetting.maxCount,
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
            return false
        }

        override fun isMinReached(): Boolean {
            // This is also strict: a count equal to minCount is allowed.
            if (counterView.count < rowSetting.minCount) {
                Toast.makeText(
                    renderer.mBaseView.context,
                    "最小不能小于" + rowSetting.minCount,
                    Toast.LENGTH_SHORT
                ).show()
                return true
            }
            return false
        }

    }
}
