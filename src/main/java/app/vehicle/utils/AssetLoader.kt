/*
 * Reads bundled asset files whole into a string and parses them with Gson. loadAreas turns the
 * area file into a list of province beans and keeps it in the shared cachedAreas field, so later
 * calls skip the file. readAssetJson and readAssetJsonData have identical bodies: each unwraps an
 * AssetsFormBean and returns the jsonData string inside its formData. Every method catches any
 * exception, prints its stack trace and returns what it holds at that point, so callers must
 * handle null.
 */
package app.vehicle.utils

import android.content.Context
import app.util.JsonUtils
import com.google.gson.Gson
import com.zalterix.vehicle.model.bean.AssetsFormBean
import com.zalterix.vehicle.model.bean.area.AreaProvinceBean
import java.util.Scanner

/**
 * 资源加载工具
 * 提供区域数据等资源文件的加载和缓存
 */
object AssetLoader {

    /**
     * Shared area cache, exposed to Java as a plain static field, so any caller can replace or
     * clear it; a null or empty value makes loadAreas read the asset again.
     */
    @JvmField
    var cachedAreas: List<AreaProvinceBean>? = null

    /**
     * 加载区域数据（带缓存）
     */
    fun loadAreas(context: Context): List<AreaProvinceBean>? {
        // Only a non-empty list counts as cached, so an empty parse result is re-read on the next
        // call.
        if (cachedAreas != null && cachedAreas!!.isNotEmpty()) {
            return cachedAreas
        }
        try {
            val inputStream = context.assets.open("json/area_data.json")
            // The \A delimiter matches only the start of input, so next() returns the whole stream
            // as one token; an empty file makes next() throw, and the catch then applies.
            val json = Scanner(inputStream).useDelimiter("\\A").next()
            inputStream.close()
            // The TypeToken subclass carries the generic element type, so Gson builds
            // AreaProvinceBean objects rather than untyped maps.
            val type = AreaProvinceListType().type
            val gson = Gson()
            cachedAreas = gson.fromJson(json, type)
        } catch (e: Exception) {
            // On failure cachedAreas is left as it was, so the result is null or the earlier empty
            // list.
            e.printStackTrace()
        }
        return cachedAreas
    }

    /**
     * 从 Assets 文件中读取表单的 JSON 数据
     */
    fun readAssetJson(context: Context, fileName: String): String? {
        var jsonData: String? = null
        try {
            val inputStream = context.assets.open(fileName)
            val json = Scanner(inputStream).useDelimiter("\\A").next()
            inputStream.close()
            val assetsFormBean = JsonUtils.fromJson(
                json,
                AssetsFormBean::class.java
            )
            // A missing wrapper or missing formData leaves the result null.
            if (assetsFormBean != null && assetsFormBean.formData != null) {
                jsonData = assetsFormBean.formData!!.jsonData
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonData
    }

    /**
     * 从 Assets 文件中读取表单的 JSON 数据
     */
    fun readAssetJsonData(context: Context, fileName: String): String? {
        var jsonData: String? = null
        try {
            val inputStream = context.assets.open(fileName)
            val json = Scanner(inputStream).useDelimiter("\\A").next()
            inputStream.close()
            val assetsFormBean =
                JsonUtils.fromJson(json, AssetsFormBean::class.java)
            if (assetsFormBean != null && assetsFormBean.formData != null) {
                jsonData = assetsFormBean.formData!!.jsonData
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonData
    }
}
