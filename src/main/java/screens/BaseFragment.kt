package screens

// The day details screen's name for the one fragment base
typealias BaseFragment<B, S, VM> = base.BaseFragment<B, S, VM>
