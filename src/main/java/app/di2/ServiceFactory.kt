/*
 * Creates Retrofit service implementations for a caller-supplied interface, pointed at one of a
 * closed set of server base URLs. Each call builds its own Moshi and Retrofit objects on the given
 * OkHttpClient, so nothing but that client is shared between services.
 */
package app.di2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.fenroro.model.entity.staticcontents.UpdateInfoResponseAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.reflect.KClass

internal object ServiceFactory {

    @JvmStatic
    fun <T : Any> createService(
        okHttpClient: OkHttpClient,
        settings: ServerEnvironment,
        kClass: KClass<T>
    ): T {
        // Moshi consults adapters in the order they are added, so UpdateInfoResponseAdapter
        // handles its types before the reflection-based KotlinJsonAdapterFactory fallback.
        val moshi = Moshi.Builder()
            .add(UpdateInfoResponseAdapter())
            .add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(settings.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        // Retrofit can only create proxies for interfaces; kClass.java turns the Kotlin class into
        // the Java class that Retrofit expects.
        return retrofit.create(kClass.java)
    }

    /**
     * Each object's name is its own simple class name, and every baseUrl ends with a slash, which
     * Retrofit's builder requires.
     */
    sealed class ServerEnvironment(
        val name: String,
        val baseUrl: String
    ) {
        object PrimaryApiEnvironment :
            ServerEnvironment(name = PrimaryApiEnvironment::class.java.simpleName,
                baseUrl = "https://api.alpha-portal.example/api/")

        object AdServerEnvironment :
            ServerEnvironment(name = AdServerEnvironment::class.java.simpleName,
                baseUrl = "https://ad.beta-ads.example/")

        object PaymentApiEnvironment :
            ServerEnvironment(name = PaymentApiEnvironment::class.java.simpleName,
                baseUrl = "https://app.gamma-pay.example:8443/api/")

        object PaymentGatewayEnvironment :
            ServerEnvironment(name = PaymentGatewayEnvironment::class.java.simpleName,
                baseUrl = "https://app.gamma-pay.example:65522/")

        object O2oTestEnvironment :
            ServerEnvironment(
                name = O2oTestEnvironment::class.java.simpleName,
                baseUrl = "https://shop.test.delta-mall.example/api/o2o/"
            )

        object BffEnvironment :
            ServerEnvironment(
                name = BffEnvironment::class.java.simpleName,
                baseUrl = "https://bff.alpha-portal.example/tgs/"
            )
    }
}
