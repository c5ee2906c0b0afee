package app.track

import com.zalterix.vehicle.model.bean.HiCameraPosition

/**
 * 描述:地图动作结果监听回调
 */
interface CameraPositionListener<T : HiCameraPosition> {
    //手势、程序移动地图时回调
    fun onCameraMove(position: T)

    //停止移动地图时回调
    fun onCameraChangeFinish(position: T)
}
