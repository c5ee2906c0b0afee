/*
 * Keeps a MainApi service on an ApiRepository base; declares no calls.
 */
package com.zalterix.vehicle.model.repository

import app.net.api.ApiRepository
import app.net.api.MainApi

class LaunchRepository  constructor(private val mService: MainApi)  : ApiRepository(){



}
