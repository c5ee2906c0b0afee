/*
 * Holds one vehicle record as a Gson-mapped data class (taskTimeList is read from the JSON key
 * dispatchOrderUseVehicleTimeDTOList). Its display helpers turn stored codes into Chinese labels
 * by finding the matching entry in DictCache dictionaries, and fall back to an empty string when
 * nothing matches. It is also Parcelable by hand: writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Each nullable list or nested object is written as a
 * 0/1 presence flag, then a size for lists, then the items.
 */
package com.zalterix.vehicle.model.bean

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.session2.DictCache
import com.google.gson.annotations.SerializedName
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean

/**
 * Only bindDrivers, tempDriver, picPathList, taskTimeList, carPricingRulesInfo, trafficRestriction
 * and spellingOrderNoList are parcelled with explicit null handling. The non-null String fields
 * are read back with !!, so a null written for any of them throws when the parcel is read.
 */
data class Car(
    val bindDriversCode: String?,
    val id: Long,
    val ifForbid: Boolean,
    val vehicleBrand: String,
    val vehicleCode: String,
    val vehicleModel: String,
    val vehicleNum: String,
    val vehicleDailyStatus: String?,
    val vehiclePicPath: String?,
    val vehiclePlateColor: String,
    var vehicleCarrierNum: Int,
    var numberPassengers: String?,
    var bindDrivers: List<DriverData>?,
    var isSelected: Boolean,
    var enterpriseCode: String?,
    var enterpriseName: String?,
    var pricingRuleVersionId: String?,
    var pricingRuleConfigId: String?,
    var pricingRulePlanId: String?,
    var vehicleOilCost: String?,
    var tempDriver: DriverData? = null,
    var vehicleBrandStr: String? = null,
    val picPathList: List<FileBean>?,
    @SerializedName("dispatchOrderUseVehicleTimeDTOList") val taskTimeList: List<TaskTimeItemBody>?,
    var carPricingRulesInfo: VehiclePricingRulesBean?,
    @SerializedName("trafficRestriction") val trafficRestriction: Boolean?,
    var spellingOrderNoList: List<String>?
) : Parcelable {
    /**
     * 车牌号加车牌颜色
     */
    fun getVehicleNumAndColor(): String {
        // Finds the plate color entry whose value equals the stored color code. If the dictionary
        // is null or has no match, kv is null.
        val kv = DictCache.getVehiclePlateColor()?.find {
            it.value == vehiclePlateColor
        }
        // A missing label leaves a trailing underscore. For example, plate "ABC" with no matching
        // color gives "ABC_".
        return "${vehicleNum}_${kv?.labelZhCh ?: ""}"
    }

    /**
     * 车辆品牌
     */
    fun getCarBrandModel(list:List<BrandModelNumberBean>?): String{
       // Brand ids are compared as strings with vehicleBrand. A null list or a missing id returns
       // "无".
       return list?.find {
            it.id.toString() == vehicleBrand
        }?.brandName ?: "无"
    }

    /**
     * 车牌颜色
     */
    fun getVehicleColor(): String? {
        // This uses the same lookup as getVehicleNumAndColor, but returns only the label, or ""
        // when nothing matches.
        val kv = DictCache.getVehiclePlateColor()?.find {
            it.value == vehiclePlateColor
        }
        return kv?.labelZhCh ?: ""
    }
    /**
     * 车辆类型
     */
    fun getVehicleModelName(): String {
        // Maps the vehicleModel code to its vehicle type label through the VehicleType dictionary.
        val vehicleType = DictCache.getVehicleType()?.find {
            it.value == vehicleModel
        }
        return vehicleType?.labelZhCh ?: ""
    }

    /**
     * 车辆载客数量
     */
    fun getNumber(): Int {
        // numberPassengers takes priority when it parses as an Int. "5" gives 5, while null or
        // "abc" falls back to vehicleCarrierNum.
        return numberPassengers?.toIntOrNull() ?: vehicleCarrierNum
    }

    /**
     * 车辆出车状态
     */
    fun getVehicleStatus():String{
        // The local name shadows the property, but the property is what the lambda compares
        // against, because a local variable is not in scope inside its own initializer.
        val vehicleDailyStatus = DictCache.getVehicleDispatchStatus()?.find {
            it.value == vehicleDailyStatus
        }
        return vehicleDailyStatus?.labelZhCh ?: ""
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bindDriversCode)
        out.writeLong(id)
        out.writeInt((if (ifForbid) 1 else 0))
        out.writeString(vehicleBrand)
        out.writeString(vehicleCode)
        out.writeString(vehicleModel)
        out.writeString(vehicleNum)
        out.writeString(vehicleDailyStatus)
        out.writeString(vehiclePicPath)
        out.writeString(vehiclePlateColor)
        out.writeInt(vehicleCarrierNum)
        out.writeString(numberPassengers)
        // A 0 marks null. Otherwise a 1 and the count come first, then each DriverData is written
        // directly with no class name, so the reader must use DriverData's creator.
        bindDrivers.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeInt((if (isSelected) 1 else 0))
        out.writeString(enterpriseCode)
        out.writeString(enterpriseName)
        out.writeString(pricingRuleVersionId)
        out.writeString(pricingRuleConfigId)
        out.writeString(pricingRulePlanId)
        out.writeString(vehicleOilCost)
        // tempDriver is a var, so Kotlin cannot smart-cast it after the null check, which is why
        // !! is needed.
        if (tempDriver == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tempDriver!!.writeToParcel(out, flags)
        }

        out.writeString(vehicleBrandStr)

        // picPathList items use writeParcelable, which stores the class name first. They must be
        // read back with readParcelable and not with a typed creator.
        if (picPathList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(picPathList.size)
            picPathList.forEach {
                out.writeParcelable(it, flags)
            }
        }
        if (taskTimeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taskTimeList.size)
            taskTimeList.forEach {
                it.writeToParcel(out, flags)
            }
        }

        // Written as a flag and then the bean's own fields, to match parcelableCreator on the read
        // side.
        if (carPricingRulesInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carPricingRulesInfo!!.writeToParcel(out, flags)
        }

        // A nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
        if (trafficRestriction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (trafficRestriction) 1 else 0)
        }

        // writeStringList handles null itself, and createStringArrayList returns null for it, so
        // no separate flag is written.
        out.writeStringList(spellingOrderNoList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = object : Parcelable.Creator<Car> {
            override fun createFromParcel(parcel: Parcel): Car {
                // The named arguments follow the same order as writeToParcel; each read consumes
                // the next value in the parcel.
                return Car(
                    bindDriversCode = parcel.readString(),
                    id = parcel.readLong(),
                    ifForbid = parcel.readInt() != 0, vehicleBrand = parcel.readString()!!,
                    vehicleCode = parcel.readString()!!,
                    vehicleModel = parcel.readString()!!,
                    vehicleNum = parcel.readString()!!,
                    vehicleDailyStatus = parcel.readString(),
                    vehiclePicPath = parcel.readString(),
                    vehiclePlateColor = parcel.readString()!!,
                    vehicleCarrierNum = parcel.readInt(),
                    numberPassengers = parcel.readString(),
                    bindDrivers = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size read here is the count written after the presence flag. The
                        // list is pre-sized and then filled one item at a time.
                        val size = parcel.readInt()
                        ArrayList<DriverData>(size).also {
                            repeat(size) { _ ->
                                it.add(parcelableCreator<DriverData>().createFromParcel(parcel))
                            }
                        }
                    },
                    isSelected = parcel.readInt() != 0,
                    enterpriseCode = parcel.readString(),
                    enterpriseName = parcel.readString(),
                    pricingRuleVersionId = parcel.readString(),
                    pricingRuleConfigId = parcel.readString(),
                    pricingRulePlanId = parcel.readString(),
                    vehicleOilCost = parcel.readString(),
                    tempDriver = if (parcel.readInt() == 0) null else parcelableCreator<DriverData>().createFromParcel(parcel),
                    vehicleBrandStr = parcel.readString(),
                    picPathList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Items are loaded with Car's class loader, and a null item throws through
                        // !!.
                        val size = parcel.readInt()
                        ArrayList<FileBean>(size).also {
                            repeat(size) { _ ->
                                it.add(parcel.readParcelable(Car::class.java.classLoader)!!)
                            }
                        }
                    },
                    taskTimeList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<TaskTimeItemBody>(size).also {
                            repeat(size) { _ ->
                                it.add(parcelableCreator<TaskTimeItemBody>().createFromParcel(parcel))
                            }
                        }
                    },
                    carPricingRulesInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads the bean's fields in the layout produced by its writeToParcel.
                        parcelableCreator<VehiclePricingRulesBean>().createFromParcel(parcel)
                    },
                    trafficRestriction = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This second int holds the actual Boolean value and is read only when the
                        // flag was 1.
                        parcel.readInt() != 0
                    },
                    spellingOrderNoList = parcel.createStringArrayList()
                )
            }

            // Returns an array of nulls of the requested size, as Parcel requires when it builds
            // typed arrays.
            override fun newArray(size: Int): Array<Car?> {
                return arrayOfNulls(size)
            }
        }
    }
}
