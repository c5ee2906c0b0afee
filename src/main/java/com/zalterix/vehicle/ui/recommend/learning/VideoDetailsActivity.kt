/*
 * Plays training videos from a list loaded by VideoDetailsViewModel, starting with the item whose
 * id matches the Train passed in the launch intent, and shows the whole list in a grid under the
 * player. selectedIndex holds the adapter position being played. The initial load, grid clicks and
 * video completion all set it, then build a PlayInfo from that item's first file. playInfo is
 * shared between playback and the speed popup, which records each chosen speed on it. Pause,
 * resume, back and destroy are forwarded to Zxvd so the player follows the activity lifecycle.
 */
package com.zalterix.vehicle.ui.recommend.learning

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity
import com.zalterix.vehicle.common.impl.RecycleGridDivider
import com.zalterix.vehicle.model.bean.Train
import com.zalroro.player.AGVideo
import com.zalroro.player.VideoSpeedPopup
import com.zalroro.player.Zxvd
import media.PlayInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DensityUtil

/**
 * 视频详情
 */
class VideoDetailsActivity : BaseLightModeStatusBarVMActivity(),AGVideo.ZxVideoListener, VideoSpeedPopup.SpeedListener {

    companion object{
        /**
         * start writes the Train under this key and initDataBeforeView reads it back with
         * getParcelableExtra, so both must use the same key.
         */
        const val EXTRA_TRAIN="Train_KEY"

        fun start(context: Context, train: Train){
            Intent(context,VideoDetailsActivity::class.java).apply {
                putExtra(EXTRA_TRAIN,train)
            }.also {
                context.startActivity(it)
            }

        }
    }
    /**
     * In fullscreen, the toolbar back button closes the speed popup and hands the press to Zxvd
     * instead of closing the screen; otherwise it finishes the activity.
     */
    override fun onBackClick() {
        val zxvdStd = findViewById<AGVideo>(R.id.zxvdStd)
        //判断当前是否全局全屏
        if (zxvdStd.screen == AGVideo.SCREEN_FULLSCREEN){
            dismissSpeedPopup()
            Zxvd.backPress()
        }else{
            finish()
        }

    }
    /**
     * Only its id is used, to pick which loaded item plays first.
     */
    private var train:Train?=null
    override fun initView() {
        // data binding variables: view model and adapter
        mBinding.setVariable(BR.viewModel,viewModel)
        mBinding.setVariable(BR.adapter,videoAdapter)

        val recyclerView = findViewById<RecyclerView>(R.id.videoGridRecycler)
        // Adds 15dp spacing between grid cells of the playlist.
        recyclerView.addItemDecoration(RecycleGridDivider(resources.getDimensionPixelSize(R.dimen.dimen_15dp),false))
        findViewById<AGVideo>(R.id.zxvdStd).setZxVideoListener(this)
    }

    /**
     * Created on the first speed click and reused afterwards, so its listener is set only once.
     */
    private var speedPopup: VideoSpeedPopup? = null
    override fun onSpeedClick() {
        if (speedPopup == null) {
            speedPopup = VideoSpeedPopup(this)
            speedPopup?.speedListener = this
        }
        val rootView = window.decorView
        // 调用定位显示方法，传入根视图、重力方向（右下角）和偏移量
        speedPopup?.showAtLocation(
            rootView,
            Gravity.END or Gravity.BOTTOM, // 重力方向：水平方向靠右，垂直方向靠下
            DensityUtil.dpToPx(this, 20f), // 水平偏移量（距离右侧20dp）
            DensityUtil.dpToPx(this, 35f)  // 垂直偏移量（距离底部35dp）
        )
    }

    override fun onVideoStart() {

    }

    /**
     * Example: with 5 items, selectedIndex 4 returns without playing, while selectedIndex 2
     * becomes 3 and that item plays.
     */
    override fun onVideoCompleted() {
        // When a video ends, the next adapter item, if any, is played by index.
        if (selectedIndex >= videoAdapter.data.size - 1) return
        selectedIndex++
        playSelected()

    }

    override fun onSpeedSelected(speed: Float) {
        playAtSpeed(speed)
    }

    /**
     * The speed goes to the current media interface and is skipped when that is null; the toast
     * and the speed label are updated either way.
     */
    private fun playAtSpeed(speed:Float){
        findViewById<AGVideo>(R.id.zxvdStd).mediaInterface?.setSpeed(speed)
        // playInfo is null until a video has been set up to play, so before that the speed is
        // applied to the player but not recorded.
        playInfo?.objects?.add(arrayOf<Any>(speed))
        Toast.makeText(this,"正在以${speed}X倍速播放",Toast.LENGTH_SHORT).show()
        findViewById<AGVideo>(R.id.zxvdStd).setSpeedText(speed)
    }

    override fun onVideoReset() {
    }

    /**
     * When Zxvd handles the back press itself, the activity stays open.
     */
    override fun onBackPressed() {
        if (Zxvd.backPress()) return
        super.onBackPressed()
    }

    /**
     * Releases every player after the activity is destroyed, so no video keeps playing or holding
     * resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        Zxvd.releaseAllVideos()
    }

    /**
     * Pauses playback with the activity; onResume resumes it through the matching Zxvd call.
     */
    override fun onPause() {
        super.onPause()
        Zxvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Zxvd.goOnPlayOnResume()
    }


    private fun dismissSpeedPopup() {
        speedPopup?.dismiss()
    }
    override fun getLayoutResId3() = R.layout.activity_video_details
    /**
     * Source currently playing; it is replaced on each selection, passed to changeUrl, and
     * collects the chosen speeds.
     */
    private var playInfo: PlayInfo?=null

    /**
     * The intent's Train is matched only after the list arrives. The first match's first file is
     * played with setUp and startVideo, while later selections use changeUrl. With no match or no
     * files, nothing plays and selectedIndex stays 0.
     */
    override fun initDataBeforeView() {
        viewModel.trainList.observe(this){ resultState ->
            if (resultState.isLoading){
                showLoading()
            }else{
                dismissLoading()
                resultState.data?.let {
                    videoAdapter.setList(it)
                    train=intent.getParcelableExtra(EXTRA_TRAIN)
                    val matchingTrain = videoAdapter.data.firstOrNull {
                        // The intent id is turned into text before comparing; with no Train in the
                        // intent it becomes the text "null".
                        it.id == train?.id.toString()
                    }
                    if (matchingTrain!=null&& matchingTrain.fileList.isNotEmpty()){
                        selectedIndex = videoAdapter.data.indexOf(matchingTrain)
                        playInfo = PlayInfo(matchingTrain.fileList[0].filePath, matchingTrain.trainTitle)
                        updateNextButton(selectedIndex)
                        findViewById<AGVideo>(R.id.zxvdStd).setUp(
                            matchingTrain.fileList[0].filePath, matchingTrain.trainTitle)
                        findViewById<AGVideo>(R.id.zxvdStd).startVideo()
                    }
                }
                // The toast and the end of load-more happen only on an error that carries no data.
                if (resultState.data == null) resultState.errorMessage?.let {
                    showErrorToast(it)
                    videoAdapter.loadMoreModule.loadMoreEnd()
                }

            }
        }

    }

    /**
     * Adapter position of the item playing; starts at 0 before any match is found.
     */
    private var selectedIndex=0

    /**
     * An item without files leaves the previous playInfo and playback as they are, but the next
     * button is still updated for the new index.
     */
    private fun playSelected() {
        val item = videoAdapter.getItem(selectedIndex)
        if (item.fileList.isNotEmpty()){
            playInfo = PlayInfo(
                item.fileList[0].filePath, item.trainTitle
            )
            startPlayback()
        }
        updateNextButton(selectedIndex)
    }

    private fun startPlayback(){
        // Switches the source on the existing player and starts it from position 0.
        findViewById<AGVideo>(R.id.zxvdStd).changeUrl(playInfo, 0L)

    }


    /**
     * Example: with itemCount 5, index 4 disables next and indexes 0 to 3 enable it.
     */
    private fun updateNextButton(index: Int) {
        if (index == videoAdapter.itemCount - 1) {
            findViewById<AGVideo>(R.id.zxvdStd).setNextEnabled(false)
        } else {
            // 启用下一个按钮
            findViewById<AGVideo>(R.id.zxvdStd).setNextEnabled(true)
        }
    }

    /**
     * Tapping a grid cell plays that position in place rather than opening another screen.
     */
    private val videoAdapter = object : BaseBindAdapter<Train>(R.layout.item_grid_video_layout, BR.item) {}.apply {
        setOnItemClickListener { _, _, position ->
            selectedIndex=position
            playSelected()
        }
    }
    private val viewModel: VideoDetailsViewModel by viewModel()

}
