/*
 * Checks the stub backend over real HTTP: each test starts the server and resets it, registers
 * users through the SMS-code flow, then drives login, watch-record upload and family invites with
 * JSON bodies and bearer tokens. call is the one path for every request and parses each reply as a
 * JSON object, and register gives back the token later calls pass in.
 */
package com.zt.sczs.stub.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class StubServerTest {
    private val client = HttpClient.newHttpClient()
    private lateinit var base: String

    @Before
    fun setUp() {
        // Paths here have no leading slash, so they rely on this base ending in one.
        base = StubServer.start()
        StubServer.reset()
    }

    private fun call(method: String, path: String, body: Any? = null, token: String? = null): Pair<Int, JsonObject> {
        val request = HttpRequest.newBuilder(URI(base + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(gson.toJson(it)) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", "application/json")
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        val response = client.send(request, HttpResponse.BodyHandlers.ofString())
        // Each reply body must be a JSON object or parsing throws; tests read the result from the
        // body's code field, not the HTTP status.
        return response.statusCode() to JsonParser.parseString(response.body()).asJsonObject
    }

    private fun register(phone: String, name: String): String {
        // The register code must be sent first, so lastCode has one for this phone.
        call("POST", "send", mapOf("type" to "register", "phone" to phone))
        val (_, r) = call("POST", "home/noNeedToken/app/register",
            mapOf("userName" to name, "phonenumber" to phone, "invitationCode" to "X1", "code" to StubServer.lastCode(phone)))
        return r.getAsJsonObject("data").get("token").asString
    }

    @Test
    fun loginAcceptsOnlyTheSentCodeAndIssuesAToken() {
        register("13800000001", "a")
        call("POST", "send", mapOf("type" to "login", "phone" to "13800000001"))
        val code = StubServer.lastCode("13800000001")!!
        // The wrong code always differs from the sent one: a sent 000000 is tried as 111111.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(500, call("POST", "home/app/login", mapOf("phone" to "13800000001", "code" to wrong)).second.get("code").asInt)

        val (_, ok) = call("POST", "home/app/login", mapOf("phone" to "13800000001", "code" to code))
        val token = ok.getAsJsonObject("data").get("token").asString
        assertEquals("13800000001", call("GET", "system/appUser/", token = token).second.getAsJsonObject("data").get("phonenumber").asString)
    }

    @Test
    fun uploadedWatchRecordsComeBackInListAndPeaks() {
        val token = register("13800000002", "b")
        fun record(hour: Int, rate: Int) = mapOf("date" to "2024-03-01", "rateValue" to rate,
            "mTime" to mapOf("year" to 2024, "month" to 3, "day" to 1, "hour" to hour, "minute" to 0, "second" to 0))
        // Both records are posted in one JSON array: 08:00 at rate 60 and 09:00 at rate 90.
        call("POST", "busi/SHHome", listOf(record(8, 60), record(9, 90)), token)

        assertEquals(2, call("GET", "busi/SHHeartRate/list/2024-03-01", token = token).second.getAsJsonArray("data").size())
        val peak = call("GET", "busi/SHHeartRate/selectPeakValue/2024-03-01", token = token).second.getAsJsonObject("data")
        // High 90 and low 60 give an average of (60 + 90) / 2 = 75, and highTime comes from the
        // 09:00 record's mTime.
        assertEquals(listOf(90, 60, 75), listOf("highValue", "lowValue", "avgValue").map { peak.get(it).asInt })
        assertEquals("2024-03-01 09:00:00", peak.get("highTime").asString)
    }

    @Test
    fun familyInviteCreatesMessageForInviteeAndAcceptJoins() {
        val owner = register("13800000003", "owner")
        val invitee = register("13800000004", "invitee")
        val inviteeId = call("GET", "system/appUser/list?phonenumber=13800000004", token = owner).second
            .getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject.get("userId").asInt
        // The invite goes out as a GET, with the message type and invitee id in the path.
        call("GET", "busi/familyZone/invite/FAMILY_INVITE/$inviteeId", token = owner)

        // Unread messages are counted per type, so the invitee sees one FAMILY_INVITE.
        assertEquals(1, call("GET", "busi/userMsg/usermsg/count", token = invitee).second.getAsJsonObject("data").get("FAMILY_INVITE").asInt)
        val msg = call("GET", "busi/userMsg/list?pageNum=1&pageSize=20&type=FAMILY_INVITE", token = invitee).second
            .getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject
        // PASS as rst accepts the invite named by msgId.
        call("POST", "busi/familyZone/handInvite", mapOf("msgId" to msg.get("id").asInt, "rst" to "PASS"), invitee)

        val members = call("GET", "busi/familyZone/list?pageNum=1&pageSize=20&memberName=", token = owner).second
            .getAsJsonObject("data").getAsJsonArray("rows")
        assertTrue(members.any { it.asJsonObject.get("memberId").asInt == inviteeId })
    }
}
