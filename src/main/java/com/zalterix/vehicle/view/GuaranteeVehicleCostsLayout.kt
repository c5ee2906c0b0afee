/*
 * Rebuilds a bordered table each time populateTable runs. The first TaskUseTypeBean whose
 * vehicleModel equals the selected option's value supplies the table info. Its column list drives
 * a grey header row, and each tableData entry becomes a white row with one cell per column, read
 * by column key. Horizontal dividers separate rows and vertical dividers separate cells.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.TaskUseTypeBean

/**
 * 保障车辆费用表格：按所选车型展示表头与数据行
 */
class GuaranteeVehicleCostsLayout(context: Context, attrs: AttributeSet?) : TableLayout(context, attrs) {

    init {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_dcdcdc_line)
        showDividers = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END
    }

    fun populateTable(taskUseTypeList: MutableList<TaskUseTypeBean>?, selectedFleetTypeBean: Option?) {
        // Clearing first lets repeated calls replace the table instead of appending to it.
        removeAllViews()
        // With a null option the comparison is against null, so an entry with a null vehicleModel
        // can match; when nothing matches, tableInfo is null.
        val tableInfo = taskUseTypeList?.firstOrNull {
            it.vehicleModel == selectedFleetTypeBean?.value
        }?.tableInfo

        // 创建表头
        val headerRow = TableRow(context)
        headerRow.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f4f4))
        tableInfo?.columnList?.forEach {
            val headerCell = TextView(context)
            headerCell.text = it.title
            headerCell.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            headerCell.setTextAppearance(context, R.style.text_normal_style)
            headerCell.gravity = Gravity.CENTER
            val layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                28.dpToPx().toInt()
            )
            // Every cell gets weight 1 with wrap width, so columns share the row's spare width
            // evenly; header cells are 28dp high and data cells 32dp.
            layoutParams.weight = 1f
            headerRow.addView(headerCell, layoutParams)
        }
        headerRow.dividerDrawable =
            ContextCompat.getDrawable(context, R.drawable.shape_dcdcdc_vertical_line)
        headerRow.showDividers = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END
        // The header row is added even when tableInfo is null, which leaves a table holding only
        // an empty header.
        addView(headerRow)

        // 添加数据行
        tableInfo?.tableData?.forEach {
            val dataRow = TableRow(context)
            dataRow.dividerDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_dcdcdc_vertical_line)
            dataRow.showDividers = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END
            dataRow.setBackgroundColor(Color.WHITE)
            // Cells follow the same columnList as the header, so each value lines up under its
            // title.
            tableInfo.columnList.forEach { table ->
                val cell = TextView(context)
                cell.text = it[table.key].toString()
                cell.gravity = Gravity.CENTER
                val layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    32.dpToPx().toInt()
                )
                layoutParams.weight = 1f
                dataRow.addView(cell, layoutParams)
            }
            addView(dataRow)
        }
    }
}
