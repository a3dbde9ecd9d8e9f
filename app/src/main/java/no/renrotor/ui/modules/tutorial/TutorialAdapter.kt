/*
 * Turns each TutorialData entry into a new TutorialFragment, packing its drawable, title,
 * formatted description and index into fragment arguments; getCount follows the list size, so the
 * pager shows exactly the entries built by TutorialActivity.
 */
package no.renrotor.ui.modules.tutorial

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import no.renrotor.R
import no.renrotor.data.model.TutorialData

/**
 * tutorial fragments pager adapter
 */
class TutorialAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val tutorialData: List<TutorialData>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = tutorialData.size

    override fun getItem(position: Int): Fragment {
        val fragment = TutorialFragment()
        val args = Bundle()
        args.putInt("extra2_id", tutorialData[position].imageDrawable)
        args.putString("extra3_id", tutorialData[position].title)
        val description = tutorialData[position].description
        // The description is used as a format string with the app name as its argument, so a %s
        // placeholder becomes the app name; a description with no specifier ignores the argument.
        val text = String.format(description, context.getString(R.string.app_name))
        args.putString("extra4_id", text)
        // The index lets TutorialFragment recognise the welcome page at position 0.
        args.putInt("extra5_id", position)
        fragment.arguments = args

        return fragment
    }
}
