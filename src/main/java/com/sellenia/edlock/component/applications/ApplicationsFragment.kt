package com.sellenia.edlock.component.applications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.client.core.switchmap.base.BaseFragment
import app.lorrelia.UsageAccessTip
import app.settings.PreferenceSettings
import app.tip.dialog.TipDialog
import app.ui.binding.AppItemBinding
import app.ui.binding.AppListBinding
import app.ui.main.feature.statistics.showIn
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.ApplicationModel
import com.sellenia.edlock.services.LockService
import com.sellenia.edlock.utils.LockController
import e.a.a.h.menu.MenuListener
import e.a.a.h.menu.ToolbarHost
import e.a.a.h.usagetip.AppListViewModel
import e.a.a.h.usagetip.AppListActions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the launcher apps, sorted by name or by last use; a tap locks or unlocks an
 * app. Above the list, the player's statistics; newly installed apps are shown in a dialog.
 */
class ApplicationsFragment : BaseFragment<AppListBinding, AppListViewModel>(), AppListActions {

    override val viewModel: AppListViewModel by viewModel()

    private val settings: PreferenceSettings by inject()

    private val adapter = ApplicationAdapter { app ->
        // The lock engine watches the locked table once started; it needs usage access for it.
        if (!app.isLocked) {
            LockService.start(requireContext())
            UsageAccessTip.showIfNeeded(requireContext())
        }
        // isLocked is read before the toggle, so the service start and the usage tip happen only
        // when this tap locks the app.
        viewModel.toggleLock(app)
    }

    /**
     * Kept to tell whether a dialog is already on screen.
     */
    private var newAppsDialog: NewAppsDialog? = null

    override fun getNavDestinationId() = R.id.applicationsFragment

    override fun getLayoutId() = R.layout.fragment_app_lock

    override fun observeUpdates() {
        viewModel.applications.observe(viewLifecycleOwner, Observer {
            adapter.items = it
            // Every update redraws all rows; there is no diffing.
            adapter.notifyDataSetChanged()
        })
        viewModel.statistics.observe(viewLifecycleOwner, Observer { (_, statistics) ->
            statistics.showIn(binding.hintText, binding.countLabel, binding.statusText, binding.refreshIndicator)
        })
        viewModel.newApplications.observe(viewLifecycleOwner, Observer {
            // A null dialog counts as not showing; the check keeps a second dialog from stacking
            // while the list stays non-empty.
            if (it.isNotEmpty() && newAppsDialog?.isShowing != true) {
                // clearNewApplications runs once the user confirms, so the same apps do not bring
                // the dialog back.
                newAppsDialog = NewAppsDialog(requireContext(), viewModel::clearNewApplications).apply { show() }
            }
        })
    }

    /**
     * The toolbar goes to the host here, not with the view: the splash can navigate here while the
     * host activity is still being created.
     */
    override fun onStart() {
        super.onStart()
        (activity as? MenuListener)?.setToolbar(binding.toolbar)
        (activity as? ToolbarHost)?.setToolbarVisible(true)
    }

    override fun onInitialized() {
        binding.setViewState(this)
        binding.setStatisticsViewModel(viewModel)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        // The add button only scrolls the list back to its first row.
        binding.addButton.setOnClickListener { binding.itemList.smoothScrollToPosition(0) }
        // Loads only when the view model holds no list yet, so returning to this screen does not
        // reload it.
        if (viewModel.applications.value == null) viewModel.loadApplications()
        viewModel.loadStatistics(quietly = true)
        // The tips dialog shows until its last page is passed.
        if (settings.isDialogTipEnabled()) TipDialog(requireContext()) { settings.setDialogTipEnabled(false) }.apply { show(); showFirstTip() }
    }

    /**
     * The flag means by usage: false sorts by name.
     */
    override fun onSortByNameClick() = viewModel.sort(false)

    override fun onSortByUsageClick() = viewModel.sort(true)

    /** The quiz a locked app asks, tried on Edlock itself. */
    override fun onTryClick() = LockController.showQuiz(requireContext(), requireContext().packageName)

    /**
     * Rows bound through AppItemBinding; items is replaced as a whole by the observer.
     */
    private class ApplicationAdapter(
        private val onTap: (ApplicationModel) -> Unit
    ) : RecyclerView.Adapter<ApplicationAdapter.Holder>() {

        var items = listOf<ApplicationModel>()

        class Holder(val binding: AppItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = items[position]
            holder.binding.setApplication(app)
            // Applies the new app right away, before the row is drawn, instead of on the next
            // frame.
            holder.binding.executePendingBindings()
            // The tap closes over the app bound here; a rebind replaces the listener, so a
            // recycled row never toggles its earlier app.
            holder.binding.root.setOnClickListener { onTap(app) }
        }
    }
}
