// Stand-in for the softphone SDK's IncomingCallsMode.
package cz.dorvezo.libsoftphone.key

import cz.dorvezo.libsoftphone.Softphone

object IncomingCallsMode {
    fun getEffectiveIncomingCallsMode(accountId: String) = Softphone.accounts.first { it.id == accountId }.incomingCallsMode
}
