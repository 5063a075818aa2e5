package joinarena;

/** The fragment component (ApplicationComponent) as JoinArenaInviteCodeFragment casts it before it reads its providers. */
public interface JoinArenaInviteCodeComponent {
}
