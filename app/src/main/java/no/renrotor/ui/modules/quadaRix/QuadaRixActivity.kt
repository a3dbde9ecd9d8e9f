/*
 * Shows an indoor map of the user's building where they can search places, browse menu categories,
 * inspect and book meeting rooms, and walk a route to a chosen place. onCreate reads the building
 * coordinates, wires the bottom sheet, search view, navigation bar and view-model observers, then
 * requests the Google map. Once both the map and QuadaRix are ready, setupQuadaRix builds the
 * MapControl, the info-window and marker handlers, and the category menu. Search and category
 * queries replace locationList, which feeds both the result list and the polygon highlights on the
 * current floor. A detail screen that returns a location id starts a walking route from the latest
 * Pointr position, drawn with previous/next leg buttons.
 */
package no.renrotor.ui.modules.quadaRix

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.quadarix.mapssdk.Category
import com.quadarix.mapssdk.FloorSelectorInterface
import com.quadarix.mapssdk.MPDirectionsRenderer
import com.quadarix.mapssdk.MPFilter
import com.quadarix.mapssdk.MPLocation
import com.quadarix.mapssdk.MPQuery
import com.quadarix.mapssdk.MPRoutingProvider
import com.quadarix.mapssdk.MapControl
import com.quadarix.mapssdk.QuadaRix
import com.quadarix.mapssdk.MenuInfo
import com.quadarix.mapssdk.OnRouteResultListener
import com.quadarix.mapssdk.PolygonGeometry
import com.quadarix.mapssdk.Route
import com.quadarix.mapssdk.errors.MIError
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import no.renrotor.R
import no.renrotor.data.model.CategoryMenu
import no.renrotor.data.model.IndoorMapLocation
import no.renrotor.data.model.MapsLocationItem
import no.renrotor.data.remote.model.response.FloorPlanType
import no.renrotor.data.remote.model.response.MapsMeetingRoomsListResponse
import no.renrotor.databinding.ActivityQuadaRixBinding
import no.renrotor.libs.utils.DateTimeUtils
import no.renrotor.libs.utils.KeyboardUtils
import no.renrotor.ui.modules.quadaRix.adapter.LocationAdapter
import no.renrotor.ui.modules.quadaRix.adapter.LocationCategoryAdapter
import no.renrotor.ui.modules.quadaRix.adapter.MarkerInfoWindowAdapter
import no.renrotor.ui.modules.quadaRix.adapter.OnLocationCategoryClickListener
import no.renrotor.ui.modules.quadaRix.adapter.OnLocationClickListener
import no.renrotor.ui.modules.quadaRix.filter.FilterOptionsSelectedListener
import no.renrotor.ui.modules.quadaRix.filter.MeetingRoomsFilterDialog
import no.renrotor.ui.modules.quadaRix.floorSelectorComponent.DefaultFloorMapSelector
import no.renrotor.ui.modules.quadaRix.locationDetails.IndoorLocationDetailsActivity
import no.renrotor.ui.modules.quadaRix.roomDetails.IndoorRoomDetailsActivity

/**
 * Hilt entry point that also acts as the callback target for list taps, category taps, route
 * results and the meeting-room filter dialog, so all these results come back into this activity.
 */
@AndroidEntryPoint
class QuadaRixActivity : Hilt_QuadaRixActivity(),
    OnLocationClickListener, OnLocationCategoryClickListener, OnRouteResultListener,
    FilterOptionsSelectedListener {

    /**
     * Created on first use and coloured with the building's primary colour. The receiver and
     * checkBluetooth share this one instance, so their isShowing checks test the same dialog.
     */
    val bluetoothDisabledDialog by lazy {
        BluetoothDisabledDialog(buildingStylesManager.getColorPrimary())
    }

    private lateinit var mMapFragment: SupportMapFragment
    /**
     * Stays null until the map-ready callback runs with known building coordinates; the highlight
     * code skips drawing while it is null.
     */
    private var mGoogleMap: GoogleMap? = null
    private lateinit var mMapControl: MapControl
    private var mMapFloorSelector: DefaultFloorMapSelector? = null
    /**
     * Set in onCreate only for non-zero coordinates. While null, the map callback does nothing,
     * and queries get no "near" point.
     */
    private var buildingLatLng: LatLng? = null

    /**
     * Assigned only in setupPointrProvider, after MapControl init succeeds; createRouteForLocation
     * checks isInitialized before reading the last position.
     */
    private lateinit var mPointrPositionProvider: PointrPositionProvider
    private lateinit var mpRoutingProvider: MPRoutingProvider
    /**
     * Created on the first successful route result and then reused for later routes; cleared when
     * a new route is requested or navigation is stopped.
     */
    private var mpDirectionsRenderer: MPDirectionsRenderer? = null
    /**
     * Index of the route leg being shown; the renderer callback updates it, and it is reset to 0
     * when navigation stops.
     */
    private var legIndex = 0

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var locationAdapter: LocationAdapter

    private lateinit var markerInfoWindowAdapter: MarkerInfoWindowAdapter

    private lateinit var locationCategoryAdapter: LocationCategoryAdapter

    /**
     * Latest search or category results. Each query replaces it, and a meeting-room marker click
     * appends to it, so the refresh observers can find the location by id.
     */
    private var locationList: MutableList<MPLocation> = mutableListOf()
    /**
     * Category menu entries in adapter order, so the position passed to onLocationCategoryClick
     * indexes straight into this list.
     */
    private var categoriesList: MutableList<CategoryMenu> = mutableListOf()

    /**
     * Set when a meeting-room marker is clicked, so the roomRefreshed observer can reopen that
     * marker's info window with the new status.
     */
    private lateinit var selectedMarker: Marker

    /**
     * List highlight polygons keyed by location id; highlightLocations removes and rebuilds them
     * all on each call.
     */
    private val highlightedLocationsPolygonMap = mutableMapOf<String, Polygon>()
    /**
     * Highlight for one location picked outside the list; highlightSingleLocation removes it
     * before drawing another, so at most one exists.
     */
    private var highlightedPolygonNotFromList: Polygon? = null

    private var currentLanguage: String? = ""

    /**
     * Built in getCategories. Until then it is null, and mapped locations carry no category name
     * or icon.
     */
    private var categoriesByKey: Map<String, Category>? = null
    private var menuInfo: List<MenuInfo>? = null

    /**
     * True after a category query returns, false when the category menu is shown or the search
     * text is cleared. Its observer swaps the list adapter and the search input type.
     */
    val categorySelected = MutableLiveData<Boolean>()

    override fun setupViewBinding(inflater: LayoutInflater) =
        ActivityQuadaRixBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // QuadaRix is initialised only once per process; later activities reuse the existing
        // instance.
        if (!QuadaRix.isInitialized()) {
            configureQuadaRix()
        }
        // Loading ends either in the roomsListFetched observer, when QuadaRix is also ready, or in
        // the MapControl init callback, whichever comes first.
        setLoading(true)
        userManager?.getBuildingInfo()?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            // Latitude and longitude must be non-null here. A building with a zero
            // coordinate leaves buildingLatLng null, and then the map callback skips all map and
            // QuadaRix setup.
            if (latitude!! != 0.0 && longitude!! != 0.0) {
                buildingLatLng = LatLng(
                    latitude,
                    longitude,
                )
            }
        }
        // Runs before setupView, so the language is set before the map and MapControl are created.
        checkLanguage()
        setupView()
        viewModel.roomsListFetched.observe(this) {
            // Loading ends here only when the room list is fetched and QuadaRix is also ready;
            // the MapControl init callback can also end it.
            if (it && QuadaRix.isReady()) {
                setLoading(false)
            }
        }

        // Room availability drives the highlight colours through getHighlightColorForLocation, so
        // the list and the polygons are redrawn whenever filtered room data arrives.
        viewModel.filteredRoomsAvailable.observe(this) { available ->
            if (available) {
                updateMeetingRoomsList()
                locationList.let { list -> highlightLocations(list, true) }
            }
        }

        // The sheet opens at one third of the screen height. isFitToContents must be false for the
        // half-expanded state to take effect.
        bottomSheetBehavior = from(binding.bottomSheet.root).apply {
            state = STATE_HALF_EXPANDED
            isFitToContents = false
            halfExpandedRatio = 0.33f

            addBottomSheetCallback(QuadaRixBottomSheetCallback())
        }

        // Opening the search field expands the sheet fully so that the results have room.
        binding.bottomSheet.mapsDialogSearchView.setOnSearchClickListener {
            bottomSheetBehavior.state = STATE_EXPANDED
        }
        binding.bottomSheet.mapsDialogSearchView.setOnClickListener {
            binding.bottomSheet.mapsDialogSearchView.onActionViewExpanded()
        }
        binding.bottomSheet.mapsDialogSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Free-text search runs while no category is selected (categorySelected is false
                // from the moment the category list is shown); a selected category's name starts no
                // query.
                if (!newText.isNullOrEmpty() && categorySelected.value == false) {
                    // A query runs on each text change and is biased toward the building's
                    // coordinates; the filter applies no restrictions.
                    val mpQuery = MPQuery.Builder()
                        .setQuery(newText)
                        .setNear(buildingLatLng)
                        .build()

                    val mpFilter =
                        MPFilter.Builder().build() //Can be used to create more sophisticated filters
                    // Each reply replaces locationList. Null results become an empty list, so the
                    // visible list is cleared rather than left holding stale entries.
                    QuadaRix.getLocationsAsync(
                        mpQuery,
                        mpFilter
                    ) { locations, errorCode ->
                        locationList = locations?.toMutableList() ?: mutableListOf()
                        setLocationsList(locationList)
                    }
                } else if (newText?.isEmpty() == true) {
                    categorySelected.value = false
                }
                return false
            }

        })

        // Follows a meeting-room marker click. The status is pushed into the info-window adapter
        // before the window is reopened, so the window renders the refreshed value; the highlight
        // is redrawn with the new status colour.
        viewModel.roomRefreshed.observe(this) {
            markerInfoWindowAdapter.setStatus(it.currentStatus ?: "")
            highlightSingleLocation(locationList.firstOrNull { mPLocation ->
                mPLocation.id == it.mapsIndoorId
            })

            // showing infoWindow again after refreshing values
            selectedMarker.showInfoWindow()
        }
        // Follows a list tap on a meeting room. It does the same status update and highlight as a
        // marker tap, then selects the room on the map and moves the UI to the map, matching the
        // non-meeting-room path in onLocationClick.
        viewModel.roomRefreshedFromList.observe(this) {
            markerInfoWindowAdapter.setStatus(it.currentStatus ?: "")
            highlightSingleLocation(locationList.firstOrNull { mPLocation ->
                mPLocation.id == it.mapsIndoorId
            })

            // selectLocation receives the same locationList lookup as the highlight; the location
            // must already be in locationList for either to find it.
            mMapControl.selectLocation(locationList.firstOrNull { mPLocation ->
                mPLocation.id == it.mapsIndoorId
            }, true, true, true)
            bottomSheetBehavior.state = STATE_COLLAPSED

            binding.bottomSheet.mapsDialogSearchView.clearFocus()
            KeyboardUtils.hideKeyboard(this)
        }

        // With a category chosen, typing is blocked (TYPE_NULL) so the category name shown in the
        // field cannot be edited into a free-text query. Otherwise text input is restored and the
        // category menu shown.
        categorySelected.observe(this) {
            if (it) {
                setLocationsList(locationList)
                binding.bottomSheet.mapsDialogSearchView.inputType = InputType.TYPE_NULL
            } else {
                binding.bottomSheet.mapsDialogSearchView.inputType = InputType.TYPE_CLASS_TEXT
                binding.bottomSheet.rvMapsSearchResults.adapter = locationCategoryAdapter
            }
        }

        // Stopping navigation clears the drawn route without animation, hides the bar and resets
        // the leg index.
        binding.navigationSnackBar.tvNavigationStop.setOnClickListener {
            mpDirectionsRenderer?.apply {
                setAnimated(false)
                clear()
            }
            binding.navigationSnackBar.root.visibility = View.GONE
            legIndex = 0
        }
        // The index is changed only when the renderer returns true from previousLeg or nextLeg.
        // legIndex itself is updated in the callback given to the renderer in onRouteResult.
        binding.navigationSnackBar.ivPrevLeg.setOnClickListener {
            if (mpDirectionsRenderer?.previousLeg() == true) {
                mpDirectionsRenderer?.setRouteLegIndex(legIndex - 1)
            }
        }
        binding.navigationSnackBar.ivNextLeg.setOnClickListener {
            if (mpDirectionsRenderer?.nextLeg() == true) {
                mpDirectionsRenderer?.setRouteLegIndex(legIndex + 1)
            }
        }

        // Meeting rooms are first fetched only after the initial filter values are in place;
        // setInitialFilterValues below starts that chain.
        viewModel.initialValuesSetLiveData.observe(this) {
            if (it) viewModel.getMeetingRooms(false)
        }

        viewModel.setInitialFilterValues()

        with(binding.bottomSheet.filterValues) {
            viewModel.timeRangeLiveData.observe(this@QuadaRixActivity) {
                textTimeRange.setText(it ?: "")
            }

            // The date, time and capacity strip is shown only while the meeting-room list state is
            // active.
            viewModel.mapsListState.observe(this@QuadaRixActivity) {
                when (it) {
                    QuadaRixListState.MeetingRooms -> root.visibility = View.VISIBLE
                    QuadaRixListState.Default -> root.visibility = View.GONE
                    else -> {}
                }
            }

            viewModel.selectedDate.observe(this@QuadaRixActivity) {
                // selectedDate is held as epoch milliseconds and shown as day.month.year.
                textDate.text = DateTimeUtils.formatDateToString(Date(it), "dd.MM.yyyy")
            }

            // Opens the filter dialog with the current values; missing values become 0, and
            // capacity becomes 2. The chosen values come back through onApplyRoomFiltersClick,
            // because this activity is passed as the listener.
            valuesRoot.setOnClickListener {
                val selectedDate: Long = viewModel.selectedDate.value ?: 0
                val startTimeInMillis: Long = viewModel.startTimeLiveData.value ?: 0
                val endTimeInMillis: Long = viewModel.endTimeLiveData.value ?: 0
                val chosenCapacity: Int = viewModel.capacityLiveData.value ?: 2
                val meetingRoomsFiltersDialogFragment = MeetingRoomsFilterDialog(
                    selectedDate,
                    startTimeInMillis,
                    endTimeInMillis,
                    chosenCapacity,
                    buildingStylesManager.getColorPrimary(),
                    this@QuadaRixActivity
                )
                meetingRoomsFiltersDialogFragment.show(
                    supportFragmentManager,
                    "meetingRoomFiltersDialog"
                )
            }
        }
    }

    /**
     * Rebuilds the list only in the meeting-room state, so a free-text result list is not replaced
     * when room data changes.
     */
    private fun updateMeetingRoomsList() {
        if (viewModel.mapsListState.value == QuadaRixListState.MeetingRooms) {
            setLocationsList(locationList)
        }
    }

    /**
     * A new adapter and layout manager are created on each call. Booking state and capacity are
     * read from izyMeetingRooms during mapping, so the list shows current room data only after it
     * is rebuilt.
     */
    private fun setLocationsList(mpLocations: List<MPLocation>) {
        val indoorMapLocations = mapMPLocationsListToIndoorMapsLocationsList(mpLocations)
        locationAdapter = LocationAdapter(
            indoorMapLocations,
            this@QuadaRixActivity,
            buildingStylesManager.getColorPrimary(),
        ).apply {
            setList(indoorMapLocations)
        }
        binding.bottomSheet.rvMapsSearchResults.layoutManager = LinearLayoutManager(this)
        binding.bottomSheet.rvMapsSearchResults.adapter = locationAdapter
    }

    /**
     * The room-details screen signals a route request by returning RESULT_OK; any other result
     * does nothing.
     */
    private val roomDetailsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data: Intent? = activityResult.data
                // Only an id returned under "indoor_location_id" that QuadaRix can resolve
                // starts a route.
                val singleLocation =
                    com.quadarix.mapssdk.QuadaRix.getLocationById(data?.getStringExtra("indoor_location_id"))
                singleLocation?.let {
                    createRouteForLocation(it)
                }
            }
        }

    /**
     * Same handling for the location-details screen: a RESULT_OK carrying a resolvable
     * "indoor_location_id" starts a route, and a null lookup does nothing.
     */
    private val locationDetailsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val singleLocation =
                    com.quadarix.mapssdk.QuadaRix.getLocationById(data?.getStringExtra("indoor_location_id"))
                singleLocation?.let {
                    createRouteForLocation(it)
                }
            }
        }

    /**
     * Positioning is stopped first. MapControl teardown is skipped when setup never got past the
     * map or QuadaRix readiness.
     */
    override fun onDestroy() {
        QuadaRix.stopPositioning()
        // MapControl exists only after the map and QuadaRix were ready. The live-data feeds
        // enabled in init are switched off before MapControl is destroyed.
        if (::mMapControl.isInitialized) {
            mMapControl.disableLiveData("temperature")
            mMapControl.disableLiveData("humidity")
            mMapControl.disableLiveData("co2")
            mMapControl.onDestroy()
        }
        super.onDestroy()
        mMapFragment.onDestroy()
    }

    private fun setupView() {
        val fm = supportFragmentManager
        // The floor selector view is handed to MapControl through a safe cast, so a view that does
        // not implement FloorSelectorInterface arrives as null.
        mMapFloorSelector = findViewById(R.id.mp_floor_selector)

        // getMapAsync hands the map to mOnMapReadyCallback; all QuadaRix map setup starts there.
        mMapFragment = fm.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mMapFragment.getMapAsync(mOnMapReadyCallback)
    }

    private fun setupQuadaRix() {
        // QuadaRix may invoke its ready listener off the main thread, and MapControl and map
        // calls need the UI thread.
        runOnUiThread {
            // MapControl is created once the map exists and QuadaRix is ready; its init callback
            // gates camera, positioning, live data, roles and categories.
            mMapControl = MapControl(this)
            mMapControl.apply {
                // mGoogleMap is assigned in the map-ready callback before any path that calls
                // setupQuadaRix.
                setGoogleMap(mGoogleMap!!, mMapFragment.requireView())
                setFloorSelector(mMapFloorSelector as? FloorSelectorInterface)
                // A null error means MapControl is ready. Loading is turned off after both success
                // and failure, but only success runs the setup steps.
                init { mapControlError ->
                    if (mapControlError == null) {
                        // On MapControlReady
                        enableClickedPOIHighlight(false)
                        enableFloorSelector(true)

                        // The map starts on floor index 0, which also decides which list polygons
                        // highlightLocations draws.
                        selectFloor(0)

                        // buildingLatLng is non-null here because setupQuadaRix is only reached
                        // from inside buildingLatLng?.let in the map-ready callback.
                        val position = CameraPosition.Builder()
                            .target(buildingLatLng!!)
                            .zoom(19.0f)
                            .bearing(0F)
                            .build()

                        mGoogleMap!!.animateCamera(
                            CameraUpdateFactory.newCameraPosition(position)
                        )
                        // Positioning starts only here, so routes cannot be created until
                        // MapControl has initialised successfully.
                        setupPositioning()
                        enableLiveData("temperature")
                        enableLiveData("co2")
                        enableLiveData("humidity")

                        val userManager = this@QuadaRixActivity.userManager
                        val userRoleId = userManager?.getOffice()?.quadaRixRoleId?.id

                        // User roles are applied only when the office has a QuadaRix role id
                        // and the user is a tenant admin or employee. Only roles whose key equals
                        // that id are kept.
                        userRoleId?.let {
                            val allUserRoles = QuadaRix.getUserRoles()

                            if (userManager?.isTenantAdminOrEmployee() == true) {
                                QuadaRix.applyUserRoles(allUserRoles?.filter { userRole -> userRole.key == it })
                            }
                        }

                        // The toolbar title inserts the current venue name into a string resource
                        // format.
                        setToolbarTitle(String.format(
                            resources.getString(R.string.txt_maps_indoors_venue_prepend_map),
                            QuadaRix.getVenues()?.currentVenue?.venueInfo?.name
                        ))

                        // Categories are loaded last; this fills the menu and sets
                        // categorySelected to false.
                        getCategories()
                    }
                    setLoading(false)
                }

                // highlightLocations keeps only polygons on currentFloorIndex, so every floor
                // change redraws the list highlights for the new floor.
                setOnFloorUpdateListener { _, _ ->
                    //Highlights polygons only on current floor
                    locationList.let { list -> highlightLocations(list, true) }
                }
            }

            // The adapter holds the status text for the next info window; setStatus and the
            // refresh observers update it before a window opens.
            markerInfoWindowAdapter = MarkerInfoWindowAdapter(this, mMapControl)
            mMapControl.setInfoWindowAdapter(markerInfoWindowAdapter)

            // Tapping an info window opens room details for known meeting rooms and generic
            // location details for all other locations.
            mMapControl.setOnMarkerInfoWindowClickListener { marker ->
                val selectedLocation = mMapControl.getLocation(marker)
                // izyMeetingRooms is keyed by QuadaRix location id; only locations found there
                // open the room-details screen.
                if (viewModel.izyMeetingRooms.isNotEmpty() &&
                    viewModel.izyMeetingRooms[selectedLocation?.id] != null
                ) {
                    // The cast holds because the lookup above confirmed a non-null entry for this
                    // id.
                    val roomsResponse =
                        (viewModel.izyMeetingRooms[selectedLocation?.id] as MapsMeetingRoomsListResponse)
                    val location = selectedLocation?.floorName
                    val selectedDate = viewModel.selectedDate.value ?: 0
                    val startTimeInMillis = viewModel.startTimeLiveData.value ?: 0
                    val endTimeInMillis = viewModel.endTimeLiveData.value ?: 0
                    // The room-details screen receives the current filter values; capacity
                    // defaults to 2 on this path.
                    val selectedCapacity = viewModel.capacityLiveData.value ?: 2

                    navigateToIndoorRoomDetailsActivity(
                        roomsResponse,
                        location,
                        selectedDate,
                        startTimeInMillis,
                        endTimeInMillis,
                        selectedCapacity
                    )
                } else {
                    // The selected location's id, name, image, description and floor are wrapped
                    // in MapsLocationItem; the screen's result comes back through
                    // locationDetailsLauncher.
                    selectedLocation?.let {
                        val intent = Intent(
                            this,
                            IndoorLocationDetailsActivity::class.java
                        ).apply {
                            putExtra(
                                "indoor_location_details",
                                MapsLocationItem(
                                    it.id,
                                    it.name,
                                    it.imageURL,
                                    it.description,
                                    it.floorName
                                )
                            )
                        }
                        locationDetailsLauncher.launch(intent)
                    }
                }
            }

            // Meeting-room markers trigger a status refresh whose observer reopens the info
            // window. Other markers are highlighted and show their status immediately.
            mMapControl.setOnMarkerClickListener { marker ->
                mMapControl.getLocation(marker)?.let { location ->
                    if (isIzyMeetingRoom(location.id)) {
                        // The location is added only when it is missing, so repeated clicks do not
                        // create duplicates, and the roomRefreshed observer can resolve it by id.
                        if (locationList.firstOrNull { it.id == location.id } == null) {
                            locationList.add(location)
                        }
                        // saving marker so its info window can be shown again once the room is refreshed
                        selectedMarker = marker

                        // This call passes false and onLocationClick passes true; that flag is the
                        // only difference between the two refresh requests.
                        viewModel.refreshMeetingRoom(listOf(location.id), false)
                    } else {
                        highlightSingleLocation(location)
                        setStatus(location.id)

                        // showing infoWindow again after refreshing values
                        marker?.showInfoWindow()
                    }
                }
                // Returning false does not consume the click.
                false
            }
        }
    }

    /**
     * Builds the category menu from the "mainmenu" entries of the app config, keeping menu order
     * and each entry's icon.
     */
    private fun getCategories() {
        val categories = QuadaRix.getCategories()
        val appConfig = QuadaRix.getAppConfig()
        menuInfo = appConfig?.getMenuInfo("mainmenu")

        // associateBy keeps the last category for a repeated key.
        categoriesByKey = categories?.categories?.associateBy { it.key }

        // Menu entries whose key matches no category are dropped first, so each kept entry
        // resolves. Example: menu keys [A, B, C] with categories {A, C} give two menu items, A
        // then C.
        val locationCategories =
            menuInfo?.filter { categoriesByKey?.get(it.categoryKey) != null }?.map {
                val category = categoriesByKey?.get(it.categoryKey)
                if (category != null) {
                    CategoryMenu(
                        null,
                        category.key,
                        category.value,
                        it.iconUrl
                    )
                } else {
                    CategoryMenu()
                }
            }

        // When menuInfo is null, nothing on screen changes.
        locationCategories?.let {
            locationCategoryAdapter = LocationCategoryAdapter(it, this)
            categoriesList = it.toMutableList()
            locationCategoryAdapter.setList(categoriesList)
            binding.bottomSheet.rvMapsSearchResults.adapter = locationCategoryAdapter
            categorySelected.value = false
        }
    }

    /**
     * Each location takes its display name from its first category key and its icon from the
     * matching menu entry. Example: categories ["Meeting room"] with that key in categoriesByKey
     * give that category's value and icon. With no key or no match, the fallback item has no name
     * or icon. Booking state and capacity come from izyMeetingRooms in both cases.
     */
    private fun mapMPLocationsListToIndoorMapsLocationsList(list: List<MPLocation>): List<IndoorMapLocation> {
        return list.map { location ->
            val indoorLocation = categoriesByKey?.let { categories ->
                categories.get(location.categories?.firstOrNull())?.let { firstCategory ->
                    IndoorMapLocation(
                        firstCategory.value,
                        location,
                        isIzyRoomCanBeBooked(location.id),
                        (viewModel.izyMeetingRooms[location.id] as? MapsMeetingRoomsListResponse)?.capacity,
                        menuInfo?.firstOrNull { category -> category.categoryKey == firstCategory.key }?.iconUrl
                    )
                }
            }
            indoorLocation ?: IndoorMapLocation(
                null,
                location,
                isIzyRoomCanBeBooked(location.id),
                (viewModel.izyMeetingRooms[location.id] as? MapsMeetingRoomsListResponse)?.capacity
            )
        }
    }

    /**
     * A meeting-room tap first refreshes the room; the selection and UI changes then happen in the
     * roomRefreshedFromList observer. Other locations are handled here directly.
     */
    override fun onLocationClick(location: IndoorMapLocation, position: Int) {
        if (isIzyMeetingRoom(location.location.id)) {
            viewModel.refreshMeetingRoom(
                listOf(location.location.id),
                true
            )
        } else {
            mMapControl.selectLocation(location.location, true, true, true)
            setStatus(location.location.id)
            highlightSingleLocation(location.location)
            bottomSheetBehavior.state = STATE_COLLAPSED

            binding.bottomSheet.mapsDialogSearchView.clearFocus()
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * Works only for locations found in izyMeetingRooms; capacity defaults to 0 on this path.
     */
    override fun onBookMeetingRoomClick(location: IndoorMapLocation, position: Int) {
        if (viewModel.izyMeetingRooms.isNotEmpty() &&
            viewModel.izyMeetingRooms[location.location.id] != null
        ) {
            val roomsResponse =
                (viewModel.izyMeetingRooms[location.location.id] as MapsMeetingRoomsListResponse)
            val floor = location.location.floorName
            val selectedDate = viewModel.selectedDate.value ?: 0
            val startTimeInMillis = viewModel.startTimeLiveData.value ?: 0
            val endTimeInMillis = viewModel.endTimeLiveData.value ?: 0
            val selectedCapacity = viewModel.capacityLiveData.value ?: 0

            navigateToIndoorRoomDetailsActivity(
                roomsResponse,
                floor,
                selectedDate,
                startTimeInMillis,
                endTimeInMillis,
                selectedCapacity
            )
        }
    }

    /**
     * Positions outside categoriesList are ignored.
     */
    override fun onLocationCategoryClick(position: Int) {
        if (position !in categoriesList.indices) return
        // Clears the map selection
        mMapControl.deSelectLocation()

        // An empty query with a single-category filter asks for every location in that category
        // near the building.
        val mpQuery = MPQuery.Builder()
            .setQuery("")
            .setNear(buildingLatLng)
            .build()

        val mpFilter = MPFilter.Builder().setCategories(
            listOf(
                categoriesList[position].key
            )
        ).build()
        QuadaRix.getLocationsAsync(mpQuery, mpFilter) { locations, errorCode ->
            locationList = locations?.toMutableList() ?: mutableListOf()
            // categorySelected is set before setQuery, so the resulting onQueryTextChange sees
            // true and starts no free-text search; setQuery's false argument also leaves the query
            // unsubmitted.
            categorySelected.value = true

            with(binding.bottomSheet.mapsDialogSearchView) {
                isIconified = false
                setQuery(categoriesList[position].value, false)
                clearFocus()
            }

            // Highlights are drawn only for non-empty results.
            if (!locations.isNullOrEmpty()) {
                locations.let { highlightLocations(it, true) }
            }
        }

        // The list state is chosen at once, before the async results arrive; only the key "Meeting
        // room" selects the meeting-room state.
        viewModel.setCurrentListCategory(
            if (categoriesList[position].key == "Meeting room")
                QuadaRixListState.MeetingRooms else
                QuadaRixListState.Default
        )
    }

    //Highlights polygons only for current floor for provided list of locations
    private fun highlightLocations(
        locations: List<MPLocation>,
        showPolygonsOnlyfromCurrentFloor: Boolean
    ) {
        // Every earlier list polygon and the single out-of-list polygon are removed before
        // redrawing, so the map holds only highlights for the given list.
        highlightedLocationsPolygonMap.forEach { (_, polygon) ->
            polygon.remove() //Removes previously highlighted polygons
        }
        highlightedLocationsPolygonMap.clear()

        // Removing highlighting polygon of location clicked not from the list
        highlightedPolygonNotFromList?.remove()

        // Only polygon geometries are drawn. With the flag set, only the current floor counts: on
        // floor 2, a location on floor 1 is skipped.
        locations
            .filter { location ->
                location.geometry is PolygonGeometry
                        && (!showPolygonsOnlyfromCurrentFloor || location.floor == mMapControl.currentFloorIndex)
            }.forEach { location ->
                runOnUiThread {
                    mGoogleMap?.let {
                        highlightedLocationsPolygonMap[location.id] =
                            it.addPolygon(providePolygonOptionsForHighlight(location))
                    }
                }
            }
    }

    /**
     * Fill colour follows the room's status; stroke colour and width are fixed.
     */
    private fun providePolygonOptionsForHighlight(mpLocation: MPLocation) =
        PolygonOptions().apply {
            fillColor(getHighlightColorForLocation(mpLocation.id))
            strokeColor(ContextCompat.getColor(this@QuadaRixActivity, R.color.location_highlight_stroke_color))
            strokeWidth(4f)
            zIndex(Float.MAX_VALUE) // Draws the highlight above other map shapes
            // Only the first path of the polygon geometry is used for the outline.
            addAll((mpLocation.geometry as PolygonGeometry).gmsPath[0])
        }

    /**
     * Locations not in izyMeetingRooms get the default colour, "available" rooms the available
     * colour, and any other status, including null, the booked colour. Example: status "occupied"
     * gives the booked colour.
     */
    private fun getHighlightColorForLocation(locationId: String): Int {
        val roomsResponse = viewModel.izyMeetingRooms[locationId] as MapsMeetingRoomsListResponse?
        val colorId = when {
            roomsResponse == null -> R.color.location_highlight_color
            roomsResponse.currentStatus != "available" -> R.color.location_highlight_booked_color
            else -> R.color.location_highlight_available_color
        }

        return ContextCompat.getColor(this, colorId)
    }

    // Highlights a single location, replacing its list highlight when it has one
    private fun highlightSingleLocation(mpLocation: MPLocation?) {
        // For a location already in the list map, its polygon is replaced in place, so the next
        // highlightLocations call removes it. Otherwise it becomes the single out-of-list
        // highlight.
        highlightedPolygonNotFromList?.remove()

        if (mpLocation != null && mpLocation.geometry is PolygonGeometry) {
            providePolygonOptionsForHighlight(mpLocation).also { optionsForHighlight ->
                runOnUiThread {
                    mGoogleMap?.let {
                        if (highlightedLocationsPolygonMap[mpLocation.id] != null) {
                            highlightedLocationsPolygonMap[mpLocation.id]?.remove()
                            highlightedLocationsPolygonMap[mpLocation.id] =
                                it.addPolygon(optionsForHighlight)
                        } else {
                            highlightedPolygonNotFromList = it.addPolygon(optionsForHighlight)
                        }
                    }
                }
            }
        }
    }

    /**
     * Without building coordinates nothing is configured, and the map stays a plain Google map.
     */
    private var mOnMapReadyCallback = OnMapReadyCallback { googleMap ->
        buildingLatLng?.let {
            googleMap.isBuildingsEnabled = false
            mGoogleMap = googleMap
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.map_style
                )
            )

            // The camera jumps to the building at zoom 19 at once; MapControl init animates to the
            // same target later.
            mGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    buildingLatLng!!,
                    19.0f
                )
            )

            // If QuadaRix is not ready, setup waits for its ready listener; otherwise it runs now.
            if (!QuadaRix.isReady()) {
                QuadaRix.addOnQuadaRixReadyListener { setupQuadaRix() }
            } else {
                // Tenant is already loaded. Add the MapControl.
                setupQuadaRix()
            }
        }
    }

    /**
     * Runs only while QuadaRix is uninitialised, and needs userManager to be non-null.
     */
    private fun configureQuadaRix() {
        userManager!!.getBuildingConfigurationInfo()?.run {
            // Only buildings whose floor plan type is INDOOR_MAP initialise QuadaRix and set
            // the Google API key.
            if (info != null && info?.floorPlanType == FloorPlanType.INDOOR_MAP) {
                QuadaRix.initialize(
                    applicationContext,
                    mapInfo.mapsIndoorApiKey
                )
                QuadaRix.setGoogleAPIKey(getString(R.string.google_maps_key))
            }
        }
    }

    //This function sets up the PositionProvider for QuadaRix
    private fun setupPositioning() {
        // Positioning is handled only by the Pointr provider.
        setupPointrProvider()
    }

    private fun setupPointrProvider() {
        // Use Pointr as the positioning service for QuadaRix.
        mPointrPositionProvider = PointrPositionProvider()
        // Pointr is configured with this context and a licence string before it is registered with
        // QuadaRix.
        mPointrPositionProvider.setupPointr(
            this,
            "YOUR_POINTR_LICENSE_KEY"
        )
        // The provider is registered before positioning starts, so QuadaRix reads positions from
        // Pointr.
        QuadaRix.setPositionProvider(mPointrPositionProvider)

        mMapControl.showUserPosition(true) // Shows the user's position on the map
        QuadaRix.startPositioning() // Start using Pointr's PositionProvider
    }

    /**
     * A new routing provider is made for each request, and any drawn route is cleared first.
     * Without a Pointr provider or a latest position, the method returns and no route is drawn.
     */
    private fun createRouteForLocation(mpLocation: MPLocation) {
        mpRoutingProvider = MPRoutingProvider()
        mpRoutingProvider.setOnRouteResultListener(this)
        mpRoutingProvider.setTravelMode("WALKING")
        mpDirectionsRenderer?.clear()

        if (!::mPointrPositionProvider.isInitialized) return
        val origin = mPointrPositionProvider.mLatestPosition?.point ?: return
        mpRoutingProvider.query(
            origin,
            mpLocation.point
        )
    }

    /**
     * Errors and null routes are ignored.
     */
    override fun onRouteResult(mpRouteResult: Route?, errorCode: MIError?) {
        if (errorCode == null) {
            if (mpRouteResult != null) {
                if (mpDirectionsRenderer == null) {
                    // The renderer is built once. Its leg callback stores the leg index and
                    // switches the map to that leg's floor, so multi-floor routes follow the leg
                    // shown.
                    mpDirectionsRenderer = MPDirectionsRenderer(
                        this,
                        mGoogleMap!!,
                        mMapControl
                    ) { position ->
                        mpDirectionsRenderer?.setRouteLegIndex(position)
                        legIndex = position
                        mMapControl.selectFloor(mpDirectionsRenderer!!.currentFloor)
                    }
                }
                mpDirectionsRenderer?.setRoute(mpRouteResult)

                // runOnUiThread runs at once on the main thread and otherwise posts the work
                // there.
                runOnUiThread {
                    mpDirectionsRenderer?.initMap(true)
                    binding.navigationSnackBar.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Any state other than on or turning on, including turning off and the ERROR default for a
     * missing extra, shows the dialog unless it is already visible. On or turning on dismisses a
     * visible dialog.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    it.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    ).let { action ->
                        if (action !in listOf(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_ON)) {
                            if (!bluetoothDisabledDialog.isShowing(supportFragmentManager))
                                bluetoothDisabledDialog.show(supportFragmentManager)
                        } else {
                            if (bluetoothDisabledDialog.isShowing(supportFragmentManager))
                                bluetoothDisabledDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Known meeting rooms pass their status, or "" when it is null; every other location passes
     * "none".
     */
    private fun setStatus(id: String) {
        if (viewModel.izyMeetingRooms.isNotEmpty() &&
            viewModel.izyMeetingRooms[id] != null
        ) {
            val currentStatus = viewModel.izyMeetingRooms[id] as MapsMeetingRoomsListResponse?

            markerInfoWindowAdapter.setStatus(currentStatus?.currentStatus ?: "")
        } else {
            markerInfoWindowAdapter.setStatus("none")
        }
    }

    /**
     * True only when the id has an entry in izyMeetingRooms.
     */
    private fun isIzyMeetingRoom(id: String?) = viewModel.izyMeetingRooms.isNotEmpty() &&
            viewModel.izyMeetingRooms[id] != null

    /**
     * True only for known rooms whose status is exactly "available".
     */
    private fun isIzyRoomCanBeBooked(id: String?) = viewModel.izyMeetingRooms.isNotEmpty() &&
            viewModel.izyMeetingRooms[id] != null &&
            (viewModel.izyMeetingRooms[id] as MapsMeetingRoomsListResponse?)?.currentStatus == "available"

    /**
     * The receiver is registered here and removed in onPause, so the two calls stay paired.
     * checkBluetooth covers changes made while paused, when the receiver was not listening.
     */
    override fun onResume() {
        registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        checkBluetooth()
        super.onResume()
    }

    override fun onPause() {
        unregisterReceiver(bluetoothReceiver)
        super.onPause()
    }

    private fun checkBluetooth() {
        if (!isBluetoothOn()) {
            if (!bluetoothDisabledDialog.isShowing(supportFragmentManager))
                bluetoothDisabledDialog.show(supportFragmentManager)
        }
    }

    /**
     * A device with no Bluetooth adapter counts as Bluetooth off.
     */
    private fun isBluetoothOn(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    /**
     * The stored app language is passed to QuadaRix; without one, the default is "no".
     */
    private fun checkLanguage() {
        currentLanguage = PreferenceManager
            .getDefaultSharedPreferences(this)
            .getString("app_language", "no")

        QuadaRix.setLanguage(currentLanguage)
    }

    /**
     * Packs the room response, floor and filter values under the keys the room-details screen
     * reads; its result returns through roomDetailsLauncher.
     */
    private fun navigateToIndoorRoomDetailsActivity(
        roomDetails: MapsMeetingRoomsListResponse,
        floor: String?,
        selectedDate: Long,
        selectedStartTime: Long,
        selectedEndTime: Long,
        selectedCapacity: Int
    ) {
        val intent = Intent(this, IndoorRoomDetailsActivity::class.java)

        intent.putExtras(bundleOf(
            "indoor_room_details" to roomDetails,
            "indoor_room_floor" to floor,
            "indoor_room_selected_date" to selectedDate,
            "indoor_room_start_time" to selectedStartTime,
            "indoor_room_end_time" to selectedEndTime,
            "extra_chosen_capacity" to selectedCapacity))

        roomDetailsLauncher.launch(intent)
    }

    /**
     * All filter values are stored before getMeetingRooms is called, so the fetch uses the new
     * date, times and capacity.
     */
    override fun onApplyRoomFiltersClick(
        selectedDate: Long,
        startTime: Long,
        endTime: Long,
        chosenCapacityForFilter: Int
    ) {
        viewModel.setSelectedDate(selectedDate)
        viewModel.setSelectedStartTime(startTime)
        viewModel.setSelectedEndTime(endTime)
        viewModel.setSelectedCapacity(chosenCapacityForFilter)
        viewModel.setSelectedTimeRange(startTime, endTime)
        viewModel.getMeetingRooms(true)
    }

    /**
     * Tints the change-filters label's background and text with the primary colour from
     * buildingStylesManager.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        with(binding.bottomSheet.filterValues) {
            txtChangeFilters.background.setTint(buildingStylesManager.getColorPrimary())
            txtChangeFilters.setTextColor(buildingStylesManager.getColorPrimary())
        }
    }

    /**
     * Back navigation is always allowed from this screen.
     */
    override fun canBack() = true

}
