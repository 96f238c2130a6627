// Stand-in for the app's backend, which can't be had: serves the admin emails and the clubs'
// schedules from server.json and keeps each email sent in its outbox (and prints it).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class StubServer(port: Int = 8080, data: File = File("stubs/server/server.json")) {
    private val data = JsonParser.parseString(data.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    val outbox = CopyOnWriteArrayList<JsonObject>()
    val url get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/admin_emails") { reply(it, this.data["adminEmails"]) }
        server.createContext("/schedule/") {
            reply(it, this.data["schedule"].asJsonObject[it.requestURI.path.substringAfterLast('/')] ?: JsonArray())
        }
        server.createContext("/email") {
            val email = JsonParser.parseReader(it.requestBody.reader()).asJsonObject
            outbox += email
            println(email)
            reply(it, JsonObject())
        }
        server.start()
    }

    private fun reply(exchange: HttpExchange, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    println("Stub server at " + StubServer(args.firstOrNull()?.toInt() ?: 8080).url)
}
