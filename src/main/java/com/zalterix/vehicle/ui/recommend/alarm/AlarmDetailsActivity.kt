/*
 * Opens a full-screen detail view for one alarm. launch packs the alarm id, type and remark text
 * into intent extras, and the activity turns those extras into a VehicleAlarmDetailsFragment
 * placed in the fcvContainer slot. Both initView and onNewIntent read the same three extras and
 * replace the container's fragment. A reused instance therefore shows the newest alarm rather than
 * the earlier one.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.content.Context
import android.content.Intent
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMActivity

class AlarmDetailsActivity : BaseVMActivity(false) {
    companion object {
        const val ALARM_TYPE_KEY = "ALARM_TYPE_KEY"
        const val ALARM_ID_KEY = "ALARM_ID_KEY"
        const val REMARK_TEXT_KEY = "REMARK_TEXT_KEY"

        /**
         * 启动入口
         * @param context 上下文对象
         * @param id 报警唯一ID
         * @param type 报警类型
         * @param text 报警备注文本
         */
        fun launch(context: Context, id: String, type: Int, text: String) {
            val intent = Intent(context, AlarmDetailsActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, an existing instance in the task is brought
                // forward and handed the intent through onNewIntent instead of a second copy being
                // stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(ALARM_ID_KEY, id)
                putExtra(ALARM_TYPE_KEY, type)
                putExtra(REMARK_TEXT_KEY, text)
            }
            context.startActivity(intent)
        }
    }


    override fun getLayoutResId3(): Int = R.layout.activity_alarm_details
    override fun initDataBeforeView() {
    }

    override fun initView() {
        // A missing id falls back to an empty string, which makes the fragment skip its detail
        // request; a missing type reads as 0.
        val alarmId = intent.getStringExtra(ALARM_ID_KEY)
        val fromType = intent.getIntExtra(ALARM_TYPE_KEY, 0)
        val remarkText = intent.getStringExtra(REMARK_TEXT_KEY)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fcvContainer,
                VehicleAlarmDetailsFragment.newInstance(
                    alarmId ?: "", fromType, remarkText
                )
            )
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val alarmId = intent.getStringExtra(ALARM_ID_KEY)
        val fromType = intent.getIntExtra(ALARM_TYPE_KEY, 0)
        val remarkText = intent.getStringExtra(REMARK_TEXT_KEY)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fcvContainer,
                VehicleAlarmDetailsFragment.newInstance(
                    alarmId ?: "", fromType, remarkText
                )
            )
            .commit()
    }


}
