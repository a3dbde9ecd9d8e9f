/*
 * Provides an on-map floor picker, a list of floor buttons that fades in only when the map is
 * zoomed to 17 or closer and floors are known. setList fills both the local floor list and the
 * adapter in the same order. zoomLevelChanged and show decide visibility. setSelectedFloor and
 * setSelectedFloorByZIndex highlight a floor by z-index and scroll to it when the list overflows.
 * Row taps and selections raised by the adapter are both forwarded to the
 * OnFloorSelectionChangedListener. After each layout pass, gradient images at the top and bottom
 * are shown only while the rows do not fit.
 */
package com.quadarix.mapssdk;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MPDefaultFloorSelector extends FrameLayout implements FloorSelectorInterface {

    /**
     * Last zoom passed to zoomLevelChanged; starting at 0 keeps the selector hidden until a zoom
     * of at least 17 arrives.
     */
    private float                         zoomLevel  = 0.f;
    private List<Floor>                   floors;
    OnFloorSelectionChangedListener       floorSelectionListener;
    private ListView                      floorList;
    private FloorButtonAdapter            floorButtonAdapter;
    ImageView                       bottomGradient;
    ImageView                       topGradient;
    boolean                         shown;
    /**
     * Forwards selections raised inside FloorButtonAdapter and skips them when no listener is set.
     */
    private FloorSelectorAdapterListener  adapterListener    = new FloorSelectorAdapterListener() {
        @Override
        public void onFloorSelectionChanged(Floor floor) {
            if (floorSelectionListener != null) {
                floorSelectionListener.onFloorSelectionChanged(floor);
            }
        }
    };
    /**
     * Re-evaluated on every layout pass of the list, so the gradients follow changes in floor
     * count or list height.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            topGradient.setVisibility(isListOverflowing() ? VISIBLE : INVISIBLE);
            bottomGradient.setVisibility(isListOverflowing() ? VISIBLE : INVISIBLE);
        }
    };

    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            if (MPDefaultFloorSelector.this.getVisibility() != VISIBLE) {
                MPDefaultFloorSelector.this.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Checks shown when the fade ends, so the view is hidden only if no show request came
            // in after the fade-out began.
            if (!shown && MPDefaultFloorSelector.this.getVisibility() == VISIBLE) {
                MPDefaultFloorSelector.this.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Position indexes floors, which matches the adapter's item order because setList fills both
     * the same way.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            floorSelectionListener.onFloorSelectionChanged(floors.get(position));
            floorButtonAdapter.setSelectedPosition(position);
            floorButtonAdapter.notifyDataSetChanged();
        }
    };


    MPDefaultFloorSelector(Context context) {
        super(context);
        inflate(getContext(), R.layout.misdk_control_floor_selector, this);
        floors = new ArrayList<>();
        floorList = (ListView) findViewById(R.id.misdk_floor_selector_list);
        bottomGradient = (ImageView) findViewById(R.id.misdk_bottom_gradient);
        topGradient = (ImageView) findViewById(R.id.misdk_top_gradient);

        floorButtonAdapter = new FloorButtonAdapter(getContext(), R.layout.misdk_control_floor_selector_button);
        floorButtonAdapter.adapterListener = adapterListener;
        floorList.setAdapter(floorButtonAdapter);
        // Check if we need to display the overflow gradients
        floorList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        floorList.setOnItemClickListener(itemClickListener);
        // Starts hidden and fully transparent, so the first show fades in from alpha 0.
        setVisibility(INVISIBLE);
        setAlpha(0);
    }


    @Override
    public void setOnFloorSelectionChangedListener(OnFloorSelectionChangedListener listener) {
        floorSelectionListener = listener;
    }


    @Override
    public void setList(List<Floor> list) {
        if (list == null) {
            return;
        }

        floors.clear();
        floors.addAll(list);
        // Reversing after the sort puts floors in descending Floor.compareTo order; the adapter
        // receives the same order, keeping positions aligned.
        Collections.sort(floors, Floor::compareTo);
        Collections.reverse(floors);

        floorButtonAdapter.items.clear();
        floorButtonAdapter.items.addAll(floors);
        floorButtonAdapter.notifyDataSetChanged();
    }


    private boolean isZoomedEnough() {
        return zoomLevel >= 17;
    }


    @Override
    public boolean isAutoFloorChangeEnabled() {
        return true; // Auto floor change is always on
    }


    @Override
    public void show(boolean flag, boolean animate) {
        // A show request is overridden below zoom 17: show(true, true) at zoom 16 sets shown to
        // false and hides the selector.
        shown = flag && isZoomedEnough();
        float currentAlpha = getAlpha();
        // Does nothing when the selector is already shown at full alpha, so the fade is not
        // restarted.
        if (shown && currentAlpha < 1) {
            if (animate) {
                animate().alpha(1).setDuration(500).setListener(animationListener).start();
            } else {
                setVisibility(VISIBLE);
                setAlpha(1);
            }
            floorList.setOnItemClickListener(itemClickListener);
        } else if (!shown) {
            // At alpha 0.1 or below the fade is skipped and the view is hidden at once.
            if (animate && currentAlpha > 0.1f) {
                animate().alpha(0).setDuration(500).setListener(animationListener).start();
            } else {
                setVisibility(INVISIBLE);
                setAlpha(0);
            }
            // While the selector is hidden, taps go to a no-op listener so an invisible list
            // cannot change the floor; the next show restores the real listener.
            floorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        }
    }


    @Override
    public View getView() {
        return this;
    }


    @Override
    public void setSelectedFloor(final Floor floor) {

        // Select the adapter item with the same z-index
        final int zIndex = floor.getZIndex();
        // Matches by z-index rather than object identity, so a Floor instance from elsewhere still
        // selects the right row; the first match wins.
        final int itemCount = floorButtonAdapter.items.size();
        for (int i = 0; i < itemCount; i++) {
            if (floorButtonAdapter.items.get(i).getZIndex() == zIndex) {
                floorButtonAdapter.setSelectedPosition(i);
                break;
            }
        }

        // Scrolling is needed only when the rows do not all fit in the list's height.
        if (isListOverflowing()) {
            int scrollTo = -1;
            for (int i = 0; i < floors.size(); i++) {
                if (floors.get(i).getZIndex() == floor.getZIndex()) {
                    scrollTo = i;
                    break;
                }
            }
            floorList.smoothScrollToPosition(scrollTo);
        }
    }


    @Override
    public void setSelectedFloorByZIndex(int zindex) {
        if (floors == null || floors.isEmpty()) {
            return;
        }

        for (final Floor f : floors) {
            if (f.getZIndex() == zindex) {
                setSelectedFloor(f);
                return;
            }
        }
    }


    /**
     * Always animates, and requests hiding when the floor list is empty, so an empty selector is
     * never shown.
     */
    @Override
    public void zoomLevelChanged(float zoomLevel) {
        this.zoomLevel = zoomLevel;
        show(isZoomedEnough() && !floors.isEmpty(), true);
    }


    /**
     * Stores the user's floor z-index in the adapter and redraws the rows.
     */
    @Override
    public void setUserPositionFloor(int userPositionZIndex) {
        floorButtonAdapter.userPositionFloor = userPositionZIndex;
        floorButtonAdapter.notifyDataSetChanged();
    }


    /**
     * Estimates the content height from the first visible row, assuming all rows are equally tall:
     * 6 floors with 40 px rows give 240 px, which overflows a 200 px list. Returns false before
     * any row is laid out.
     */
    final boolean isListOverflowing() {
        View child = floorList.getChildAt(0);
        return child != null && child.getHeight() * floors.size() > floorList.getHeight();
    }


}
