package app.messaging.nav;

/** The fragment component (ApplicationComponent) as HiltBaseFragment casts (for ConversationFragment) it before it reads its providers. */
public interface ConversationFragment_GeneratedInjector {
}
