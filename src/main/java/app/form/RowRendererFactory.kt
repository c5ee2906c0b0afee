/*
 * Maps a RowType to a fresh renderer. The text-like types share TextRowRenderer, and both counter
 * styles share CounterRowRenderer. Any unlisted type returns null, which callers must handle.
 */
package app.form

import app.cardholder.RowType

class RowRendererFactory() {

    companion object Creator {
        fun createRenderer(createRowType: RowType): RowRenderer? {
            return when (createRowType) {
                RowType.EDIT, RowType.TEXT, RowType.EDIT_NUMBER, RowType.EDIT_NUMBER_DECIMAL, RowType.EDIT_PHONE,
                RowType.SELECTED -> TextRowRenderer()

                RowType.RADIO -> RadioGroupRow()

                RowType.COUNTER, RowType.NO_STYLE_COUNTER -> CounterRowRenderer()

                RowType.MULTILINE_EDIT -> MultilineRowRenderer()

                RowType.ANNEX_IMAGE -> AnnexImageRowRenderer()

                else -> null

            }
        }
    }
}
