/*
 * Concrete repository that takes every call unchanged from MallApiRepositoryImpl.
 */
package jp.fenroro.model.repository

class MallApiRepository(private val apiClient: MallApiClient) : MallApiRepositoryImpl(apiClient)
