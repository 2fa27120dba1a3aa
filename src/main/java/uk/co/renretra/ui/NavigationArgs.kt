package uk.co.renretra.ui

import android.os.Bundle

/** An activity to start from the main screen, with its extras and its enter and exit animations. */
class NavigationArgs(val activity: Class<*>, val extras: Bundle, val enter: Int, val exit: Int)
