/*
 * Connects Google Maps events to the SDK's map, selection and state callbacks, and to listeners
 * the app sets on the hub's fields. The constructor only stores the callbacks and creates the
 * fan-out lists; the google-facing wrapper fields stay null until registerListeners runs. Each
 * camera event first reports a kind code to mapCallbacks and then reaches every listener in the
 * matching list. Map and marker clicks end in selectLocation, which asks selectionCallbacks
 * whether the location may be selected and then requests the selection. A floor pick goes from
 * floorSelectorListener to floorSelectedListener, which moves the tile layer, tells floor update
 * listeners and refreshes the map.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.List;

final class MapListenerHub {

  /**
   * mapClickListener is passed to each LocationClickHandler, and the long-click listener receives
   * forwarded long presses when it is set.
   */
  OnMapClickListener mapClickListener;
  OnMapLongClickListener mapLongClickListener;

  /**
   * Each camera wrapper calls every non-null entry of its list in list order.
   */
  List<GoogleMap.OnCameraIdleListener> cameraIdleListeners;
  List<GoogleMap.OnCameraMoveListener> cameraMoveListeners;
  List<GoogleMap.OnCameraMoveStartedListener> cameraMoveStartedListeners;
  List<GoogleMap.OnCameraMoveCanceledListener> cameraMoveCanceledListeners;

  /**
   * Wrappers built by registerListeners; each forwards to the matching app delegate below when
   * that delegate is set.
   */
  GoogleMap.OnMapClickListener googleMapClickListener;
  GoogleMap.OnMapLongClickListener googleMapLongClickListener;
  GoogleMap.OnMarkerClickListener googleMarkerClickListener;
  GoogleMap.OnMarkerDragListener googleMarkerDragListener;
  GoogleMap.OnInfoWindowClickListener googleInfoWindowClickListener;
  GoogleMap.OnInfoWindowLongClickListener googleInfoWindowLongClickListener;
  GoogleMap.OnInfoWindowCloseListener googleInfoWindowCloseListener;
  /**
   * These four camera fields are also wrappers created in registerListeners, while the marker and
   * info-window fields after them are the delegates that the wrappers consult.
   */
  GoogleMap.OnCameraMoveStartedListener cameraMoveStartedListener;
  GoogleMap.OnCameraMoveListener cameraMoveListener;
  GoogleMap.OnCameraMoveCanceledListener cameraMoveCanceledListener;
  GoogleMap.OnMarkerClickListener markerClickListener;
  GoogleMap.OnMarkerDragListener markerDragListener;
  GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
  GoogleMap.OnInfoWindowLongClickListener infoWindowLongClickListener;
  GoogleMap.OnInfoWindowCloseListener infoWindowCloseListener;
  GoogleMap.OnCameraIdleListener cameraIdleListener;

  OnBuildingFoundAtCameraTargetListener buildingFoundListener;
  OnVenueFoundAtCameraTargetListener venueFoundListener;
  OnLoadingDataReadyListener loadingDataReadyListener;
  OnLocationClusterClickListener locationClusterClickListener;
  OnLocationSelectedListener locationSelectedListener;

  /**
   * Private, so this class fills it only through addFloorUpdateListener.
   */
  private List<OnFloorUpdateListener> floorUpdateListeners;

  private MapCallbacks mapCallbacks;
  private SelectionCallbacks selectionCallbacks;
  StateCallbacks stateCallbacks;

  /** Synchronize data listener - update map when data is ready. */
  OnSyncDataReadyListener syncDataReadyListener = new OnSyncDataReadyListener() {
    @Override
    public void onSyncReady( MIError readyData ) {
      // The sync result, an error value, goes straight to the initial map setup.
      mapCallbacks.doInitialMapControllerSetup( readyData );
    }
  };

  /** Floor change listener. */
  OnFloorSelectedListener floorSelectedListener = new OnFloorSelectedListener() {
    @Override
    public void onFloorSelected( int floor ) {
      // Without map state nothing else happens: no tile change, no floor update notification and
      // no map refresh.
      MapSelectionState mapSelectionState = stateCallbacks.getMapState();
      if ( mapSelectionState == null ) {
        return;
      }

      TileLayerManager tileLayerManager = mapSelectionState.tileLayerManager;
      if ( tileLayerManager != null ) {
        tileLayerManager.showFloor( floor );
      }

      // Every registered floor listener receives the building from the current state and the new
      // floor index.
      for ( OnFloorUpdateListener onFloorUpdateListener : floorUpdateListeners ) {
        onFloorUpdateListener.onFloorUpdate( mapSelectionState.building, floor );
      }

      if ( mapSelectionState == null ) {
        return;
      }

      // For example, previousFloor 1 and floor 2 give true, while reselecting floor 1 gives false,
      // and updateMap receives that flag.
      boolean userChangedFloor = mapSelectionState.previousFloor != floor;
      mapCallbacks.updateMap( userChangedFloor );
    }
  };

  /** Position update listener. */
  OnPositionUpdateListener positionListener = new OnPositionUpdateListener() {
    @Override
    public void onPositionUpdate(PositionResult positionResult ) {
      // Each new position is stored in the map state; the failure and start events are ignored.
      stateCallbacks.getMapState().setPositionResult( positionResult );
    }

    @Override
    public void onPositionFailed( PositionProvider positionProvider ) {
    }

    @Override
    public void onPositioningStarted( PositionProvider positionProvider ) {
    }
  };

  /** Floor selector listener. */
  FloorSelectorManagerListener floorSelectorListener = new FloorSelectorManagerListener() {
    @Override
    public void onFloorSelected(Floor mpFloor ) {
      if ( floorSelectedListener != null ) {
        // Only the floor's z-index is passed on, so floor-change handling works with that integer
        // rather than with the Floor object.
        floorSelectedListener.onFloorSelected( mpFloor.getZIndex() );
      }
    }
  };

  public MapListenerHub( StateCallbacks stateCallbacks, MapCallbacks mapCallbacks, SelectionCallbacks selectionCallbacks ) {
    this.selectionCallbacks = selectionCallbacks;
    this.mapCallbacks = mapCallbacks;
    this.stateCallbacks = stateCallbacks;

    // The lists are all created here, so the loops that walk them need no setup of their own.
    this.cameraIdleListeners = new ArrayList<>();
    this.cameraMoveListeners = new ArrayList<>();
    this.cameraMoveStartedListeners = new ArrayList<>();
    this.cameraMoveCanceledListeners = new ArrayList<>();
    this.floorUpdateListeners = new ArrayList<>();
  }

  /**
   * Builds every google-facing wrapper; calling it again replaces them with new instances.
   */
  final void registerListeners() {

    googleMapClickListener = new GoogleMap.OnMapClickListener() {
      @Override
      public void onMapClick( final LatLng latLng ) {

        // internal processing
        // the clicked point is handed to the location click handler, which delivers the hit location for selection
        EventLogger.getInstance().logEvent( LogEvent.create( LogDomain.MAP, Event.MAP_CLICKED ) );

        // Any tap clears the current selection first, even when the point turns out to be null.
        selectionCallbacks.deselectLocation();

        if ( latLng == null ) {
          return;
        }

        // The tap point is stored in the camera state and read back. The hit test is built from it
        // plus the map projection, the current floor, the locations in view and the app's
        // mapClickListener.
        stateCallbacks.getMapState().cameraState.clickedLatLng = latLng;
        MapSelectionState mss = stateCallbacks.getMapState();
        LocationClickHandler locationClickHandler = new LocationClickHandler( mss.cameraState.clickedLatLng, mss.cameraState.map.getProjection(),
            new OnLocationSelectedListener() {
              @Override
              public boolean onLocationSelected( final MPLocation location ) {
                // The hit is posted to the custom or UI thread and selected without an info
                // window; the listener returns false before the posted selection runs.
                ThreadManager.postCustomOrUi( new Runnable() {
                  @Override
                  public void run() {
                    selectLocation( location, false );
                  }
                } );
                return false;
              }
            },
            stateCallbacks.getContext(), mss.currentFloor, mapCallbacks.getLocationsInView(), mapClickListener );
        // Hit testing is handed to ThreadManager.postLocation instead of running inside the map
        // callback.
        ThreadManager.postLocation( locationClickHandler );
      }
    };

    googleMapLongClickListener = new GoogleMap.OnMapLongClickListener() {
      @Override
      public void onMapLongClick( LatLng Point ) {
        if ( mapLongClickListener != null ) {
          mapLongClickListener.onMapLongClick( Point );
        }
      }
    };

    googleMarkerClickListener = new GoogleMap.OnMarkerClickListener() {

      @Override
      public boolean onMarkerClick( final Marker marker ) {

        Object tag = marker.getTag();
        // Only string tags are matched; other tags and untagged markers go straight to the
        // location lookup.
        if ( tag != null && tag instanceof String ) {
          String tagStr = (String) tag;
          switch ( tagStr ) {
            // ignore markers
            case "-<MIBD>-":
              // Markers with this tag consume the click and are never selected.
              return true;

            // These tags go to the per-tag listener from mapCallbacks. If there is none, the
            // switch breaks and the marker is handled like any other.
            case "<RREM>":
            case "<RRSM>":
              GoogleMap.OnMarkerClickListener tilerouterService = mapCallbacks.getMarkerClickListener( tagStr );
              if ( tilerouterService != null ) {
                tilerouterService.onMarkerClick( marker );
                return true;
              }
              break;
          }
        }

        // Cluster click is intercepted
        MPLocation markerLocation = mapCallbacks.getLocation( marker );
        // If the app's cluster listener returns true, the click is consumed. If it returns false,
        // the click falls through to selectLocation, which selects clusters at zoom 22 without
        // animation.
        if ( markerLocation instanceof MPLocationCluster ) {
          if ( locationClusterClickListener != null ) {
            if ( locationClusterClickListener.onLocationClusterClick( marker, ( (MPLocationCluster) markerLocation ).locations ) ) {
              return true;
            }
          } else {
            // Cluster click is handled only in default case.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for ( MPLocation location : ( (MPLocationCluster) markerLocation ).getLocations() ) {
              builder.include( location.getLatLng() );
            }

            // With no app listener, the camera fits all cluster members with 50 pixels of padding
            // and the click is consumed.
            LatLngBounds bounds = builder.build();
            if ( bounds != null ) {
              mapCallbacks.animateCamera( CameraUpdateFactory.newLatLngBounds( bounds, 50 ) );
              return true;
            }
          }
        }
        else if ( markerClickListener != null && markerLocation != null && markerLocation.displayRule != null ) {
          // The app's marker listener gets the click first only when the display rule's
          // hideDirectionButton equals 100, and a true answer is logged with the location type.
          if ( markerLocation.displayRule.hideDirectionButton == 100 ) {
            if ( markerClickListener.onMarkerClick( marker ) ) {
              LogEvent logEvent = LogEvent.create( LogDomain.MAP, Event.MAP_CLICKED );
              logEvent.putParameter( "location_type", markerLocation.getType() );
              EventLogger.getInstance().logEvent( logEvent );
              return true;
            }
          }
        }

        // Remaining location markers are selected with showInfoWindow true. Markers with no
        // location go to the app's marker listener, and a false result lets the map apply its
        // default marker behaviour.
        if ( markerLocation != null ) {
          return selectLocation( markerLocation, true );
        } else if ( markerClickListener != null ) {
          return markerClickListener.onMarkerClick( marker );
        }
        return false;
      }
    };

    // The drag and info-window wrappers pass events through and do nothing while the matching
    // delegate is null.
    googleMarkerDragListener = new GoogleMap.OnMarkerDragListener() {

      @Override
      public void onMarkerDragStart( Marker marker ) {
        if ( markerDragListener != null ) {
          markerDragListener.onMarkerDragStart( marker );
        }
      }

      @Override
      public void onMarkerDrag( Marker marker ) {
        if ( markerDragListener != null ) {
          markerDragListener.onMarkerDrag( marker );
        }
      }

      @Override
      public void onMarkerDragEnd( Marker marker ) {
        if ( markerDragListener != null ) {
          markerDragListener.onMarkerDragEnd( marker );
        }
      }
    };


    googleInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {

      @Override
      public void onInfoWindowClick( Marker marker ) {
        if ( infoWindowClickListener != null ) {
          infoWindowClickListener.onInfoWindowClick( marker );
        }
      }
    };

    googleInfoWindowLongClickListener = new GoogleMap.OnInfoWindowLongClickListener() {

      @Override
      public void onInfoWindowLongClick( Marker marker ) {
        if ( infoWindowLongClickListener != null ) {
          infoWindowLongClickListener.onInfoWindowLongClick( marker );
        }
      }
    };

    googleInfoWindowCloseListener = new GoogleMap.OnInfoWindowCloseListener() {
      @Override
      public void onInfoWindowClose( Marker marker ) {
        if ( infoWindowCloseListener != null ) {
          infoWindowCloseListener.onInfoWindowClose( marker );
        }
      }
    };

    cameraMoveStartedListener = new GoogleMap.OnCameraMoveStartedListener() {
      @Override
      public void onCameraMoveStarted( int i ) {
        // Each camera wrapper reports a kind code before fanning out: 0 with reason i for move
        // start, then 1 for move, 2 for cancel and 3 for idle, each with 0. mapCallbacks therefore
        // sees every event before the list entries do.
        mapCallbacks.updateFromCameraEvent( 0, i );

        if ( cameraMoveStartedListeners != null ) {
          for ( GoogleMap.OnCameraMoveStartedListener cameraMoveStartedListener : cameraMoveStartedListeners ) {
            if ( cameraMoveStartedListener != null ) {
              cameraMoveStartedListener.onCameraMoveStarted( i );
            }
          }
        }
      }
    };

    cameraMoveListener = new GoogleMap.OnCameraMoveListener() {
      @Override
      public void onCameraMove() {
        mapCallbacks.updateFromCameraEvent( 1, 0 );

        if ( cameraMoveListeners != null ) {
          for ( GoogleMap.OnCameraMoveListener cameraMoveListener : cameraMoveListeners ) {
            if ( cameraMoveListener != null ) {
              cameraMoveListener.onCameraMove();
            }
          }
        }
      }
    };

    cameraMoveCanceledListener = new GoogleMap.OnCameraMoveCanceledListener() {
      @Override
      public void onCameraMoveCanceled() {
        mapCallbacks.updateFromCameraEvent( 2, 0 );

        if ( cameraMoveCanceledListeners != null ) {
          for ( GoogleMap.OnCameraMoveCanceledListener cameraMoveCanceledListener : cameraMoveCanceledListeners ) {
            if ( cameraMoveCanceledListener != null ) {
              cameraMoveCanceledListener.onCameraMoveCanceled();
            }
          }
        }
      }
    };

    cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
      @Override
      public void onCameraIdle() {
        mapCallbacks.updateFromCameraEvent( 3, 0 );

        if ( cameraIdleListeners != null ) {
          for ( GoogleMap.OnCameraIdleListener cameraIdleListener : cameraIdleListeners ) {
            if ( cameraIdleListener != null ) {
              cameraIdleListener.onCameraIdle();
            }
          }
        }
      }
    };
  }

  /**
   * Returns false for a non-cluster location that is not user-selectable, and the marker listener
   * passes that result to the map as is; otherwise it returns true.
   */
  private boolean selectLocation( MPLocation location, boolean showInfoWindow ) {
    // If we have found something else than clusters and the location is not user selectable, we cancel out.
    boolean isCluster = ( location instanceof MPLocationCluster );
    boolean isSelectable = selectionCallbacks.isLocationUserSelectable( location );
    if ( isCluster || isSelectable ) {

      if ( location != null ) {
        LogEvent logEvent = LogEvent.create( LogDomain.MAP, Event.MAP_CLICKED );
        logEvent.putParameter( "location_type", location.getType() );
        EventLogger.getInstance().logEvent( logEvent );
      }


      // When showInfoWindow is set and hideDirectionButton equals 0, the click counts as handled
      // but no selection is made.
      if ( showInfoWindow && location != null && location.displayRule != null && location.displayRule.hideDirectionButton == 0 ) {
          return true;
      }

      float zoomIndexToZoomTo;
      boolean animateCam;

      // Clusters are selected at zoom 22 without animation; single locations pass zoom 0 and
      // animate only when the map attributes have followUser set.
      if ( isCluster ) {
        zoomIndexToZoomTo = (float) 22.0;
        animateCam = false;
      } else {
        zoomIndexToZoomTo = 0;
        animateCam = !isCluster && stateCallbacks.getMapAttributes().followUser;
      }

      // Once a selection has been requested, the click is always reported as handled.
      selectionCallbacks.selectLocation( location, true, false, animateCam, zoomIndexToZoomTo, 0, null, true );
      return true;
    }
    return false;
  }

  /**
   * Adds a floor update listener.
   *
   * @param onFloorUpdateListener listener to be added
   */
  final void addFloorUpdateListener( OnFloorUpdateListener onFloorUpdateListener ) {
    Utils.addUnique( floorUpdateListeners, onFloorUpdateListener );
  }

  /**
   * Notify the loading error listener, if any.
   *
   * @param mError the error
   */
  final void notifyLoadingError( final MIError mError ) {
    // Nothing is posted when no listener is set or the state has no context.
    if ( loadingDataReadyListener == null || stateCallbacks.getContext() == null ) {
      return;
    }

    ThreadManager.postCustomOrUi( new Runnable() {
      @Override
      public void run() {
        // The listener fires once and is then cleared. Checking it again matters when two errors
        // are posted back to back: the second run finds null and does nothing.
        if ( loadingDataReadyListener != null ) {
          loadingDataReadyListener.onLoadingDataReady( mError );
          loadingDataReadyListener = null;
        }
      }
    } );
  }
}
