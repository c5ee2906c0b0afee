package app.constant2

/**
 * 操作结果常量
 */
object ResultCodes {
	/** 操作成功 **/
	const val successCode = "200"
}
