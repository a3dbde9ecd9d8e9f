/*
 * Keeps the solution's location list, filled through a LocationCache made on first use, and
 * reports to its observers. The first observer added while the source is NOT_INITIALIZED starts a
 * load. Each load sets INITIALISING, then either merges the cache's added, updated and deleted
 * locations into the list and ends in AVAILABLE, or ends in UNAVAILABLE when no collection
 * arrives. The list and observers are guarded by the instance lock, while callbacks run on
 * snapshots outside it. terminate returns the source to NOT_INITIALIZED without telling anyone, so
 * a later observer starts loading again.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.MIErrorEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The locations of the solution, loaded through the location cache (disk, then the sync
 * service), for the applied user roles.
 */
public class MPQuadaRixLocationSource implements MPLocationSource
{
    public interface OnStatusChangedListener
    {
        void onStatusChanged(MPLocationSourceStatus newStatus, MPLocationSourceStatus oldStatus);
    }

    static final int SOURCE_ID = 1;

    private final List<MPLocationsObserver> observers = new ArrayList<>();
    private final List<MPLocation> locations = new ArrayList<>();
    private LocationCache cache;
    /**
     * Volatile because getStatus and the check in addLocationsObserver read it without the lock.
     */
    private volatile MPLocationSourceStatus status = MPLocationSourceStatus.NOT_INITIALIZED;
    private OnStatusChangedListener internalStatusListener;
    List<UserRole> userRoles;

    public MPQuadaRixLocationSource()
    {
    }

    /**
     * Made on first use; terminate drops it, so the next load gets a fresh cache.
     */
    private synchronized LocationCache cache()
    {
        if (cache == null)
        {
            cache = new LocationCache();
        }
        return cache;
    }

    @Override
    public synchronized List<MPLocation> getLocations()
    {
        // A copy, so callers can iterate over it while a load changes the list.
        return new ArrayList<>(locations);
    }

    /** The first observer starts the loading. */
    @Override
    public void addLocationsObserver(MPLocationsObserver observer)
    {
        synchronized (this)
        {
            if (observer == null || observers.contains(observer))
            {
                return;
            }
            observers.add(observer);
        }
        // Checked outside the lock; an observer added while a load is running, or after one
        // finished, does not start another load.
        if (status == MPLocationSourceStatus.NOT_INITIALIZED)
        {
            loadLocations(false, null);
        }
    }

    @Override
    public synchronized void removeLocationsObserver(MPLocationsObserver observer)
    {
        observers.remove(observer);
    }

    @Override
    public int getSourceId()
    {
        return SOURCE_ID;
    }

    @Override
    public MPLocationSourceStatus getStatus()
    {
        return status;
    }

    final synchronized void setInternalOnStatusChangeListener(OnStatusChangedListener listener)
    {
        internalStatusListener = listener;
    }

    private void setStatus(MPLocationSourceStatus newStatus)
    {
        // Observers hear every call, even when the status stays the same, while the internal
        // listener hears only real changes, together with the old value.
        MPLocationSourceStatus old = status;
        status = newStatus;
        List<MPLocationsObserver> list;
        OnStatusChangedListener internal;
        synchronized (this)
        {
            list = new ArrayList<>(observers);
            internal = internalStatusListener;
        }
        for (MPLocationsObserver o : list)
        {
            o.onStatusChanged(newStatus, this);
        }
        if (internal != null && old != newStatus)
        {
            internal.onStatusChanged(newStatus, old);
        }
    }

    /**
     * Loads the locations (forceReload: the current URL again, e.g. after a language or role
     * change) and tells the observers what was added, changed and deleted.
     */
    @SuppressWarnings("unchecked")
    final void loadLocations(boolean forceReload, OnResultReadyListener listener)
    {
        final LocationCache c = cache();
        if (forceReload)
        {
            // A forced reload updates the cache's URL and drops its memory copy before loading.
            c.updateUrl();
            c.clearMemoryCache();
        }
        setStatus(MPLocationSourceStatus.INITIALISING);
        c.loadDefault((OnMPDataReadyListener) (data, error) -> {
            LocationCollection collection = (LocationCollection) data;
            // No collection means failure: the status becomes UNAVAILABLE, the list stays as it
            // was, and the listener gets the loader's error, or a network error when none came.
            if (collection == null)
            {
                setStatus(MPLocationSourceStatus.UNAVAILABLE);
                if (listener != null)
                {
                    listener.onResultReady(error != null ? (MIError) error : new MIError(MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR));
                }
                return;
            }
            // Added and updated locations are reported together as changed.
            List<MPLocation> changed = new ArrayList<>(collection.addedLocations);
            changed.addAll(collection.updatedLocations);
            List<MPLocation> deleted = new ArrayList<>();
            List<MPLocationsObserver> list;
            synchronized (MPQuadaRixLocationSource.this)
            {
                // A collection with no deletions and no updates is taken as the full set, so the
                // list is cleared and refilled with the added locations; no observer then gets
                // onLocationsDeleted. For example, 2 added, 1 updated and 1 deleted id remove and
                // report the deleted one, remove and re-add the updated one, and append the 2.
                if (collection.deletedLocationIds.isEmpty() && collection.updatedLocations.isEmpty())
                {
                    locations.clear();
                }
                for (MPLocation l : new ArrayList<>(locations))
                {
                    if (collection.deletedLocationIds.contains(l.getId()))
                    {
                        deleted.add(l);
                        locations.remove(l);
                    }
                }
                locations.removeAll(collection.updatedLocations);
                locations.addAll(changed);
                list = new ArrayList<>(observers);
            }
            // Called outside the lock. Each observer hears of deletions first, then of changes,
            // and onLocationsUpdated comes even when nothing changed.
            for (MPLocationsObserver o : list)
            {
                if (!deleted.isEmpty())
                {
                    o.onLocationsDeleted(deleted, this);
                }
                o.onLocationsUpdated(changed, this);
            }
            // AVAILABLE is set only after every observer has the new list; then the listener gets
            // a null error.
            setStatus(MPLocationSourceStatus.AVAILABLE);
            if (listener != null)
            {
                listener.onResultReady(null);
            }
        });
    }

    /** Reloads for the roles in userRoles; false when no load could start. */
    final boolean applyUserRoles()
    {
        // Without an application context no load starts; true means the load has started, not that
        // it has finished.
        if (QuadaRix.getApplicationContextInternal() == null)
        {
            return false;
        }
        loadLocations(true, null);
        return true;
    }

    /** Reloads from the current URL (e.g. after a language change). */
    final void refresh()
    {
        loadLocations(true, null);
    }

    @Override
    public synchronized void clearCache()
    {
        // Clears only the memory copy, and makes no cache when none exists.
        if (cache != null)
        {
            cache.clearMemoryCache();
        }
    }

    @Override
    public synchronized void terminate()
    {
        observers.clear();
        locations.clear();
        if (cache != null)
        {
            cache.reset();
            cache = null;
        }
        // Set directly rather than through setStatus, so the internal listener is not told.
        status = MPLocationSourceStatus.NOT_INITIALIZED;
    }
}
