package app.messaging.nav;

/** The fragment component (ApplicationComponent) as HiltBaseFragment casts (for ConversationRecipientsFragment) it before it reads its providers. */
public interface ConversationRecipientsFragment_GeneratedInjector {
}
