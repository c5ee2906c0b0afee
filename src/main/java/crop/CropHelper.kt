package crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.bilibili.boxing.model.config.BoxingCropOption
import com.zalterix.vehicle.ui.custom.MyUCropActivity
import java.io.File

/**
 * Opens the crop screen on an image file; the crop is written to the option's destination and reported to the
 * caller's onActivityResult under requestCode.
 */
class CropHelper private constructor() {

    fun startCrop(activity: Activity, fragment: Fragment?, option: BoxingCropOption, path: String, requestCode: Int) {
        val intent = Intent(activity, MyUCropActivity::class.java)
            .setData(Uri.fromFile(File(path)))
            .putExtra(MediaStore.EXTRA_OUTPUT, option.destination)
            .putExtra("aspectX", option.aspectRatioX)
            .putExtra("aspectY", option.aspectRatioY)
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private val instance = CropHelper()

        @JvmStatic
        fun getInstance(): CropHelper = instance
    }
}
