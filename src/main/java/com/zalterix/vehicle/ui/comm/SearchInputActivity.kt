/*
 * Takes a search term from the user and hands it back to the calling activity as the "text" extra.
 * The "type" extra chooses both the input hint and the result code. As the user types, the input
 * is mirrored into titleText. Tapping titleText hides the keyboard, sends the result and closes
 * the page. For a type outside 1–4 no hint is set and no result is set, but the page still
 * finishes on tap.
 */
package com.zalterix.vehicle.ui.comm

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityHandlerUnitBinding
import app.util.KeyboardUtils

/**
 * 查询搜索页面
 */
class SearchInputActivity : BaseBindingActivity<ActivityHandlerUnitBinding>() {

    /**
     * Holds the "type" extra and is read again on tap to choose the result code; it defaults to 0,
     * which matches none of the constants.
     */
    private var type: Int = 0

    override fun getLayoutResId(): Int = R.layout.activity_handler_unit

    override fun onInitComplete() {

    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        ImmersionBar.with(this)
            .titleBar(mBinding.rootLayout)
            .statusBarDarkFont(true)
            .init()

        mBinding.pageBack.setOnClickListener {
            //  finish
            finish()
        }

        when(type){
            TYPE_UNITS -> {
                mBinding.searchEdit.hint = getString(R.string.please_input_suo_shu_units)
            }
            TYPE_HANDLER_UNIT -> {
                mBinding.searchEdit.hint = getString(R.string.please_input_handler_units_name)
            }
            TYPE_AREA -> {
                mBinding.searchEdit.hint = getString(R.string.please_input_area_name)
            }
            TYPE_DEPT -> {
                mBinding.searchEdit.hint = getString(R.string.please_input_dept_name)
            }
        }

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Reads the EditText itself rather than s; an empty input blanks the title, so tapping
            // it then returns an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = mBinding.searchEdit.text.toString()
                if (content.isNotEmpty()) {
                    mBinding.titleText.text = content
                } else {
                    mBinding.titleText.text = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.titleText.setOnClickListener {
            KeyboardUtils.hideKeyboard(this, mBinding.searchEdit)
           // Takes the returned text from the title, which mirrors the input, so it matches what
           // the user last typed.
           val  text  = mBinding.titleText.text.toString()
            Intent().apply {
              putExtra("text", text)
            }.also {
                // Maps type to result code: 1 (units) gives 13, 2 (handler unit) gives 12, 3
                // (area) gives 11 and 4 (department) gives 14. The caller must check these codes,
                // not RESULT_OK.
                when(type){
                    TYPE_UNITS -> {
                        setResult(13, it)
                    }
                    TYPE_HANDLER_UNIT -> {
                        setResult(12, it)
                    }
                    TYPE_AREA -> {
                        setResult(11, it)
                    }
                    TYPE_DEPT -> {
                        setResult(14, it)
                    }
                }
                // Runs for every type, so an unknown type closes without calling setResult and the
                // caller gets the default cancelled result.
                finish()
            }
        }

    }

    /**
     * These values are what callers pass as the "type" extra, and they select the hint and the
     * result code.
     */
    companion object {
        /**
         * 所属机构
         */
        const val TYPE_UNITS = 1

        /**
         * 处理单位
         */
        const val TYPE_HANDLER_UNIT = 2

        /**
         * 区域
         */
        const val TYPE_AREA = 3

        /**
         * 部门
         */
        const val TYPE_DEPT = 4
    }
}
