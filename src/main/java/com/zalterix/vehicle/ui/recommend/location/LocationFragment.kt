/*
 * Loads the vehicles around the map's centre each time the camera stops, clusters them on the
 * child map, and shows total, online and offline counts. The last loaded list is kept in
 * locations, so the count panels can re-cluster it without another request. The list is replaced
 * by plate search, by a clear that refreshes it, and by detail responses. Tapping a vehicle on the
 * map raises an EventBus event that loads its detail into the bottom card, reverse geocodes its
 * position for the address, and keeps it in detail for the track buttons. Tapping the map itself
 * hides the card.
 */
package com.zalterix.vehicle.ui.recommend.location

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.map.search.PoiSearchManager
import app.session2.UserSession
import app.track.CameraPositionListener
import app.util2.EventBus
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentLocationBinding
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.LocationCameraPosition
import com.zalterix.vehicle.model.bean.PositionDetail
import com.zalterix.vehicle.model.body.GeJson
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 定位: the vehicles of the visible map area, their counts, and the tapped vehicle's detail with
 * its real-time and historical track.
 */
class LocationFragment : BaseBindingFragment<FragmentLocationBinding>(), GeocodeSearch.OnGeocodeSearchListener {

    companion object {
        fun newInstance() = LocationFragment()
    }

    private val viewModel by viewModel<LocationViewModel>()
    /**
     * Reuses a map fragment the child manager already holds, for example after recreation, so
     * there is never a second one.
     */
    private val mapFragment by lazy { childFragmentManager.findFragmentById(R.id.locationFragment) as? VehicleMapFragment ?: VehicleMapFragment.newInstance(true, 1) }
    private val loginBean by lazy { UserSession.getLoginBean() }
    private var locations: List<Content> = emptyList()
    private var detail: PositionDetail? = null

    override fun getLayoutId(): Int = R.layout.fragment_location

    override fun initView() {
        PoiSearchManager.getInstance().addGeocodeListener(this)
        if (!mapFragment.isAdded) childFragmentManager.beginTransaction().add(R.id.locationFragment, mapFragment).commit()
        mapFragment.cameraPositionListener = object : CameraPositionListener<LocationCameraPosition> {
            // Moves in progress are ignored; only a finished camera change triggers a load.
            override fun onCameraMove(position: LocationCameraPosition) {}

            override fun onCameraChangeFinish(position: LocationCameraPosition) {
                // GeJson takes longitude first, then latitude.
                viewModel.getLocationV2DataFromNet(GeJson(position.longitude, position.latitude), position.visibleDistance)
            }
        }
        // The total panel clusters the cached list without a flag, the online panel passes true
        // and the offline panel false.
        mBinding.rlVehicleCount.setOnClickListener { mapFragment.sendClusterMessage(locations) }
        mBinding.rlVehicleCountOnline.setOnClickListener { mapFragment.sendClusterMessage(locations, true) }
        mBinding.rlVehicleCountOffline.setOnClickListener { mapFragment.sendClusterMessage(locations, false) }
        mBinding.tvSearch.setOnClickListener {
            // A blank search box sends no request.
            val plate = mBinding.etSearchVehicle.text?.toString().orEmpty()
            if (plate.isNotEmpty()) viewModel.getV2ByVehiclePlate(loginBean?.additionalInformation?.tenantId.toString(), plate)
        }
        mBinding.ivLocationDelete.setOnClickListener {
            // Clearing the box also reloads the unfiltered locations.
            mBinding.etSearchVehicle.text = null
            viewModel.refreshLocations()
        }
        mBinding.btnRealTimeTracking.setOnClickListener {
            // Both track buttons do nothing until a vehicle detail has loaded.
            detail?.let { open(RealTimeTrackingFragment.newInstance(it)) }
        }
        mBinding.btnHistoricalTrack.setOnClickListener {
            detail?.let { open(HistoricalTrackFragment.newInstance(it.vehicleCode)) }
        }
    }

    override fun initData() {
        // The counts arrive as a list indexed 0 total, 1 online, 2 offline, so it must hold at
        // least three entries.
        viewModel.vehicleCounts.observe(this) { state ->
            state.data?.let {
                mBinding.tvCountTotal.text = "${it[0]}"
                mBinding.tvCountOnline.text = "${it[1]}"
                mBinding.tvCountOffline.text = "${it[2]}"
            }
            state.errorMessage?.let { showErrorToast(it) }
        }
        viewModel.locationList.observe(this) { state ->
            state.data?.let {
                // Cached for the count panels.
                locations = it
                mapFragment.sendClusterMessage(it)
            }
            state.error?.let { showErrorToast(it) }
        }
        viewModel.detailLiveData.observe(this) { state ->
            state.vehicleLocations?.let {
                // A detail response can carry a location list too; it replaces the cache and the
                // clusters.
                locations = it
                mapFragment.sendClusterMessage(it)
            }
            state.vehicleDetail?.let {
                detail = it
                mBinding.positionDetail = it
                // The card's speed and, once reverse geocoded, its address (GeoJSON is [longitude, latitude]).
                mBinding.root.findViewById<TextView>(R.id.textView71).text = "${String.format("%.2f", it.speedKph?.toFloatOrNull() ?: 0.0)}km/h"
                // A missing coordinate falls back to 0.0, and the address comes back in
                // onRegeocodeSearched. On the line above, a speed that does not parse shows as
                // 0.00, and "36.456" shows as "36.46km/h".
                PoiSearchManager.getInstance().reverseGeocode(LatLonPoint(it.location?.coordinates?.lastOrNull() ?: 0.0, it.location?.coordinates?.firstOrNull() ?: 0.0))
                mBinding.flBottomLayout.visibility = View.VISIBLE
            }
            state.error?.let { showErrorToast(it) }
        }
        EventBus.getInstance().getTypedObservable("click_one_vehicle", Content::class.java).observe(this) { content ->
            val vehicleCode = content?.vehicleCode ?: return@observe
            val info = loginBean?.additionalInformation
            viewModel.locationVehicleDetail(info?.tenantId.toString(), info?.areaCode, info?.enterpriseCode, null, vehicleCode, content.plateNo)
        }
        EventBus.getInstance().getObservable("click_vehicle_map").observe(this) { mBinding.flBottomLayout.visibility = View.GONE }
    }

    /**
     * Only a formatted address is written; a null result or address leaves the previous text, and
     * the result code is not checked.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        result?.regeocodeAddress?.formatAddress?.let { mBinding.root.findViewById<TextView>(R.id.tvCurrentLocation).text = it }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {}

    override fun onDestroyView() {
        // Unregisters before the view goes away, pairing with the registration in initView.
        PoiSearchManager.getInstance().removeGeocodeListener(this)
        super.onDestroyView()
    }

    /**
     * Adds on top of fcvContainer in the parent rather than replacing, so back pops the track
     * screen and this fragment is still there underneath.
     */
    private fun open(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.fcvContainer, fragment)
            .commit()
    }
}
