/*
 * Holds one vehicle order mapped from Gson JSON (using @SerializedName where a key differs from
 * the property name) and passes it between Android components as a Parcelable that is written and
 * read by hand. writeToParcel and CREATOR.createFromParcel must visit the constructor fields in
 * exactly the same order with the same encodings, because the parcel stores no field names.
 * Nullable numbers, objects and lists are each preceded by a 0/1 presence int. The other methods
 * derive display flags and labels from several sources: orderType (parsed to an int where needed),
 * orderStatusShow, the task, flow and way lists, DictCache lookups, the logged-in user from
 * UserSession, and the body property tabItemText, which callers set before the tab-based checks
 * run.
 */
package com.zalterix.vehicle.model.bean

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import app.ui.ext.toLatLonPoint
import kotlinx.parcelize.Parcelize
import app.session2.DictCache
import app.session2.UserSession
import app.vehicle.utils.ResourceUtils

/**
 * 订单详情
 */
data class OrderDetailsBean(
    /**
     * 区域
     */
    val applyAreaCode: String,
    /**
     * 公务接待(1)公出(2)物资运送(3)其他(4)
     */
    val applyCarUseType: String?,
    /**
     * 从属员工
     */
    val applyConnectEmployeeName: String?,
    /**
     * 联系方式
     */
    val applyConnectMobile: String?,
    /**
     * 行程终点
     */
    var applyEndPlace: String?,
    /**
     * 行程终点tude
     */
    var applyEndPlaceTude: String?,
    /**
     * 用车结束时间
     */
    val applyEndTime: String,
    /**
     * 所属机构
     */
    val applyEnterpriseCode: String,
    /**
     * 我的部门
     */
    val applyEnterpriseName: String,
    /**
     * 审批人
     */
    val applyLeaderName: String?,
    /**
     * 审批人岗位code,对应dispatchPost
     */
    val applyLeaderPost: String?,
    /**
     * 审核人岗位名称
     */
    val applyLeaderPostName: String?,
    /**
     * 乘车人数
     */
    val applyPassengersNum: String?,
    /**
     * 员工编号
     */
    val applyPersonCode: String,
    /**
     * 申请人姓名
     */
    val applyPersonName: String,
    val applyPersonUserId: Long,
    /**
     * 出车原因
     */
    val applyReason: String,
    /**
     * 需要补给(1)到达服务区休息(2)到达目的地休息(3)其他(4)
     */
    val applySituation: String?,
    /**
     * 派车车型(轿车(1)商务(2)越野(3)面包车(4)其他(5))
     */
    val applyTaskUseType: String,
    /**
     * 出车地点
     */
    var applyStartFrom: String?,
    var applyStartFromTude: String?,
    /**
     * 出车地点详细地址
     */
    var applyStartFromDetail: String?,
    /*
    行程终点详细地址
     */
    var applyEndPlaceDetail: String?,
    /**
     * 用车开始时间
     */
    val applyStartTime: String,
    /**
     * 预计行程时长
     */
    var applyTimeLength: String,
    /**
     * 所选区域
     */
    val assignAreaCode: String,
    /**
     * 企业id(集团用户分配/分管领导分配)
     */
    val assignEnterpriseCode: String?,
    /**
     * 企业名称(集团用户分配/分管领导分配)
     */
    val assignEnterpriseName: String?,
    val carRange: String?,
    val crtTime: String,
    val crtUserId: Long,
    val crtUserName: String,
    val deleted: Int,
    /**
     * 直接派单(1)请示派单(0)
     */
    val directOrder: Int,
    /**
     * 1-未评价,2-已评价,-1-无需评价
     */
    var evalStatus: String,
    /**
     * 评价列表
     */
    @SerializedName("evalList")
    val evalList: List<OrderEvaluationInfoBody>?,
    /**
     * 流程列表
     */
    var flowList: List<Flow>?,
    val flowTaskExtendDTOList: List<FlowTaskExtendDTOListItem>?,
    val id: Long,
    /**
     * 订单号
     */
    val orderNo: String = "",
    val orderSource: String,
    val orderStatus: String,
    /**
     * 订单状态（70代表待送达）
     */
    var orderStatusShow: String?,

    /**
     * 订单类型
     */
    val orderType: String,
    /**
     * 是否异常(0-否，1-是)
     */
    val isException: Int?,
    /**
     * 是否提交重新审核(-1-否,1-是)
     */
    val resubmitAudit: Int,
    val rootOrderNo: String,
    /**
     * 保障区域id
     */
    val safeguardAreaCode: String?,
    /**
     * 保障任务集团id
     */
    val safeguardEnterpriseCode: String?,
    /**
     * 保障任务集团名称
     */
    val safeguardEnterpriseName: String?,
    val status: Int,
    val taskList: List<Task>?,
    val tenantId: Long,
    /**
     * 车次号
     */
    val trainNumber: String = "-",
    val updTime: String,
    val updUserId: Long,
    val updUserName: String,
    /**
     * 0-非自驾,1-自驾
     */
    val useWay: Int,
    /**
     * 方式(同时同意(noWaySing)，等级1序列签(oneWaySing)，等级2序列签(twoWaySing)
     */
    val dispatchType: String?,
    /**
     * 路线列表
     */
    var dispatchWayList: MutableList<DispatchWay>?,
    /**调度单车型列表*/
    val dispatchModelList: List<DispatchModel>?,
    /*
    工单车型列表
     */
    val modelList: List<DispatchModel>?,
    /**
     * 附件
     */
    val fileList: MutableList<DispatchFile>?,
    /**
     * 1-高速，2-非高速
     */
    val roadType: Int,
    /**
     * 乘车人
     */
    val dispatchPassengerList: MutableList<DispatchPassenger>?,
    var dispatchCost: DispatchCost?,
    val settlementConfig: SettlementConfig?,
    /**
     * 流程实例id（外部）
     */
    val flowTaskId: String?,
    /**
     * 车辆用途性质：0-非执勤用车，1-执勤用车
     */
    val useProperty: Int?,
    /**
     * 租赁任务
     */
    @SerializedName("leaseTaskList")
    val timeSharingTaskList: MutableList<TimeSharingTaskBean>?,
    /**
     * 租赁类型, 1:分时租赁，2：社会化租赁
     */
    val vehicleRentType: Int,
    /**
     * 社会化租赁流程列表
     */
    val socialLeasingList: MutableList<Flow>?,
    /*
    支付倒计时time
     */
    @SerializedName("timeoutMillis")
    val timeoutMillis: Long?,

    /*
    租车公司详情
     */
    @SerializedName("services")
    val leasingCompanyInfo: LeasingCompanyBean?,

    /*
    司机姓名
     */
    @SerializedName("driverName")
    val driverName: String?,

    /*
    司机电话
     */
    @SerializedName("driverPhone")
    val driverPhone: String?,

    /*
    社会化租车订单评价
     */
    @SerializedName("eval")
    val socialLeasingOrderEval: OrderEvaluationInfoBody?,

    /**
     * 0 否 1 是
     */
    val isGrapOrder: Int = 0,

    val passengerList: List<DispatchPassenger>?,

    /*
    信息单签名
     */
    val signDTO: OrderSignBean? = null,

    /**
     * 审核意见
     *
     */
    val auditOpinion: String?,

    /**
     * 驾驶员冲销里程 浮点数字符串
     */
    val chargeOffMileage: String?,

    /**
     * 1 审批页面 2 出车页面 3 还车页面
     */
    var checkInType: Int?,

    /**
     * 途经点详细信息
     */
    var wayList: MutableList<DispatchWay>?,

    /**车型详情的车辆列表*/
    @SerializedName("leaseVehicleTaskDTOS")
    val leaseVehicleTaskDTOS: List<OrderCarItemBean>?,
    /*
    用车配额
     */
    @SerializedName("remainingAmountDTO")
    val remainingAmountDTO: UnitUseCarQuotaBean?,

    /*
    租车公司
     */
    val applyLeasingCompany: String?,

    /*
    预估费用
     */
    val feePreview: String?,

    /*
    线路历史保存
     */
    val dispatchWayDetail: String?,

    /*
    最近订单状态原因
     */
    val recentOrderStatusReason: String,

    /*
    合乘关联单位
     */
    @SerializedName("shareOrder")
    val shareOrder: String?,

    /*
    合乘单号
     */
    @SerializedName("shareOrderNo")
    val shareOrderNo: String?,

    @SerializedName("shareOrderNoId")
    val shareOrderNoId: String?
) : Parcelable {
    /**
     * 用于判断哪个tab，是否是“我申请的”“调度中”和“待办”
     */
    private fun pendingAndOperatingAndMineTabFlag(): Boolean {
        // Compares the stored tab title with three localized string resources. It matches only
        // when tabItemText was set from those same resources in the current locale, and a null
        // tabItemText matches none of them, so the result is false.
        return (tabItemText == ResourceUtils.getString(R.string.string_apply_me) ||
            tabItemText == ResourceUtils.getString(R.string.string_order_operating) ||
            tabItemText == ResourceUtils.getString(R.string.string_pending))

    }

    // Declared in the class body rather than the constructor, so it is left out of equals,
    // hashCode, toString and copy, and writeToParcel never writes it. An instance rebuilt by
    // CREATOR starts with null here, so pendingDeliveredStatusFlag returns false until a caller
    // sets it again.
    var tabItemText: String? = null

    // Holds the CREATOR that Android looks up by name when unparcelling. @JvmField turns it into a
    // plain static field on OrderDetailsBean instead of a companion getter, and the platform
    // lookup needs that static field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsBean> = object : Parcelable.Creator<OrderDetailsBean> {
            // Passes arguments by position in constructor order, mirroring writeToParcel step by
            // step. Each readString()!! stands for a non-null String parameter and throws if null
            // was written there. Adding, removing or reordering a field therefore means changing
            // the constructor, this reader and the writer together.
            override fun createFromParcel(parcel: Parcel) = OrderDetailsBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A 0 presence flag, written for a null evalList, restores null. Otherwise a
                    // count follows and that many items are read.
                    null
                } else {
                    // A MutableList is built here and passed where List is declared.
                    mutableListOf<OrderEvaluationInfoBody>().apply {
                        // The size written right after the flag sets the number of reads. A size
                        // of 0 gives an empty list, which stays distinct from null.
                        repeat(parcel.readInt()) {
                            // parcelableCreator resolves the item type's CREATOR. This pairs with
                            // the writer calling each item's writeToParcel directly, which stores
                            // no class name, so the type must be known here.
                            add(parcelableCreator<OrderEvaluationInfoBody>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // flowList uses the same flag, size, items layout.
                    null
                } else {
                    mutableListOf<Flow>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Flow>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // flowTaskExtendDTOList uses the same flag, size, items layout.
                    null
                } else {
                    mutableListOf<FlowTaskExtendDTOListItem>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<FlowTaskExtendDTOListItem>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // isException is a presence flag plus one int, so a null Int comes back as
                    // null and not as 0.
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // taskList uses the same flag, size, items layout.
                    null
                } else {
                    mutableListOf<Task>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Task>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // dispatchWayList is read before the two model lists, in the same order the
                    // writer uses.
                    null
                } else {
                    mutableListOf<DispatchWay>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DispatchWay>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // dispatchModelList comes first and modelList second, both of the
                    // DispatchModel type. Swapping them would still compile but would swap their
                    // contents.
                    null
                } else {
                    mutableListOf<DispatchModel>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DispatchModel>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<DispatchModel>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DispatchModel>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // fileList has a flag and a size like the other lists, but its items are
                    // encoded differently.
                    null
                } else {
                    mutableListOf<DispatchFile>().apply {
                        repeat(parcel.readInt()) {
                            // Each file is read with readParcelable, which matches the writer's
                            // writeParcelable and reads the class name stored ahead of each item.
                            // The !! requires that no stored item was null.
                            add(parcel.readParcelable<DispatchFile>(OrderDetailsBean::class.java.classLoader)!!)
                        }
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // dispatchPassengerList uses the flag, size, items layout.
                    null
                } else {
                    mutableListOf<DispatchPassenger>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DispatchPassenger>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readParcelable(OrderDetailsBean::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<SettlementConfig>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // useProperty is a presence flag followed by one int.
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    // timeSharingTaskList arrives from JSON under the key leaseTaskList but is
                    // parcelled under its property position.
                    null
                } else {
                    mutableListOf<TimeSharingTaskBean>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<TimeSharingTaskBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // socialLeasingList holds Flow items, the same type as flowList, and
                    // getCurrentFlowTaskId reads it for order type 4.
                    null
                } else {
                    mutableListOf<Flow>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<Flow>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // timeoutMillis is a presence flag followed by a long, so a null stays
                    // distinct from 0L.
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    // leasingCompanyInfo is a single object behind a presence flag, with no count.
                    null
                } else {
                    parcelableCreator<LeasingCompanyBean>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // socialLeasingOrderEval is a single evaluation behind a flag, separate from
                    // the evalList read earlier.
                    null
                } else {
                    parcelableCreator<OrderEvaluationInfoBody>().createFromParcel(parcel)
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // passengerList uses the flag, size, items layout, separate from
                    // dispatchPassengerList.
                    null
                } else {
                    mutableListOf<DispatchPassenger>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DispatchPassenger>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // signDTO has a default of null in the constructor, but it is still read
                    // positionally here.
                    null
                } else {
                    parcelableCreator<OrderSignBean>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // checkInType is a presence flag followed by one int.
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    // wayList is the way-point list that getOrderWayToList returns for order type
                    // 4.
                    null
                } else {
                    mutableListOf<DispatchWay>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DispatchWay>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // leaseVehicleTaskDTOS uses the flag, size, items layout.
                    null
                } else {
                    mutableListOf<OrderCarItemBean>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<OrderCarItemBean>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // remainingAmountDTO is a single object behind a presence flag.
                    null
                } else {
                    parcelableCreator<UnitUseCarQuotaBean>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // Returns an array of nulls of the requested size, which Parcelable.Creator needs when
            // arrays of this type are unparcelled.
            override fun newArray(size: Int): Array<OrderDetailsBean?> = arrayOfNulls(size)
        }
    }

    // 0 declares that no special objects such as file descriptors are flattened into the parcel.
    override fun describeContents(): Int = 0

    // Writes every constructor field in declaration order, and CREATOR reads them back in that
    // same order. Nullable Strings go through writeString, which accepts null, so they need no
    // flag. Nullable numbers, objects and lists get a leading 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyAreaCode)
        parcel.writeString(applyCarUseType)
        parcel.writeString(applyConnectEmployeeName)
        parcel.writeString(applyConnectMobile)
        parcel.writeString(applyEndPlace)
        parcel.writeString(applyEndPlaceTude)
        parcel.writeString(applyEndTime)
        parcel.writeString(applyEnterpriseCode)
        parcel.writeString(applyEnterpriseName)
        parcel.writeString(applyLeaderName)
        parcel.writeString(applyLeaderPost)
        parcel.writeString(applyLeaderPostName)
        parcel.writeString(applyPassengersNum)
        parcel.writeString(applyPersonCode)
        parcel.writeString(applyPersonName)
        // applyPersonUserId is a Long written with writeLong, so the reader must call readLong at
        // this position.
        parcel.writeLong(applyPersonUserId)
        parcel.writeString(applyReason)
        parcel.writeString(applySituation)
        parcel.writeString(applyTaskUseType)
        parcel.writeString(applyStartFrom)
        parcel.writeString(applyStartFromTude)
        parcel.writeString(applyStartFromDetail)
        parcel.writeString(applyEndPlaceDetail)
        parcel.writeString(applyStartTime)
        parcel.writeString(applyTimeLength)
        parcel.writeString(assignAreaCode)
        parcel.writeString(assignEnterpriseCode)
        parcel.writeString(assignEnterpriseName)
        parcel.writeString(carRange)
        parcel.writeString(crtTime)
        parcel.writeLong(crtUserId)
        parcel.writeString(crtUserName)
        parcel.writeInt(deleted)
        parcel.writeInt(directOrder)
        parcel.writeString(evalStatus)
        // The field is copied into a local so the null check can smart-cast it. The layout is 1,
        // then the size, then each item's fields; for example, two evaluations are written as 1,
        // 2, item, item.
        val evalList = this.evalList
        if (evalList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(evalList.size)
            // Items write their own fields with no class name, which is why the reader uses the
            // item type's creator.
            evalList.forEach { it.writeToParcel(parcel, flags) }
        }
        val flowList = this.flowList
        if (flowList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flowList.size)
            flowList.forEach { it.writeToParcel(parcel, flags) }
        }
        val flowTaskExtendDTOList = this.flowTaskExtendDTOList
        if (flowTaskExtendDTOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flowTaskExtendDTOList.size)
            flowTaskExtendDTOList.forEach { it.writeToParcel(parcel, flags) }
        }
        // id is a Long like tenantId and updUserId, each written with writeLong.
        parcel.writeLong(id)
        // orderNo defaults to "" in the constructor but is still written, and read back with !!.
        parcel.writeString(orderNo)
        parcel.writeString(orderSource)
        parcel.writeString(orderStatus)
        parcel.writeString(orderStatusShow)
        parcel.writeString(orderType)
        // A null value is written as flag 0 alone. isException = 1 is written as 1 followed by 1.
        val isException = this.isException
        if (isException == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isException)
        }
        parcel.writeInt(resubmitAudit)
        parcel.writeString(rootOrderNo)
        parcel.writeString(safeguardAreaCode)
        parcel.writeString(safeguardEnterpriseCode)
        parcel.writeString(safeguardEnterpriseName)
        // status is a plain Int, separate from the String fields orderStatus and orderStatusShow.
        parcel.writeInt(status)
        val taskList = this.taskList
        if (taskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskList.size)
            taskList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeLong(tenantId)
        // trainNumber defaults to "-" but is always written like any other field.
        parcel.writeString(trainNumber)
        parcel.writeString(updTime)
        parcel.writeLong(updUserId)
        parcel.writeString(updUserName)
        parcel.writeInt(useWay)
        parcel.writeString(dispatchType)
        val dispatchWayList = this.dispatchWayList
        if (dispatchWayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dispatchWayList.size)
            dispatchWayList.forEach { it.writeToParcel(parcel, flags) }
        }
        val dispatchModelList = this.dispatchModelList
        if (dispatchModelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dispatchModelList.size)
            dispatchModelList.forEach { it.writeToParcel(parcel, flags) }
        }
        val modelList = this.modelList
        if (modelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelList.size)
            modelList.forEach { it.writeToParcel(parcel, flags) }
        }
        val fileList = this.fileList
        if (fileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileList.size)
            // Unlike the other lists, each file goes through writeParcelable, which puts the class
            // name before the data. CREATOR reads these items back with readParcelable for that
            // reason.
            fileList.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeInt(roadType)
        val dispatchPassengerList = this.dispatchPassengerList
        if (dispatchPassengerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dispatchPassengerList.size)
            dispatchPassengerList.forEach { it.writeToParcel(parcel, flags) }
        }
        // dispatchCost has no separate flag, because writeParcelable itself records null or the
        // class name. The reader's matching readParcelable restores it.
        parcel.writeParcelable(dispatchCost, flags)
        val settlementConfig = this.settlementConfig
        if (settlementConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // settlementConfig writes its own fields after flag 1, and the reader uses
            // parcelableCreator for SettlementConfig.
            settlementConfig.writeToParcel(parcel, flags)
        }
        parcel.writeString(flowTaskId)
        val useProperty = this.useProperty
        if (useProperty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(useProperty)
        }
        val timeSharingTaskList = this.timeSharingTaskList
        if (timeSharingTaskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeSharingTaskList.size)
            timeSharingTaskList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(vehicleRentType)
        val socialLeasingList = this.socialLeasingList
        if (socialLeasingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(socialLeasingList.size)
            socialLeasingList.forEach { it.writeToParcel(parcel, flags) }
        }
        // A present value is written as 1 followed by the long; for example, 30000 is written as
        // 1, then 30000L.
        val timeoutMillis = this.timeoutMillis
        if (timeoutMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeoutMillis)
        }
        val leasingCompanyInfo = this.leasingCompanyInfo
        if (leasingCompanyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leasingCompanyInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        val socialLeasingOrderEval = this.socialLeasingOrderEval
        if (socialLeasingOrderEval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            socialLeasingOrderEval.writeToParcel(parcel, flags)
        }
        // isGrapOrder is a non-null Int with default 0 and is written as a plain int.
        parcel.writeInt(isGrapOrder)
        val passengerList = this.passengerList
        if (passengerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerList.size)
            passengerList.forEach { it.writeToParcel(parcel, flags) }
        }
        val signDTO = this.signDTO
        if (signDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signDTO.writeToParcel(parcel, flags)
        }
        parcel.writeString(auditOpinion)
        parcel.writeString(chargeOffMileage)
        // checkInType is a var and may have been changed since construction; its current value is
        // what gets written.
        val checkInType = this.checkInType
        if (checkInType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkInType)
        }
        val wayList = this.wayList
        if (wayList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wayList.size)
            wayList.forEach { it.writeToParcel(parcel, flags) }
        }
        val leaseVehicleTaskDTOS = this.leaseVehicleTaskDTOS
        if (leaseVehicleTaskDTOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leaseVehicleTaskDTOS.size)
            leaseVehicleTaskDTOS.forEach { it.writeToParcel(parcel, flags) }
        }
        val remainingAmountDTO = this.remainingAmountDTO
        if (remainingAmountDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remainingAmountDTO.writeToParcel(parcel, flags)
        }
        parcel.writeString(applyLeasingCompany)
        parcel.writeString(feePreview)
        parcel.writeString(dispatchWayDetail)
        // recentOrderStatusReason is non-null and is read back with !!.
        parcel.writeString(recentOrderStatusReason)
        parcel.writeString(shareOrder)
        parcel.writeString(shareOrderNo)
        // This is the last field written and the last one read. Any new field must go at matching
        // positions in this method and in createFromParcel.
        parcel.writeString(shareOrderNoId)
    }

    /**
     * 是否任务用车
     */
    fun isTaskUseCar(): Boolean {
        // Matches the raw orderType strings "5", "6" and "7". Any other text returns false.
        return orderType == "5" || orderType == "7" || orderType == "6"
    }

    /**
     * “我申请的”tab下非任务用车返回false，其余按待送达状态判断
     */
    fun finishedCondition(): Boolean {
        // On the "apply me" tab, only task-use orders can count as finished. For example,
        // orderType "1" on that tab returns false. On any other tab the result falls through to
        // pendingDeliveredStatusFlag.
        return if (tabItemText == ResourceUtils.getString(R.string.string_apply_me)) {
            if (isTaskUseCar()) {
                pendingDeliveredStatusFlag()
            } else {
                false
            }
        } else {
            pendingDeliveredStatusFlag()
        }
    }

    fun pendingDeliveredStatusFlag(): Boolean {
        // True only when the displayed status is exactly "70" and the tab is one of the three
        // checked by pendingAndOperatingAndMineTabFlag. For example, "70" on the pending tab gives
        // true, while "70" with a null tabItemText gives false.
        return orderStatusShow == "70" && pendingAndOperatingAndMineTabFlag()

    }

    /**
     * 当前流程任务id
     */
    fun getCurrentFlowTaskId(): String {
        // Picks the first flow whose activityInstanceState is 0. Type 4 reads socialLeasingList
        // and all other types read flowList. A null list, no match or a null taskId gives "".
        return if (getIntOrderType() == 4) {
            socialLeasingList?.firstOrNull { it.activityInstanceState == 0 }?.taskId ?: ""
        } else {
            flowList?.firstOrNull { it.activityInstanceState == 0 }?.taskId ?: ""
        }
    }

    /*
    订单类型转为整数，无法解析时为0
     */
    fun getIntOrderType() = orderType.toIntOrNull() ?: 0

    /** The same value under the property name most callers read. */
    val intOrderType: Int
        // @JvmName gives the getter a distinct JVM name. Without it, the getter would clash with
        // the method getIntOrderType(), which has the same JVM signature.
        @JvmName("intOrderTypeValue") get() = getIntOrderType()

    /** 当前流程任务id, under the property name most callers read. */
    val currentFlowTaskId: String
        // Renamed for the same reason, so it does not collide with getCurrentFlowTaskId().
        @JvmName("currentFlowTaskIdValue") get() = getCurrentFlowTaskId()

    // Renamed so the JVM getter does not clash with the function isTaskUseCar().
    val isTaskUseCar: Boolean @JvmName("isTaskUseCarValue") get() = isTaskUseCar()

    /**
     * 任务用车或第三方用户时隐藏附件
     */
    fun isHideAttachment(): Boolean {
        // True when either check holds. isThirdUser reads the current session, so the result can
        // change when the logged-in user changes.
        return isTaskUseCar() || isThirdUser()
    }

    /**
     * 是否第三方用户
     */
    fun isThirdUser(): Boolean {
        // A missing login bean or missing additional information makes the safe-call chain yield
        // null.
        val loginBean = UserSession.getLoginBean()
        // Only clazz equal to 2 counts, and null never equals 2, so the result is false without a
        // login.
        return loginBean?.additionalInformation?.clazz == 2
    }

    fun getCarRangSituationLabel(): String {
        // A null or empty applySituation gives "" without a dictionary lookup.
        return if (applySituation.isNullOrEmpty()) {
            ""
        } else {
            // Finds the dispatch apply-situation dictionary entry whose value equals
            // applySituation. A missing dictionary or no match leads to "".
            val label = DictCache.getDispatchApplySituation()?.find {
                it.value == applySituation
            }?.labelZhCh
            // A found label is returned with a leading newline. For example, applySituation "2"
            // whose entry has label L yields "\nL".
            if (label.isNullOrEmpty()) {
                ""
            } else {
                "\n$label"
            }
        }
    }

    /*
    首个工单id
     */
    fun getTaskId(): Long? {
        // Returns the first task's id, or null when taskList is null or empty.
        return taskList?.firstOrNull()?.id
    }

    fun getStartOffTime(): String {
        // first() needs taskList to be null or non-empty. With null, the chain gives null and
        // toString() returns the text "null".
        val startOffTime = taskList?.first()?.startOffTime
        return startOffTime.toString()
    }

    fun getStartMil(): String {
        // This has the same shape as getStartOffTime, so a null taskList or null startMileage
        // gives the text "null".
        val startMileage = taskList?.first()?.startMileage
        return startMileage.toString()
    }

    /*
    行程终点 地址
     */
    fun getEndAddress(): CustomPoiItem {
        // Builds the point from the coordinate string applyEndPlaceTude and the place name, then
        // adds the detailed address afterwards.
        val address = CustomPoiItem(applyEndPlaceTude.toLatLonPoint(), applyEndPlace)
        address.detail = applyEndPlaceDetail
        return address
    }

    /*
    行程起点 选择地址
     */
    fun getStartAddress(): CustomPoiItem {
        // This is the start-point counterpart of getEndAddress, built from the applyStartFrom
        // fields.
        val address = CustomPoiItem(applyStartFromTude.toLatLonPoint(), applyStartFrom)
        address.detail = applyStartFromDetail
        return address
    }

    /**
     * 是否隐藏调度用车单位字段
     */
    fun isHideDispatchCarUnit(): Boolean {
        // Covers order type 4 plus the task-use types 5, 6 and 7 that isTaskUseCar checks.
        return getIntOrderType() == 4 || orderType == "5" || orderType == "7" || orderType == "6"
    }


    /**
     * 判断是否是同一个申请人
     *
     * @return Boolean
     */
    fun isApplyLoginUserSame(): Boolean {
        // The user id from the session is compared as text.
        val userId = UserSession.getUserId()
        // For example, applyPersonUserId 1024 becomes "1024" before it is compared with the
        // session user id.
        val applyPersonUserIdStr = applyPersonUserId.toString()
        // A match on either the user id or the employee code is enough.
        return applyPersonUserIdStr == userId || applyPersonCode == UserSession.getEmployeeCode()
    }

    /**
     * 途经点为空、任务用车或满足[finishedCondition]时隐藏
     */
    fun isHideWayToAddress(): Boolean {
        // The default is hidden, which covers an empty or null way-point list.
        var isHide = true
        // Reads getOrderWayToList, so for order type 4 this checks wayList instead of
        // dispatchWayList.
        if (!getOrderWayToList().isNullOrEmpty()) {
            if (isTaskUseCar()) {
                isHide = true
            } else {
                if (finishedCondition()) {
                    isHide = true
                } else {
                    // Way points are shown only when they exist, the order is not task use and
                    // finishedCondition is false.
                    isHide = false
                }
            }
        }
        return isHide
    }

    /**
     * 途经点
     */
    fun getWayToList(): List<CustomPoiItem> {
        // Always reads dispatchWayList, whatever the order type, unlike getOrderWayToList. A null
        // list gives an empty result.
        val customPoiList: MutableList<CustomPoiItem> = arrayListOf()
        dispatchWayList?.forEach {
            // A null lngLat passes null to CustomPoiItem through the safe call.
            val address = CustomPoiItem(it.lngLat?.toLatLonPoint(), it.wayTo)
            address.detail = it.wayToDetail
            customPoiList.add(address)
        }
        return customPoiList
    }

    /**
     * 途经点
     */
    fun getOrderWayToList(): List<DispatchWay>? {

        // Type 4 orders keep their way points in wayList, and all other types use dispatchWayList.
        return if (getIntOrderType() == 4) {
            wayList
        } else {
            dispatchWayList
        }

    }

    fun getCarModeList(): List<DispatchModel>? {
        // Type 4 orders keep their car models in modelList, and all other types use
        // dispatchModelList.
        return if (getIntOrderType() == 4) {
            modelList
        } else {
            dispatchModelList
        }
    }

    fun isShowPassenger(): Boolean {
        // Passengers are hidden only for order type 4, and an unparsable type (read as 0) shows
        // them.
        return if (getIntOrderType() == 4) {
            false
        } else true
    }

    fun isSelfDriving(): Boolean {
        // useWay 1 means self-driving, and every other value means not self-driving.
        return useWay == 1
    }

    /**
     * 自驾、送车（订单类型4）或非自驾
     */
    fun getDrivingWayStr(): String {
        // useWay 1 is checked before the order type, so a self-driven type 4 order gets the
        // self-driver text and not the send-car text.
        return if (useWay == 1) {
            ResourceUtils.getString(R.string.self_driver)
        } else {
            if (getIntOrderType() == 4) {
                ResourceUtils.getString(R.string.send_car)
            } else {
                ResourceUtils.getString(R.string.not_self_driver)
            }
        }
    }

    fun getPassengerNumber(): String {
        // Returns "0" for type 4 or a null or empty taskList. Otherwise it returns the first
        // task's actualPassengerNum, then applyPassengersNum, then "0".
        return if (getIntOrderType() == 4) {
            "0"
        } else if (taskList.isNullOrEmpty()) {
            "0"
        } else {
            // Only null falls through here, so an empty actualPassengerNum is returned as "".
            // getActualNum treats an empty value as missing instead.
            taskList.firstOrNull()?.actualPassengerNum
                ?: applyPassengersNum ?: "0"
        }
    }

    /*
    实际乘车人数
     */
    fun getActualNum(): String {
        // Uses "-" as the placeholder. Type 4 always shows "-".
        return if (getIntOrderType() == 4) {
            "-"
        } else {
            if (!taskList.isNullOrEmpty()) {
                val task = taskList.first()
                // An empty or null actual count falls back to applyPersonsNum, and to "-" when
                // that is empty too.
                if (task.actualPassengerNum.isNullOrEmpty()) {
                    if (applyPassengersNum.isNullOrEmpty()) "-" else applyPassengersNum
                } else {
                    task.actualPassengerNum ?: "-"
                }
            } else {
                "-"
            }
        }
    }

    fun getLeaderPostName(): String {
        // When no post name was sent, looks up applyLeaderPost in the dispatch post dictionary. No
        // match or a null dictionary gives "-".
        return if (applyLeaderPostName.isNullOrEmpty()) {
            DictCache.getDispatchPost()?.find {
                it.value == applyLeaderPost
            }?.labelZhCh ?: "-"
        } else {
            applyLeaderPostName
        }
    }

    /**
     * 是否异常订单
     */
    fun isShowAbnormalOrder(): Boolean {
        // Uses the first config entry whose configType is 1, if any.
        val find =
            DictCache.getConfigInfoList()?.find { it.configType == 1 }
        // The order counts as abnormal only when that config has checked 1 and isException is 1.
        // The == true turns a missing config into false.
        return find?.let { config ->
            config.checked == 1 && isException == 1
        } == true

    }

    /**
     * 订单类型转换为用车类型
     */
    fun orderTypeCovertToUseCarType(): Int {
        // Maps the parsed order type to a use-car type. For example, "2" maps to 4, "4" maps to 9,
        // "10" maps to 15, and unlisted values such as "5" or unparsable text map to 0.
        return when (getIntOrderType()) {
            1 -> {
                // Type 1 splits on directOrder: 1 gives 2, and any other value gives 1.
                if (directOrder == 1) {
                    2
                } else {
                    1
                }
            }

            2 -> 4
            3 -> 3
            4 -> 9
            8 -> 8
            9 -> 14
            10 -> 15
            else -> 0
        }
    }


    /**
     * 是否显示车辆信息
     */
    fun showVehicleInfo(): Boolean {
        // Only checks for null, so an empty taskList or timeSharingTaskList still shows the
        // vehicle section. Type 4 never shows it.
        return getIntOrderType() != 4 && (taskList != null || timeSharingTaskList != null)
    }

    /**
     * 是限时补
     */
    fun showSupply(): Boolean {
        // True for the displayed status "-99", except on type 4 orders.
        return getIntOrderType() != 4 && orderStatusShow == "-99"
    }

    /**
     * 是否显示超时还车、是否超时冲销里程申请
     */
    fun isShowOvertimeCost(): Boolean {
        // True for order types 1, 2, 9 and 10. Unparsable text maps to 0 and gives false.
        return (getIntOrderType() == 1 || getIntOrderType() == 2 || getIntOrderType() == 9 || getIntOrderType() == 10)
    }

    /**
     * 是否显示费用状态
     */
    fun showCostStatus(): Boolean {
        // Type 4 returns false before any status is checked.
        if (getIntOrderType() == 4) return false
        // Statuses are compared as text, so composite values such as "96-1" and "85-1" match
        // exactly. "-99" is listed here and is also covered by showSupply.
        return orderStatusShow in listOf(
            "80", "90", "93", "97", "96", "96-1", "-99",
            "85", "86", "85-1", "170", "102", "66","101"
        ) || showSupply()
    }

}
