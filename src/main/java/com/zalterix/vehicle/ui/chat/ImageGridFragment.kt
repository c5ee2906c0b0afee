/*
 * Shows a grid of device videos to pick from. A header cell at the front records a new video with
 * the camera. The picked or recorded video's path or uri and its duration go back to the host
 * activity as its result, and then the activity finishes. onCreate builds the ImageResizer cache
 * and the adapter with its header. Once the view exists, the VideoListViewModel list is observed
 * and passed into the adapter, and a layout listener sizes cells to the grid width. Thumbnail
 * loading is paused while the user drags, and the cache is closed when the activity finishes.
 */
package com.zalterix.vehicle.ui.chat

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.model.VideoEntity
import com.hyphenate.easeui.utils.EaseCompat
import com.hyphenate.easeui.utils.EaseDateUtils
import com.hyphenate.easeui.utils.video.ImageCache
import com.hyphenate.easeui.utils.video.ImageResizer
import com.hyphenate.easeui.widget.EaseTitleBar
import com.hyphenate.easeui.widget.RecyclingImageView
import com.hyphenate.util.TextFormater
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.common.impl.RecycleGridDivider
import com.zalterix.vehicle.hainan.R.id as HainanViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File
import java.io.IOException
import kotlin.math.floor

class ImageGridFragment : BaseVMFragment(false) ,
    OnItemClickListener {
	companion object {
        private const val TAKE_VIDEO_REQUEST_CODE = 100

		@JvmStatic
		fun newInstance(): ImageGridFragment {
			return ImageGridFragment()
		}
	}

	private var thumbnailSize = 0

	private var thumbnailSpacing = 0

	private lateinit var adapter: ImageAdapter

	/**
	 * Target file of the pending camera capture, set when capture starts and read back in
	 * onActivityResult.
	 */
	private var videoFile: File? = null

	private var imageResizer: ImageResizer? = null

	/**
	 * Lookups from findCachedView, keyed by view id and emptied in onDestroyView so views from a
	 * destroyed hierarchy are not reused.
	 */
	var viewCache = mutableMapOf<Int, View>()

	override fun getLayoutId(): Int {
		return R.layout.fragment_image_grid
	}

	override fun initView() {
		adapter.setOnItemClickListener(this@ImageGridFragment)
		(findCachedView(R.id.title_bar) as EaseTitleBar).setLeftLayoutClickListener {
			requireActivity().onBackPressed()
		}
		(findCachedView(R.id.rvVideoGrid) as RecyclerView).apply {
			setAdapter(this@ImageGridFragment.adapter)
			val itemSpace = this@ImageGridFragment.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
			val divider = RecycleGridDivider(itemSpace, false)
			(findCachedView(R.id.rvVideoGrid) as RecyclerView).addItemDecoration(divider)//分割线
		}
		adapter.setOnItemClickListener(this)
		(findCachedView(R.id.rvVideoGrid) as RecyclerView).addOnScrollListener(object :
			RecyclerView.OnScrollListener() {
			// Decoding pauses only while a finger drags the list; idle and settling states let
			// thumbnails load again.
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
			    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					imageResizer!!.setPauseWork(true);
				} else {
					imageResizer!!.setPauseWork(false);
				}
			}
		})
		(findCachedView(R.id.rvVideoGrid) as RecyclerView).viewTreeObserver.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			// Integer division fixes the column count: a 1080px grid with 200px thumbnails and
			// 10px spacing gives 1080/210 = 5 columns and cells of 1080/5 - 10 = 206px. The
			// listener is removed only once the width yields at least one column, so it keeps
			// firing until layout gives a real width.
			override fun onGlobalLayout() {
				Timber.e("current Thread  = %s", Thread.currentThread().name)
				val numColumns: Int = floor(((findCachedView(R.id.rvVideoGrid) as RecyclerView).width / (thumbnailSize + thumbnailSpacing)).toDouble()).toInt()
				if (numColumns > 0) {
					val columnWidth: Int = ((findCachedView(R.id.rvVideoGrid) as RecyclerView).width / numColumns) - thumbnailSpacing
					adapter.updateItemHeight(columnWidth)
					(findCachedView(R.id.rvVideoGrid) as RecyclerView).viewTreeObserver.removeOnGlobalLayoutListener(this)
				}
			}
		})
	}

	override fun initData() {}

	private fun observeVideoList() {
		// Observing with viewLifecycleOwner ties the subscription to this view; each non-null list
		// replaces the adapter data and resumes any paused decoding.
		videoListViewModel.videoList.observe(viewLifecycleOwner) {
			it.data?.let { videoList ->
				adapter.setList(videoList)
				imageResizer!!.setPauseWork(false);
			}
		}
		videoListViewModel.loadVideoList(requireContext())
	}

	/**
	 * The adapter and imageResizer are built here, before onViewCreated, because later callbacks
	 * use them through lateinit and !! access.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		thumbnailSize = resources.getDimensionPixelSize(R.dimen.image_thumbnail_size)
		thumbnailSpacing = resources.getDimensionPixelSize(R.dimen.image_thumbnail_spacing)
		adapter = ImageAdapter()
		val cacheParams = ImageCache.ImageCacheParams()
		cacheParams.setMemCacheSizePercent(0.25f) // Set memory cache
		// to 25% of mem
		// class
		imageResizer = ImageResizer(activity, thumbnailSize)
        imageResizer?.setLoadingImage(R.drawable.em_empty_photo)
		imageResizer?.addImageCache(requireActivity().supportFragmentManager, cacheParams)
		adapter.headerViewAsFlow = true
		adapter.setEmptyView(R.layout.item_empty_layout)
		// The header reuses the grid item layout, hides the video-only parts and shows the
		// take-video area, so it matches the other cells.
		val headerView = LayoutInflater.from(requireContext()).inflate(
			R.layout.ease_choose_griditem,
			null
		)
		headerView.findViewById<ImageView>(R.id.video_icon).visibility = View.GONE
		headerView.findViewById<TextView>(R.id.chatting_length_iv).visibility = View.GONE
		headerView.findViewById<LinearLayout>(R.id.ll_take_video).visibility = View.VISIBLE
		headerView.findViewById<RecyclingImageView>(R.id.imageView).setImageDrawable(null)
		headerView.findViewById<RecyclingImageView>(R.id.imageView)
			.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_take_video))
		headerView.findViewById<LinearLayout>(R.id.video_data_area).visibility = View.GONE
		adapter.setHeaderView(headerView)
		// Without camera permission the request goes out first, and onRequestPermissionsResult
		// starts the capture once it is granted; otherwise capture starts at once.
		headerView.setOnClickListener {
			if (ContextCompat.checkSelfPermission(
					requireContext(),
					Manifest.permission.CAMERA
				) != PackageManager.PERMISSION_GRANTED
			) {
				requestPermissions(
					arrayOf(Manifest.permission.CAMERA),
					TAKE_VIDEO_REQUEST_CODE
				)
			} else {
				videoFile = EaseCompat.takeVideo(this@ImageGridFragment, TAKE_VIDEO_REQUEST_CODE)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeVideoList()
	}

	/**
	 * Blocks further thumbnail work, then returns the entry to the caller. The uri is preferred
	 * over the file path, and the extras are added to the activity's own intent before it
	 * finishes.
	 */
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		imageResizer!!.setPauseWork(true)
		val videoEntity = this.adapter.data[position]
		val intent: Intent
		if (TextUtils.isEmpty(videoEntity.filePath) && videoEntity.uri == null) {
			showLongToast(getString(R.string.grid_file_null))
			return
		}
		intent = if (videoEntity.uri != null) {
			requireActivity().intent.putExtra("uri", videoEntity.uri.toString())
				.putExtra("dur", videoEntity.duration)
		} else {
			requireActivity().intent.putExtra("path", videoEntity.filePath)
				.putExtra("dur", videoEntity.duration)
		}
		requireActivity().setResult(RESULT_OK, intent)
		requireActivity().finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The duration is read by preparing a MediaPlayer on the recorded file; if that throws
		// IOException it stays 0, and the player is released either way. The activity finishes
		// even when the file is missing, in which case no result is set here.
		if (resultCode == RESULT_OK && requestCode == TAKE_VIDEO_REQUEST_CODE) {
			if (videoFile != null && videoFile!!.exists()) {
				var duration = 0
				val mediaPlayer = MediaPlayer()
				try {
					mediaPlayer.setDataSource(videoFile!!.path)
					mediaPlayer.prepare()
					duration = mediaPlayer.duration
				} catch (e: IOException) {
					e.printStackTrace()
				} finally {
					mediaPlayer.release()
				}
				val intent = Intent()
				intent.putExtra("path", videoFile!!.absolutePath)
				intent.putExtra("dur", duration)
				requireActivity().setResult(RESULT_OK, intent)
			}
			requireActivity().finish()
		}
	}

	private inner class ImageAdapter :
		BaseQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.ease_choose_griditem) {
		/**
		 * 0 until updateItemHeight runs, so cells first bind with the default MATCH_PARENT params.
		 */
		private var itemHeight = 0

		var itemLayoutParams: ViewGroup.LayoutParams

		init {
			itemLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		}

		override fun convert(holder: BaseViewHolder, item: VideoEntity) {
			val position = holder.adapterPosition
			// The shared params are reassigned only when the cell's height differs from the
			// computed one.
			val params = holder.itemView.layoutParams
			if (params.height != itemHeight) {
				holder.itemView.layoutParams = itemLayoutParams
			}
			val imageView = holder.getView<RecyclingImageView>(HainanViewIds.imageView)
			val videoIcon = holder.getView<View>(HainanViewIds.video_icon)
			val takeVideo = holder.getView<View>(HainanViewIds.ll_take_video)
			val duration = holder.getView<TextView>(HainanViewIds.chatting_length_iv)
			val areaView = holder.getView<View>(HainanViewIds.video_data_area)
			val videoSize = holder.getView<TextView>(R.id.chatting_size_iv)
			// position 0 is the header view
			val videoEntity = this.data[position - 1]
			videoIcon.visibility = View.VISIBLE
            takeVideo.visibility = View.GONE
			areaView.visibility = View.VISIBLE
			duration.visibility = View.VISIBLE
			duration.text = EaseDateUtils.toTime(videoEntity.duration)
			videoSize.text = TextFormater.getDataSize(videoEntity.size)
			imageView.background = null
			imageView.setImageResource(R.drawable.em_empty_photo)
			imageResizer?.loadImage(videoEntity.filePath, imageView)
		}

		/**
		 * Repeated calls with the same height do nothing. Otherwise the fixed-height params are
		 * swapped in, the resizer is told the new image size, and every cell is rebound.
		 */
		fun updateItemHeight(newHeight: Int) {
			if (newHeight == itemHeight) {
				return
			}
			itemHeight = newHeight
			itemLayoutParams = RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				itemHeight
			)
			imageResizer!!.setImageSize(newHeight)
			notifyDataSetChanged()
		}
	}

	private val videoListViewModel: VideoListViewModel by viewModel()

	override fun onResume() {
		super.onResume()
		// Lets resizer tasks run to completion again and rebinds cells.
		imageResizer!!.setExitTasksEarly(false)
		adapter.notifyDataSetChanged()
	}

	override fun onPause() {
		super.onPause()
		// The cache is torn down only when the activity is really ending, not on every pause.
		if (requireActivity().isFinishing) {
			imageResizer!!.closeCache()
			imageResizer!!.clearCache()
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == TAKE_VIDEO_REQUEST_CODE) {
			// Only the first result is checked, since the request asks for the camera permission
			// alone.
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				videoFile = EaseCompat.takeVideo(this, TAKE_VIDEO_REQUEST_CODE)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		clearViewCache()
	}

	override fun clearViewCache() {
		viewCache.clear()
	}

	/**
	 * Checks the cache first, then the current view. It returns null when the fragment has no view
	 * or the id is absent, and misses are not cached.
	 */
	override fun findCachedView(resId: Int): View? {
		var view: View? = viewCache[resId]
		if (view == null) {
			view = this.view
			if (null != view) {
				view = view.findViewById(resId)
				if (view != null) {
					viewCache[resId] = view
				}
			}
		}
		return view
	}
}
