package joinarena;

/** The fragment component (ApplicationComponent) as JoinArenaIdFragment casts it before it reads its providers. */
public interface JoinArenaIdComponent {
}
