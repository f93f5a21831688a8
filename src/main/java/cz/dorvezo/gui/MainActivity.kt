/*
 * Sets as its whole content the view that a PushTestWidget, given an empty Json.Dict, creates.
 */
package cz.dorvezo.gui

import android.os.Bundle
import cz.dorvezo.ali.Json
import cz.dorvezo.app.Activity
import cz.dorvezo.forms.widget.PushTestWidget

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PushTestWidget(Json.Dict()).createView(this))
    }
}
