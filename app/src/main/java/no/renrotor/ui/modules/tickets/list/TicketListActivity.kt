/*
 * Hosts TicketListFragment inside a toolbar container and uses the tickets string resource as the
 * toolbar title.
 */
package no.renrotor.ui.modules.tickets.list

import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.databinding.ContainerWithToolbarBinding

@AndroidEntryPoint
class TicketListActivity : Hilt_TicketListActivity() {

    override fun setupViewBinding(inflater: LayoutInflater): ContainerWithToolbarBinding =
        ContainerWithToolbarBinding.inflate(inflater)

    override fun getFragment(): Fragment {
        return TicketListFragment.newInstance()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_ticket)
    }
}
