/*
 * Caches child views of this Fragment's root view by id; entries live until onDestroyView or
 * clearViews empties the map, so a recreated view is searched afresh instead of getting references
 * to the old one.
 */
package com.zalterix.vehicle.ui.usecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment

class SpellingOrderFilterView : Fragment {

  private val viewCache = mutableMapOf<Int, View>()

  constructor() : super() {
    initView()
  }

  /**
   * 通过代码创建的构造函数
   */
  constructor(context: Context) : super() {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?) : super() {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super() {
    initView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewCache.clear()
  }

  /**
   * 初始化UI
   */
  fun initView() {

  }

  /**
   * 清理缓存
   */
  fun clearViews() {
    viewCache.clear()
  }

  /**
   * 安全地获取并缓存视图引用
   * @param id 视图ID
   * @return 视图引用，如果视图尚未初始化或未找到则返回null
   */
  fun findCachedView(id: Int): View? {
    // Returns null when no root view exists or the id is absent; misses are not stored, so later
    // calls search again.
    return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
  }
}
