package app.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Api client to make calls to the server.
 */
class ApiClient(){


    /**
     * Built lazily per ApiClient instance; since createService makes a new ApiClient each call,
     * every service gets its own interceptor.
     */
    private val loggingInterceptor by lazy {
        HttpLoggingInterceptor(LoggingListener()).apply {
            // BODY level passes full headers and bodies to the logger, but LoggingListener
            // discards every message.
            this.level = HttpLoggingInterceptor.Level.BODY
        }
    }

    companion object {

        /**
         * The server's base URL. The system property edlock.server.url points the app at another
         * server (the start command and the tests use the stand-in of stubs/ on 127.0.0.1).
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("edlock.server.url") ?: "https://server.example/"

        /**
         * Each call builds a new OkHttpClient and Retrofit, so services made by separate calls
         * share no connection pool.
         */
        fun <T : Any> createService(serviceClass: Class<T>): T {
            val client = ApiClient()

            val httpclient = OkHttpClient.Builder().apply {
                this.connectTimeout(30, TimeUnit.SECONDS)
                this.readTimeout(30, TimeUnit.SECONDS)
                this.writeTimeout(30, TimeUnit.SECONDS)

                // As a network interceptor, logging sees requests after redirects and added
                // headers, and is skipped for cache hits.
                this.networkInterceptors().apply {
                    add(client.loggingInterceptor)
                }
                // An application interceptor runs once per call before any network work, so the
                // connectivity check happens first.
                interceptors().add(ConnectivityInterceptor())
            }.build()

            return Retrofit.Builder().apply {
                // Endpoint paths in the service interfaces are relative; the base URL must end in
                // a slash for them to resolve under it.
                this.baseUrl(ApiClient.baseUrl)
                addConverterFactory(GsonConverterFactory.create(Gson()))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                client(httpclient)
            }.build().create(serviceClass)
        }

    }


}
