/*
 * A toolbar built from an inflated layout with a left back text, a title and a right menu text,
 * set up from XML attributes and property setters. The setters write straight into the child
 * views, so they need the layout to be inflated first. A tap on the left side runs the listener
 * given through setLeftViewOnClick, or else finishes the hosting Activity.
 */
package com.zalterix.vehicle.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx

/**
 *  tool bar 配置
 */
class ToolbarLayout(context: Context,attrs:AttributeSet): FrameLayout(context, attrs) {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 左边的文字
     */
    var leftText: String? = ""
        set(value) {
            // The initial "" values assign the field without running this setter, so the setter
            // first runs from init, after rootView exists.
            field = value
            rootView.findViewById<AppCompatTextView>(R.id.tvLeftBack).text = value
        }

    /**
     * 标题
     */
    var title:String? = ""
        set(value) {
            field = value
            rootView.findViewById<TextView>(R.id.tvSubTitle).text = value
        }
    /**
     * 右边的图标
     */
    var rightIcon: Int = 0
    /**
     * 左边的图标
     */
    var leftIcon: Int = 0
    /**
     * 右边tool bar 文字
     */
    var rightText:String? = ""
        set(value) {
            field = value
            rootView.findViewById<TextView>(R.id.tvRightMenu).text = value
        }
    /**
     * 是否显示右边的menu
     */
    var showRightMenu: Boolean? = true
        set(value) {
            field = value
            // The menu is made INVISIBLE rather than GONE, so it still takes up its space in the
            // layout.
            rootView.findViewById<TextView>(R.id.tvRightMenu).visibility = if (value == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    /**
     * This is cleared on detach, and after that a left tap finishes the Activity until a listener
     * is set again.
     */
    private var leftClickListener: OnClickListener? = null


    /**
     * With attachToRoot true, inflate returns this layout itself, so lookups through rootView
     * search the inflated children; it must be declared before init, whose setters use it.
     */
    private val rootView:View = LayoutInflater.from(context).inflate(R.layout.tooblar_layout,this, true)
    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout)
        leftText = typeArray.getString(R.styleable.ToolbarLayout_tbLeftText)
        rightText = typeArray.getString(R.styleable.ToolbarLayout_tbRightText)
        val textColor = typeArray.getColor(R.styleable.ToolbarLayout_tbTextColor,resources.getColor(R.color.color_333333))
        title = typeArray.getString(R.styleable.ToolbarLayout_tbTitle)
        // showRightMenu is set before setRightDrawable runs, because that method draws nothing
        // unless it is true.
        showRightMenu = typeArray.getBoolean(R.styleable.ToolbarLayout_tbShowRightMenu,true)
        rightIcon = typeArray.getResourceId(R.styleable.ToolbarLayout_tbRightIcon,0)
        // Without tbLeftIcon the left side gets icon_black_back, and without tbRightIcon rightIcon
        // stays 0, so no right icon is drawn.
        leftIcon = typeArray.getResourceId(R.styleable.ToolbarLayout_tbLeftIcon,R.drawable.icon_black_back)
        typeArray.recycle()
        setLeftDrawable(leftIcon)
        setRightDrawable(rightIcon)
        minimumHeight = dpToPx(44).toInt()
        rootView.findViewById<TextView?>(R.id.tvSubTitle)?.setTextColor(textColor)
       rootView.findViewById<AppCompatTextView?>(R.id.tvLeftBack)?.setTextColor(textColor)
        rootView.findViewById<TextView?>(R.id.tvRightMenu)?.setTextColor(textColor)
        rootView.findViewById<AppCompatTextView>(R.id.tvLeftBack).setOnClickListener {
            onLeftClick(it)
        }
    }
    private fun onLeftClick(view: View){
        // If the constructor's context is not an Activity, for example a wrapper, a tap with no
        // listener does nothing.
        leftClickListener?.let {
            it.onClick(view)
        } ?: let {
            (context as? Activity)?.finish()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        leftClickListener = null
    }

    fun setLeftDrawable(@DrawableRes drawable:Int){
        // A resource id of 0 is ignored and the current drawable stays. The bounds are set to the
        // drawable's minimum size because setCompoundDrawables draws with the bounds it is given.
        if (drawable == 0) return
        val icon = AppCompatResources.getDrawable(context, drawable)
        icon?.setBounds(
            0, 0,
            icon.minimumWidth, icon.minimumHeight
        )
        rootView.findViewById<AppCompatTextView>(R.id.tvLeftBack).setCompoundDrawables(icon,null,null,null)
    }
    fun setRightDrawable(@DrawableRes drawable:Int){
        // The drawable is also skipped while showRightMenu is not true, and neither rightIcon nor
        // leftIcon is updated by these setters.
        if (drawable == 0 || showRightMenu != true) return
        val icon = AppCompatResources.getDrawable(context, drawable)
        icon?.setBounds(
            0, 0,
            icon.minimumWidth, icon.minimumHeight
        )
        rootView.findViewById<TextView>(R.id.tvRightMenu).setCompoundDrawables(icon,null,null,null)
    }
    /**
     * 获取右边的menu控件
     */
    fun getRightTextView():TextView {
        return rootView.findViewById<TextView>(R.id.tvRightMenu)
    }

    /**
     * 设置左边menu的点击事件
     */
    fun setLeftViewOnClick(onClickListener: OnClickListener){
        this.leftClickListener = onClickListener
    }

    /**
     * 设置右边menu的点击事件
     */
    fun setRightViewOnClick(onClickListener: OnClickListener){
        rootView.findViewById<TextView>(R.id.tvRightMenu).setOnClickListener(onClickListener)
    }
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
