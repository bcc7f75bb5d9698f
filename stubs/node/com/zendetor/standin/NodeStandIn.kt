// Stand-in for the remote node and API hosts that the SDK calls (a blockchain node is not
// rebuilt): a small HTTP server on 127.0.0.1 that lets the SDK's own code run in the tests and the
// example. POST /solana and /evm-chain answer JSON-RPC calls from a data file, by method name and
// first param, echoing the request's id and chainId; GET /token-list/<chain>.json, GET
// /binance_pay/supported_tokens and POST /binance_pay/redirect_url answer from the same file; GET
// /files/<name> serves the files of a folder. Every path but /files/ needs HTTP Basic
// authorization.
package com.zendetor.standin

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList

class NodeStandIn(dataFile: File, private val filesDir: File, port: Int = 0) {

    /**
     * One JSON-RPC call as it arrived: the path, the method and the params.
     */
    data class Call(val path: String, val method: String, val params: JsonElement, val chainId: Long)

    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val calls = CopyOnWriteArrayList<Call>()

    /**
     * Every request as "METHOD /path", in the order they arrived.
     */
    val requests = CopyOnWriteArrayList<String>()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, e.toString())
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): NodeStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add("${exchange.requestMethod} $path")
        if (path.startsWith("/files/")) {
            val file = File(filesDir, path.removePrefix("/files/"))
            if (file.isFile) reply(exchange, 200, file.readBytes(), "application/octet-stream") else reply(exchange, 404, "no file $path")
            return
        }
        if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Basic ") != true) {
            reply(exchange, 401, "Basic authorization required")
            return
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            path == "/solana" || path == "/evm-chain" -> rpc(exchange, path, JsonParser.parseString(body).asJsonObject)
            path.startsWith("/token-list/") -> {
                val list = data.getAsJsonObject("tokenLists").get(path.removePrefix("/token-list/").removeSuffix(".json"))
                if (list == null) reply(exchange, 404, "no token list at $path") else reply(exchange, 200, list.toString())
            }
            path == "/binance_pay/supported_tokens" -> reply(exchange, 200, data.get("binancePaySupportedTokens").toString())
            path == "/binance_pay/redirect_url" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val query = listOf("project_app_uuid", "chain_id", "token_address", "receiver")
                    .joinToString("&") { "$it=" + URLEncoder.encode(request.get(it).asString, "UTF-8") }
                val link = JsonObject().apply { addProperty("android_deep_link", data.get("binancePayLink").asString + "?" + query) }
                reply(exchange, 200, link.toString())
            }
            else -> reply(exchange, 404, "no route $path")
        }
    }

    /**
     * The answer is looked up under the path's section, the method, then the first param: a string
     * param as it is, another as its JSON text, none as "". "*" answers any first param. An
     * answer {"${'$'}httpStatus": code, "${'$'}body": text} fails the HTTP request instead.
     */
    private fun rpc(exchange: HttpExchange, path: String, request: JsonObject) {
        val method = request.get("method").asString
        val params = request.get("params") ?: JsonNull.INSTANCE
        val chainId = request.get("chainId").asLong
        calls.add(Call(path, method, params, chainId))
        val first = if (params.isJsonArray && params.asJsonArray.size() > 0) params.asJsonArray[0] else null
        val key = when {
            first == null -> ""
            first.isJsonPrimitive -> first.asString
            else -> first.toString()
        }
        val answers = data.getAsJsonObject(path.removePrefix("/")).getAsJsonObject(method)
        val reply = JsonObject()
        reply.addProperty("jsonrpc", "2.0")
        reply.add("id", request.get("id"))
        reply.addProperty("chainId", chainId)
        when {
            answers == null -> reply.add("error", error(-32601, "Method not found: $method"))
            answers.has(key) || answers.has("*") -> {
                val answer = if (answers.has(key)) answers.get(key) else answers.get("*")
                if (answer.isJsonObject && answer.asJsonObject.has("\$httpStatus")) {
                    reply(exchange, answer.asJsonObject.get("\$httpStatus").asInt, answer.asJsonObject.get("\$body").asString)
                    return
                }
                reply.add("result", answer)
            }
            else -> reply.add("error", error(-32602, "Invalid params: no answer for $method with $key"))
        }
        reply(exchange, 200, reply.toString())
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) = reply(exchange, status, body.toByteArray())

    private fun reply(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String = "application/json") {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }
}
