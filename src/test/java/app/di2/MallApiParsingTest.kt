package app.di2

import com.squareup.moshi.JsonDataException
import jp.fenroro.model.repository.MallApiClient
import jp.fenroro.model.request.Request05
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A Mall API answer goes through the app's own Retrofit and Moshi setup (ServiceFactory) into its entity.
 * Under Robolectric, so that coroutines' Android check loads the sandbox's android.os.Build, not the
 * class path's, whose failed start would break the Robolectric tests run after it in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
class MallApiParsingTest {

    @After
    fun tearDown() = stopKoin()

    private fun clientAnswering(json: String): MallApiClient {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return ServiceFactory.createService(http, ServiceFactory.ServerEnvironment.PrimaryApiEnvironment, MallApiClient::class)
    }

    @Test
    fun billingAnswerParsesIntoItsContents() {
        val json = """{"apiVersion":3,"resultCode":1,"errors":null,"contents":{"tkabReferableFlag":"1",
            "monthList":[{"billingDate":"20261027","status":"1","amount":"12,340",
            "totalList":[{"billingDate":"20261027","status":"1","amount":"12,340"}]}]}}"""
        val response = runBlocking { clientAnswering(json).callApi05(Request05("0001", "9")) }
        assertEquals(1, response.resultCode)
        val month = response.contents!!.list!!.single()
        assertEquals("12,340", month.amount)
        assertEquals("20261027", month.totalList!!.single().billingDate)
        assertEquals("1", response.contents!!.useBackReferableFlag)
    }

    @Test
    fun billingAnswerWithoutItsRequiredFlagIsRejected() {
        val json = """{"apiVersion":3,"resultCode":1,"contents":{"monthList":[]}}"""
        assertThrows(JsonDataException::class.java) {
            runBlocking { clientAnswering(json).callApi05(Request05("0001", "9")) }
        }
    }
}
