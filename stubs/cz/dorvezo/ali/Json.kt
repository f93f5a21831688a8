// Stand-in for the softphone SDK's Json.
package cz.dorvezo.ali

object Json {
    class Dict
}
