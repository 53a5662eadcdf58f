package jp.fenroro.model.usecase

import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.MallApiRepositoryInterface

/**
 * ログイン UseCase
 * @property repository: Repository
 * @property dataStore: DataStore
 */
class LoginUseCase(
    val repository: MallApiRepositoryInterface,
    val dataStore: MallDataStore,
)
