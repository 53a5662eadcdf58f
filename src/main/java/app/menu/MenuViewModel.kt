package app.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import androidx.lifecycle.viewModelScope

import api.call.ApiType
import api.call.BffCall
import api.call.MallApiCall
import api.call.MallApiViewModel

import app.externalurl.MenuParentModel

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

    val mutableState = u_2<MenuParentModel>()
    /**
     * Read-only view of mutableState for observers.
     */
    val state: LiveData<MenuParentModel> = mutableState


    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var contents: Contents04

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
