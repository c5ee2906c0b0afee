package com.zalterix.vehicle.ui.recommend
