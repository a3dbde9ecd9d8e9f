/*
 * Base ViewModel that runs RxJava requests on behalf of screens and reports their progress to the
 * UI as State values on stateLiveData. Each execute overload subscribes to a request, passes
 * results or errors to caller lambdas and keeps the subscription in one CompositeDisposable, which
 * onCleared disposes. onCreate must be called before any request, since it stores the navigator
 * and runs the one-time setup. It also reads building module flags and refreshes building
 * configuration through userManager, and sends Firebase analytics events.
 */
package no.renrotor.ui.base

import android.os.Bundle
import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import no.renrotor.data.realm.repository.NotificationRepo
import no.renrotor.data.remote.ErrorEntity
import no.renrotor.data.remote.helper.RestHelper
import no.renrotor.data.remote.model.response.BuildingModuleInfo
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.BuildingModules
import no.renrotor.data.remote.model.response.BuildingStyles
import no.renrotor.data.remote.model.response.zipResponseModels.BuildingConfigurations
import no.renrotor.data.remote.service.AuthRestService
import no.renrotor.data.source.Resource
import no.renrotor.data.source.State
import no.renrotor.data.source.Status
import no.renrotor.fcm.AppAnalytics
import no.renrotor.libs.utils.InputHelper
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.RemoteLogger
import no.renrotor.libs.utils.SafeMutableLiveData
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.navigator.NavigatorHelper

abstract class BaseViewModel(val userManager: UserManager) : ViewModel() {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name rather than this
     * base class's name.
     */
    val TAG: String = this.javaClass.simpleName

    /**
     * The lateinit injected fields must be set before onCreate or any request runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var notificationRepo: NotificationRepo
    @Inject lateinit var authRestService: AuthRestService
    @Inject lateinit var localeManager: LocaleManager
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var navigatorHelper: NavigatorHelper

    val stateLiveData: SafeMutableLiveData<State> = SafeMutableLiveData()

    /**
     * Owns every subscription made through execute and addDisposable until onCleared.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    var mMessageLiveData: MutableLiveData<String> = MutableLiveData()
    var mToastLiveData: MutableLiveData<String> = MutableLiveData()
    private var isFirstTimeUiCreate: Boolean = true

    /*
     * All initialization code here
     */
    open fun onCreate(bundle: Bundle?, navigatorHelper: NavigatorHelper) {
        // Replaced on every call because each new view brings its own navigator, while this
        // ViewModel can outlive the view.
        this.navigatorHelper = navigatorHelper

        // The flag makes notificationRepo.init and onFirsTimeUiCreate run once per ViewModel
        // instance, even though onCreate runs again each time the view is recreated.
        if (isFirstTimeUiCreate) {
            notificationRepo.init()
            onFirsTimeUiCreate(bundle)
            isFirstTimeUiCreate = false
        }
    }

    /*
     * Write here code which should be run first time when UI created
     */
    protected abstract fun onFirsTimeUiCreate(bundle: Bundle?)

    /*
     * All cleanup code here
     */
    open fun onDestroyView() {

    }

    /*
     * Clear all RX subscriptions here
     */
    override fun onCleared() {
        super.onCleared()
        // Once disposed, a CompositeDisposable disposes anything added later right away, so a
        // request started after onCleared is cancelled immediately.
        mCompositeDisposable.dispose()
    }

    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    /*
     * Run actual data request and bind to LiveData
     */
    protected fun <T> execute(
        showProgress: Boolean, resourceFlowable: Flowable<Resource<T>>,
        responseConsumer: (T) -> Unit
    ) {
        // The upstream work is subscribed on a new thread, and each Resource is observed on the
        // main thread, so the consumer and publishState run where LiveData can be set.
        val disposable: Disposable = resourceFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe { resource: Resource<T>? ->
                    if (resource == null) {
                        return@subscribe
                    }
                    // Data is handed over for any status that carries it, including loading,
                    // before the state is published.
                    resource.data?.let { responseConsumer(it) }
                    // Loading state is published only when showProgress is set
                    if (resource.state.status !== Status.LOADING || showProgress) {
                        publishState(resource.state)
                    }
                }
        mCompositeDisposable.add(disposable)
    }

    /*
     * Run actual Completable data request and do onSuccess when finished
     * @param showProgress if true then publish loading state
     * @param request data observable {Completable}
     * @param onSuccess action on success
     */
    protected fun execute(
        showProgress: Boolean, request: Completable?, onSuccess: () -> Unit,
        errorConsumer: (ErrorEntity) -> Unit = {}, publishSuccessState: Boolean = true
    ) {
        // Loading is published before the request is made, so the UI can show progress at once.
        if (showProgress) {
            val state: State = State.loading(null)
            publishState(state)
        }
        val disposable: Disposable = RestHelper.makeRequest(request, true,
                {
                    // Callers can pass false to skip the success state, leaving onSuccess in
                    // charge of what the UI shows next.
                    if (publishSuccessState) {
                        val state: State = State.success(null)
                        publishState(state)
                    }
                    onSuccess()
                },
                { errorEntity: ErrorEntity ->
                    errorConsumer(errorEntity)
                    // errorConsumer runs first, then the error state with the HTTP code is
                    // published to observers.
                    val state: State = State.error(errorEntity.message, errorEntity.httpCode)
                    publishState(state)
                }
        )
        mCompositeDisposable.add(disposable)
    }

    /*
     * Run actual Single data request and bind to LiveData
     * @param showProgress if true then publish loading state
     * @param request data observable {Single}
     * @param responseConsumer typically observers consume data
     */
    protected fun <T> execute(
        showProgress: Boolean,
        request: Single<T>?,
        responseConsumer: (T) -> Unit,
        errorConsumer: (ErrorEntity) -> Unit = {}
    ) {
        if (showProgress) {
            val state: State = State.loading(null)
            publishState(state)
        }
        val disposable: Disposable = RestHelper.makeRequest(request, true,
                { response: T ->
                    val state: State = State.success(null)
                    publishState(state)
                    responseConsumer(response)
                }, { errorEntity: ErrorEntity ->
            errorConsumer(errorEntity)
            // Unlike the Completable overload, this one also forwards isVippsCaptureRequest and
            // sends the error to RemoteLogger.
            val state: State = State.error(errorEntity.message,
                    errorEntity.httpCode, errorEntity.isVippsCaptureRequest)
            publishState(state)
            RemoteLogger.logError(errorEntity)
        }
        )
        mCompositeDisposable.add(disposable)
    }

    /*
     * Publishes the state; a state with a message is replaced by a success state shortly after.
     */
    fun publishState(state: State) {
        stateLiveData.value = state
        if (!InputHelper.isEmpty(state.message)) {
            // Handler() binds to the calling thread's Looper, so publishState must be called on a
            // looper thread such as the main thread. After 100 ms the message state is replaced by
            // a success state with no message.
            Handler().postDelayed({ stateLiveData.value = State.success(null) }, 100L)
        }
    }

    fun publishMessage(message: String) {
        mMessageLiveData.value = message
    }

    fun publishToastMessage(toastMessage: String) {
        mToastLiveData.value = toastMessage
    }

    /**
     * Returns true as soon as any entry matches the type and is not OFF. For example, with entries
     * [X OFF, X ON] the loop passes the first entry and returns true on the second. It returns
     * false when userManager has no modules.
     */
    fun isModuleEnabled(buildingModuleType: BuildingModuleType): Boolean {
        val buildingModules: BuildingModules? = userManager.buildingModules
        if (buildingModules?.modules != null) {
            val modules: List<BuildingModuleInfo> = buildingModules.modules!!
            for (info: BuildingModuleInfo in modules) {
                // Only the second component (module type) and fourth component (state) are used.
                val (_, moduleType, _, state) = info
                if (moduleType === buildingModuleType && state !== BuildingModuleInfo.State.OFF) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Does nothing when no building is selected.
     */
    open fun getNewBuildingConfigurations(isNeedRelaunch: Boolean) {
        val buildingId: String = userManager.buildingId
        if (buildingId.isNotEmpty()) {
            // isNeedRelaunch also serves as showProgress, so the loading state is shown only when
            // a relaunch follows.
            execute(isNeedRelaunch, authRestService.buildingConfig, { configurations: BuildingConfigurations ->
                val (styles, info, list) = configurations
                // Styles, configuration info and modules are all stored before observers are told
                // about the new styles.
                userManager.saveBuildingStyles(styles)
                userManager.saveBuildingConfigurationInfo(info)
                userManager.saveBuildingModules(BuildingModules(list))
                if (isNeedRelaunch) {
                    newBuildingStylesSuccess.value = styles
                }
            })
        }
    }

    /**
     * Sends an analytics event with the default event parameters.
     */
    open fun sendAnalyticsEvent(eventType: String) {
        // The default parameters are rebuilt on each call, so they reflect the current user and
        // locale.
        val defaultEventParameters: Bundle = AppAnalytics.getDefaultEventParameters(userManager, localeManager)
        AppAnalytics.sendAnalyticsEvent(firebaseAnalytics, eventType, defaultEventParameters)
    }

    /**
     * Method to set default analytic parameters which should be passed with all events
     */
    open fun setDefaultEventParameters(userId: String?, buildingId: String?, buildingName: String?) {
        // The same identity values go to Crashlytics as custom keys and to Analytics as default
        // event parameters.
        AppAnalytics.sendCustomKeysToFirebaseCrashlytics(FirebaseCrashlytics.getInstance(), userId, buildingId, buildingName)
        val userParams = Bundle()
        userParams.putString("user_id", userId)
        userParams.putString("building_id", buildingId)
        userParams.putString("building_name", buildingName)
        firebaseAnalytics.setDefaultEventParameters(userParams)
    }

    /**
     * Set only by getNewBuildingConfigurations when a relaunch was requested.
     */
    var newBuildingStylesSuccess: MutableLiveData<BuildingStyles> = MutableLiveData()
    var closeOnPaymentSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun shouldShowGdprPolicy(bundle: Bundle?): Boolean {
        // True only for a deep-link launch when userManager has not yet recorded that the GDPR
        // policies were shown.
        return Utils.isDeepLinkRequest(bundle) && !userManager.isShownGdprPolicies
    }

}
