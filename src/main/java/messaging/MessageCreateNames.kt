package messaging

// The compose screen's names for its base and its listeners, each of which has one home elsewhere
typealias MessageBaseFragment<B, S, VM> = base.BaseFragment<B, S, VM>
typealias MessageClickListener = bc.SendMessageClickListener
typealias MessageItemClickListener = bc.RecipientClickListener
typealias MessageCreateArgs = bc.MessageCreateFragmentArgs
