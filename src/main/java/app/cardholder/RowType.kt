/*
 * Twelve row kinds. RowSetting starts as TEXT, which build lets through without a fieldName.
 */
package app.cardholder

/**
 * 用途: 行类型
 */
enum class RowType {
    TEXT,
    SELECTED,
    EDIT,
    MULTILINE_EDIT,
    ANNEX_IMAGE,
    COUNTER,
    NO_STYLE_COUNTER,
    EDIT_NUMBER,
    EDIT_NUMBER_DECIMAL,
    EDIT_PHONE,
    RADIO,
    CUSTOM;
}
