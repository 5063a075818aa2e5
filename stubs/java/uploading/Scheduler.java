package uploading;

// Stand-in for Firebase datatransport's scheduling.Scheduler as the decompiled DefaultScheduler names
// it: that copy holds no schedule(), so the served interface, which declares it, can't be its type.
public interface Scheduler {
}
