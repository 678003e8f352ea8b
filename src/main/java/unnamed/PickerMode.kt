/*
 * The picker modes, of which FILE is the only one defined.
 */
package unnamed

enum class PickerMode {
    FILE
}
