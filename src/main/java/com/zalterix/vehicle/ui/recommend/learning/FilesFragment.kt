/*
 * Shows a paged list of file entries and opens a detail screen for the one tapped. FilesViewModel
 * produces the data, and initView binds it and this fragment's adapter to the layout, adds a
 * divider, starts the first refresh and routes load-more requests to the view model. initData
 * observes the view model's result and shows or hides the loading indicator. It then replaces the
 * list on a refresh or appends to it on a later page, and tells the load-more module whether more
 * pages may follow. Item taps are handled by a listener registered once, when the fragment is
 * constructed.
 */
package com.zalterix.vehicle.ui.recommend.learning

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.model.bean.Train
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilesFragment : BaseVMFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): FilesFragment = FilesFragment()
    }

    private val viewModel: FilesViewModel by viewModel()
    /**
     * Before the base binding runs, the icon is chosen from the suffix of the item's first file
     * only; an item with no files gets no icon call.
     */
    inner class FileAdapter : BaseBindAdapter<Train>(R.layout.item_vertical_file_layout, BR.item), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Train) {
            if (!item.fileList.isNullOrEmpty()) {
                val icon = holder.getView<ImageView>(R.id.fileIcon)
                val file = item.fileList[0]
                setFileIcon(icon,file.fileSuffix)
            }
            super.convert(holder, item)
        }
    }
    /**
     * The suffix must match one of these lowercase strings exactly, since `when` compares strings
     * case-sensitively; for "PDF", or a suffix not listed, the image is left as it was.
     */
    fun setFileIcon(fileIcon: ImageView, fileSuffix: String) {
        when (fileSuffix) {
            "doc","docx" -> {
                fileIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_word))
            }
            "pdf","pdfx" -> {
                fileIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_pdf))
            }
            "ppt","pptx" -> {
                fileIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_ppt))
            }
            "xls","xlsx" -> {
                fileIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_excel))
            }
        }
    }
    val fileAdapter = FileAdapter()

    /**
     * This block must stay below the fileAdapter property, because property initializers and init
     * blocks run in declaration order and fileAdapter would not be set yet.
     */
    init {
        fileAdapter.setOnItemClickListener { adapter, view, position ->
            parentFragmentManager.beginTransaction().run {
                // The four animations are, in order, enter, exit, pop-enter and pop-exit, so Back
                // slides the detail out to the right.
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,R.anim.slide_in_left, R.anim.slide_out_right)
                addToBackStack(null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // add keeps this list underneath rather than replacing it, and the back-stack
                // entry lets Back remove the detail again.
                add(R.id.fcvContainer, FileDetailsFragment.newInstance(fileAdapter.getItem(position)))
                commit()
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_files
    }

    override fun initView() {
        binding.run {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.adapter, fileAdapter)
        }
        val lineDivider = CustomDividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                resources.getDrawable(R.drawable.shape_dcdcdc_left_right_16dp_line))
        }

        requireView().findViewById<RecyclerView>(R.id.filesRecycler).run {
            addItemDecoration(lineDivider)
        }
        // The first page is requested here, before any load-more can fire.
        viewModel.refresh()
        fileAdapter.loadMoreModule.run {
            // With this off, load-more does not fire when the first page is too short to fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    override fun initData() {
        viewModel.result.observe(this) {
            if (it.isLoading){
                showLoading()
            }else{
                dismissLoading()
                it.data?.run {
                    // Load-more is switched back on with every delivered page, including after an
                    // earlier end.
                    fileAdapter.loadMoreModule.isEnableLoadMore = true
                    if (it.isRefresh) {
                        fileAdapter.setList(this)
                    } else {
                        fileAdapter.addData(this)
                    }
                    // isLoadingEnd is set when a page held fewer than 20 rows, so no further
                    // loadMore calls are made.
                    if (it.isLoadingEnd) {
                        fileAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        fileAdapter.loadMoreModule.loadMoreComplete()
                    }
                }?:run {
                    // With no data and an error message, the message is shown and load-more is
                    // ended, so it does not keep retrying.
                    it.errorMessage?.run {
                        showLongToast(this)
                        fileAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
