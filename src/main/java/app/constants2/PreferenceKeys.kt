/*
 * Lists the keys under which values are saved in SharedPreferences. Changing a value makes data
 * already saved under the old key unreachable through the new one.
 */
package app.constants2

/**
 * SharedPreferences 存储 Key 常量
 */
object PreferenceKeys {
    const val SP_USERNAME = "sp_username"
    const val SP_LOGIN_PASSWORD = "sp_login_password"
    const val SP_APP_UPDATE_VERSION = "sp_app_update_version"
    const val SP_REFRESH_TOKEN_TIME = "sp_refresh_token_time"
    const val SP_SHANXI_HTTP_URL = "sp_shanxi_http_url"
    /**
     * Unlike its neighbours, this key has no sp_ prefix and ends with an underscore.
     */
    const val BUSINESS_CARD_NO = "businessCardNo_"
    const val SP_USER_ACCOUNT = "sp_user_account"
    const val SP_FLASH_LAMP_MODE = "sp_flash_lamp_mode"
    const val SET_VEHICLE_BRAND_JSON = "setVehicleBrandJson"
    const val SP_DATA_VERSION_CODE = "sp_data_version_code"
    const val SP_CONFIG_LATEST_VERSION = "sp_config_latest_version"
    const val CUSTOMER_SERVICE_TELEPHONE = "customer_service_telephone"
    const val MAINTENANCE_PHONE = "maintenance_phone"

}
