package homework

/** The names the homework diary gives the one fragment base and its picker state. */
typealias BaseFragment<B, S, V> = base.BaseFragment<B, S, V>

typealias BottomSheetState = app.bottomsheet.BottomSheetState
