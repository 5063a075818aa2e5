package app.userdetail;

/** The fragment component (ApplicationComponent) as UserDetailFragment casts it before it reads its providers. */
public interface UserDetailComponent {
}
