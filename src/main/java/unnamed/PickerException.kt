package unnamed

import expo.modules.kotlin.exception.CodedException

// Code 8 is a pick that the user cancelled.
class PickerException(code: Int) :
    CodedException(if (code == 8) "File picking was cancelled" else "File picking failed with code $code")
