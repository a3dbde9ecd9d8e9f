/*
 * Gathers the locations of every registered MPLocationSource, gives each a numeric id, and indexes
 * them both by string id and by numeric id. The native MILocationService reads them through an
 * MILocationSource adapter, while sourceObserver forwards source updates, deletions and status
 * changes, posting the observer work to the location thread. Queries run natively and return
 * numeric ids, which queryLocations maps back through locationIdsByNumericId and locationsById.
 * Those two maps are shared by registerLocations, onLocationsDeleted and the queries, so a
 * location is only findable after it has been registered. Asynchronous lookups post to the
 * location thread and deliver results on a main or custom thread.
 */
package com.quadarix.mapssdk;

import android.text.TextUtils;
import android.util.SparseArray;

import com.quadarix.livesdk.MPQuadaRixLiveLocationSource;
import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.MIErrorEnum;
import com.mapspeople.micommon.MIGroup;
import com.mapspeople.micommon.MILocation;
import com.mapspeople.micommon.MILocationService;
import com.mapspeople.micommon.MILocationSource;
import com.mapspeople.micommon.MILocationSourceStatus;
import com.mapspeople.micommon.MILocationsObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds all Locations provided by the registered location sources.
 * Provides methods to query Locations using the MPFilter and get a Location object by providing its unique id.
 */
class LocationStore
{
   /**
    * Volatile so the double-checked locking in getInstance sees a fully constructed store.
    */
   static volatile LocationStore instance = null;

   static int counter = 0;

   MILocationService       locationService    = null;

   /**
    * Native observers fed by sourceObserver; the adapter keeps each observer at most once.
    */
   List<MILocationsObserver>       observers = new ArrayList<>();

   List<MPLocationSource>             sources          = new ArrayList<>();
   /**
    * Created lazily by getLiveLocationSource; refreshQuadaRixSource only acts when it is an
    * MPQuadaRixLocationSource.
    */
   MPLocationSource                   businessLiveLocationSource;
   MPLocationsObserver                locationsObserver;

   MILocationSource locationSource = null;
   MPLocationsObserver             sourceObserver = null;

   /**
    * Aggregate status of all sources, recomputed in onStatusChanged and translated for the native
    * side by the adapter's status().
    */
   MPLocationSourceStatus status;

   /**
    * Set when the native side asks for locations before QuadaRix has started, cleared on the next
    * call made after start.
    */
   boolean dirty = false;

   /**
    * Maps the string id to the location; registerLocations fills it and onLocationsDeleted removes
    * entries.
    */
   HashMap<String, MPLocation> locationsById = new HashMap<String, MPLocation>();
   /**
    * Maps the numeric id to the string id, the bridge from native query results back to locations.
    */
   SparseArray<String>     locationIdsByNumericId = new SparseArray<String>();
   List<MPLocation>  locationList = new ArrayList<>();

   ArrayList<MIGroup> groups;

   /**
    * Checked by sourceObserver and the asynchronous lookups so pending work stops delivering once
    * set.
    */
   final AtomicBoolean cancelled = new AtomicBoolean();

   final static String LOG_TAG = "ax";

   static { LibraryManager.loadLibrary("micommon"); }

   /**
    * names and pendingIds are emptied by clearCaches; lowerCaseNames is not.
    */
   SparseArray<String>      names = new SparseArray<>();
   SparseArray<String>      pendingIds = new SparseArray<>();
   SparseArray<String>      lowerCaseNames = new SparseArray<>();

   /**
    * A null locationId returns at once; otherwise every location of every source has its live
    * updates and live fields cleared, walking the lists from the end.
    */
   void resetLocations( String locationId )
   {
      if ( locationId == null )
      {
         return;
      }

      for(int j = sources.size()-1; j >= 0; --j)
      {
         MPLocationSource source = sources.get(j);
         List<MPLocation> inStoreLocations = source.getLocations();

         for (int i = inStoreLocations.size()-1; i >= 0; --i) {
            MPLocation loc = inStoreLocations.get(i);

            loc.clearLiveUpdates();

            loc.liveData.clear();
            loc.room = null;
            loc.position = null;
            loc.rawPosition = null;
            loc.flags |= 0xe;
            loc.floor = null;
            loc.dataSource = null;
            loc.batteryPercent = 0;
            loc.lifetimeSeconds = 0;
            loc.resolutionLevel = 0;
            loc.nearbys = null;

         }
      }
   }

   /**
    * instance is assigned once setup finishes. If the micommon library isn't recorded as loaded,
    * locationService, locationSource and sourceObserver all stay null.
    */
   private LocationStore()
   {
      if ( LibraryManager.loadedLibraries != null && LibraryManager.loadedLibraries.get( "micommon" ) != null )
      {
         locationService = MILocationService.create();
         status = MPLocationSourceStatus.NOT_INITIALIZED;
         // Adapter that lets the native location service pull locations, register observers and
         // read the aggregate status.
         locationSource = new MILocationSource()
         {
            @Override
            public ArrayList<MILocation> getLocations()
            {
               // Before QuadaRix has started, returns an empty list and marks the store dirty.
               if ( !QuadaRix.hasStarted() )
               {
                  dirty = true;
                  // An empty list is returned; the dirty flag records that the native side asked
                  // too early.
                  return new ArrayList<>(512);
               }

               dirty = false;

               int numLocs = 0;

               // First pass only counts, so the result list is allocated once at its final size.
               for(MPLocationSource source:LocationStore.this.sources)
               {
                  numLocs += source.getLocations().size();
               }

               ArrayList<MILocation> milocations = new ArrayList<>(numLocs > 0 ? numLocs : 512);
               for(MPLocationSource source:LocationStore.this.sources)
               {
                  List<MPLocation> locations = source.getLocations();

                  // Registration comes before conversion so numericId and sourceId are set on each
                  // location before toMILocation runs.
                  registerLocations(locations, source);

                  for(MPLocation loc:locations)
                  {
                     milocations.add(loc.toMILocation());
                  }
               }
               return milocations;
            }

            @Override
            public void addLocationsObserver(MILocationsObserver observer) {
               if ( observer != null )
               {
                  // Removing first keeps the observer list free of duplicates; re-adding an
                  // observer moves it to the end.
                  observers.remove( observer );
                  observers.add( observer );
               }

            }

            @Override
            public void removeLocationsObserver(MILocationsObserver observer) {
               if ( observer != null )
               {
                  observers.remove( observer );
               }
            }

            @Override
            public int sourceId() {
               return 0;
            }

            @Override
            public MILocationSourceStatus status() {
               switch( status )
               {
                  case NOT_INITIALIZED:
                     return MILocationSourceStatus.NOT_INITIALIZED;
                  case INITIALISING:
                     return MILocationSourceStatus.INITIALISING;
                  case AVAILABLE:
                     return MILocationSourceStatus.AVAILABLE;
                  case UNAVAILABLE:
                  // UNAVAILABLE and any unlisted value both map to UNAVAILABLE.
                  default:
                  return MILocationSourceStatus.UNAVAILABLE;
               }
            }
         };

         if(this.sourceObserver == null )
         {
            sourceObserver = new MPLocationsObserver()
            {
               @Override
               public void onLocationsUpdated(List<MPLocation> locations, MPLocationSource source)
               {
                  if(locations == null)
                  {
                     return;
                  }
                  if( cancelled.get() )
                  {
                     return;
                  }

                  // Snapshot taken so later changes to the caller's list don't reach the posted
                  // task; registration happens at once on the calling thread, while conversion and
                  // notification run on the location thread.
                  final List<MPLocation> copy = new ArrayList<>(locations);
                  registerLocations( copy, source );

                  ThreadManager.postLocation(() ->
                  {
                     final ArrayList<MILocation> list = new ArrayList<>( copy.size() );
                     for (MPLocation location : copy)
                     {
                        final MILocation loc = location.toMILocation();
                        // Removing before adding leaves at most one entry per location, as
                        // MILocation's equals decides.
                        list.remove(loc);
                        list.add(loc);
                     }

                     for (MILocationsObserver observer : observers)
                     {
                        // Observers get the adapter as source, not the MPLocationSource that
                        // reported the change.
                        observer.onLocationsUpdated(list, locationSource);
                     }
                  });
               }

               @Override
               public void onLocationsDeleted(List<MPLocation> locations, MPLocationSource source)
               {
                  if(locations == null)
                  {
                     return;
                  }

                  final List<MPLocation> copy = new ArrayList<>(locations);

                  ThreadManager.postLocation(() ->
                  {
                     // unregister locations from locations cache:
                     for(int i = 0, size = copy.size(); i < size; ++i)
                     {
                        MPLocation location = copy.get(i);
                        // Both indexes drop the location first, so queries stop resolving it
                        // before observers get the deleted numeric ids.
                        locationsById.remove( location.getId() );
                        locationIdsByNumericId.remove( location.numericId );
                     }

                     ArrayList<Integer> ids = new ArrayList<Integer>(copy.size());
                     for(MPLocation loc:copy)
                     {
                        ids.add(loc.numericId);
                     }
                     for (MILocationsObserver observer : observers)
                     {
                        observer.onLocationsDeleted(ids, locationSource);
                     }
                  });

               }

               @Override
               public void onStatusChanged(MPLocationSourceStatus status, MPLocationSource source)
               {
                  // The reported status and source are not used; the aggregate is recomputed from
                  // every source. Example: AVAILABLE, UNAVAILABLE, NOT_INITIALIZED gives counts
                  // 1/1/1, none covers all sources, no source is initialising and available is 1,
                  // so AVAILABLE. UNAVAILABLE plus NOT_INITIALIZED has available 0, so
                  // UNAVAILABLE. With no sources, unavailable equals numSources (0), so
                  // UNAVAILABLE.
                  ThreadManager.postLocation(() ->
                  {
                     final MPLocationSourceStatus newStatus;

                     final int numSources = sources.size();

                     int     unavailable = 0,
                           available = 0,
                           uninitialized = 0,
                           initialising = 0;

                     for(MPLocationSource source1:sources)
                     {
                        // The default case counts AVAILABLE and any other status as available;
                        // INITIALISING is last, so it needs no break.
                        switch ( source1.getStatus() )
                        {
                           case UNAVAILABLE:
                              ++unavailable;
                              break;
                           default:
                              ++available;
                              break;
                           case NOT_INITIALIZED:
                              ++uninitialized;
                              break;
                           case INITIALISING:
                              ++initialising;
                        }
                     }

                     // A status shared by all sources wins outright; otherwise any initialising
                     // source makes the whole store initialising.
                     if ( unavailable == numSources )
                     {
                        newStatus = MPLocationSourceStatus.UNAVAILABLE;
                     }
                     else if (  initialising == numSources )
                     {
                        newStatus = MPLocationSourceStatus.INITIALISING;
                     }
                     else if ( uninitialized == numSources )
                     {
                        newStatus = MPLocationSourceStatus.NOT_INITIALIZED;
                     }
                     else
                     {
                        if ( initialising > 0 )
                        {
                           newStatus = MPLocationSourceStatus.INITIALISING;
                        }
                        else if( available == 0)
                        {
                           newStatus = MPLocationSourceStatus.UNAVAILABLE;
                        }
                        else
                        {
                           newStatus = MPLocationSourceStatus.AVAILABLE;
                        }
                     }

                     if (newStatus != LocationStore.this.status )
                     {
                        LocationStore.this.status = newStatus;
                     }
                  });
               }
            };
         }
      }
      // Set here as well as in getInstance, so direct construction also becomes the shared
      // instance.
      instance = this;
   }

   /**
    * Empties the id indexes, names, pendingIds and the shared location list, then asks each source
    * to clear its own cache.
    */
   void clearCaches()
   {
      locationsById.clear();
      locationIdsByNumericId.clear();
      names.clear();
      pendingIds.clear();
      locationList.clear();
      for( MPLocationSource source : sources )
      {
         source.clearCache();
      }
   }

   /**
    * Only the first caller takes the lock; later callers read the volatile field and return.
    */
   static LocationStore getInstance( )
   {
      if ( instance == null )
      {
         synchronized (LocationStore.class)
         {
            // Double check that the instance hadn't already been initialized
            // by another thread while this thread was blocked waiting for
            // the lock.
            if ( instance == null )
            {
               instance = new LocationStore();
            }
         }
      }
      return instance;
   }

   /**
    * Only a location whose id is new to locationsById gets a fresh numeric id and this source's
    * id. A location replacing an existing entry takes over that entry's numeric and source ids.
    */
   void registerLocations( List<MPLocation> locations, MPLocationSource source )
   {
      // Example: a new id "a" gets the next numeric id and this source's id; registering "a"
      // again, from any source, keeps the first numeric and source ids and only replaces the
      // object in locationsById.
      int sourceIndex = source.getSourceId();
      for(int i = 0, size = locations.size(); i < size; ++i)
      {
         MPLocation location = locations.get(i);
         MPLocation past = locationsById.put(location.getId(), location);
         if(past == null)
         {
            // not already registered
            location.numericId = Utils.nextNumericId();
            location.sourceId = sourceIndex;
         }
         else
         {
            location.numericId = past.numericId;
            location.sourceId = past.sourceId;
         }

         // Written in both branches, so the numeric id keeps pointing at the same string id after
         // a replacement.
         locationIdsByNumericId.put( location.numericId, location.getId());
      }
   }

   /**
    * Returns the first i from 0 whose lowerCaseNames.get(i) equals the lower-cased name; a null
    * name never matches, giving -1.
    */
   int indexOfLowerCaseName(String name)
   {
      for( int i = 0; i < lowerCaseNames.size(); ++i )
      {
         String value = lowerCaseNames.get(i);
         if ( value != null && name != null && value.equals( name.toLowerCase() ) )
         {
            return i;
         }
      }
      return -1;
   }

   /**
    * Searches from the end and returns the position used by valueAt, not a key; a null name never
    * matches, so it gives -1.
    */
   int indexOfName(String name)
   {
      for( int i = names.size() - 1; i >= 0; --i )
      {
         String value = names.valueAt(i);
         if ( value != null && value.equals(name) )
         {
            return i;
         }
      }
      return -1;
   }

   /**
    * With no sources, complete is never called. Sources without a QuadaRix source get
    * complete(null) at once. If several QuadaRix sources exist, the last one wins. Without
    * forceReload, nothing is reported for that source.
    */
   void requestLoad( boolean forceReload, OnResultReadyListener complete )
   {
      if(hasSources())
      {
         MPQuadaRixLocationSource quadarixSource = null;

         for(MPLocationSource source:sources)
         {
            if(source instanceof MPQuadaRixLocationSource)
            {
               quadarixSource = (MPQuadaRixLocationSource) source;
            }
         }

         if( forceReload && quadarixSource != null )
         {
            boolean done = true;

            // AVAILABLE starts a load and leaves done true; every other status leaves done false
            // so a status listener takes over.
            switch ( quadarixSource.getStatus() )
            {
               case UNAVAILABLE:
                  complete.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR ));
                  // falls through: keep waiting for a status change
               default:
                  done = false;
                  break;
               case AVAILABLE:
                  quadarixSource.loadLocations( false, complete );
                  break;
            }


            if ( !done )
            {
               MPQuadaRixLocationSource finalQuadarixSource = quadarixSource;
               // The listener reports once on AVAILABLE or UNAVAILABLE and then unregisters
               // itself; other statuses keep it waiting.
               quadarixSource.setInternalOnStatusChangeListener((newStatus, oldStatus) ->
               {
                  if(newStatus == MPLocationSourceStatus.AVAILABLE)
                  {
                     complete.onResultReady(null);
                     finalQuadarixSource.setInternalOnStatusChangeListener(null);
                  }
                  else if ( newStatus == MPLocationSourceStatus.UNAVAILABLE )
                  {
                     complete.onResultReady(new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                     finalQuadarixSource.setInternalOnStatusChangeListener(null);
                  }
               });
            }
         }

         if( quadarixSource == null )
         {
            complete.onResultReady(null);
         }
      }
   }

   /**
    * Reloads the QuadaRix source's locations, e.g. after the language changed the locations URL.
    */
   static void refreshQuadaRixSource()
   {
      // Reads the instance once so the check and the refresh use the same store.
      final LocationStore store = instance;
      if ( store != null && store.businessLiveLocationSource instanceof MPQuadaRixLocationSource )
      {
         ((MPQuadaRixLocationSource) store.businessLiveLocationSource).refresh();
      }
   }

   boolean hasSources()
   {
      return !sources.isEmpty();
   }

   /**
    * Lazily creates the live source on first use; later calls return the same object.
    */
   MPLocationSource getLiveLocationSource()
   {
      if ( businessLiveLocationSource == null )
      {
         businessLiveLocationSource = new MPQuadaRixLiveLocationSource();
      }

      return businessLiveLocationSource;
   }

   List<MPLocation> queryLocations(MPQuery query, MPFilter filter)
   {
      Preconditions.checkThread();

      final HashMap<String, MPLocation> locById = this.locationsById;
      final SparseArray<String> locIdsByNumId = this.locationIdsByNumericId;

      // The native service returns numeric ids; ids with no string id are skipped silently, and a
      // string id whose location is missing is logged.
      final ArrayList<Integer> ids = locationService.getLocations(query.nativeQuery, filter.nativeFilter);
      final List<MPLocation> locs = new ArrayList<>( ids.size() );

      for( int i : ids )
      {
         final String id = locIdsByNumId.get( i );
         if ( id != null )
         {
            final MPLocation loc =  locById.get( id );
            if(loc != null)
            {
               locs.add( loc );
            }
            else
            {
               dbglog.LogE(LOG_TAG, "SHOULDN'T REFER TO LOCATION ID " + id + " THAT ARE NOT IN STORE");
            }
         }
      }

      return locs;
   }

   MPLocation getLocationById( String locationId )
   {
      // Null or empty ids return null without touching the map.
      if( TextUtils.isEmpty( locationId ) )
      {
         return null;
      }
      return locationsById.get(locationId);
   }

   /**
    * Reuses the shared locationList, so each call overwrites what the previous call returned.
    */
   synchronized List<MPLocation> getAllLocations()
   {
      locationList.clear();
      for(MPLocationSource source:sources)
      {
         locationList.addAll(source.getLocations());
      }
      return locationList;
   }

   void getLocationsForFilters( List<MPFilter> filters, OnBulkLocationsReadyListener complete)
   {
      // The calling thread is checked before posting, so the result goes back through
      // postCustomOrUi for main or custom callers and through postMain otherwise.
      final boolean uiThread = ThreadManager.isMainOrCustomThread();

      ThreadManager.postLocation(() ->
      {
         if(complete != null)
         {
            final List<List<MPLocation>> bulk = new ArrayList<>();
            final MPQuery q = new MPQuery.Builder().build();

            // Cancellation is checked before each filter; once set, no callback is made and
            // partial results are dropped.
            for( final MPFilter f : filters )
            {
               if( cancelled.get() )
               {
                  return;
               }
               bulk.add(queryLocations(q, f));
            }

            if( uiThread )
            {
               ThreadManager.postCustomOrUi(() -> complete.onLocationsReady(bulk, null));
            }
            else
            {
               ThreadManager.postMain(() -> complete.onLocationsReady(bulk, null));
            }

         }
      });
   }

   void getLocations2(MPQuery query, MPFilter filter, OnLocationsReadyListener complete)
   {
      final boolean uiThread = ThreadManager.isMainOrCustomThread();
      // A null query or filter is replaced by a default one, so the native query always gets a
      // value.
      final MPQuery q = query == null ? new MPQuery() : query;
      final MPFilter f = filter == null ? new MPFilter() : filter;

      ThreadManager.postLocation(() ->
      {
         if(complete != null)
         {
            final List<MPLocation> locs = queryLocations(q, f);

            // Checked after the query, so a cancel during the query suppresses the callback.
            if( cancelled.get() ) return;

            if( uiThread )
            {
               ThreadManager.postCustomOrUi(() -> complete.onLocationsReady(locs, null));
            }
            else
            {
               ThreadManager.postMain(() -> complete.onLocationsReady(locs, null));
            }
         }
      });
   }

   /**
    * Returns false when the registered QuadaRix source isn't an MPQuadaRixLocationSource.
    * Otherwise returns whatever applyUserRoles reports.
    */
   static boolean setUserRoles(List<UserRole> roles)
   {
      final MPLocationSource source = QuadaRix.getQuadaRixLocationSource();

      if ( source instanceof MPQuadaRixLocationSource )
      {
         MPQuadaRixLocationSource mpSource = (MPQuadaRixLocationSource) source;
         // Roles are stored on the source before being applied, which lets reapplyUserRoles reuse
         // them later.
         mpSource.userRoles = roles;
         return mpSource.applyUserRoles();
      }

      return false;

   }

   /**
    * Re-runs applyUserRoles with the roles already stored on the source and discards its result.
    */
   static void reapplyUserRoles()
   {
      final MPLocationSource source = QuadaRix.getQuadaRixLocationSource();

      if ( source instanceof MPQuadaRixLocationSource )
      {
         MPQuadaRixLocationSource mpSource = (MPQuadaRixLocationSource) source;
         mpSource.applyUserRoles();
      }
   }
}
