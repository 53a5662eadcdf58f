/*
 * Declares the suspending calls of a repository that sends one typed request per endpoint and gets
 * back a MallResponse wrapping the matching contents type. Each numbered call pairs RequestNN with
 * ContentsNN of the same suffix, and callApiImportantRead pairs the ImportantRead types.
 * Implementations and their callers share that pairing as the contract, while transport and error
 * handling are left to the implementation. Because every member is a suspend function, callers
 * must invoke them from a coroutine or from another suspend function.
 */
package jp.fenroro.model.repository

import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.entity.Contents02
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.Contents05
import jp.fenroro.model.entity.Contents06
import jp.fenroro.model.entity.Contents07
import jp.fenroro.model.entity.Contents08
import jp.fenroro.model.entity.Contents09
import jp.fenroro.model.entity.Contents10
import jp.fenroro.model.entity.Contents11
import jp.fenroro.model.entity.Contents13
import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.entity.Contents15
import jp.fenroro.model.entity.Contents16
import jp.fenroro.model.entity.Contents17
import jp.fenroro.model.entity.Contents18
import jp.fenroro.model.entity.Contents19
import jp.fenroro.model.entity.Contents20
import jp.fenroro.model.entity.Contents21
import jp.fenroro.model.entity.ContentsImportantRead
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.request.Request01
import jp.fenroro.model.request.Request02
import jp.fenroro.model.request.Request03
import jp.fenroro.model.request.Request04
import jp.fenroro.model.request.Request05
import jp.fenroro.model.request.Request06
import jp.fenroro.model.request.Request07
import jp.fenroro.model.request.Request08
import jp.fenroro.model.request.Request09
import jp.fenroro.model.request.Request10
import jp.fenroro.model.request.Request11
import jp.fenroro.model.request.Request13
import jp.fenroro.model.request.Request14
import jp.fenroro.model.request.Request15
import jp.fenroro.model.request.Request17
import jp.fenroro.model.request.Request18
import jp.fenroro.model.request.Request19
import jp.fenroro.model.request.Request20
import jp.fenroro.model.request.RequestImportantRead

/**
 * The interface fixes only how requests map to response types, so a new endpoint needs a request
 * type, a contents type and a method here that links them.
 */
interface MallApiRepositoryInterface {
    /**
     * Takes a Request01, which carries a login ID and a password, so any implementation of this
     * call handles credentials.
     */
    suspend fun callApi01(request: Request01): MallResponse<Contents01>
    suspend fun callApi02(request: Request02): MallResponse<Contents02>
    suspend fun callApi03(request: Request03): MallResponse<Contents03>
    suspend fun callApi04(request: Request04): MallResponse<Contents04>
    suspend fun callApi05(request: Request05): MallResponse<Contents05>
    suspend fun callApi06(request: Request06): MallResponse<Contents06>
    suspend fun callApi07(request: Request07): MallResponse<Contents07>
    suspend fun callApi08(request: Request08): MallResponse<Contents08>
    suspend fun callApi09(request: Request09): MallResponse<Contents09>
    suspend fun callApi10(request: Request10): MallResponse<Contents10>
    suspend fun callApi11(request: Request11): MallResponse<Contents11>
    suspend fun callApi13(request: Request13): MallResponse<Contents13>
    suspend fun callApi14(request: Request14): MallResponse<Contents14>
    suspend fun callApi15(request: Request15): MallResponse<Contents15>
    /**
     * Takes no request object, so the caller supplies nothing for this endpoint; callApi21 has the
     * same shape.
     */
    suspend fun callApi16(): MallResponse<Contents16>
    suspend fun callApi17(request: Request17): MallResponse<Contents17>
    suspend fun callApi18(request: Request18): MallResponse<Contents18>
    suspend fun callApi19(request: Request19): MallResponse<Contents19>
    suspend fun callApi20(request: Request20): MallResponse<Contents20>
    suspend fun callApi21(): MallResponse<Contents21>
    /**
     * Uses named ImportantRead request and contents types in place of a numbered pair, but returns
     * the same MallResponse wrapper as the others.
     */
    suspend fun callApiImportantRead(request: RequestImportantRead): MallResponse<ContentsImportantRead>
}
