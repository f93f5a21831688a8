// Stand-in for the softphone SDK: accounts in memory; push tests, which need the push server, recorded.
package cz.dorvezo.libsoftphone

class Account(val id: String, val name: String?, val enabled: Boolean, val incomingCallsMode: String)

object Softphone {
    val accounts = mutableListOf<Account>()
    val pushTests = mutableListOf<Pair<String, Int>>()
    fun sendPushTest(accountId: String, delaySec: Int) { pushTests += accountId to delaySec }
}
