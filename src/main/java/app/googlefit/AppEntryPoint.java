package app.googlefit;

/**
 * What GoogleFitService casts its service component to before it reads the worker status provider
 * from it (ComponentHolder implements it).
 */
public interface AppEntryPoint {
}
