package joinarena;

/** The fragment component (ApplicationComponent) as JoinArenaEmailFragment casts it before it reads its providers. */
public interface JoinArenaEmailComponent {
}
