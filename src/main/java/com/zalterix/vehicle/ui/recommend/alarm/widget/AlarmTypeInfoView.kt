/*
 * Shows alarm-type tabs in a RecyclerView together with summary counts, and reports which tab the
 * user picks to a listener. The init block inflates the layout, looks up the child views and wires
 * an adapter click handler. setAlarmTypeInfo then fills the adapter from a VehicleAlarmCountBean
 * and resets the view to the total tab. A click marks the row selected, toggles the vehicle-count
 * texts, shows that tab's bjCount and calls the listener set through setOnAlarmTypeClickListener.
 */
package com.zalterix.vehicle.ui.recommend.alarm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.AlarmTypeBean
import com.zalterix.vehicle.model.bean.VehicleAlarmCountBean
import com.zalterix.vehicle.ui.recommend.alarm.adpter.AlarmTypeAdapter

class AlarmTypeInfoView : LinearLayoutCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Created in init and handed to mRvType, so setAlarmTypeInfo relies on init having run, which
     * each constructor ensures.
     */
    private lateinit var mAdapter: AlarmTypeAdapter
    private lateinit var mRvType: RecyclerView
    private lateinit var mTvBjCarName: AppCompatTextView
    private lateinit var mTvCarCountStart: AppCompatTextView
    private lateinit var mTvCarCount: AppCompatTextView
    private lateinit var mTvCarCountEnd: AppCompatTextView
    private lateinit var mTvBjCount: AppCompatTextView

    /**
     * Must run after the layout is inflated into this view, because findViewById searches only
     * this view's own children.
     */
    private fun initViews() {
        mRvType = findViewById(R.id.rvType);
        mTvBjCarName = findViewById(R.id.tvBjCarName);
        mTvCarCountStart = findViewById(R.id.tvCarNumberStart);
        mTvCarCount = findViewById(R.id.tvCarNumber);
        mTvCarCountEnd = findViewById(R.id.tvCarNumberEnd);
        mTvBjCount = findViewById(R.id.tvAlarmCount);
    }

    init {
        View.inflate(context, R.layout.view_alarm_type_info, this)
        initViews()
        
        mAdapter = AlarmTypeAdapter()
        mRvType.adapter = mAdapter
        // The item is cast to AlarmTypeBean, so the adapter may hold only that type, which is what
        // setAlarmTypeInfo supplies.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mAdapter.setSelectedPosition(position)
            val item = adapter.getItem(position) as AlarmTypeBean
            // Only the total tab (alarmType 0) shows the vehicle-name and vehicle-count texts.
            // Other tabs hide the name with INVISIBLE, so it keeps its space, while the three
            // count texts use GONE and free theirs.
            if (item.alarmType == 0) {
                mTvBjCarName.visibility = View.VISIBLE
                mTvCarCountStart.visibility = View.VISIBLE
                mTvCarCount.visibility = View.VISIBLE
                mTvCarCountEnd.visibility = View.VISIBLE
            } else {
                mTvBjCarName.visibility = View.INVISIBLE
                mTvCarCountStart.visibility = View.GONE
                mTvCarCount.visibility = View.GONE
                mTvCarCountEnd.visibility = View.GONE
            }
            mTvBjCount.text = item.bjCount.toString()
            // listener is read when the click happens, so a listener set after init is still
            // called. With none set, a click only updates this view.
            listener?.onAlarmTypeSelected(item)
        }
    }

    interface OnAlarmTypeClickListener {
        fun onAlarmTypeSelected(alarmType: AlarmTypeBean)
    }

    /**
     * Declared after the init block, so its null initializer runs after init. Assigning it inside
     * init would be overwritten.
     */
    private var listener: OnAlarmTypeClickListener? = null
    /**
     * Rebuilds all five tabs from info and uses 0 for null over-speed, offline and no-task counts.
     * The power-off tab (type 4) is added before the no-task tab (type 3), so from index 3 on a
     * row's position differs from its alarmType: position 3 is type 4 and position 4 is type 3.
     */
    fun setAlarmTypeInfo(info: VehicleAlarmCountBean) {
        val typeList = mutableListOf<AlarmTypeBean>()
        typeList.add(
            AlarmTypeBean(
                0,
                context.getString(R.string.alarm_total),
                R.drawable.ic_zonglan,
                R.drawable.ic_zonglan_select,
                info.all
            )
        )
        typeList.add(
            AlarmTypeBean(
                1,
                context.getString(R.string.alarm_over_speed),
                R.drawable.ic_chaosubaojing,
                R.drawable.ic_chaosubaojing_select,
                info.over_speed ?: 0
            )
        )
        typeList.add(
            AlarmTypeBean(
                2,
                context.getString(R.string.alarm_offline),
                R.drawable.ic_lixianbaojing,
                R.drawable.ic_lixianbaojing_select,
                info.offline ?: 0
            )
        )
        typeList.add(
            AlarmTypeBean(
                4,
                context.getString(R.string.alarm_power_off),
                R.drawable.ic_duandianbaojing,
                R.drawable.ic_duandianbaojing_select,
                info.outage
            )
        )
        typeList.add(
            AlarmTypeBean(
                3,
                context.getString(R.string.alarm_no_task),
                R.drawable.ic_weishenpichuche,
                R.drawable.ic_weishenpichuche_select,
                info.no_task ?: 0
            )
        )

        mAdapter.setList(typeList)
        // Resets the highlight and the visible texts to the total tab without calling the
        // listener.
        mAdapter.setSelectedPosition(0)
        mTvBjCarName.visibility = View.VISIBLE
        mTvCarCountStart.visibility = View.VISIBLE
        mTvCarCount.visibility = View.VISIBLE
        mTvCarCountEnd.visibility = View.VISIBLE

        // all_vehicle fills the vehicle count and all fills the alarm count, the same bjCount a
        // click on the total tab would show.
        mTvCarCount.text = info.all_vehicle.toString()
        mTvBjCount.text = info.all.toString()
    }

    fun setOnAlarmTypeClickListener(listener: OnAlarmTypeClickListener) {
        this.listener = listener
    }
}
