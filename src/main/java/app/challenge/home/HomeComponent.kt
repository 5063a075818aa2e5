package app.challenge.home

/** The fragment component (ApplicationComponent) as HomeFragment casts it before it reads its providers. */
interface HomeComponent
