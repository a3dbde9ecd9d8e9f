/*
 * Shows the hot dish menu for a week. On create it styles the toolbar, attaches a
 * WeeklyMenuAdapter to the recycler, then observes two LiveData values from the view model. The
 * menu list switches the screen between the list and an empty-state text, and the week number
 * fills the toolbar title.
 */
package no.renrotor.ui.modules.canteen.hotDish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import dagger.hilt.android.AndroidEntryPoint;
import no.renrotor.R;
import no.renrotor.databinding.ActivityHotDishBinding;

@AndroidEntryPoint
public class HotDishActivity extends Hilt_HotDishActivity {

    /**
     * Created once in onCreate and reused; each menu update replaces its list instead of building
     * a new adapter.
     */
    private WeeklyMenuAdapter adapter;

    @Override
    public ActivityHotDishBinding setupViewBinding(LayoutInflater inflater) {
        return ActivityHotDishBinding.inflate(inflater);
    }

    @Override
    protected boolean canBack() {
        return true;
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    protected boolean showNfcIcon() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarIconColor(ContextCompat.getColor(this, R.color.white));
        // The title stays blank until the observer below receives a non-null week number.
        setToolbarTitle("");
        setToolbarIcon(R.drawable.ic_arrow_left_white_bold);

        adapter = new WeeklyMenuAdapter();
        binding.menuRecycler.setAdapter(adapter);

        viewModel.getMenuList().observe(this, menuList->{
            // Null and empty lists both take the empty-state branch, which hides the recycler.
            if(menuList!=null && !menuList.isEmpty()){
                adapter.setMenuList(menuList);
                // Redraws every row, since the whole list was replaced.
                adapter.notifyDataSetChanged();
                binding.emptyText.setVisibility(View.GONE);
                binding.menuRecycler.setVisibility(View.VISIBLE);
                binding.warningMessage.setVisibility(View.VISIBLE);
            }else{
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.menuRecycler.setVisibility(View.GONE);
            }
        });


        viewModel.getWeekNumberValue().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer weekNumber) {
                if(weekNumber!=null)
                    setToolbarTitle(getString(R.string.txt_menu_week,weekNumber));
            }
        });
    }

}
