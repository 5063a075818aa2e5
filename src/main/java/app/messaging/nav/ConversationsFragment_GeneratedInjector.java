package app.messaging.nav;

/** The fragment component (ApplicationComponent) as HiltBaseFragment casts (for ConversationsFragment) it before it reads its providers. */
public interface ConversationsFragment_GeneratedInjector {
}
