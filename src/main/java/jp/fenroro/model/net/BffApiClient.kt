/*
 * Adds no members; BffApiRepository reaches the BffApi endpoints through this type.
 */
package jp.fenroro.model.net

interface BffApiClient : BffApi
