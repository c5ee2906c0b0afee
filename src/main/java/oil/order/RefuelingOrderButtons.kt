package oil.order

import app.permission.OilPermissions.OilServicePermissions.OilAllPermissions
import app.permission.OilPermissions.OilServicePermissions.OilMinePermissions
import app.permission.OilPermissions.OilServicePermissions.OilOnhandPermissions
import button.ButtonAction
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import order.ButtonInitInfo
import order.approval.ApprovalButtonManager

/**
 * Buttons of a refueling order by list tab (0 all, 1 pending, 3 mine), with the action types the
 * details screen handles: 1 reject, 2 cancel, 3 delete, 4 pass, 5 submit review, 6 complete,
 * 7 modify.
 */
class RefuelingOrderButtons(buttonInitInfo: ButtonInitInfo<RefuelingOrderDetailsBean>) :
    ApprovalButtonManager<RefuelingOrderDetailsBean>(buttonInitInfo) {

    override fun initButtons() {
        if (hasPermission(OilAllPermissions.OIL_ALL_EDIT)) {
            addMainButton(R.string.modification, 7, ButtonAction.PassDirectlyAction())
        }
        addCompleteButton(hasPermission(OilAllPermissions.OIL_ALL_FINISH))
        addDeleteButton(hasPermission(OilAllPermissions.OIL_ALL_DELETE), 3)
    }

    override fun onPendingState() {
        val audit = hasPermission(OilOnhandPermissions.OIL_ONHAND_AUDIT)
        addSubmitButton(audit, 5)
        addPassButton(audit)
        addRejectButton(audit && isCandidateApprover, 1)
        addCompleteButton(hasPermission(OilOnhandPermissions.OIL_ONHAND_FINISH))
    }

    override fun onReviewState() {
        if (hasPermission(OilMinePermissions.OIL_MINE_EDIT)) {
            addMainButton(R.string.modification, 7, ButtonAction.PassDirectlyAction())
        }
        addCompleteButton(hasPermission(OilMinePermissions.OIL_MINE_FINISH))
        addCancelButton(hasPermission(OilMinePermissions.OIL_MINE_CANCEL), 2)
        addDeleteButton(hasPermission(OilMinePermissions.OIL_MINE_DELETE), 3)
    }

    /** Only an apply order (type 1) is completed: at status 30 with the permission only, not once refuelled (300). */
    private fun addCompleteButton(permitted: Boolean) {
        if (model.getOrderTypeInt() != 1) return
        if (model.orderStatusShow == "30" && permitted) {
            addMainButton(R.string.order_complete, 6, ButtonAction.SubmitAction())
        }
    }
}
