package loginui

import android.text.method.PasswordTransformationMethod

/** Shows each character of a secret field (password, auth code) as a dot. */
class MaskTransformation : PasswordTransformationMethod()
