package navigation

// NavHostFragment, whose findNavController(fragment) the screens call
typealias NavigationHelper = androidx.navigation.fragment.NavHostFragment
