package com.zalterix.vehicle.model.bean

import android.os.Parcelable

import nf.c

@c
data class ImageFileDTO(val filePath: String) : Parcelable
