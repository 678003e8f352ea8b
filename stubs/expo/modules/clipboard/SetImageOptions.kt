// Stand-in for expo-clipboard's SetImageOptions record, as the clipboard function reads it.
package expo.modules.clipboard

class SetImageOptions(val isSensitive: Boolean = false)
