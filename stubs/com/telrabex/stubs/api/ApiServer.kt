// Stand-in for the app's API server (ClientConfig.BASE_URL, unreachable from here): serves the app's detail and
// the wallpaper list of api-data.json beside it over HTTP on 127.0.0.1, cut into pages as they are asked for,
// and a small image for every image address it hands out. Run it alone with its main(port), or start it in-process.
package com.telrabex.stubs.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class ApiServer(port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    private val data: JsonObject by lazy {
        val text = ApiServer::class.java.getResource("api-data.json")!!.readText().replace("{base}", baseUrl)
        Gson().fromJson(text, JsonObject::class.java)
    }

    init {
        server.createContext("/vx/api/core/getAppDetail") { respond(it, "application/json", data["appDetail"].toString().toByteArray()) }
        server.createContext("/vx/api/wall/categoryDetail") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val page = query["page"]?.toIntOrNull() ?: 1
            val num = query["num"]?.toIntOrNull() ?: 20
            val wallpapers = data.getAsJsonArray("wallpapers").toList()
            val from = ((page - 1) * num).coerceIn(0, wallpapers.size)
            val body = JsonObject().apply { add("data", Gson().toJsonTree(wallpapers.subList(from, minOf(from + num, wallpapers.size)))) }
            respond(exchange, "application/json", body.toString().toByteArray())
        }
        server.createContext("/images/") { respond(it, "image/png", image(it.requestURI.path)) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange, contentType: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    // A small plain image whose colour follows its name
    private fun image(name: String): ByteArray {
        val image = BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(name.hashCode() and 0xFFFFFF)
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("API stand-in at ${server.baseUrl}")
        }
    }
}
