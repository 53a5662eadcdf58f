package base

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities outside the main navigation (force update, popups, web API). */
abstract class BaseActivity : AppCompatActivity()
