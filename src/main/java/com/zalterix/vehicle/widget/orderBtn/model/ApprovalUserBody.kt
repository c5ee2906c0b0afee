package com.zalterix.vehicle.widget.orderBtn.model

import com.zalterix.vehicle.model.bean.CandidateUser

/**
 * An approval flow node's candidate user: the same user the other flows call CandidateUser.
 */
typealias ApprovalUserBody = CandidateUser
