/*
 * Reads the connectivity and telephony system services to classify the current network and SIM.
 * Most checks go through getNetworkInfo, which yields the active NetworkInfo or null; callers map
 * null to -1 or false. getNetworkType sorts the connection into codes: -1 for none, unavailable or
 * another type, 1 for Wi-Fi, 2, 3 or 4 by mobile subtype, and 6 for an unrecognised mobile
 * subtype. isCellularNetwork builds on those codes.
 */
package app.system

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

/**
 * 通过Android提供的Service获取以下相关网络信息:
 *
 * 是否连接
 * 连接类型(Wifi/手机数据)
 * 网络类型(2G/3G/4G)等
 * 运营商信息
 * 获取连通性状态
 */
object NetworkUtils {

  // 没有sim卡或获取失败
  const val SIM_NONE = 0

  // 中国移动
  const val OPERATOR_MOBILE = 1

  // 中国电信
  const val OPERATOR_TELECOM = 2

  // 中国联通
  const val OPERATOR_UNICOM = 3

  // 未知
  const val OPERATOR_UNKNOWN = 99

  /**
   * 2/3GPP
   */
  const val NETWORK_TYPE_16 = 16
  /**
   * Raw subtype values 17 and 18 join the 3 and 4 buckets of getNetworkType, as 16 joins the 2
   * bucket.
   */
  const val NETWORK_TYPE_17 = 17
  const val NETWORK_TYPE_18 = 18

  /**
   * 获取当前活跃的数据网络信息
   */
  private fun getNetworkInfo(context: Context): NetworkInfo? {
    // activeNetworkInfo is null when no network is active, hence the nullable return.
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connMgr.activeNetworkInfo
  }

  /**
   * 获取网络运营商名称
   */
  fun getOperatorName(context: Context): String? {
    val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
    return telephonyManager.networkOperatorName
  }

  /**
   * 获取网络连接类型
   */
  fun getNetworkType(context: Context): Int {
    // A null info and an unavailable network both give -1.
    val info = getNetworkInfo(context) ?: return -1
    if (!info.isAvailable) return -1

    // Active Wi-Fi gives 1 without looking at the subtype.
    if (info.type == ConnectivityManager.TYPE_WIFI) {
      return 1
    }

    if (info.type == ConnectivityManager.TYPE_MOBILE) {
      // Listed subtype codes map to 2, 3 or 4; for example, NETWORK_TYPE_LTE gives 4.
      return when (info.subtype) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN, NETWORK_TYPE_16 -> 2

        TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_HSPAP, NETWORK_TYPE_17         -> 3

        TelephonyManager.NETWORK_TYPE_LTE, NETWORK_TYPE_18         -> 4
        else                                                       -> {
          // Unlisted subtypes fall back to a case-insensitive name match: for example, "wcdma"
          // gives 3, and any other name gives 6.
          val subtypeName = info.subtypeName
          when {
            subtypeName.equals("TD-SCDMA", true) ||
                subtypeName.equals("WCDMA", true) ||
                subtypeName.equals("CDMA2000", true)              -> 3

            else                                                             -> 6
          }
        }
      }
    }

    // Active types other than Wi-Fi and mobile also end here as -1.
    return -1
  }


  /**
   * 获取当前手机类型
   */
  fun getPhoneType(context: Context): Int {
    // Returns the TelephonyManager phone-type constant unchanged.
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return manager.phoneType
  }

  /**
   * 根据 SIM 卡参数获取移动运营商的类型
   */
  fun getSimOperatorType(context: Context): Int {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val simOperator = telephonyManager.simOperator
    return when {
      // TextUtils.isEmpty treats null and "" alike, so a missing SIM operator code gives SIM_NONE;
      // any code not listed below gives OPERATOR_UNKNOWN.
      TextUtils.isEmpty(simOperator) -> SIM_NONE
      else                        -> when (simOperator) {
        // ChinaMobile
        // <item>46000</item>中国移动
        // <item>46002</item>中国移动
        // <item>46007</item>中国移动
        // <item>46008</item>中国移动
        "46000", "46002"
        , "46007", "46008" -> {
          //这些号码都是移动
          OPERATOR_MOBILE
        }

        // ChinaUnicom
        "46001", "46006", "46009" -> {
          //这些号码都是联通
          OPERATOR_UNICOM
        }

        // ChinaTelecom
        "46003", "46005", "46011" -> {
          //这些号码都是电信
          OPERATOR_TELECOM
        }

        else               ->
          //其他
          OPERATOR_UNKNOWN
      }
    }
  }


  /**
   * 判断当前连接的网络是否为 LTE
   */
  fun isLteNetwork(context: Context): Boolean {
    // Only availability and subtype are checked, not whether the connection type is mobile.
    val info = getNetworkInfo(context) ?: return false
    return info.isAvailable && info.subtype == TelephonyManager.NETWORK_TYPE_LTE
  }

  /**
   * 判断当前是否有网络连接
   */
  fun isNetworkAvailable(context: Context?): Boolean {
    // context!! throws NullPointerException on a null context instead of returning false;
    // isNetworkConnected and isWifiNetwork do the same.
    val info = getNetworkInfo(context!!) ?: return false
    return info.isAvailable
  }

  /**
   * 判断当前是否有网络连接
   */
  fun isNetworkConnected(context: Context?): Boolean {
    val info = getNetworkInfo(context!!) ?: return false
    // isConnected requires an established link, while isAvailable only means a connection is
    // possible, so this can be false where isNetworkAvailable is true.
    return info.isConnected
  }


  /**
   * 判断当前是否是流量网络
   */
  fun isCellularNetwork(context: Context): Boolean {
    // Availability is checked first, then getNetworkType. Only codes 2, 3 and 4 count, so 6 (an
    // unrecognised mobile subtype) returns false.
    if (!isNetworkAvailable(context)) return false
    when (getNetworkType(context)) {
      2, 3, 4 -> return true
    }
    return false
  }

  /**
   * 判断当前是否有 wifi
   */
  fun isWifiNetwork(context: Context?): Boolean {
    val info = getNetworkInfo(context!!) ?: return false
    // Only the connection type is compared; availability and connection state are not checked.
    return info.type == ConnectivityManager.TYPE_WIFI
  }

  /**
   * 打开手机的设置界面
   */
  fun openNetworkSettings(context: Context) {
    // Opens the general settings screen rather than a network-specific one.
    context.startActivity(Intent(Settings.ACTION_SETTINGS))
  }
}
