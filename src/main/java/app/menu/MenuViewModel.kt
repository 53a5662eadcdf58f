package app.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import api.call.ApiType
import api.call.BffCall
import api.call.MallApiCall
import api.call.MallApiViewModel

import app.analytics.AnalyticsTracker
import app.externalurl.MenuParentModel
import app.screens.AppSettingsMenuScreen

import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request02
import jp.fenroro.ui.login.fragment.LoginFragment
import jp.fenroro.ui.login.fragment.LoginSettingFragment
import jp.fenroro.ui.menu.fragment.MenuListFragment

import kotlinx.coroutines.launch

import logging.Logger

/**
 * メニュー画面のViewModel
 *
 */
class MenuViewModel(
    val mallApiRepository: MallApiRepositoryInterface,
    val intermediateServerRepository: IntermediateServerApiRepositoryInterface,
    val bffApiRepository: BffApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val mutableState = MutableLiveData<MenuParentModel>()
    /**
     * Read-only view of mutableState for observers.
     */
    val state: LiveData<MenuParentModel> = mutableState


    /** The group that the menu top selected; the menu list shows its items. */
    val selectedMenu: MutableLiveData<MenuParentModel> get() = mutableState

    /** The menu top's destinations, the same events as [destination]. */
    val navigation get() = destination

    /** Failures of [tapButton], the same events as [error]. */
    val errorEvent get() = error

    /** The data store that the menu screens share. */
    val sharedData: MallDataStore get() = dataStore

    /**
     * The card whose menu is loaded; null when nothing is loaded or after logout, so the next tab
     * selection calls the menu API again.
     */
    var contents: Contents04? = null

    /** The same cache as [contents]. */
    var cachedData: Contents04?
        get() = contents
        set(value) { contents = value }

    fun logout() {
        // API02 and the BFF logout go out together as one batch tagged "LOGOUT".
        callApi(
            arrayOf(
                MallApiCall(ApiType.API02) {
                    mallApiRepository.callApi02(Request02())
                },
                BffCall(ApiType.BFF_LOGOUT) {
                    bffApiRepository.callBffApiLogout()
                }
            ),
            "LOGOUT",
            false
        )
        Logger.log ("メニュー：ログアウト")
    }

    /** The toolbar's back on the menu list: only the analytics event, the fragment goes back. */
    fun onClickBackButton() {
        AnalyticsTracker.sendEvent(AppSettingsMenuScreen.MenuTapButton.MenuBackButton())
    }

    /**
     * 画面ボタン操作
     * 押されたボタンに応じた画面に遷移
     */
    fun tapButton(state: Int) {
        viewModelScope.launch {
            try {
                // Only 0, 1 and 2 navigate; any other value does nothing but hide progress.
                when (state) {
                    0 -> navigate(MenuListFragment::class.java)
                    1 -> navigate(LoginFragment::class.java)
                    2 -> navigate(LoginSettingFragment::class.java)
                }
            } catch (e: Exception) {
                // Navigation failures are reported through postError instead of escaping the
                // coroutine.
                postError(e)
            } finally {
                // Progress is hidden on every path, including after an error.
                setProgressState(BaseViewModel.ProgressState.HIDE)
            }
        }
    }

}
