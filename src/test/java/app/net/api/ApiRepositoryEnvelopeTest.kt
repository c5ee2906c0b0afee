/*
 * Tests envelope handling end to end against a one-shot HTTP server on a loopback port. Each test
 * has answer serve one canned response on a background thread while it records the request's
 * header lines. The test then calls the API through ApiRepository and checks the UiResult. setUp
 * stores a refresh time and a login token and points the base URL at the server; tearDown closes
 * the server and restores the earlier URL.
 */
package app.net.api

import org.robolectric.RuntimeEnvironment
import app.network.api2.ServiceCompanyApi
import app.prefs.PreferenceStore
import app.storage.UserConfigStore
import com.zalterix.vehicle.model.bean.UiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** The response envelope through VehicleHttpConfig's client (with TokenInterceptor) and ApiRepository. */
@RunWith(RobolectricTestRunner::class)
class ApiRepositoryEnvelopeTest {
    /**
     * Port 0 lets the system choose a free port, and a backlog of 1 covers the single request each
     * test makes.
     */
    private val server = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
    private val requests = mutableListOf<List<String>>()
    /**
     * Captured when the test instance is created, before setUp changes it.
     */
    private val previousBaseUrl = VehicleHttpConfig.baseUrl

    @Before
    fun setUp() {
        PreferenceStore.getInstance().init(RuntimeEnvironment.getApplication())
        // Without this saved time, the call is refused as expired before any request is made, as
        // the expired-login test shows by removing the key.
        PreferenceStore.getInstance().saveRefreshTokenTime()
        UserConfigStore.getInstance().putJson("LOGIN_BEAN_KEY", """{"access_token":"t-1"}""")
        VehicleHttpConfig.setBaseUrl("http://127.0.0.1:${server.localPort}/")
    }

    @After
    fun tearDown() {
        server.close()
        VehicleHttpConfig.setBaseUrl(previousBaseUrl)
    }

    private fun answer(status: String, json: String) = thread {
        server.accept().use { socket ->
            val input = socket.getInputStream().bufferedReader()
            // Reads the request line and headers up to the blank line; the body is not read.
            requests += generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }.toList()
            // Content-Length uses the byte count, not the character count. Connection: close ends
            // the exchange after one response.
            socket.getOutputStream().write(
                ("HTTP/1.1 $status\r\nContent-Type: application/json\r\nContent-Length: ${json.toByteArray().size}\r\n" +
                    "Connection: close\r\n\r\n$json").toByteArray()
            )
        }
    }

    private fun call(): UiResult<String> = runBlocking {
        val repository = ApiRepository()
        // The service is built by VehicleHttpConfig, so the request goes through its configured
        // client and interceptor.
        repository.safeApiCall({ repository.executeResponse(VehicleHttpConfig.create(MainApi::class.java).getAppCss("p")) }, "failed")
    }

    @Test
    fun aSuccessEnvelopeGivesItsDataAndTheRequestCarriesTheToken() {
        answer("200 OK", """{"code":200,"msg":"ok","data":"css"}""")
        val result = call()
        assertEquals("css", (result as UiResult.Success).data)
        // single() also checks that exactly one request reached the server.
        assertTrue(requests.single().contains("Authorization: Bearer t-1"))
    }

    @Test
    fun anErrorEnvelopeGivesTheCodeAndItsMessage() {
        answer("200 OK", """{"code":500,"msg":"boom","data":null}""")
        val result = call() as UiResult.Error
        // A code-500 envelope inside an HTTP 200 maps to the server-error code and its standard
        // message.
        assertEquals(NetResultCode.NET_SERVER_ERROR.code, result.code)
        assertEquals(NetResultCode.NET_SERVER_ERROR.message, result.exception.message)
    }

    @Test
    fun anExpiredLoginIsAnsweredWithTokenExpiredWithoutAsking() {
        // No answer thread is started. The empty request list shows the call stopped before
        // reaching the network.
        PreferenceStore.getInstance().removeKey("sp_refresh_token_time")
        val result = call() as UiResult.Error
        assertEquals(NetResultCode.NET_TOKEN_EXPIRED.code, result.code)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun aRejectedTokenAsksForANewLogin() {
        answer("401 Unauthorized", """{"code":401,"msg":"unauthorized","data":null}""")
        val result = call() as UiResult.Error
        // A 401 gives the re-login text rather than the envelope's msg.
        assertEquals("登录失效，请重新登录", result.exception.message)
    }

    @Test
    fun aServiceWithAMapParameterSendsIt() {
        answer("200 OK", """{"code":200,"msg":"ok","data":[]}""")
        val repository = ApiRepository()
        val result = runBlocking {
            repository.safeApiCall({
                repository.executeResponse(VehicleHttpConfig.create(ServiceCompanyApi::class.java).getServiceCompanies(mapOf("servicerType" to 2)))
            }, "failed")
        }
        assertTrue(result is UiResult.Success)
        // first().first() is the request line, so the map parameter is checked as part of the
        // query string.
        assertTrue(requests.first().first().contains("servicerType=2"))
    }
}
