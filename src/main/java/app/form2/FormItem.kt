/*
 * Describes one form field. A FormItemBuilder collects settings with defaults, and FormItem copies
 * each of them once in its constructor, so later changes to the builder do not reach an item
 * already built. After building, display, required and showText are changed through
 * setDisplayAndRequired and setShowTextAndRefresh, which then call the single registered
 * FormListener. updateSaveValue, updateValueBackgroundRes and direct property writes do not notify
 * it. needsValue combines display, required, showText and saveValue to tell whether the field is
 * still unfilled.
 */
package app.form2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class FormItem(builder: FormItemBuilder) {
    /**
     * @param formType 表单类型
     */
    @get:JvmName("formType")
    val formType: Int = builder.formType
    /**
     * @param formKey 表单key
     */
    @get:JvmName("formKey")
    val formKey: String? = builder.formKey
    /**
     * @param required 是否为必填项
     */
    @get:JvmName("isRequired")
    var required: Boolean = builder.required
    /**
     * @param display 是否显示
     */
    @get:JvmName("isDisplay")
    var display: Boolean = builder.display
    /**
     * @param title 标题
     */
    @get:JvmName("title")
    val title: String? = builder.title
    /**
     * @param formDescription 表单描述
     */
    @get:JvmName("formDescription")
    val formDescription: String? = builder.formDescription
    /**
     * @param titleTextColor 标题字体颜色
     */
    @get:JvmName("titleTextColor")
    val titleTextColor: Int? = builder.titleTextColor
    /**
     * @param showText 展示值
     */
    @get:JvmName("showText")
    var showText: String? = builder.showText

    @get:JvmName("hintText")
    val hintText: String? = builder.hintText
    @get:JvmName("unitText")
    val unitText: String? = builder.unitText
    @get:JvmName("defaultValue")
    val defaultValue:String? = builder.defaultValue //默认值
    @get:JvmName("stepType")
    val stepType:Int = builder.stepType // 步距类型
    @get:JvmName("stepValue")
    val stepValue: Double = builder.stepValue // 步长
    @get:JvmName("minValue")
    val minValue:Double = builder.minValue //最小值
    @get:JvmName("maxValue")
    val maxValue:Double = builder.maxValue //最大值
    /**
     * Never zero or negative when set through withInputLength, which ignores such values and keeps
     * the previous length.
     */
    @get:JvmName("inputLength")
    val inputLength: Int = builder.inputLength
    @get:JvmName("decimalLength")
    val decimalLength:Int = builder.decimalLength //小数长度
    /**
     * Stays null unless withSelectorList (or a direct assignment) gave the builder a list.
     */
    @get:JvmName("selectorList")
    val selectorList: List<SelectorOption>? = builder.selectorList
    @get:JvmName("saveValue")
    var saveValue: Any? = builder.saveValue //保存值
    @get:JvmName("valueBackgroundRes")
    var valueBackgroundRes: Int? = builder.valueBackgroundRes
    @get:JvmName("showTextColor")
    var showTextColor: Int? = builder.showTextColor
    @get:JvmName("enableEditText")
    var enableEditText: Boolean = builder.enableEditText
    @get:JvmName("fileCount")
    var fileCount: Int = builder.fileCount
    @get:JvmName("isShowBottomLine")
    var showBottomLine: Boolean = builder.showBottomLine
    @get:JvmName("isShowInputCount")
    var showInputCount: Boolean = builder.showInputCount
    @get:JvmName("paddingTopDp")
    var paddingTopDp: Int? = builder.paddingTopDp
    @get:JvmName("paddingBottomDp")
    var paddingBottomDp: Int? = builder.paddingBottomDp
    @get:JvmName("inputMaxLine")
    var inputMaxLine: Int? = builder.inputMaxLine
    @get:JvmName("inputType")
    var inputType: Int? = builder.inputType
    @get:JvmName("sort")
    var sort: Int = builder.sort
    /** Pattern the whole input text must match (none when null). */
    var filterRule: String? = null
    /**
     * Like filterRule, this is not taken from the builder: it starts false and changes only by
     * assigning it on the built item.
     */
    var multiLine: Boolean = false

    /**
     * Returns filterRule unchanged, so it stays null until filterRule is assigned.
     */
    fun regex(): String? = filterRule
    /**
     * Only one listener is kept; notifyListener does nothing while this is null.
     */
    private var listener:FormListener?=null

    /**
     * Replaces any earlier listener, which then gets no further calls; the new one sees only
     * changes made after this call.
     */
    fun setListener(listener: FormListener) {
        this.listener = listener
    }

    /**
     * Unlike the methods that call notifyListener, this changes saveValue without telling the
     * listener.
     */
    fun updateSaveValue(saveValue: Any?) {
        this.saveValue = saveValue
    }

    fun updateValueBackgroundRes(valueBackgroundRes: Int) {
        this.valueBackgroundRes = valueBackgroundRes
    }

    /**
     * With required left out, hiding the item also sets required to true. For example,
     * setDisplayAndRequired(false) gives display false and required true. needsValue stays false
     * while hidden, but it becomes true again once display is set back to true with no value.
     */
    fun setDisplayAndRequired(display: Boolean, required: Boolean = true) {
        this.display = display
        this.required = required
        notifyListener()
    }

    /**
     * Assigns showText before notifying, so the listener reads the new text; saveValue is left as
     * it was.
     */
    fun setShowTextAndRefresh(showText: String?) {
        this.showText = showText
        notifyListener()
    }

    /**
     * Uses a safe cast, so it yields null both when saveValue is null and when it has another
     * type. For a generic T such as List<String>, only the List part is checked at run time.
     */
    inline fun <reified T> getSaveValueAs(): T? = this.saveValue as? T


    /**
     * Example: display true, required true, showText "" and saveValue null gives true. Setting
     * saveValue to 0 or showText to "a" gives false, and a hidden or optional item is never
     * reported as needing a value.
     */
    fun needsValue(): Boolean {
        return display && required && showText.isNullOrEmpty() && saveValue == null
    }

    fun notifyListener() {
        listener?.onChanged(this)
    }

    /**
     * Every with... method returns this same builder, so calls can be chained before build().
     * Assigning the fields directly skips the checks in withInputLength and withSelectorList.
     */
    class FormItemBuilder {
        @DrawableRes
        var valueBackgroundRes: Int? = null
        @ColorRes
        var showTextColor: Int? = null
        var formType: Int = 1
        var formKey: String? = null
        var required: Boolean = false
        var display: Boolean = true
        var title: String? = null
        var formDescription: String? = null
        @ColorRes
        var titleTextColor: Int? = null
        var showText: String? = null
        var saveValue: Any? = null
        var enableEditText: Boolean = false
        var hintText:String? = null // 输入框或选择框提示信息
        var unitText:String? = null // 单位
        var defaultValue:String? = null //默认值
        var stepType:Int = 2 // 步距类型
        var stepValue: Double = 0.0 // 步长
        var minValue:Double = 0.0 //最小值
        /**
         * Together with minValue 0.0, these defaults allow any value from zero upward.
         */
        var maxValue:Double = Double.MAX_VALUE //最大值
        var inputLength: Int = 200
        var decimalLength: Int = 2
        var selectorList: List<SelectorOption>? = null
        var fileCount: Int = 9 // 文件上传最大张数
        var showBottomLine: Boolean = false
        var showInputCount: Boolean = true
        var paddingTopDp: Int? = null
        var paddingBottomDp: Int? = null
        var inputMaxLine: Int? = null
        var sort: Int = 0
        var inputType: Int? = null

        constructor()
        /**
         * Copies only formType, formKey and title from an existing item; every other setting,
         * including required, display and saveValue, starts from the defaults above.
         */
        @Suppress("unused")
        constructor(formSetting: FormItem) {
            this.formType = formSetting.formType
            this.formKey = formSetting.formKey
            this.title = formSetting.title
        }

        /**
         * Each call makes a new FormItem from the current settings, so one builder can produce
         * several items.
         */
        fun build(): FormItem {
            return FormItem(this)
        }

        fun withValueBackgroundRes(@DrawableRes showTextBackgroundRes: Int): FormItemBuilder {
            this.valueBackgroundRes = showTextBackgroundRes
            return this
        }

        fun withShowTextColor(@ColorRes showTextColor: Int): FormItemBuilder {
            this.showTextColor = showTextColor
            return this
        }

        fun withSort(sort: Int): FormItemBuilder {
            this.sort = sort
            return this
        }

        fun withStepType(stepType: Int): FormItemBuilder {
            this.stepType = stepType
            return this
        }

        fun withDecimalLength(decimalLength: Int): FormItemBuilder {
            this.decimalLength = decimalLength
            return this
        }

        fun withStepValue(stepValue: Double): FormItemBuilder {
            this.stepValue = stepValue
            return this
        }

        fun withDefaultValue(defaultValue: String?): FormItemBuilder {
            this.defaultValue = defaultValue
            return this
        }

        fun withTitle(title: String?): FormItemBuilder {
            this.title = title
            return this
        }

        fun withDisplay(isDisplay: Boolean): FormItemBuilder {
            this.display = isDisplay
            return this
        }

        fun withEnableEditText(enableEditText: Boolean): FormItemBuilder {
            this.enableEditText = enableEditText
            return this
        }

        fun withUnitText(unitText:String?): FormItemBuilder{
            this.unitText = unitText
            return this
        }
        fun withTitleTextColor(@ColorRes titleTextColor: Int): FormItemBuilder {
            this.titleTextColor = titleTextColor
            return this
        }

        fun withFileCount(fileCount: Int): FormItemBuilder {
            this.fileCount = fileCount
            return this
        }

        fun withFormDescription(formDescription: String?): FormItemBuilder {
            this.formDescription = formDescription
            return this
        }

        fun withFormKey(formKey: String?): FormItemBuilder {
            this.formKey = formKey
            return this
        }

        fun withFormType(formType: Int): FormItemBuilder {
            this.formType = formType
            return this
        }

        fun withHintText(hintText: String?): FormItemBuilder {
            this.hintText = hintText
            return this
        }

        /**
         * Example: withInputLength(0) or withInputLength(-5) keeps the previous length, 200 on a
         * fresh builder, while withInputLength(50) sets 50.
         */
        fun withInputLength(inputLength: Int): FormItemBuilder {
            if (inputLength > 0) {
                this.inputLength = inputLength
            }
            return this
        }

        fun withInputMaxLine(inputMaxLine: Int): FormItemBuilder {
            this.inputMaxLine = inputMaxLine
            return this
        }

        fun withInputType(inputType: Int): FormItemBuilder {
            this.inputType = inputType
            return this
        }

        fun withMaxValue(maxValue: Double): FormItemBuilder {
            this.maxValue = maxValue
            return this
        }

        fun withMinValue(minValue: Double): FormItemBuilder {
            this.minValue = minValue
            return this
        }

        fun withPaddingBottom(paddingTop: Int): FormItemBuilder {
            this.paddingBottomDp = paddingTop
            return this
        }

        fun withPaddingTop(paddingTop: Int): FormItemBuilder {
            this.paddingTopDp = paddingTop
            return this
        }

        fun withRequired(isRequired: Boolean): FormItemBuilder {
            this.required = isRequired
            return this
        }

        fun withSaveValue(saveValue: Any?): FormItemBuilder {
            this.saveValue = saveValue
            return this
        }

        /**
         * Stores a new ArrayList copied from the collection, so later changes to the caller's
         * collection are not seen. Null or empty input leaves the current list as it is rather
         * than clearing it.
         */
        fun withSelectorList(selectorList: Collection<SelectorOption>?): FormItemBuilder {
            if (selectorList != null && selectorList.isNotEmpty()) {
                this.selectorList = ArrayList(selectorList)
            }
            return this
        }

        fun withShowBottomLine(isShowBottomLine: Boolean): FormItemBuilder {
            this.showBottomLine = isShowBottomLine
            return this
        }

        fun withShowInputCount(isShowInputCount: Boolean): FormItemBuilder {
            this.showInputCount = isShowInputCount
            return this
        }

        fun withShowText(showText:String?): FormItemBuilder{
            this.showText = showText
            return this
        }
    }
}
