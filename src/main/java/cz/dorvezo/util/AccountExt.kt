/*
 * Streams the softphone's accounts that pass the predicate; with the Enabled filter, disabled
 * accounts are dropped before the predicate runs.
 */
package cz.dorvezo.util

import cz.dorvezo.libsoftphone.Account
import cz.dorvezo.libsoftphone.Softphone
import java.util.stream.Stream

object AccountExt {
    enum class AccountFilter { Enabled }

    fun filterAccounts(filter: AccountFilter, predicate: (Account) -> Boolean): Stream<Account> =
        Softphone.accounts.stream().filter { (filter != AccountFilter.Enabled || it.enabled) && predicate(it) }
}
