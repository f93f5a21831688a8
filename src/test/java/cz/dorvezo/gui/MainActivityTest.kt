/*
 * Robolectric test of MainActivity's push-test list over in-memory Softphone state.
 */
package cz.dorvezo.gui

import android.view.ViewGroup
import android.widget.TextView
import cz.dorvezo.libsoftphone.Account
import cz.dorvezo.libsoftphone.Softphone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun listsPushAccountsAndSendsTests() {
        // Only enabled push-mode accounts should be listed: B is disabled and C uses sip, leaving
        // 1 and 4.
        Softphone.accounts += listOf(Account("1", "A", true, "push"), Account("2", "B", false, "push"),
            Account("3", "C", true, "sip"), Account("4", null, true, "push"))
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().requireViewById<ViewGroup>(R.id.push_tests)
        val rows = List(list.childCount) { list.getChildAt(it) }
        // Expected texts: A, empty for the null name, and null for the footer row, which lacks
        // account_name.
        assertEquals(listOf("A", "", null), rows.map { it.findViewById<TextView>(R.id.account_name)?.text?.toString() })
        rows[1].requireViewById<TextView>(R.id.test_delayed_button).performClick()
        rows[0].requireViewById<TextView>(R.id.test_immediate_button).performClick()
        // Tests are recorded in click order: delayed sends 900 seconds, immediate sends 0.
        assertEquals(listOf("4" to 900, "1" to 0), Softphone.pushTests)
    }
}
