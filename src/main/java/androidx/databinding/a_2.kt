package androidx.databinding

// Observable under its minified name
typealias a_2 = Observable
