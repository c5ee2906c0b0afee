/*
 * Holds three management permission codes, each an app_ prefix plus a module name.
 */
package app.constants2

/**
 * 管理 模块权限码常量
 */
object ManageMenuCodes {
    const val APP_EMPLOYEE_MANAGE = "app_employee_manage"
    const val APP_TERMINAL_MANAGE = "app_terminal_manage"
    const val APP_INVOICE_MANAGE = "app_invoice_manage"
}
