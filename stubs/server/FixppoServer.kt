// Stand-in for the maker's servers: the app API (/app/v2/*), the version server (/v2/verinfo) and the
// order servers (orderapi.shop-com / shop-net: /api/v2/payment/create, /confirm, told apart by Host).
// One in-process HTTP server on a free port; accounts, codes, orders and sent mail are kept in memory.
package server

import com.android.billingclient.api.PlayStoreStandIn
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class FixppoServer(
    private val latestVersion: String? = null, private val brand: String = "1", private val notes: String = ""
) {
    class Mail(val to: String, val subject: String, val body: String)

    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Plan(val sku: String, val license: String, val price: String, val was: String, val renewing: Boolean) {
        val name = listOf("1 Month", "1 Year", "Lifetime")[license.toInt() - 1]
        val days = listOf(30L, 365L, 0L)[license.toInt() - 1]
    }
    private class Purchase(val id: String, val plan: Plan, val until: Long?, var renewing: Boolean)
    private class Order(val no: String, val user: String, val plan: Plan, val created: Long, var paid: Boolean = false)
    private class Account(val id: String, val email: String, var password: String, val first: String, val last: String) {
        val purchases = mutableListOf<Purchase>()
    }

    private val plans = listOf(
        Plan("6006824", "1", "29.99", "59.99", true), Plan("6007738", "2", "59.99", "119.99", true),
        Plan("6006818", "3", "79.99", "159.99", false), Plan("6008140", "1", "39.99", "59.99", false),
        Plan("6008141", "2", "69.99", "119.99", false), Plan("6008142", "3", "89.99", "159.99", false),
    )
    private val accounts = mutableMapOf<String, Account>()
    private val sessions = mutableMapOf<String, Account>()
    private val codes = mutableMapOf<String, String>()
    private val orders = mutableMapOf<String, Order>()
    private val usedTokens = mutableSetOf<String>()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Every mail the server sent (download links, verification codes). */
    val outbox: MutableList<Mail> = CopyOnWriteArrayList()
    val url get() = "http://127.0.0.1:${http.address.port}"

    fun start() = apply { http.createContext("/") { handle(it) }; http.start() }
    fun stop() = http.stop(0)
    @Synchronized fun lastCode(email: String) = codes[email]

    @Synchronized private fun handle(ex: HttpExchange) {
        val p = params(ex.requestURI.rawQuery) + params(ex.requestBody.readBytes().decodeToString())
        val path = ex.requestURI.path
        val answer = try {
            when {
                path.startsWith("/app/v2/") -> app(path.removePrefix("/app/v2/"), p)
                path.startsWith("/api/v2/payment/") ->
                    orderServer(ex.requestHeaders.getFirst("Host").orEmpty().substringBefore(':'), path.removePrefix("/api/v2/payment/"), p)
                path == "/v2/verinfo" && latestVersion != null && p["pid"] == "400023" ->
                    ok(1, mapOf("ver" to latestVersion, "desc" to notes, "force_update" to false))
                path == "/v2/verinfo" -> fail(0, "No version")
                else -> fail(404, "Not found")
            }
        } catch (e: Fail) {
            fail(e.code, e.message!!)
        }
        val bytes = json.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun app(name: String, p: Map<String, String>): Map<String, Any?> = when (name) {
        "register" -> {
            val email = p["email"].orEmpty()
            val pwd = p["password"].orEmpty()
            need(EMAIL.matches(email) && validPassword(pwd), 414, "Email or password is non-compliant")
            need(email !in accounts, 415, "Email address already exists")
            val a = Account((1000001 + accounts.size).toString(), email, pwd, p["first_name"].orEmpty(), p["last_name"].orEmpty())
            accounts[email] = a
            ok(200, user(a))
        }
        "login" -> {
            val a = accounts[p["email"]] ?: throw Fail(409, "Email address not registered")
            need(a.password == p["password"], 406, "Email or password is incorrect")
            ok(200, user(a))
        }
        "auth-check-login" -> {
            val a = accounts[social(p["social_auth"].orEmpty())]
            ok(200, if (a == null) mapOf("is_bind" to "1") else user(a) + ("is_bind" to "2"))
        }
        "unsubscribe-email" -> {
            val a = accounts[p["email"]] ?: throw Fail(412, "Email address not registered")
            val code = Random.nextInt(100000, 1000000).toString()
            codes[a.email] = code
            val subject = if (p["type"] == "1") "Reset your password" else "Cancel your membership"
            outbox += Mail(a.email, subject, "Your verification code is $code")
            ok(200, null)
        }
        "edit-password" -> {
            val a = accounts[p["email"]] ?: throw Fail(412, "Email address not registered")
            need(validPassword(p["password"].orEmpty()), 409, "Password is non-compliant")
            need(codes[a.email] == p["code"], 410, "Verification code error")
            codes.remove(a.email)
            a.password = p["password"]!!
            ok(200, "")
        }
        "send-email" -> {
            signed(p)
            need(p["token"].isNullOrEmpty() || p["token"] in sessions, 401, "Token invalid")
            need(EMAIL.matches(p["to"].orEmpty()), 412, "Recipient is not an email address")
            outbox += Mail(p["to"]!!, p["subject"].orEmpty(), p["html"].orEmpty())
            ok(200, "")
        }
        "sku-list" -> {
            signed(p)
            ok(200, plans.map {
                mapOf("sku_id" to it.sku, "license_id" to it.license, "name" to it.name,
                    "automatically_subscribe" to if (it.renewing) "1" else "0",
                    "buy_list" to listOf(mapOf("actual_price_text" to "\$${it.price}", "virtual_price_text" to "\$${it.was}")))
            })
        }
        "info" -> ok(200, info(account(p)))
        "permissions" -> ok(200, account(p).purchases.map(::permission))
        "order" -> {
            val a = account(p)
            ok(200, mapOf("data" to orders.values.filter { owner(it.user) == a }.map {
                mapOf("sku_name" to it.plan.name, "order_no" to it.no, "created_at" to DATE.format(it.created),
                    "order_status_text" to if (it.paid) "Success" else "Pending", "amount" to it.plan.price, "currency_code" to "USD")
            }))
        }
        "unsubscribe" -> {
            val a = account(p)
            val purchase = a.purchases.find { it.id == p["id"] } ?: throw Fail(404, "Membership not found")
            need(codes[a.email] == p["code"], 410, "Verification code error")
            codes.remove(a.email)
            purchase.renewing = false
            ok(200, "")
        }
        else -> throw Fail(404, "Not found")
    }

    private fun orderServer(host: String, name: String, p: Map<String, String>): Map<String, Any?> = when (name) {
        "create" -> {
            val plan = plans.find { it.sku == p["sku_id"] } ?: throw Fail(404, "Unknown sku")
            owner(p["user_email"].orEmpty()) ?: throw Fail(404, "Unknown user")
            val no = "FX%08d".format(orders.size + 1)
            orders["$host/$no"] = Order(no, p["user_email"]!!, plan, System.currentTimeMillis())
            ok(0, mapOf("order_no" to no))
        }
        "confirm" -> {
            val o = orders["$host/${p["order_no"]}"]?.takeIf { it.user == p["email"] } ?: throw Fail(404, "Order not found")
            val token = p["token"].orEmpty()
            val product = p["subscription_id"].orEmpty().ifEmpty { p["product_id"].orEmpty() }
            need(product == o.plan.sku && PlayStoreStandIn.isIssued(token, product), 422, "Purchase not verified")
            need(!o.paid && usedTokens.add(token), 409, "Purchase already confirmed")
            o.paid = true
            val until = if (o.plan.days == 0L) null else System.currentTimeMillis() + o.plan.days * 86_400_000L
            owner(o.user)!!.let { it.purchases += Purchase("${it.id}-${it.purchases.size + 1}", o.plan, until, o.plan.renewing) }
            ok(0, mapOf("status" to 1, "currency_code" to "USD", "sku_name" to o.plan.name, "order_no" to o.no, "order_price" to o.plan.price))
        }
        else -> throw Fail(404, "Not found")
    }

    private fun user(a: Account): Map<String, Any?> {
        val token = md5("${a.email}${System.nanoTime()}${Random.nextLong()}")
        sessions[token] = a
        return mapOf("member_id" to a.id, "email" to a.email, "token" to token, "account_url" to "", "sources_brand_id" to brand)
    }

    private fun info(a: Account): Map<String, Any?> {
        val vip = if (a.purchases.any(::active)) "2" else "1"
        val best = a.purchases.maxByOrNull { it.until ?: Long.MAX_VALUE }
        return mapOf("id" to a.id, "email" to a.email, "first_name" to a.first, "last_name" to a.last,
            "vip_type" to vip, "vip_type_of_product" to vip, "permission" to best?.let {
                mapOf("permission_id" to it.id, "sku_id" to it.plan.sku, "pay_channel" to "18",
                    "failure_time" to it.until?.let(DATE::format).orEmpty(), "failure_time_text" to expiry(it),
                    "automatically_subscribe" to subscribe(it), "permission_composite_status" to when {
                        !active(it) -> "6"
                        it.until == null -> "1"
                        it.renewing -> "2"
                        it.plan.renewing -> "3"
                        else -> "5"
                    })
            })
    }

    private fun permission(it: Purchase): Map<String, Any?> {
        val devices = if (it.plan.license == "3") 5 else 1
        return mapOf("id" to it.id, "license_id" to it.plan.license, "permissions_name" to it.plan.name,
            "failure_time_text" to expiry(it), "button_type" to if (!active(it)) "5" else if (it.renewing) "1" else "0",
            "button_text" to if (active(it)) "" else "Renew", "isActive" to active(it), "isGoogleOrApplePay" to true,
            "automatically_subscribe" to subscribe(it), "pay_channel" to "18", "sku_id" to it.plan.sku,
            "self_data" to listOf(mapOf("available_text" to "$devices of $devices devices", "surplus_num" to devices,
                "buy_list" to emptyList<Any>())), "alone_data" to emptyList<Any>())
    }

    private fun active(it: Purchase) = (it.until ?: Long.MAX_VALUE) > System.currentTimeMillis()
    private fun subscribe(it: Purchase) = if (!it.plan.renewing) "0" else if (it.renewing) "1" else "2"
    private fun expiry(it: Purchase) = it.until?.let { DAY.format(it) } ?: "Lifetime"
    private fun owner(user: String) = accounts[user] ?: accounts.values.find { it.id == user }
    private fun account(p: Map<String, String>): Account {
        signed(p)
        return sessions[p["token"]] ?: throw Fail(401, "Token invalid")
    }
    private fun signed(p: Map<String, String>) =
        need(!p["timestamp"].isNullOrEmpty() && md5(p["timestamp"]!!).equals(p["sign"], true), 403, "Sign error")

    // social_auth: Base64 of the ThirdLoginBean JSON XORed with the hex MD5 of the salt (as LoginActivity encodes it)
    private fun social(auth: String): String {
        val key = md5("SALT_PLACEHOLDER").toByteArray()
        val bytes = runCatching { Base64.getDecoder().decode(auth) }.getOrNull() ?: throw Fail(414, "Invalid social_auth")
        val text = String(ByteArray(bytes.size) { (bytes[it].toInt() xor key[it % key.size].toInt()).toByte() })
        val bean = runCatching { json.fromJson(text) }.getOrNull() as? Map<*, *> ?: throw Fail(414, "Invalid social_auth")
        return (bean["email"] as? String).orEmpty()
    }

    private fun need(ok: Boolean, code: Int, msg: String) { if (!ok) throw Fail(code, msg) }
    private fun ok(code: Int, data: Any?) = mapOf("code" to code, "msg" to "success", "data" to data)
    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)
    private fun validPassword(s: String) = s.length in 6..17 && s.none { it.isWhitespace() }
    private fun params(s: String?) = s.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private companion object {
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$")
        val DATE = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val DAY = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
