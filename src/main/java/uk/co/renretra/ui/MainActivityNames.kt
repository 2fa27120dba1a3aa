package uk.co.renretra.ui

import app.databinding.MainNavBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope

// The names MainActivity calls these by

fun MainViewModel.load(showProgress: Boolean, block: suspend CoroutineScope.() -> Unit) = execute(showProgress, block)

fun BadgeDrawable.setCount(count: Int) {
    number = count
}

fun BadgeDrawable.setColor(color: Int) {
    backgroundColor = color
}

// The floating button the activity shows over the bottom navigation
val MainNavBinding.banner: FloatingActionButton get() = actionButton
