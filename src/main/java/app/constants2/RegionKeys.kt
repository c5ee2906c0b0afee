/*
 * Lists region and build-variant codes such as "shanxiA" and "ganSu_lanZhou", which are compared
 * case-sensitively. HAINAN and HAINAN_CODE are both "hainan", so a value equal to one is equal to
 * the other.
 */
package app.constants2

object RegionKeys {
    /**
     * 海南 公示版本
     */
    const val HAINAN = "hainan"

    /**
     * 开发环境
     */
    const val DEV_ENVIRONMENT = "dev"

    /**
     * 海南
     */
    const val HAINAN_CODE = "hainan"

    /**
     * 山西测试A版
     */
    const val SHANXI_A = "shanxiA"

    /**
     * 山西正式版
     */
    const val SHANXI = "shanxi"

    /**
     * 龙港
     */
    const val LONGGANG = "longgang"

    /**
     * 甘肃 省本级
     */
    const val GANSU_PROVINCIAL = "ganSu_provincial"

    /**
     * 甘肃-兰州
     */
    const val GANSU_LANZHOU = "ganSu_lanZhou"

    /**
     * 甘肃-多平台
     */
    const val GANSU_MULTI_PLATFORM = "ganSu_multiPlatform"
}
