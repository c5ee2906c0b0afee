/*
 * Shows a searchable list of tasks, lets the user pick one and returns it to the calling screen.
 * The task list observer is registered in initDataBeforeView. initView then binds the view model
 * and adapter, adds the divider, wires the listeners and starts loading with the "task_type"
 * extra. A search action queries by the typed name, and clearing the field queries again with an
 * empty name. Tapping an item marks it as the only selected task and updates the hint text.
 * Confirm sends that task back under "ENTITY_KEY" and closes the screen.
 */
package com.zalterix.vehicle.ui.vehicle

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.model.bean.TaskBean
import com.zalterix.vehicle.databinding.ActivitySelctedTaskBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime

class SelectedTaskActivity : BaseLightModeStatusBarVMActivity() {

    override fun getLayoutResId3(): Int {
        return R.layout.activity_selcted_task
    }
    /**
     * Koin supplies the view model, created on first access.
     */
    private val viewModel by viewModel<SelectedTaskViewModel>()
    private var selectedTask: TaskBean? = null

    /**
     * Anonymous subclass binds each TaskBean to item_task_layout through the BR.item variable.
     */
    private val adapter by lazy { object : BaseBindAdapter<TaskBean>(R.layout.item_task_layout, BR.item) {} }

    override fun initDataBeforeView() {
        // Bound to this activity's lifecycle, so each ResultState emitted while it is active goes
        // to handleTaskResult.
        viewModel.taskList.observe(this) { resultState ->
            handleTaskResult(resultState)
        }
    }

    override fun initView() {
        // Data-binding variable ids of the view model and the adapter
        mBinding.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.adapter, this@SelectedTaskActivity.adapter)
        }

        val divider = CustomDividerItemDecoration(this, RecyclerView.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.shape_line_f5f5f5_8dp))
        (mBinding as ActivitySelctedTaskBinding).taskRecycler.addItemDecoration(divider)

        setupListeners()
        // A missing extra becomes an empty string, so loadTasks always receives a non-null type.
        viewModel.loadTasks(intent.getStringExtra("task_type").orEmpty())
    }

    private fun setupListeners() {
        (mBinding as ActivitySelctedTaskBinding).etTaskSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; other IME actions fall through to
                // default handling.
                viewModel.fetchTaskList((mBinding as ActivitySelctedTaskBinding).etTaskSearch.text.toString())
                true
            } else false
        }

        (mBinding as ActivitySelctedTaskBinding).etTaskSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field triggers a query, so typing alone never searches; clearing
                // it reloads the list for an empty name.
                if (s.isNullOrEmpty()) viewModel.fetchTaskList("")
            }
        })

        adapter.setOnItemClickListener { _, _, position: Int ->
            selectedTask = adapter.getItem(position)
            // Selection is matched by id, so exactly the tasks sharing the tapped task's id get
            // isSelected true. For example, tapping position 2 clears the flag left on position 0.
            // The flags change in place, so the full refresh below is what redraws them.
            adapter.data.forEach { task ->
                task.isSelected = task.id == selectedTask?.id
            }
            adapter.notifyDataSetChanged()

            viewModel.selectedHint.value = "已选择：${selectedTask?.taskName}"
        }

        val confirmButton: Button = (mBinding as ActivitySelctedTaskBinding).btnConfirm
        confirmButton.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The time is recorded only when a click passes. With clicks at 1000, 1500 and 1900
            // ms, the second is ignored and the third passes, since 900 ms have elapsed since
            // 1000.
            if (currentTimeMillis - getLastClickTime(confirmButton) > 800L || confirmButton is Checkable) {
                setLastClickTime(confirmButton, currentTimeMillis)
                // With nothing selected, a toast is shown and the screen stays open.
                if (selectedTask == null) {
                    showErrorToast(getString(R.string.text_hint_selected_task))
                } else {
                    val intent = Intent()
                    intent.putExtra("ENTITY_KEY", selectedTask)
                    setResult(15, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Loading shows the spinner. Otherwise data takes precedence over errorMessage, and if both
     * are null only the spinner is dismissed.
     */
    private fun handleTaskResult(state: BaseViewModel.ResultState<List<TaskBean>>) {
        when {
            state.isLoading -> showLoading()

            else -> {
                dismissLoading()
                state.data?.let {
                    adapter.setList(it)
                } ?: state.errorMessage?.let {
                    showErrorToast(it)
                }
            }
        }
    }
}
