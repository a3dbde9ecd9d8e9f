/*
 * Shows a full-screen translucent dialog that hosts a pager of lunch pages, built from a menu
 * list, a diners count and a preorder id. newInstance packs the three values into the fragment
 * arguments, onCreate reads them back, and onViewCreated hands them to
 * LunchOptionsViewPagerAdapter with this fragment as its MenuNavigationListener. Pages call back
 * through onBack, onNext and onClose to move between the first two pages or to dismiss the dialog.
 */
package no.renrotor.ui.modules.canteen.lunchOption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import no.renrotor.data.remote.model.response.Menu;
import no.renrotor.databinding.FragmentLunchMenuBinding;

public class LunchMenuDialogFragment extends DialogFragment implements MenuNavigationListener {

    private LunchOptionsViewPagerAdapter lunchOptionsViewPagerAdapter;
    private ArrayList<Menu> menuList = new ArrayList<>();
    private int dinersCount;
    private int preorderId;
    FragmentLunchMenuBinding binding;

    public static boolean isWithGuest = false;

    public static LunchMenuDialogFragment newInstance(ArrayList<Menu> menuList, int dinersCount, int preorderId) {
        LunchMenuDialogFragment fragment = new LunchMenuDialogFragment();
        Bundle bundle = new Bundle();
        // The keys written here must match the keys read in onCreate, or the values are lost when
        // the fragment is recreated from its arguments.
        bundle.putParcelableArrayList("extra", menuList);
        bundle.putInt("extra2_id", dinersCount);
        bundle.putInt("preorder_id", preorderId);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        if (getArguments() != null) {
            // The key checks leave the defaults in place when an argument is missing: an empty
            // menu list and a diners count of 0.
            if (getArguments().containsKey("extra")) {
                menuList.addAll(getArguments().getParcelableArrayList("extra"));
            }
            if (getArguments().containsKey("extra2_id")) {
                dinersCount = getArguments().getInt("extra2_id");
            }
            // Unlike the diners count, a missing preorder id falls back to -1 rather than 0.
            preorderId = getArguments().getInt("preorder_id", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentLunchMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this dialog, so they go away with
        // it.
        lunchOptionsViewPagerAdapter = new LunchOptionsViewPagerAdapter(getChildFragmentManager(), menuList, dinersCount, preorderId, this);
        binding.lunchItemPager.setOffscreenPageLimit(0);
        binding.lunchItemPager.setAdapter(lunchOptionsViewPagerAdapter);
    }


    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public void onBack() {
        // Moves back only from page 1 to page 0. On page 0, or on any later page, the call does
        // nothing.
        if (binding.lunchItemPager.getCurrentItem() == 1) {
            binding.lunchItemPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onNext() {
        // Moves forward only from page 0 to page 1, so this navigation never reaches a page past
        // index 1.
        if (binding.lunchItemPager.getCurrentItem() == 0) {
            binding.lunchItemPager.setCurrentItem(1, true);
        }
    }
}
