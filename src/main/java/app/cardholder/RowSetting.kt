/*
 * Holds the settings of one form row: its type, title, content, field name and value, option
 * lists, numeric limits, display flags and callbacks. The constructor is private, so instances
 * come only from the nested Builder. Each with* call writes into the one RowSetting the builder
 * holds and returns the builder. build() checks the field name and hands back that same instance,
 * so later with* calls still change it. After building, content is changed through contentText,
 * setContent or resetContent, and rowListener is told through notifyListener or resetContent.
 */
package app.cardholder

import android.text.TextUtils
import app.form.Option2
import com.zalterix.vehicle.model.bean.Option
import app.ui.callback.LoadCallback

/**
 * 用途: 设置构建
 */
class RowSetting private constructor() {



    var limit = 0
    var clearContent = false
    var showCarSituation = false
    var timeFormat: String? = null

    var defaultValue: String? = null

    var title: String? = null

    /**
     * Nullable; getContentText turns null into "", so readers of contentText never see null.
     */
    var content: CharSequence? = null
        get() = field

    /**
     * Uses toString(), so any spans in a CharSequence content are lost in the result.
     */
    fun getContentText(): String {
        return content?.toString() ?: ""
    }

    var contentText: String
        /**
         * The JvmName keeps this getter from clashing on the JVM with getContentText(); the setter
         * stores the String into content.
         */
        @JvmName("contentTextValue") get() = getContentText()
        set(value) {
            content = value
        }

    /**
     * Renamed because the content property's setter already compiles to setContent(CharSequence).
     */
    @JvmName("setContentOf")
    fun setContent(content: CharSequence?) {
        this.content = content
    }

    var unit: String? = null


    var subContent: String? = null

    /**
     * Only withSubClick writes it, because the setter is private.
     */
    var subClick = false
        private set


    var images: List<String>? = null

    var maxCount = 0.0

    var minCount = 0.0


    var hint: String? = null


    var required: Boolean = true

    var isRequired: Boolean
        get() = required
        /**
         * isRequired and required would both produce setRequired on the JVM, so this setter is
         * renamed. Both names read and write the same field.
         */
        @JvmName("setIsRequired") set(value) {
            required = value
        }

    var showDividerLine = false
        /**
         * Only the builder's withShowDividerLine writes it.
         */
        private set



    var step = 0f

    var fieldName: String? = null
        /**
         * Only withFieldName writes it. build() rejects an empty value unless the row is TEXT or
         * editImage is true.
         */
        private set


    /**
     * withFieldValue stores null for null, "" and the literal text "null".
     */
    var fieldValue: String? = null

    /**
     * Renamed because the property getter already compiles to getFieldValue().
     */
    @JvmName("fieldValueOf")
    fun getFieldValue(): String? = fieldValue

    var editLength = 0


    /**
     * May be the caller's own ArrayList, because withTextList stores ArrayList input without
     * copying it.
     */
    var textList: ArrayList<String>? = null

    var objList: ArrayList<Option2>? = null

    var editImage: Boolean = false

    val isEditImage: Boolean get() = editImage


    var rowType: RowType = RowType.TEXT

    /**
     * Renamed because the property getter already compiles to getRowType().
     */
    @JvmName("rowTypeOf")
    fun getRowType(): RowType = rowType




    var needLinkage: Boolean = false


    var clickable: Boolean = false

    val isClickable: Boolean get() = clickable


    var visibility: Boolean = true

    var isVisibility: Boolean
        get() = visibility
        /**
         * Renamed for the same JVM clash as setIsRequired; writes visibility.
         */
        @JvmName("setIsVisibility") set(value) {
            visibility = value
        }


    var valueListener: ((Int) ->Unit)? = null


    var show: Boolean = false

    val isShow: Boolean get() = show

    var editable: Boolean = true

    val isEditable: Boolean get() = editable

    /**
     * notifyListener calls onSuccess(this) on it and resetContent calls onFailure(). reset() sets
     * it to null.
     */
    var rowListener: LoadCallback? = null

    var enabled: Boolean = true

    val isEnabled: Boolean get() = enabled

    val isShowCarSituation: Boolean get() = showCarSituation

    val isClearContent: Boolean get() = clearContent

    /**
     * objList as the dictionary options that the dynamic form rows hold.
     */
    val optionList: List<Option>? get() = getTypedObjList()


    /**
     * Empties the list instances in place. ArrayLists given to the builder are stored without copying,
     * so the caller's lists are emptied too. images is cleared only if it is mutable at runtime.
     */
    fun reset() {
        rowListener = null
        objList?.clear()
        objList = null
        textList?.clear()
        textList = null
        (images as? MutableList)?.clear()
        images = null
        valueListener = null
        // Content ends as null here but as "" in resetContent; getContentText gives "" either way.
        content = null
    }



    /**
     * Content is cleared before onFailure runs, so the listener already sees empty content.
     */
    fun resetContent() {
        content = ""
        rowListener?.onFailure()
    }

    /**
     * Does nothing when no listener is set.
     */
    fun notifyListener() {
        rowListener?.onSuccess(this)
    }

    /**
     * The as? checks only the ArrayList class, since element types are erased. A wrong T fails
     * later with ClassCastException when an element is used, not here. Java callers see this
     * method as getObjList1.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getObjList1")
    fun <T> getTypedObjList(): ArrayList<T>? {
        return objList as? ArrayList<T>
    }


    class Builder {

        @JvmField
        val setting = RowSetting()

        fun build(): RowSetting {
            // TextUtils.isEmpty is true for null or "". For example, an EDIT row with no fieldName
            // and editImage false throws here. A TEXT row, or any row with editImage true, passes
            // without a name.
            if (TextUtils.isEmpty(setting.fieldName) &&
                setting.rowType != RowType.TEXT &&
                setting.editImage != true
            ) {
                throw NullPointerException("fieldName 不能为空")
            }
            return setting
        }

        fun withStep(step: Float): Builder {
            setting.step = step
            return this
        }

        fun withSubClick(isSubClick: Boolean): Builder {
            setting.subClick = isSubClick
            return this
        }

        fun withSubContent(subContent: String?): Builder {
            setting.subContent = subContent
            return this
        }

        fun withTextList(textList: List<String>?): Builder {
            // A list that is not an ArrayList is copied into a new ArrayList.
            setting.textList = textList?.let { it as? ArrayList<String> ?: ArrayList(it) }
            return this
        }

        fun withTimeFormat(timeFormat: String?): Builder {
            setting.timeFormat = timeFormat

            return this
        }

        fun withTitle(title: String?): Builder {
            setting.title = title
            return this
        }

        fun withUnit(unit: String?): Builder {
            setting.unit = unit
            return this
        }

        fun withVisibility(visibility: Boolean): Builder {
            setting.visibility = visibility
            return this
        }

        /**
         * The parameter is named enabled but sets clickable, not the enabled flag.
         */
        fun withClickable(enabled: Boolean): Builder {
            setting.clickable = enabled
            return this
        }

        fun withClearContent(clearContent: Boolean): Builder {
            setting.clearContent = clearContent

            return this
        }

        fun withContent(content: CharSequence?): Builder {
            setting.content = content

            return this
        }


        /**
         * A String argument picks this overload. Both overloads store the value into the same
         * content field.
         */
        fun withContent(content: String?): Builder {
            setting.content = content

            return this
        }

        fun withDefaultValue(defaultValue: String?): Builder {
            setting.defaultValue = defaultValue
            return this
        }

        fun withEditImage(isEditImage: Boolean): Builder {
            setting.editImage = isEditImage

            return this
        }

        fun withEditLength(editLength: Int): Builder {
            setting.editLength = editLength

            return this
        }

        /**
         * Sets editable, not enabled; withEnabled sets that.
         */
        fun withEditable(enabled: Boolean): Builder {
            setting.editable = enabled
            return this
        }

        fun withEnabled(enabled: Boolean): Builder {
            setting.enabled = enabled
            return this
        }

        fun withFieldName(fieldName: String?): Builder {
            setting.fieldName = fieldName

            return this
        }

        fun withFieldValue(fieldValue: String?): Builder {
            // Example: "null" and "" both give null, while "12" is kept as "12".
            val localValue = if (TextUtils.equals(fieldValue, "null")
                || fieldValue.isNullOrEmpty()
            ) {
                null
            } else {
                fieldValue
            }
            setting.fieldValue = localValue
            return this
        }

        fun withHint(hint: String?): Builder {
            setting.hint = hint
            return this
        }

        fun withImages(images: List<String>?): Builder {
            // Stored without copying. reset() clears it only when it is mutable at runtime.
            setting.images = images
            return this
        }

        fun withLimit(limit: Int): Builder {
            setting.limit = limit

            return this
        }

        fun withMaxCount(maxCount: Double): Builder {
            setting.maxCount = maxCount

            return this
        }

        fun withMinCount(minCount: Double): Builder {
            setting.minCount = minCount

            return this
        }


        fun withNeedLinkage(needLinkage: Boolean): Builder {
            setting.needLinkage = needLinkage
            return this
        }

        fun withObjList(objList: List<Option2>?): Builder {
            // Same rule as withTextList: input that is not an ArrayList is copied.
            setting.objList = objList?.let { it as? ArrayList<Option2> ?: ArrayList(it) }
            return this
        }

        /**
         * Calling this with no argument sets the listener to null.
         */
        fun withValueListener(valueListener: ((Int) ->Unit)? = null): Builder {
            setting.valueListener = valueListener
            return this
        }


        fun withRequired(required: Boolean): Builder {
            setting.required = required

            return this
        }

        fun withRowType(createRowType: RowType): Builder {
            // If this is never called, the row stays TEXT, the one type that build() accepts
            // without a fieldName.
            setting.rowType = createRowType
            return this

        }


        fun withShow(show: Boolean): Builder {
            setting.show = show
            return this
        }


        fun withShowCarSituation(isShowCarSituation: Boolean): Builder {
            setting.showCarSituation = isShowCarSituation
            return this
        }

        fun withShowDividerLine(showDividerLine: Boolean): Builder {
            setting.showDividerLine = showDividerLine

            return this
        }
    }
}
